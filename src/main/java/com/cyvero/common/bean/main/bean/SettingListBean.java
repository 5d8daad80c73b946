package com.cyvero.common.bean.main.bean;

import java.io.Serializable;

/**
 * One row of the settings list: an icon (drawable/mipmap id) and its title.
 */
public class SettingListBean implements Serializable {
    /**
     * img holds a resource id, not a URL. 0 means unset, as no resource has id 0.
     */
    private int img;
    private String name;

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }
}
