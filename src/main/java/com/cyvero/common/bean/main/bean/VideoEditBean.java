/*
 * Tracks two independent progress states for a video, editing and uploading, as ints taken from
 * the constants below. Both start at 0.
 */
package com.cyvero.common.bean.main.bean;

import java.io.Serializable;

public class VideoEditBean implements Serializable {
    private int videoState;
    public static final int notEdit = 0;
    public static final int editing = 1;
    public static final int editSuccess = 2;

    private int uploadState;
    /**
     * The upload codes reuse 0 to 2 from the edit codes, so a value has meaning only together with
     * the field that stores it; the setters accept any int.
     */
    public static final int notUpLoad = 0;
    public static final int uploading = 1;
    public static final int uploadSuccess = 2;
    public static final int posting = 3;

    public int getUploadState() {
        return uploadState;
    }


    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }


    public int getVideoState() {
        return videoState;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }
}
