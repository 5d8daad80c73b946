/*
 * Records a payment result as one Serializable object: productId, oderId, payTime, money, diamond,
 * token and a success flag. money and diamond are strings, so any arithmetic on them needs parsing
 * first.
 */
package com.cyvero.common.bean.main.bean;

import java.io.Serializable;

public class OderBean implements Serializable {
    /**
     * These fields are package-private and token is public, so code in this package can read or
     * write them without the accessors.
     */
    String productId;
    boolean isSuccess;
    public String token;
    String oderId;
    String payTime;
    String money;
    String diamond;

    public String getDiamond() {
        return diamond;
    }

    public String getMoney() {
        return money;
    }

    public String getOderId() {
        return oderId;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getProductId() {
        return productId;
    }

    public String getToken() {
        return token;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOderId(String oderId) {
        this.oderId = oderId;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Writes isSuccess; Gson works on fields, so the JSON key is isSuccess, not success.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
