/*
 * Holds a user's profile fields for JSON mapping and Java serialization, with one plain getter and
 * setter per field and no checks or derived values. Most fields carry a SerializedName that names
 * their JSON key, while province, city, age, isHead and videoInvitationState follow whatever field
 * naming policy the Gson instance uses. Object fields start null, numbers zero and flags false
 * until set. MineUserInfo extends this class with token data.
 */
package com.cyvero.common.bean.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {
  /**
   * Each SerializedName here repeats the field name, so a field can be renamed without changing
   * its JSON key as long as the annotation stays.
   */
  @SerializedName("userId")
  private String userId;
  @SerializedName("nickName")
  private String nickName;
  @SerializedName("portrait")
  private String portrait;
  /**
   * These have no annotation, so under Gson's default policy the JSON key is the field name
   * itself, and renaming one of these fields changes its key.
   */
  private String province;
  private String city;
  /**
   * Stored as given; nothing ties it to birthday, which is kept as a separate string.
   */
  private int age;
  @SerializedName("profile")
  private String profile;
  @SerializedName("content")
  private String content;
  @SerializedName("birthday")
  private String birthday;
  /**
   * Gender and authentication are bare ints with no range check; an absent key leaves 0.
   */
  @SerializedName("gender")
  private int gender;
  @SerializedName("countryCode")
  private String countryCode;
  @SerializedName("authentication")
  private int authentication;
  /**
   * A missing JSON key leaves these boolean flags false.
   */
  @SerializedName("face")
  private boolean face;
  @SerializedName("snapId")
  private String snapId;
  @SerializedName("friend")
  private boolean friend;
  @SerializedName("album")
  private String album;
  @SerializedName("member")
  private boolean member;
  @SerializedName("existenceSnapId")//本人是否有snapChat
  private boolean existenceSnapId;
  /**
   * The JSON key here would be isHead, not head, because the field name carries the prefix that
   * the accessors isHead and setHead also use.
   */
  private boolean isHead = false;//头部头像
  /**
   * An int with no annotation, which stays 0 until set.
   */
  private int videoInvitationState;
  @SerializedName("videoUrl")
  private String videoUrl;//视频地址
  @SerializedName("videoCoverUrl")
  private String videoCoverUrl;//视频封面
  @SerializedName("certVideoUrl")
  private String certVideoUrl;//真人认证视频
  @SerializedName("certVideoCoverUrl")
  private String certVideoCoverUrl;//真人认证视频封面

  public int getAge() {
    return age;
  }

  public String getAlbum() {
    return album;
  }

  public int getAuthentication() {
    return authentication;
  }

  public String getBirthday() {
    return birthday;
  }

  public String getCertVideoCoverUrl() {
    return certVideoCoverUrl;
  }

  public String getCertVideoUrl() {
    return certVideoUrl;
  }

  public String getCity() {
    return city;
  }

  public String getContent() {
    return content;
  }

  /**
   * The country code is kept as a string here, unlike the int code in CountryCodeBean, so values
   * pass through without numeric conversion.
   */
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

  public String getProvince() {
    return province;
  }

  public String getSnapId() {
    return snapId;
  }

  public String getUserId() {
    return userId;
  }

  public String getVideoCoverUrl() {
    return videoCoverUrl;
  }

  /**
   * Returns 0 for objects where the value was never set, either by the setter or from JSON.
   */
  public int getVideoInvitationState() {
    return videoInvitationState;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public boolean isExistenceSnapId() {
    return existenceSnapId;
  }

  public boolean isFace() {
    return face;
  }

  public boolean isFriend() {
    return friend;
  }

  public boolean isHead() {
    return isHead;
  }

  public boolean isMember() {
    return member;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public void setAlbum(String album) {
    this.album = album;
  }

  public void setAuthentication(int authentication) {
    this.authentication = authentication;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
  }

  public void setCertVideoCoverUrl(String certVideoCoverUrl) {
    this.certVideoCoverUrl = certVideoCoverUrl;
  }

  public void setCertVideoUrl(String certVideoUrl) {
    this.certVideoUrl = certVideoUrl;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setExistenceSnapId(boolean existenceSnapId) {
    this.existenceSnapId = existenceSnapId;
  }

  public void setFace(boolean face) {
    this.face = face;
  }

  public void setFriend(boolean friend) {
    this.friend = friend;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  /**
   * The field isHead is assigned directly, and the parameter name head keeps the two apart without
   * needing this.
   */
  public void setHead(boolean head) {
    isHead = head;
  }

  public void setMember(boolean member) {
    this.member = member;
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

  public void setSnapId(String snapId) {
    this.snapId = snapId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setVideoCoverUrl(String videoCoverUrl) {
    this.videoCoverUrl = videoCoverUrl;
  }

  public void setVideoInvitationState(int videoInvitationState) {
    this.videoInvitationState = videoInvitationState;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }
}
