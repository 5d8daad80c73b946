/*
 * Adds two tokens and an int state to UserInfo; each token getter falls back to MVUtils.getString
 * when its value is too short and keeps the result.
 */
package com.cyvero.common.bean.common;

import android.text.TextUtils;

import com.cyvero.common.util.MVUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MineUserInfo extends UserInfo implements Serializable {


    @SerializedName("token")
    private String token = "";
    @SerializedName("ryToken")
    private String ryToken;
    @SerializedName("userInfoState")
    private int userInfoState;

    public String getRyToken() {
        // Any value under two characters counts as missing: "a" is replaced by
        // MVUtils.getString("RyToken"), while "ab" is returned as is.
        if (!TextUtils.isEmpty(ryToken) && ryToken.length() >= 2) {

        } else {
            ryToken = MVUtils.getString("RyToken");
        }
        return ryToken;
    }

    public String getToken() {
        if (!TextUtils.isEmpty(token) && token.length() >= 2) {

        } else {
            token = MVUtils.getString("token");
        }
        return token;
    }

    public int getUserInfoState() {
        return userInfoState;
    }

    public void setRyToken(String ryToken) {
        this.ryToken = ryToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserInfoState(int userInfoState) {
        this.userInfoState = userInfoState;
    }
}
