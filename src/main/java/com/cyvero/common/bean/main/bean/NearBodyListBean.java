/*
 * Wraps one page of results: the vos list of NearBodyBean entries plus a number reported alongside
 * it.
 */
package com.cyvero.common.bean.main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearBodyListBean {
    @SerializedName("vos")
    private List<NearBodyBean> vos;
    /**
     * Read from JSON independently of vos, so it need not equal vos.size(); vos is null if its key
     * is absent.
     */
    @SerializedName("number")
    private int number;

    public int getNumber() {
        return number;
    }

    public List<NearBodyBean> getVos() {
        return vos;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setVos(List<NearBodyBean> vos) {
        this.vos = vos;
    }
}
