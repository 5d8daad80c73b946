/*
 * Holds registration input as mutable static fields shared across the process, so values set in
 * one place stay visible to later readers until release clears the per-user ones.
 */
package com.cyvero.login.config;

public class RegisterConfig {
    /**
     * 地区名称
     */
    public static String ccName = "USA";
    /**
     * 地区编码
     */
    public static String ccCode = "ua";
    public static int sex = 2;

    public static String thirdId;
    public static String snapchat;
    public static String birthday;
    public static String bio;

    public static int type = 0;

    public static void release() {
        // Goes to 0 here, not back to the starting value 2.
        sex = 0;
        thirdId = null;
        snapchat = null;
        birthday = null;
        bio = null;
    }
}
