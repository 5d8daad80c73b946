/*
 * Adds a secretKey string and an integer type to the paging fields inherited from BasePageBody.
 * Both fields are public, so callers can set them directly or through the setters.
 */
package com.cyvero.common.bean.main.body;

import com.cyvero.common.bean.base.BasePageBody;

import java.io.Serializable;

public class BalanceBody extends BasePageBody implements Serializable {
    public String secretKey;
    public int type;

    public String getSecretKey() {
        return secretKey;
    }

    public int getType() {
        return type;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setType(int type) {
        this.type = type;
    }
}
