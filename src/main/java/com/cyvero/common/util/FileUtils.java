/*
 * Builds absolute paths for recorded videos under AppConfig.recordVideo.
 */
package com.cyvero.common.util;

import com.cyvero.common.config.AppConfig;

import java.io.File;

/**
 * 本地文件路径
 */
public class FileUtils {

    /**
     * 录制视频的保存路径：AppConfig.recordVideo 下的 key.mp4（目录不存在时创建）
     */
    public static String getStorageMp4(String key) {
        File dir = new File(AppConfig.recordVideo);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Example: key "abc" gives recordVideo/abc.mp4; the file itself is neither created nor
        // checked.
        return new File(dir, key + ".mp4").getAbsolutePath();
    }
}
