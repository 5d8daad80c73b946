package com.cyvero.common.util;

import android.content.Context;

/**
 * The Google advertising id. Google Play services' ad id service is not available to this build, so this stand-in
 * answers as the service does for a user who limits ad tracking: the all-zero id.
 */
public class AdvertisingIdClient {

    /** The id the ad service gives when ad tracking is limited (no id). */
    public static final String NO_AD_ID = "00000000-0000-0000-0000-000000000000";

    /**
     * The context is never read; every call returns NO_AD_ID without blocking.
     */
    public static String getGoogleAdId(Context context) {
        return NO_AD_ID;
    }
}
