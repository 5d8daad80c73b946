package com.cyvero.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class CommonUtils {

    public static Context mContext;

    public static boolean isAppDebug() {
        // False while mContext is unset.
        return mContext != null && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** A screen under 700dp high: the home tabs then sit higher. */
    public static boolean isSmallPhone() {
        android.util.DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Example: 1920 px at density 3 is 640 dp, so small.
        return metrics.heightPixels / metrics.density < 700;
    }
}
