/*
 * Holds one chat message in public fields, which callers may read directly or through the matching
 * getters and setters; no method here checks or converts any value.
 */
package com.cyvero.common.bean.common;

public class ChatMessage {
    /**
     * Both IDs are plain strings, and nothing here requires them to differ or to be non-null.
     */
    public String senderUserId;
    public String chatUserId;
    /**
     * A long, so it can hold values past the int range that limits time and duration.
     */
    public long sentTime;
    public int type;
    public String content;
    public String localPath;
    public int time;
    public int duration;//音频时长
    /**
     * Both flags start false, so a message built without setter calls is neither system nor
     * tapped.
     */
    public boolean isSystem = false;//是否提醒
    public boolean isTap = false;//礼物点击
    public String nickname;//消息发送者

    public String getChatUserId() {
        return chatUserId;
    }

    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public boolean isTap() {
        return isTap;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    /**
     * The setter and getter use the names system and isSystem while the field keeps its is prefix,
     * the same pattern setTap follows.
     */
    public void setSystem(boolean system) {
        isSystem = system;
    }

    public void setTap(boolean tap) {
        isTap = tap;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
