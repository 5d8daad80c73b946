package com.cyvero.common.bean.common;

import java.io.Serializable;

/**
 * A link seen in a chat with the page title and image read from it, cached with the time it was read.
 */
public class UrlBean implements Serializable {
    private String link;
    private String name;
    private String title;
    private String img;
    private long createTime;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
