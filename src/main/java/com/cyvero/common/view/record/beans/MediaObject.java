/*
 * Holds the current recording segment and times it with SystemClock.uptimeMillis, from
 * buildMediaPart until stop. buildMediaPart replaces any earlier segment, so getDuration reports
 * only the latest one, and 0 before the first.
 */
package com.cyvero.common.view.record.beans;

import android.content.Context;
import android.os.SystemClock;

/**
 * 一次录制：当前分段的文件路径与时长
 */
public class MediaObject {

    /**
     * 当前录制的分段，未开始录制时为 null
     */
    public MediaPart mMediaPart;

    /**
     * 开始一个新分段，录到 path
     */
    public MediaPart buildMediaPart(String path) {
        mMediaPart = new MediaPart(path);
        return mMediaPart;
    }

    /**
     * 已录制时长（毫秒）
     */
    public int getDuration() {
        return mMediaPart == null ? 0 : mMediaPart.getDuration();
    }

    /**
     * 结束录制：分段的时长从此不再增加
     */
    public void stopRecord(Context context, MediaObject mediaObject) {
        if (mediaObject != null && mediaObject.mMediaPart != null) {
            // Acts on the object passed in, not necessarily this one; a null object or segment is
            // skipped.
            mediaObject.mMediaPart.stop();
        }
    }

    public static class MediaPart {
        private final String mediaPath;
        private final long startTime;
        private long endTime;
        private boolean recording;

        MediaPart(String mediaPath) {
            this.mediaPath = mediaPath;
            this.startTime = SystemClock.uptimeMillis();
            this.recording = true;
        }

        public String getMediaPath() {
            return mediaPath;
        }

        public int getDuration() {
            // A running segment counts up to now; a stopped one stays at its end time.
            long end = recording ? SystemClock.uptimeMillis() : endTime;
            return (int) (end - startTime);
        }

        void stop() {
            // A second stop keeps the first end time.
            if (recording) {
                recording = false;
                endTime = SystemClock.uptimeMillis();
            }
        }
    }
}
