package com.qiniu.android.storage;

/**
 * Stand-in for the Qiniu upload SDK (not served): the upload settings. The stand-in {@link UploadManager} keeps the
 * bytes in memory: there is no network for the timeout, https and resumable-upload settings to act on, and the
 * task count sizes its worker threads.
 */
public final class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V2 = 1;

    final int concurrentTaskCount;

    private Configuration(Builder builder) {
        concurrentTaskCount = builder.concurrentTaskCount;
    }

    public static class Builder {
        private int concurrentTaskCount = 3;

        public Builder connectTimeout(int timeout) {
            return this;
        }

        public Builder responseTimeout(int timeout) {
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean useConcurrentResumeUpload) {
            return this;
        }

        public Builder resumeUploadVersion(int resumeUploadVersion) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            concurrentTaskCount = count;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
