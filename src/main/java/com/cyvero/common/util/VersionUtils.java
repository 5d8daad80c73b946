/*
 * Reads version and device facts and compares dotted version strings. It gets the app's
 * versionCode and versionName from the PackageManager, the system navigation bar height, and build
 * brand, model and release strings. hasNewVersion first compares part counts, then walks the parts
 * left to right through the recursive compareVersion.
 */
package com.cyvero.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class VersionUtils {
    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getLocalVersion(Context ctx) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    public static int getNavigationBarHeight(Context context) {
        // Looks up the framework dimension by name; getIdentifier returns 0 when it is absent, and
        // then 0 is returned instead of a pixel size.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * A null context or a failed lookup yields an empty string.
     */
    public static String getLocalVersionName(Context ctx) {
        String localVersionName = "";
        if (ctx == null) {
            return "";
        }
        try {
            PackageInfo packageInfo = ctx.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(ctx.getPackageName(), 0);
            localVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersionName;
    }

    /**
     * 获取手机品牌
     *
     * @return
     */
    public static String getPhoneBrand() {
        return Build.MANUFACTURER;
    }

    /**
     * More parts in newVersion counts as newer without comparing values, so old 1.2 against new
     * 1.2.1 gives true. Otherwise parts are compared up to newVersion's length: old 1.2.3 against
     * new 1.3 is true at the second part, and old 1.2.0 against new 1.2 is false. A non-integer
     * part makes Integer.parseInt throw NumberFormatException.
     */
    public static boolean hasNewVersion(String oldVersion, String newVersion) {
        String[] oldNumbers = oldVersion.split("\\.");
        String[] numbers = newVersion.split("\\.");
        if (oldNumbers.length < numbers.length) {
            return true;
        }
        return compareVersion(numbers, oldNumbers, 0);
    }

    /**
     * Returns true at the first larger new part, false at the first smaller one, and false when
     * all parts of numbers match. The caller ensures oldNumbers is at least as long, so indexing
     * it stays in range.
     */
    private static boolean compareVersion(String[] numbers, String[] oldNumbers, int position) {
        if (position >= numbers.length) {
            return false;
        }
        if (Integer.parseInt(numbers[position]) > Integer.parseInt(oldNumbers[position])) {
            return true;
        } else if (Integer.parseInt(numbers[position]) < Integer.parseInt(oldNumbers[position])) {
            return false;
        } else {
            return compareVersion(numbers, oldNumbers, position + 1);
        }
    }

    public static String getDeviceModel() {//得到手机型号
        return android.os.Build.BRAND + "_" + android.os.Build.MODEL + "_Android_" +
                android.os.Build.VERSION.RELEASE;
    }

    public static String   [] getMsgFromDevice(){
        String manufacturer =android.os.Build.MANUFACTURER;
        // Holds brand_model, "Android_" plus the release, and the literal "code"; manufacturer,
        // product and CPU ABI are only logged.
        String [] msgS= new String[3] ;//硬件的一些信息
        msgS[0]= android.os.Build.BRAND+"_"+android.os.Build.MODEL ;
        msgS[1] = "Android_" +  android.os.Build.VERSION.RELEASE;
            msgS[2]= "code";
        KLog.e("硬件参数",manufacturer
                +"product"+android.os.Build.PRODUCT
                +"CPU_ABI"+android.os.Build.CPU_ABI
        );

        return  msgS;
    }

    static boolean hasversion=false;
}
