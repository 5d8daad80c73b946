/*
 * Holds four JSON values under explicit keys: an int balance, the flags deduction and showFrame,
 * and a snapId string.
 */
package com.cyvero.common.bean.main.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MoneyBagBean implements Serializable {
    @SerializedName("balance")
    private int balance;
    @SerializedName("deduction")
    private boolean deduction;
    @SerializedName("showFrame")
    private boolean showFrame;
    @SerializedName("snapId")
    private String snapId;

    public int getBalance() {
        return balance;
    }

    /**
     * SendGiftBean has these same four keys plus addTime, but its accessor for this flag is
     * isShowFrame, so code that handles both classes must call different method names.
     */
    public boolean getShowFrame() {
        return showFrame;
    }

    public String getSnapId() {
        return snapId;
    }

    public boolean isDeduction() {
        return deduction;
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
