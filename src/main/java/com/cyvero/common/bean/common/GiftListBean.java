package com.cyvero.common.bean.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A gift of the catalogue: its id, name, price in diamonds, picture and SVGA animation; select marks the chosen one.
 */
public class GiftListBean implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Price as an int. id, name, money and both URLs have no setters and are filled only from
     * JSON.
     */
    @SerializedName("money")
    private int money;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("fileUrl")
    private String fileUrl;
    /**
     * Not annotated and public. It defaults to false and is flipped directly by callers to mark
     * the chosen gift.
     */
    public boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMoney() {
        return money;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean isSelect() {
        return select;
    }
}
