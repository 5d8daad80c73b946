package com.cyvero.common.bean.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One target language of the translation list (assets TransCode.json or AppData.getCountryTansList()):
 * the name shown and the code passed to the translator.
 */
public class TansListBean implements Serializable {
    @SerializedName("countryName")
    private String countryName;
    /**
     * countryCode goes to the translator and countryName is only shown. The keys must match
     * TransCode.json.
     */
    @SerializedName("countryCode")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
