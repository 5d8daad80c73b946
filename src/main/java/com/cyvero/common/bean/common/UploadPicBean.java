/*
 * Holds a cloudKey string and a fileUrl string.
 */
package com.cyvero.common.bean.common;

import java.io.Serializable;

public class UploadPicBean implements Serializable {
    /**
     * Package access lets classes in this package read or change these fields without the
     * accessors.
     */
    String cloudKey;
    String fileUrl;

    public String getCloudKey() {
        return cloudKey;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setCloudKey(String cloudKey) {
        this.cloudKey = cloudKey;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
