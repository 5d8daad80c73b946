/*
 * Holds the result of a sign action, namely a success flag, a balance and a surplusTime, all read
 * by Gson from their JSON keys.
 */
package com.cyvero.common.bean.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignBean implements Serializable {
    @SerializedName("whetherSuccess")
    private  boolean whetherSuccess;
    @SerializedName("balance")
    private int balance;
    @SerializedName("surplusTime")
    private int surplusTime;

    public int getBalance() {
        return balance;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    /**
     * Uses the get prefix rather than is for a boolean; Gson reads the field directly, so this
     * name does not affect the JSON.
     */
    public boolean getWhetherSuccess() {
        return whetherSuccess;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setWhetherSuccess(boolean whetherSuccess) {
        this.whetherSuccess = whetherSuccess;
    }
}
