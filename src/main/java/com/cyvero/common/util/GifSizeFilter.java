/*
 * A Matisse picker filter that acts only on GIF items. It first rejects a file whose reported size
 * exceeds the byte limit, then reads just the image bounds from the content URI and rejects
 * dimensions below the minimum. It returns a toast cause to refuse an item, or null to allow it.
 */
package com.cyvero.common.util;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.InputStream;
import java.util.Locale;
import java.util.Set;

/**
 * Refuses a picked GIF smaller than minWidth x minHeight pixels or larger than maxSize bytes.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        // Limits this filter to GIFs; needFiltering checks an item against this set, so other
        // types return null at once.
        return MimeType.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        // Checked before any decoding, so an oversize file is refused without being opened; the
        // limit in the message is divided by K twice using integer division, so any fraction is
        // dropped.
        if (item.size > mMaxSize) {
            return new IncapableCause(IncapableCause.TOAST, String.format(Locale.US,
                    "The GIF must be at most %d MB.", mMaxSize / (K * K)));
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(item.getContentUri())) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            // An item that can't be opened or read is allowed through rather than refused.
            return null;
        }
        // A width or height of 0 or less means the bounds were unknown, so the item passes;
        // otherwise one side below its minimum is enough to refuse it.
        if (options.outWidth > 0 && options.outHeight > 0
                && (options.outWidth < mMinWidth || options.outHeight < mMinHeight)) {
            return new IncapableCause(IncapableCause.TOAST, String.format(Locale.US,
                    "The GIF must be at least %d x %d pixels.", mMinWidth, mMinHeight));
        }
        return null;
    }
}
