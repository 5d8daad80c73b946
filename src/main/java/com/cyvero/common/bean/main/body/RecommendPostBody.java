/*
 * Holds gender, distance, countryCode, userId and an isUpdate flag for a request body.
 */
package com.cyvero.common.bean.main.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendPostBody implements Serializable {
    /**
     * A new instance starts with gender 2 and isUpdate true, while distance, countryCode and
     * userId start null. Because gender is boxed, setGender accepts null.
     */
    Integer gender = 2;
    @SerializedName("distance")
    private Double distance;
    String countryCode;
    String userId;
    /**
     * isUpdate() and setUpdate() form the bean property update. Only distance has an explicit JSON
     * key, so the other fields, including isUpdate, go by their field names.
     */
    boolean isUpdate = true;

    public String getCountryCode() {
        return countryCode;
    }

    public Double getDistance() {
        return distance;
    }

    public Integer getGender() {
        return gender;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
