/*
 * Wraps a single face URL; the field is public, so callers can bypass the accessors.
 */
package com.cyvero.common.bean.login.body;

public class FaceAuthBody {
    public String faceUrl;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
