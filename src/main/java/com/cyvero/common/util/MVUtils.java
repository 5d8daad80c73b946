/*
 * Stores and reads app settings as key-value pairs in one private SharedPreferences file. init
 * must run once before any put or get, because every method goes through the static preferences
 * field, which stays null until init sets it.
 */
package com.cyvero.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (MMKV's role), kept in SharedPreferences.
 */
public class MVUtils {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    /**
     * Picks the typed putter from the value's runtime class, and a null value deletes the key. Any
     * other type, such as a Double 1.5, is saved as its text "1.5" and must be read back with
     * getString. apply updates memory at once and writes to disk in the background.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** The saved text, or "" when there is none (callers read its length straight away). */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
