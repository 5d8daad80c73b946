/*
 * Request body with one public text field, msg, which is null until set.
 */
package com.cyvero.common.bean.login.body;

import java.io.Serializable;

public class MsgBody implements Serializable {
    public String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
