package com.cyvero.common.util;

import java.util.regex.Pattern;

public class StringUtil {

    /** 3 to 15 characters, a letter first, letters and digits with at most one '_', '.' or '-' between them. */
    private static final Pattern SNAP_ID = Pattern.compile("^(?=\\S{3,15}$)[a-zA-Z][a-zA-Z0-9]*(?:[_.-][a-zA-Z0-9]+)?$");

    public static boolean isAllBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean checkSnapId(String snapId) {
        return snapId != null && SNAP_ID.matcher(snapId).matches();
    }
}
