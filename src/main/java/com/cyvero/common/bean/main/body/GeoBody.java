/*
 * Paged request body for location-based lookups. It adds the user, gender and place fields to the
 * pageNo and pageSize inherited from BasePageBody. All fields are public and also have accessors.
 */
package com.cyvero.common.bean.main.body;

import com.cyvero.common.bean.base.BasePageBody;

import java.io.Serializable;

public class GeoBody extends BasePageBody implements Serializable {
    public String userId;
    /**
     * Defaults to 0 when setGender is never called.
     */
    public int gender;
    public String countryCode;
    public String province;
    public String city;
    /**
     * Boxed Double values that start at 0, so an unset coordinate goes out as 0 rather than null.
     * Passing null to a setter brings null back.
     */
    public Double latitude = 0d;
    public Double longitude = 0d;

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
