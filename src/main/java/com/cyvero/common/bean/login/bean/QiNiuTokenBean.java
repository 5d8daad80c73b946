/*
 * Holds a token string and a long time read from the JSON keys token and time.
 */
package com.cyvero.common.bean.login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QiNiuTokenBean implements Serializable {
    @SerializedName("time")
    private long time;
    @SerializedName("token")
    private String token;

    public long getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
