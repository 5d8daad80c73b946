/*
 * Holds a msg string and a uri string; it is Serializable, so both fields are written when the
 * object goes through Java serialization.
 */
package com.cyvero.common.bean.common;

import java.io.Serializable;

public class PushExtBean implements Serializable {

    private String msg;
    private String uri;

    public String getMsg() {
        return msg;
    }

    public String getUri() {
        return uri;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
