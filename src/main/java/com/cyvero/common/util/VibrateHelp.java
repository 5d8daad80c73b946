/*
 * Vibrates the device once or by pattern, or cancels it. Each vibrate call stores its Vibrator in
 * a static field, so stop() has an effect only after one of them has run.
 */
package com.cyvero.common.util;

import android.content.Context;
import android.os.Vibrator;

public class VibrateHelp
{
    private static Vibrator vibrator;

    /**
     * @param context
     * @param msTime  简单的震动
     */
    public static void vSimple(Context context, int msTime)
    {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(msTime);
    }

    /**
     * pattern alternates off and on durations in milliseconds; repeate is the index to loop from,
     * or -1 to play once.
     */
    public static void vComplicated(Context context, long[] pattern, int repeate)
    {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, repeate);
    }

    public static void stop()
    {
        //<uses-permission android:name="android.permission.VIBRATE" />
        if (null != vibrator)
        {
            vibrator.cancel();
        }
    }
}
