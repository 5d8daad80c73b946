package com.cyvero.common.bean.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Extra data of a chat opened from a conversation (read from the ChatMsgBean's json): the other user's id.
 */
public class ChatExtraBean implements Serializable {
    /**
     * The JSON key equals the field name. Keep the annotation if the field is renamed.
     */
    @SerializedName("userId")
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
