/*
 * Holds one configuration payload parsed from JSON: app identity strings, a set of integer balance
 * and money values, an advert flag, and two lists of nested records. Each field's @SerializedName
 * string is the JSON key Gson reads and writes, so a Java field can be renamed without effect, but
 * changing an annotation string changes the wire format. GearDict and OvertimeDict are static
 * nested classes, so Gson can build them without an outer instance.
 */
package com.cyvero.common.bean.main.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean also writes every element of gearDict and overtimeDict, which is
 * why GearDict and OvertimeDict implement Serializable too. No serialVersionUID is declared, so
 * adding or removing a field changes the computed one, and copies serialized before the change
 * will not load.
 */
public class AllConfigBean implements Serializable {

    /**
     * The int fields from advertIs through vipSignAddBalance read as 0 when their key is missing
     * from the JSON, so an absent value cannot be told apart from a real 0.
     */
    @SerializedName("advertIs")
    private int advertIs;
    @SerializedName("appId")
    private String appId;
    @SerializedName("appName")
    private String appName;
    @SerializedName("downloadBalance")
    private int downloadBalance;
    @SerializedName("friendsBalance")
    private int friendsBalance;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("sayHelloBalance")
    private int sayHelloBalance;
    @SerializedName("signAddBalance")
    private int signAddBalance;
    @SerializedName("snapBalance")
    private int snapBalance;
    @SerializedName("throughMoney")
    private int throughMoney;
    @SerializedName("vipSignAddBalance")
    private int vipSignAddBalance;
    /**
     * Left null, not empty, when the JSON lacks gearDict. The getter returns this same reference,
     * so callers must null-check before iterating, and any change they make to the list is seen
     * here.
     */
    @SerializedName("gearDict")
    private List<GearDict> gearDict;
    @SerializedName("overtimeDict")
    private List<OvertimeDict> overtimeDict;

    public int getAdvertIs() {
        return advertIs;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getDownloadBalance() {
        return downloadBalance;
    }

    public int getFriendsBalance() {
        return friendsBalance;
    }

    public List<GearDict> getGearDict() {
        return gearDict;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<OvertimeDict> getOvertimeDict() {
        return overtimeDict;
    }

    public int getSayHelloBalance() {
        return sayHelloBalance;
    }

    public int getSignAddBalance() {
        return signAddBalance;
    }

    public int getSnapBalance() {
        return snapBalance;
    }

    public int getThroughMoney() {
        return throughMoney;
    }

    public int getVipSignAddBalance() {
        return vipSignAddBalance;
    }

    public void setAdvertIs(int advertIs) {
        this.advertIs = advertIs;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDownloadBalance(int downloadBalance) {
        this.downloadBalance = downloadBalance;
    }

    public void setFriendsBalance(int friendsBalance) {
        this.friendsBalance = friendsBalance;
    }

    public void setGearDict(List<GearDict> gearDict) {
        this.gearDict = gearDict;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setOvertimeDict(List<OvertimeDict> overtimeDict) {
        this.overtimeDict = overtimeDict;
    }

    public void setSayHelloBalance(int sayHelloBalance) {
        this.sayHelloBalance = sayHelloBalance;
    }

    public void setSignAddBalance(int signAddBalance) {
        this.signAddBalance = signAddBalance;
    }

    public void setSnapBalance(int snapBalance) {
        this.snapBalance = snapBalance;
    }

    public void setThroughMoney(int throughMoney) {
        this.throughMoney = throughMoney;
    }

    public void setVipSignAddBalance(int vipSignAddBalance) {
        this.vipSignAddBalance = vipSignAddBalance;
    }

    /**
     * One entry of gearDict. balance, orderGear and price map to explicit JSON keys.
     * giveCheckNumber is public and unannotated, so under Gson's default naming it matches the key
     * giveCheckNumber, and other code can write it directly without calling setGiveCheckNumber.
     */
    public static class GearDict implements Serializable {

        @SerializedName("balance")
        private int balance;
        @SerializedName("orderGear")
        private String orderGear;
        @SerializedName("price")
        private int price;
        public int giveCheckNumber;

        public int getBalance() {
            return balance;
        }

        public int getGiveCheckNumber() {
            return giveCheckNumber;
        }

        public String getOrderGear() {
            return orderGear;
        }

        public int getPrice() {
            return price;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setGiveCheckNumber(int giveCheckNumber) {
            this.giveCheckNumber = giveCheckNumber;
        }

        public void setOrderGear(String orderGear) {
            this.orderGear = orderGear;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }

    /**
     * One entry of overtimeDict. All five values are ints, so a missing key and a value of 0 look
     * the same, and nothing here checks that id is unique across the list.
     */
    public static class OvertimeDict implements Serializable {

        @SerializedName("addTime")
        private int addTime;
        @SerializedName("convertRatio")
        private int convertRatio;
        @SerializedName("gear")
        private int gear;
        @SerializedName("id")
        private int id;
        @SerializedName("money")
        private int money;

        public int getAddTime() {
            return addTime;
        }

        public int getConvertRatio() {
            return convertRatio;
        }

        public int getGear() {
            return gear;
        }

        public int getId() {
            return id;
        }

        public int getMoney() {
            return money;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public void setConvertRatio(int convertRatio) {
            this.convertRatio = convertRatio;
        }

        public void setGear(int gear) {
            this.gear = gear;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(int money) {
            this.money = money;
        }
    }
}
