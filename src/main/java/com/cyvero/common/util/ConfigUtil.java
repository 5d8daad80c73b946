package com.cyvero.common.util;

import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.main.body.AllConfigBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The app's prices and settings, read once from the bundled assets/config.json (no call in the app fetches them).
 * gearDict holds the six diamond packs diamonds001..006 in order: balance is the diamonds bought, price the price in
 * US cents, giveCheckNumber the diamonds given on top; overtimeDict's first gear is the price of extending a call.
 */
public class ConfigUtil {

    private static final String CONFIG_FILE = "config.json";

    private static ConfigUtil instance;

    private AllConfigBean config;

    /**
     * Created on first use; synchronized so two threads get the same instance.
     */
    public static synchronized ConfigUtil getInstance() {
        if (instance == null) {
            instance = new ConfigUtil();
        }
        return instance;
    }

    /**
     * Parsed on first use and kept. A missing asset throws IllegalStateException, and the next
     * call tries again.
     */
    public synchronized AllConfigBean getConfig() {
        if (config == null) {
            try (InputStreamReader reader = new InputStreamReader(
                    BaseApplication.getContext().getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
                config = GsonUtil.getGson().fromJson(reader, AllConfigBean.class);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    private AllConfigBean.GearDict getGear(int position) {
        List<AllConfigBean.GearDict> gears = getConfig().getGearDict();
        // An unknown position or a missing gear list gives null, which callers turn into 0.
        if (gears == null || position < 0 || position >= gears.size()) {
            return null;
        }
        return gears.get(position);
    }

    /** The diamonds of the pack at position (0 = diamonds001). */
    public int getDiamondNum(int position) {
        AllConfigBean.GearDict gear = getGear(position);
        return gear == null ? 0 : gear.getBalance();
    }

    /** The diamonds given on top of the pack at position; 0: none. */
    public int getDiamondGiveMoney(int position) {
        AllConfigBean.GearDict gear = getGear(position);
        return gear == null ? 0 : gear.getGiveCheckNumber();
    }

    /** The diamonds an extension of a call costs. */
    public int getExtend() {
        List<AllConfigBean.OvertimeDict> overtime = getConfig().getOvertimeDict();
        // Only the first overtime gear counts; no gears gives 0.
        return overtime == null || overtime.isEmpty() ? 0 : overtime.get(0).getMoney();
    }

    /** The diamonds a call needs to go on: the call's price, or its extension's when that is higher. */
    public int getThroughMoneyExtend() {
        // Example: throughMoney 60 and an extension price of 100 give 100.
        return Math.max(getConfig().getThroughMoney(), getExtend());
    }
}
