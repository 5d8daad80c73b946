/*
 * Carries an authentication status read from JSON: two integer codes, authentication and state,
 * plus a reason text and the URLs of a certification video and its cover image.
 */
package com.cyvero.common.bean.main.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthStateBean implements Serializable {

    /**
     * Both int codes default to 0 when their keys are absent, while the three String fields stay
     * null, so callers should null-check reason and the URLs before use.
     */
    @SerializedName("authentication")
    private int authentication;
    @SerializedName("certVideoCoverUrl")
    private String certVideoCoverUrl;
    @SerializedName("certVideoUrl")
    private String certVideoUrl;
    @SerializedName("reason")
    private String reason;
    @SerializedName("state")
    private int state;

    public int getAuthentication() {
        return authentication;
    }

    public String getCertVideoCoverUrl() {
        return certVideoCoverUrl;
    }

    public String getCertVideoUrl() {
        return certVideoUrl;
    }

    public String getReason() {
        return reason;
    }

    public int getState() {
        return state;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public void setCertVideoCoverUrl(String certVideoCoverUrl) {
        this.certVideoCoverUrl = certVideoCoverUrl;
    }

    public void setCertVideoUrl(String certVideoUrl) {
        this.certVideoUrl = certVideoUrl;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(int state) {
        this.state = state;
    }
}
