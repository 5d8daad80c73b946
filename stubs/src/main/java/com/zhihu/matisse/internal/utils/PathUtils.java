package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Stand-in for Matisse (not served): the file path behind a picked Uri: file Uris' own path; document Uris of the
 * external-storage, downloads and media providers resolved to their file or media row; content Uris' "_data"
 * column. Null when the provider gives no path.
 */
public class PathUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) return null;
        String authority = uri.getAuthority();
        if ("com.android.externalstorage.documents".equals(authority)) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            if ("primary".equalsIgnoreCase(split[0]) && split.length == 2) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            return null;
        }
        if ("com.android.providers.downloads.documents".equals(authority)) {
            String id = DocumentsContract.getDocumentId(uri);
            // A raw: id gives the rest of the id as its path and a non-numeric id gives null;
            // Matisse's PathUtils parses every download id as a number and throws on both instead.
            if (id.startsWith("raw:")) return id.substring(4);
            try {
                Uri row = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id));
                return getDataColumn(context, row, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        if ("com.android.providers.media.documents".equals(authority)) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":", 2);
            Uri table;
            switch (split[0]) {
                case "image": table = MediaStore.Images.Media.EXTERNAL_CONTENT_URI; break;
                case "video": table = MediaStore.Video.Media.EXTERNAL_CONTENT_URI; break;
                case "audio": table = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI; break;
                default: return null;
            }
            return split.length == 2 ? getDataColumn(context, table, "_id=?", new String[]{split[1]}) : null;
        }
        return getDataColumn(context, uri, null, null);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (RuntimeException e) {
            // the provider has no such column or refuses the query
        }
        // A query that fails or lacks the data column also ends here with null, where Matisse's
        // PathUtils lets the exception through.
        return null;
    }
}
