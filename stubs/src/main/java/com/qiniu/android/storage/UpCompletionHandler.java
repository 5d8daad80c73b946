package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

/**
 * Stand-in for the Qiniu upload SDK (not served): told on the main thread how an upload ended: the key, the
 * outcome, and the storage's JSON answer ({"key":..., "hash":...}; null on error).
 */
public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
