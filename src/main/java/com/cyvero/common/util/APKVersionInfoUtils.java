package com.cyvero.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Installed apps and the store: whether an app is installed, its store listing, a link in the browser.
 */
public class APKVersionInfoUtils {

    /** Whether the app with this package name is installed. */
    public static boolean isAvilible(Context context, String packageName) {
        // False also when the package can't be seen by this app (Android 11+ package visibility),
        // since that throws NameNotFoundException too.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the store listing of appPkg, in the store app marketPkg when given (e.g. "com.android.vending").
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        if (context == null || TextUtils.isEmpty(appPkg)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            // Restricts the intent to that store app; without it, any app that handles market:
            // links may open.
            intent.setPackage(marketPkg);
        }
        // Needed because context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Used when there is no store app, or not marketPkg: opens the listing's web page in
            // the browser instead.
            launchAppUrl(context, "https://play.google.com/store/apps/details?id=" + appPkg);
        }
    }

    /** Opens the link in the browser. */
    public static void launchAppUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        String link = url.trim();
        if (!link.contains("://")) {
            link = "http://" + link;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can open the link, it is only logged.
            e.printStackTrace();
        }
    }
}
