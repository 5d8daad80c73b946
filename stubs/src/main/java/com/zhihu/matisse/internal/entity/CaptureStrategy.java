package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse (not served): where a camera capture would be saved (public or not, FileProvider authority,
 * directory). The system picker the pick goes to offers no capture of Matisse's own, so nothing is kept.
 */
public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
    }
}
