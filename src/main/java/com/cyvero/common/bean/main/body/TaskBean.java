/*
 * Holds count, surplusTime, url and whetherSuccess, read from JSON under explicit keys.
 */
package com.cyvero.common.bean.main.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskBean implements Serializable {

    @SerializedName("count")
    private int count;
    @SerializedName("surplusTime")
    private int surplusTime;
    @SerializedName("url")
    private String url;
    /**
     * This is a boxed Boolean, so it is null when the key is absent. Unboxing the value from
     * getWhetherSuccess() into a boolean, as in an if test, then throws NullPointerException.
     */
    @SerializedName("whetherSuccess")
    private Boolean whetherSuccess;

    public int getCount() {
        return count;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getWhetherSuccess() {
        return whetherSuccess;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWhetherSuccess(Boolean whetherSuccess) {
        this.whetherSuccess = whetherSuccess;
    }
}
