package com.cyvero.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmaps to and from Base64, from the assets and from files.
 */
public class BitmapUtils {

    /** The longest side a bitmap read from a file is scaled down to (about). */
    private static final int MAX_SIDE = 1280;

    /** The bytes of a Base64 text (a "data:...;base64," prefix is skipped); null for none. */
    public static byte[] base64ToByte(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        int comma = base64.indexOf(',');
        // Only a text that starts with "data:" loses its prefix; otherwise the whole text is
        // decoded, and invalid Base64 throws IllegalArgumentException.
        if (base64.startsWith("data:") && comma >= 0) {
            base64 = base64.substring(comma + 1);
        }
        return Base64.decode(base64, Base64.DEFAULT);
    }

    /** The bitmap as a JPEG in Base64 (one line); null for no bitmap. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100. JPEG has no alpha, so any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The image at fileName in the app's assets; null when it can't be read. */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return null;
        }
        try (InputStream in = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The image file at path, scaled down when larger than the screen needs; null when it can't be read. */
    public static Bitmap path2Drawable(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads bounds only: fills outWidth/outHeight without allocating pixels. Both are -1 when
        // the file can't be decoded, so the loop is skipped and the second decode returns null.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles while the halved side is still at least 1280. Example: 4000 px gives 2000 ≥
        // 1280, so 2; then 1000 stops the loop, giving 2000 px. The result stays under 2560.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
