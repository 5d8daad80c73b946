/*
 * Collects the text and video fields for an edit body: content, a video URL with its cover URL,
 * and a certification video URL with its cover URL.
 */
package com.cyvero.common.bean.main.body;

import java.io.Serializable;

public class EditVideoBody implements Serializable {
    /**
     * The fields are package-private with no serialized names, so classes in this package can
     * write them without the setters, and a serializer that goes by field names emits these exact
     * names.
     */
    String certVideoCoverUrl;
    String certVideoUrl;
    String content;
    String videoCoverUrl;
    String videoUrl;

    public String getCertVideoCoverUrl() {
        return certVideoCoverUrl;
    }

    public String getCertVideoUrl() {
        return certVideoUrl;
    }

    public String getContent() {
        return content;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCertVideoCoverUrl(String certVideoCoverUrl) {
        this.certVideoCoverUrl = certVideoCoverUrl;
    }

    public void setCertVideoUrl(String certVideoUrl) {
        this.certVideoUrl = certVideoUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
