/*
 * Reads the advertising ID, logs it and stores it under googleAdId through MVUtils; any exception
 * is printed and nothing is stored.
 */
package com.cyvero.common.util;

import android.content.Context;

public class GoogleAdsIDUtils {
    public static void getGoogleId(final Context context) {
        try {

            String adId = AdvertisingIdClient.getGoogleAdId(context);
            KLog.i("GoogleAdsIDUtils", "google ads id is : " + adId);
            MVUtils.put("googleAdId", adId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
