/*
 * Holds one chat-list row, filled mostly through setters. type and time have no setters, so
 * outside code can set them only through reflection, for example by a JSON library; otherwise they
 * stay 0.
 */
package com.cyvero.common.bean.base;

import java.io.Serializable;

/**
 * One conversation in the chat list: the other user, the last message and whether it was read.
 */
public class ChatMsgBean implements Serializable {
    /**
     * Identifies the conversation, while userId below identifies the other user in it.
     */
    private String chatId;
    private String userId;
    private String nickName;
    private String avatar;
    private String content;
    /**
     * Kind of the last message as an int. It has no setter and defaults to 0.
     */
    private int type;
    /**
     * Time of the last message; the unit is not fixed here. It stays 0 unless filled by
     * deserialization.
     */
    private long time;
    /**
     * read and common are both false on a new instance until their setters run.
     */
    private boolean read;
    private boolean common;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isCommon() {
        return common;
    }

    public void setCommon(boolean common) {
        this.common = common;
    }
}
