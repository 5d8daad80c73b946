/*
 * Collects login values such as mailbox, nickname, open id and its source, device model, portrait,
 * client version and slider id, each bound to a fixed JSON key by Gson. It does not implement
 * Serializable, so it can go through Gson but not through Java object serialization.
 */
package com.cyvero.common.bean.login.body;

import com.google.gson.annotations.SerializedName;

public class LoginBody {
    @SerializedName("mailbox")
    private String mailbox;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("openId")
    private String openId;
    /**
     * Primitive int, so a body whose source was never set still sends 0 instead of omitting the
     * key.
     */
    @SerializedName("openIdSource")
    private int openIdSource;
    @SerializedName("equipmentModel")
    private String equipmentModel;
    @SerializedName("portrait")
    private String portrait;
    /**
     * This is the only field here without SerializedName, so its JSON key follows the Gson
     * instance's naming policy; with the default policy that key is the field name itself.
     */
    private String accessToken;
    @SerializedName("version")
    private String version;
    @SerializedName("sliderId")
    private String sliderId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public String getMailbox() {
        return mailbox;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public int getOpenIdSource() {
        return openIdSource;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSliderId() {
        return sliderId;
    }

    public String getVersion() {
        return version;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOpenIdSource(int openIdSource) {
        this.openIdSource = openIdSource;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setSliderId(String sliderId) {
        this.sliderId = sliderId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
