/*
 * Holds a portrait, a video URL and its cover, content text and an isVideo flag; only the three
 * URL fields carry SerializedName.
 */
package com.cyvero.common.bean.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoBean implements Serializable {

    @SerializedName("portrait")
    private String portrait;

    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("videoCoverUrl")
    private String videoCoverUrl;
    /**
     * Public and unannotated, so callers can set it directly, and Gson maps it under the key
     * content by default.
     */
    public String content;
   /**
    * Starts false; setVideo is the only method here that changes it, though Gson also maps it by
    * field name.
    */
   private boolean isVideo;

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getContent() {
        return content;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
