/*
 * Holds an int resource paired with a content string, both set at construction and replaceable
 * later through the setters.
 */
package com.cyvero.common.bean.common;

public class BannerListBean {
    private String content;
    private int resource;

    /**
     * The arguments come in the order resource first, then content.
     */
    public BannerListBean(int resource, String content) {
        this.resource = resource;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getResource() {
        return resource;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
