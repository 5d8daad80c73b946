package com.cyvero.common.util;

import com.cyvero.common.config.AppConfig;

/**
 * The chat translation settings: whether translation is on and the language (country code) to translate into.
 * Google Translate itself is not available to this build, so nothing is translated; only the settings are kept.
 */
public class GoogleTransUtils {

    private static GoogleTransUtils instance;

    private boolean open;
    private String locationCode;

    public static synchronized GoogleTransUtils getInstance() {
        if (instance == null) {
            instance = new GoogleTransUtils();
        }
        return instance;
    }

    public void setOpen(boolean open) {
        this.open = open;
        // Only the on/off state is saved; locationCode lives in memory only.
        MVUtils.put(AppConfig.UserConfig.KeyTransState, open);
    }

    /**
     * Reads the field, not the saved value, so it is false until setOpen is called on this
     * instance.
     */
    public boolean isOpen() {
        return open;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationCode() {
        return locationCode;
    }
}
