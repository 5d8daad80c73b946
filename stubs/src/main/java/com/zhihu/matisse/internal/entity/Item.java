package com.zhihu.matisse.internal.entity;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.net.URLConnection;

/**
 * Stand-in for Matisse (not served): a picked item as a filter sees it: its Uri, MIME type and size in bytes,
 * read from the content resolver (or the file, for file Uris).
 */
public class Item {
    public final Uri uri;
    public final String mimeType;
    public final long size;

    private Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public static Item valueOf(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String mimeType = null;
        long size = 0;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            size = file.length();
        } else {
            mimeType = resolver.getType(uri);
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) size = cursor.getLong(0);
            } catch (RuntimeException ignored) {
                // a provider that can't tell the size: 0
            }
        }
        if (mimeType == null) mimeType = URLConnection.guessContentTypeFromName(String.valueOf(uri.getLastPathSegment()));
        return new Item(uri, mimeType, size);
    }

    public Uri getContentUri() {
        return uri;
    }
}
