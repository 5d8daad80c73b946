/*
 * Holds one entry read from JSON, with each field tied by SerializedName to the key of the same
 * name: an int code and the strings en, es, locale and zh.
 */
package com.cyvero.common.bean.common;

import com.google.gson.annotations.SerializedName;

public class CountryCodeBean {

    /**
     * A JSON object without a code key leaves the default 0, which getCode then returns.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("en")
    private String en;
    @SerializedName("es")
    private String es;
    @SerializedName("locale")
    private String locale;
    @SerializedName("zh")
    private String zh;

    public int getCode() {
        return code;
    }

    public String getEn() {
        return en;
    }

    public String getEs() {
        return es;
    }

    public String getLocale() {
        return locale;
    }

    public String getZh() {
        return zh;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }
}
