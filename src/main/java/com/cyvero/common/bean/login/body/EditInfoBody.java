/*
 * Carries the profile fields a user edits, each bound by Gson to a fixed JSON key, so renaming a
 * Java field leaves the wire format unchanged. Every member is a plain accessor, and no value is
 * checked or converted here, so empty strings or out-of-range numbers pass through as given.
 */
package com.cyvero.common.bean.login.body;

import com.google.gson.annotations.SerializedName;

public class EditInfoBody {
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * Primitive int, so a body built without calling setGender still serializes gender as 0
     * instead of leaving it out.
     */
    @SerializedName("gender")
    private int gender;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("portrait")
    private String portrait;
    @SerializedName("profile")
    private String profile;
    @SerializedName("snapId")
    private String snapId;
    @SerializedName("album")
    private String album;
    /**
     * Boxed Integer rather than int: left unset it stays null, and with Gson's default settings a
     * null field is left out of the JSON instead of being sent as 0.
     */
    @SerializedName("videoInvitationState")
    private Integer videoInvitationState;

    /**
     * This field has only a setter; Gson reads it by reflection when serializing, so it reaches
     * the JSON without a getter.
     */
    public void setVideoInvitationState(Integer videoInvitationState) {
        this.videoInvitationState = videoInvitationState;
    }

    public String getAlbum() {
        return album;
    }


    public String getBirthday() {
        return birthday;
    }

    public String getCountryCode() {
        return countryCode;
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

    public String getProfile() {
        return profile;
    }

    public String getSnapId() {
        return snapId;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSnapId(String snapId) {
        this.snapId = snapId;
    }
}
