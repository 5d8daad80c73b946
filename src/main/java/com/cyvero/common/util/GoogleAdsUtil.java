/*
 * Keeps one process-wide instance built from the first BaseActivity passed to getInstance.
 * getGoogleId reads the advertising ID, logs it and stores it under googleAdId through MVUtils,
 * printing any exception without storing anything.
 */
package com.cyvero.common.util;

import android.content.Context;

import com.cyvero.common.base.BaseActivity;

public class GoogleAdsUtil {

    private static GoogleAdsUtil instance;

    /**
     * The first caller's activity is kept for the life of the process; a later call from another
     * activity gets that same instance.
     */
    public static GoogleAdsUtil getInstance(BaseActivity mContext){
        if(instance == null) instance = new GoogleAdsUtil(mContext);
        return instance;
    }

    private final BaseActivity mContext;

    public GoogleAdsUtil(BaseActivity context) {
        mContext = context;
    }


    public void getGoogleId(final Context context) {
        try {

            String adId = AdvertisingIdClient.getGoogleAdId(context);
            KLog.i("GoogleAdsIDUtils", "google ads id is : " + adId);
            MVUtils.put("googleAdId", adId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initMyADLoader() {
    }

    public void loadRewardedAd(String rewardedAdID) {
    }

    public void showRewardedVideo(String rewardedAdID) {
    }

    public String getLocalNativeAd() {
        return null;
    }

    public void getNewMyAD() {
    }

    public void getReleaseNativeAd() {

    }


}
