/*
 * Describes one post in a list. Gson fills its id, content, time, video and cover URLs, exposure
 * count and privacy flag, while isHead, isLocal and isAuth start false and are set by callers.
 * Only getContent normalises its value; every other getter returns the field as stored, null
 * included.
 */
package com.cyvero.common.bean.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostListBean implements Serializable {
    @SerializedName("whetherPrivate")
    private boolean whetherPrivate;
    @SerializedName("exposureNumber")
    private int exposureNumber;
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("videoCoverUrl")
    private String videoCoverUrl;
    @SerializedName("postsId")
    private String postsId;
    @SerializedName("content")
    private String content;
    @SerializedName("time")
    private String time;
    /**
     * These three flags have no SerializedName, so Gson still maps them by field name; a response
     * that lacks them leaves each one false.
     */
    private boolean isHead = false;
    private boolean isLocal = false;
    private boolean isAuth = false;

    /**
     * Returns an empty string instead of null, so callers can measure or show content without a
     * null check. For example, null gives "" and "hi" gives "hi".
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public int getExposureNumber() {
        return exposureNumber;
    }

    public String getPostsId() {
        return postsId;
    }

    public String getTime() {
        return time;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public boolean isHead() {
        return isHead;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isWhetherPrivate() {
        return whetherPrivate;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExposureNumber(int exposureNumber) {
        this.exposureNumber = exposureNumber;
    }

    public void setHead(boolean head) {
        isHead = head;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setPostsId(String postsId) {
        this.postsId = postsId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWhetherPrivate(boolean whetherPrivate) {
        this.whetherPrivate = whetherPrivate;
    }
}
