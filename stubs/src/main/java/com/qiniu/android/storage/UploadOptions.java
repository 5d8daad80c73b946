package com.qiniu.android.storage;

/**
 * Stand-in for the Qiniu upload SDK (not served): per-upload options (custom params, MIME type, progress and
 * cancellation). The app passes none (null).
 */
public final class UploadOptions {
    private UploadOptions() {
    }
}
