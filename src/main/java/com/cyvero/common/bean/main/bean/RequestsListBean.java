/*
 * Describes one request entry: applyId plus a user's id, nickname, portrait, gender and a time
 * string, all read from JSON by Gson. An isAccept flag sits alongside them, starting false.
 */
package com.cyvero.common.bean.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestsListBean implements Serializable {
    @SerializedName("applyId")
    private String applyId;
    @SerializedName("gender")
    private int gender;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("portrait")
    private String portrait;
    @SerializedName("time")
    private String time;
    @SerializedName("userId")
    private String userId;
    /**
     * Not annotated, so Gson maps it by field name. It starts false and becomes true only when
     * setAccept(true) is called or the JSON carries that key as true.
     */
    private boolean isAccept = false;

    /**
     * applyId and userId are separate values; one is never derived from the other here.
     */
    public String getApplyId() {
        return applyId;
    }

    public int getGender() {
        return gender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAccept() {
        return isAccept;
    }

    public void setAccept(boolean accept) {
        isAccept = accept;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
