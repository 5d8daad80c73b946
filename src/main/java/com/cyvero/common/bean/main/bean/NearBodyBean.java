/*
 * Represents one entry of the list held by NearBodyListBean under its vos key. Gson fills the
 * annotated fields from JSON, while isAds and chat are unannotated flags whose defaults come from
 * field initializers. Its JSON keys match PreviewBodyBean for the fourteen fields both declare,
 * but friend and range exist only here, and nothing in these classes converts one type into the
 * other.
 */
package com.cyvero.common.bean.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NearBodyBean implements Serializable {

    /**
     * Stored as a double exactly as received; this class applies no rounding or unit.
     */
    @SerializedName("distance")
    private double distance;
    @SerializedName("gender")
    private int gender;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("portrait")
    private String portrait;
    @SerializedName("profile")
    private String profile;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * Only a flag read from JSON; the snap id itself is not carried in this class.
     */
    @SerializedName("existenceSnapId")
    private boolean existenceSnapId;
    @SerializedName("userId")
    private String userId;
    @SerializedName("socializeType")
    private String socializeType;
    @SerializedName("socializeInfo")
    private String socializeInfo;
    @SerializedName("certVideoCoverUrl")
    private String certVideoCoverUrl;
    @SerializedName("certVideoUrl")
    private String certVideoUrl;
    @SerializedName("friend")
    private boolean friend;
    /**
     * A string kept apart from the numeric distance; nothing here derives one from the other.
     */
    @SerializedName("range")
    private String range;
    /**
     * Not annotated, so Gson still maps it by field name under the default policy; when the JSON
     * lacks that key it keeps the false default.
     */
    private boolean isAds;
    /**
     * Starts true through the field initializer. The class has an implicit no-argument
     * constructor, so Gson runs that initializer, and an entry whose JSON has no chat key stays
     * true. Only an explicit false in JSON or a call to setChat(false) turns it off.
     */
    private boolean chat = true;

    public String getCertVideoCoverUrl() {
        return certVideoCoverUrl;
    }

    public String getCertVideoUrl() {
        return certVideoUrl;
    }

    public void setCertVideoCoverUrl(String certVideoCoverUrl) {
        this.certVideoCoverUrl = certVideoCoverUrl;
    }

    public void setCertVideoUrl(String certVideoUrl) {
        this.certVideoUrl = certVideoUrl;
    }

    public double getDistance() {
        return distance;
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

    public String getProvince() {
        return province;
    }

    public String getUserId() {
        return userId;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isExistenceSnapId() {
        return existenceSnapId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setExistenceSnapId(boolean existenceSnapId) {
        this.existenceSnapId = existenceSnapId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDistance(double distance) {
        this.distance = distance;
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

    public void setProvince(String province) {
        this.province = province;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public boolean isChat() {
        return chat;
    }

    public void setChat(boolean chat) {
        this.chat = chat;
    }

    public boolean isAds() {
        return isAds;
    }

    /**
     * Writes the isAds field; the setter drops the is prefix, following the bean convention for
     * booleans.
     */
    public void setAds(boolean ads) {
        isAds = ads;
    }
}
