/*
 * Request body that pairs a purchased product id with its purchase token. Both are null until
 * their setters run.
 */
package com.cyvero.common.bean.main.body;

import java.io.Serializable;

public class OderCheckBody implements Serializable {
    public String productId;
    public String purchaseToken;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
