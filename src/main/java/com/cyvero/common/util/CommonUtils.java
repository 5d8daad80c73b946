package com.cyvero.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class CommonUtils {

    public static Context mContext;

    public static boolean isAppDebug() {
        return mContext != null && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
