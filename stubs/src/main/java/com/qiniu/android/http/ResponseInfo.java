package com.qiniu.android.http;

import org.json.JSONObject;

/**
 * Stand-in for the Qiniu upload SDK (not served): the outcome of an upload: status 200 when stored, or Qiniu's
 * negative client-side codes (no token, bad argument, unreadable or empty file, network) with the error.
 */
public final class ResponseInfo {
    public static final int ZeroSizeFile = -6;
    public static final int InvalidToken = -5;
    public static final int InvalidArgument = -4;
    public static final int InvalidFile = -3;
    public static final int NetworkError = -1;

    public final int statusCode;
    public final String error;
    public final JSONObject response;

    private ResponseInfo(int statusCode, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
    }

    public static ResponseInfo successResponse(JSONObject response) {
        return new ResponseInfo(200, null, response);
    }

    public static ResponseInfo errorInfo(int statusCode, String error) {
        return new ResponseInfo(statusCode, error, null);
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: statusCode:" + statusCode + ", error:" + error + ", response:" + response + "}";
    }
}
