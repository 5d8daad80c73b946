/*
 * Holds five strings read from JSON under explicit keys: channelCode, the token pair agoraToken
 * and rtmToken, and a second pair, otherAgoraToken and otherRtmToken.
 */
package com.cyvero.common.bean.main.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendCallBean implements Serializable {
    /**
     * Every field is a String, so any key missing from the JSON leaves that field null. Callers
     * need to check channelCode and each token before passing them on.
     */
    @SerializedName("agoraToken")
    private String agoraToken;
    @SerializedName("channelCode")
    private String channelCode;
    @SerializedName("otherAgoraToken")
    private String otherAgoraToken;
    @SerializedName("otherRtmToken")
    private String otherRtmToken;
    @SerializedName("rtmToken")
    private String rtmToken;

    public String getAgoraToken() {
        return agoraToken;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getOtherAgoraToken() {
        return otherAgoraToken;
    }

    public String getOtherRtmToken() {
        return otherRtmToken;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setOtherAgoraToken(String otherAgoraToken) {
        this.otherAgoraToken = otherAgoraToken;
    }

    public void setOtherRtmToken(String otherRtmToken) {
        this.otherRtmToken = otherRtmToken;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }
}
