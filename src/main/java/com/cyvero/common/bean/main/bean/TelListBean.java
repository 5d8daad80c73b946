/*
 * Describes one call record: a user's id, nickname and portrait, a call id, a state code, a total
 * duration and date and time strings. It does not implement Serializable, so it moves only through
 * Gson and not through Java serialization.
 */
package com.cyvero.common.bean.main.bean;

import com.google.gson.annotations.SerializedName;

public class TelListBean {

    /**
     * The field and its JSON key are both named yyyyMMdd; the value is a plain string that this
     * class never parses, and the same holds for hhMM.
     */
    @SerializedName("yyyyMMdd")
    private String yyyyMMdd;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("portrait")
    private String portrait;
    /**
     * Kept as a string, so this class does not sum or compare durations numerically.
     */
    @SerializedName("totalDuration")
    private String totalDuration;
    @SerializedName("userId")
    private String userId;
    @SerializedName("hhMM")
    private String hhMM;
    @SerializedName("callId")
    private int callId;
    /**
     * An int code passed through as received; this class gives its values no meaning.
     */
    @SerializedName("state")
    private int state;

    public int getCallId() {
        return callId;
    }

    public String getHhMM() {
        return hhMM;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getState() {
        return state;
    }

    public String getTotalDuration() {
        return totalDuration;
    }

    public String getUserId() {
        return userId;
    }

    public String getYyyyMMdd() {
        return yyyyMMdd;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setHhMM(String hhMM) {
        this.hhMM = hhMM;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setYyyyMMdd(String yyyyMMdd) {
        this.yyyyMMdd = yyyyMMdd;
    }
}
