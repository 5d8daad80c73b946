/*
 * Pairs a mark string with one CountryCodeBean; both stay null until their setters run.
 */
package com.cyvero.common.bean.common;

public class CountryListBean {

    private String mark;
    /**
     * The setter stores the reference it is given, not a copy.
     */
    private CountryCodeBean model;

    public String getMark() {
        return mark;
    }

    public CountryCodeBean getModel() {
        return model;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setModel(CountryCodeBean model) {
        this.model = model;
    }
}
