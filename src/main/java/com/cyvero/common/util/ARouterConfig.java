package com.cyvero.common.util;

/**
 * Keys of the extras that screens hand on with ARouter.
 */
public class ARouterConfig {
    /**
     * Each value is the extra's name, so sender and receiver must use the same constant.
     */
    public static final String PostData = "PostData";
    public static final String SearchData = "SearchData";
    public static final String ChatData = "ChatData";
    public static final String UserId = "UserId";
    public static final String WebPath = "WebPath";
}
