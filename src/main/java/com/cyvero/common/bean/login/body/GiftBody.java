/*
 * Groups a channel code, a user id and a gift id into one Gson-mapped, Serializable value that
 * only stores what its setters receive.
 */
package com.cyvero.common.bean.login.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftBody implements Serializable {
    @SerializedName("channelCode")
    private String channelCode;
    @SerializedName("userId")
    private String userId;
    /**
     * Primitive int, so an unset gift id serializes as 0.
     */
    @SerializedName("giftId")
    private int giftId;

    public String getChannelCode() {
        return channelCode;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
