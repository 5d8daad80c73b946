/*
 * Holds five JSON values under explicit keys: addTime and balance as ints, deduction and showFrame
 * as flags, and a snapId string.
 */
package com.cyvero.common.bean.main.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendGiftBean implements Serializable {

    /**
     * The primitive fields read as 0 or false when their keys are absent, so a missing addTime
     * looks the same as an addTime of 0. Only snapId can be null.
     */
    @SerializedName("addTime")
    private int addTime;
    @SerializedName("balance")
    private int balance;
    @SerializedName("deduction")
    private boolean deduction;
    @SerializedName("showFrame")
    private boolean showFrame;
    @SerializedName("snapId")
    private String snapId;

    public int getAddTime() {
        return addTime;
    }

    public int getBalance() {
        return balance;
    }

    public String getSnapId() {
        return snapId;
    }

    public boolean isDeduction() {
        return deduction;
    }

    public boolean isShowFrame() {
        return showFrame;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setDeduction(boolean deduction) {
        this.deduction = deduction;
    }

    public void setShowFrame(boolean showFrame) {
        this.showFrame = showFrame;
    }

    public void setSnapId(String snapId) {
        this.snapId = snapId;
    }
}
