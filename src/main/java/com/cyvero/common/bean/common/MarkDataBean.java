/*
 * Holds a data string and an int sonNum; sonNum reads 0 and data reads null until set.
 */
package com.cyvero.common.bean.common;

public class MarkDataBean {

    private String data;
    private int sonNum;

    public String getData() {
        return data;
    }

    public int getSonNum() {
        return sonNum;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSonNum(int sonNum) {
        this.sonNum = sonNum;
    }
}
