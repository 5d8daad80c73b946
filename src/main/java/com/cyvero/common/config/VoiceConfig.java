/*
 * Integer codes for banning the mic for everyone and for mic use, plus two mutable statics:
 * BANNED_STATUS, starting at 0, and a shared Intent, starting null.
 */
package com.cyvero.common.config;

import android.content.Intent;

public class VoiceConfig {

    public static final int NOT_BANNED_ALL = 0; //全员未被禁麦
    public static final int BANNED_ALL = 1; //全员被禁麦

    public static final int VOICE_MIC_TALKING = 1; // 麦正在使用
    public static final int VOICE_MIC_NOT_TALKING = 0; //麦未使用

    public static final int NOT_BANNED_STATS = -1; //麦禁用的初始状态

    public static int BANNED_STATUS;

    public static Intent intent;
}
