/*
 * Holds the identifiers that travel together for a call, mapped to JSON field by field by Gson. It
 * has no logic beyond plain getters and setters.
 */
package com.cyvero.common.bean.login.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallBody implements Serializable {
    @SerializedName("callId")
    private int callId;
    @SerializedName("userId")
    private String userId;
    /**
     * This is the only field here without SerializedName, so its JSON key comes from the Gson
     * instance's naming policy and would follow any change to it.
     */
    private int cardId;
    @SerializedName("channelCode")
    private String channelCode;

    public int getCallId() {
        return callId;
    }

    public int getCardId() {
        return cardId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
