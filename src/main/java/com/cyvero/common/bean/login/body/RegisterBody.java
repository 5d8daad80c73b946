/*
 * Holds registration values as plain fields with accessors: ccCode, ccName, mobile number with its
 * msgCode, nickname, sex, head icon id, invite code, thirdId and a type. No field carries
 * SerializedName, so every JSON key comes from the Gson naming policy, and the class does not
 * implement Serializable.
 */
package com.cyvero.common.bean.login.body;

public class RegisterBody {
    private String ccCode;
    private String ccName;
    /**
     * A long, so ids beyond the int range fit; unset it is 0.
     */
    private long headIconId;
    private String inviteCode;
    private String mobileNo;
    private String msgCode;
    private String nickname;
    /**
     * sex and type are primitive ints, so leaving either unset sends 0 rather than omitting it.
     */
    private int sex;
    private String thirdId;
    private int type;

    public String getCcCode() {
        return ccCode;
    }

    public String getCcName() {
        return ccName;
    }

    public long getHeadIconId() {
        return headIconId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getThirdId() {
        return thirdId;
    }

    public int getType() {
        return type;
    }

    public void setCcCode(String ccCode) {
        this.ccCode = ccCode;
    }

    public void setCcName(String ccName) {
        this.ccName = ccName;
    }

    public void setHeadIconId(long headIconId) {
        this.headIconId = headIconId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
