/*
 * Stateless helpers on screen height, location permission and rounding a bitmap's corners; each
 * works only on the activity, context or bitmap passed in.
 */
package com.cyvero.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

public class CommonUtil {

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * True when either fine or coarse location is granted, so a grant of coarse location alone
     * also counts.
     */
    public static boolean isHaveLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The bitmap with its corners rounded to this radius in pixels. */
    public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
        // A new transparent bitmap of the same size; pixels left transparent here become the
        // cut-away corners.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The rounded-rectangle mask must be drawn first: with SRC_IN, the bitmap drawn next keeps
        // only the pixels that fall inside this mask.
        canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Same source and destination rect, so the bitmap is copied 1:1 without scaling; a radius
        // of 0 gives square corners.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
}
