/*
 * Holds advertCount, advertTime and surplusTime as ints, two flags (whetherDownload and
 * whetherSuccess), and a memberOverDays count.
 */
package com.cyvero.common.bean.main.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskStateBean implements Serializable {
    /**
     * This field is public and unannotated, so other code can set it directly, and under Gson's
     * default naming it matches the key memberOverDays rather than an explicit name.
     */
    public int memberOverDays;

    @SerializedName("advertCount")
    private int advertCount;
    @SerializedName("advertTime")
    private int advertTime;
    @SerializedName("surplusTime")
    private int surplusTime;
    @SerializedName("whetherDownload")
    private boolean whetherDownload;
    /**
     * Unlike TaskBean's whetherSuccess, this is a primitive boolean, so a missing key reads as
     * false rather than null and needs no unboxing check.
     */
    @SerializedName("whetherSuccess")
    private boolean whetherSuccess;

    public int getAdvertCount() {
        return advertCount;
    }

    public int getAdvertTime() {
        return advertTime;
    }

    public int getMemberOverDays() {
        return memberOverDays;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    public boolean isWhetherDownload() {
        return whetherDownload;
    }

    public boolean isWhetherSuccess() {
        return whetherSuccess;
    }

    public void setAdvertCount(int advertCount) {
        this.advertCount = advertCount;
    }

    public void setAdvertTime(int advertTime) {
        this.advertTime = advertTime;
    }

    public void setMemberOverDays(int memberOverDays) {
        this.memberOverDays = memberOverDays;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setWhetherDownload(boolean whetherDownload) {
        this.whetherDownload = whetherDownload;
    }

    public void setWhetherSuccess(boolean whetherSuccess) {
        this.whetherSuccess = whetherSuccess;
    }
}
