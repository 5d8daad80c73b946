/*
 * Holds a balance and a countdown read from JSON. countdown has an explicit key, while the public,
 * unannotated balance matches the key balance under Gson's default naming.
 */
package com.cyvero.common.bean.main.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallStateBean implements Serializable {
    public int balance;
    @SerializedName("countdown")
    private int countdown;

    public int getBalance() {
        return balance;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
