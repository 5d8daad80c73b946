/*
 * A push message, read by Gson from the keys title, content, head and action. The setters also let
 * code build one by hand. A key missing from the JSON leaves its field null.
 */
package com.cyvero.common.bean.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A push message shown as a notification: title, text, the sender's head picture and the action to open.
 */
public class PushMsgBean implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("head")
    private String head;
    /**
     * Kept as a raw string; what it opens is decided by whoever reads it.
     */
    @SerializedName("action")
    private String action;

    public String getAction() {
        return action;
    }

    public String getContent() {
        return content;
    }

    public String getHead() {
        return head;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
