/*
 * Converts between dp and pixels using the display density, rounding to the nearest whole number
 * by adding 0.5 before the int cast truncates.
 */
package com.cyvero.common.util;

import android.content.Context;

public class DpUtils {

    public static int Dp2Px(Context context, float dp) {
        // Example: 10dp at density 2.75 is 27.5 + 0.5 = 28.0, which gives 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int Px2Dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
