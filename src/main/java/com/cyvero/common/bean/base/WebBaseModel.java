package com.cyvero.common.bean.base;

import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * The envelope of every backend answer: a code (200 is success), a message and the data.
 */
public class WebBaseModel implements Serializable {

    private int code;
    private String msg;
    /**
     * Kept as a raw JsonElement so each call parses it into its own type. Null when the answer has
     * no data.
     */
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints the whole data tree, which can be long.
        return "WebBaseModel{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
