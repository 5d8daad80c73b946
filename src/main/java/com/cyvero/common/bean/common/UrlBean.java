package com.cyvero.common.bean.common;

import java.io.Serializable;

/**
 * A link seen in a chat with the page title and image read from it, cached with the time it was read.
 */
public class UrlBean implements Serializable {
    /**
     * All fields stay null or 0 until set. Nothing here fills them from JSON.
     */
    private String link;
    private String name;
    private String title;
    private String img;
    /**
     * When the title and image were read. Stays 0 until setCreateTime(), so check it before
     * trusting a cached entry's age.
     */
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

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
