package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Qiniu upload SDK (not served; the storage service can't be had): an upload, off the main thread,
 * POSTs the bytes to the upload host the token's put policy names ("upHost": the backend stand-in, which keeps them
 * under the key) and answers the handler on the main thread with an OK {@link ResponseInfo} and the JSON Qiniu
 * answers, {"key":..., "hash":...} (hash: Qiniu's etag of the bytes; no key: the hash is the key, as Qiniu does).
 * No token, no data, an unreadable/empty file or a failed request answer an error instead.
 */
public final class UploadManager {
    private static final int BLOCK_SIZE = 4 * 1024 * 1024;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final ExecutorService worker;

    public UploadManager(Configuration config) {
        worker = Executors.newFixedThreadPool(Math.max(1, config.concurrentTaskCount), r -> {
            Thread t = new Thread(r, "qiniu-upload");
            t.setDaemon(true);
            return t;
        });
    }

    /**
     * options is never read here; Qiniu's SDK uses its params, MIME type, progress handler and
     * cancellation signal.
     */
    public void put(byte[] data, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        if (data == null) {
            answer(completionHandler, key, ResponseInfo.errorInfo(ResponseInfo.InvalidArgument, "no input data"), null);
            return;
        }
        upload(() -> data, key, token, completionHandler);
    }

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        if (file == null) {
            answer(completionHandler, key, ResponseInfo.errorInfo(ResponseInfo.InvalidArgument, "file can not be null"), null);
            return;
        }
        // The whole file is read into memory here; Qiniu's SDK uploads files above its put
        // threshold in resumable blocks.
        upload(() -> readAll(file), key, token, completionHandler);
    }

    private interface Source {
        byte[] read() throws IOException;
    }

    private void upload(Source source, String key, String token, UpCompletionHandler handler) {
        if (token == null || token.isEmpty()) {
            answer(handler, key, ResponseInfo.errorInfo(ResponseInfo.InvalidToken, "no token"), null);
            return;
        }
        worker.execute(() -> {
            byte[] bytes;
            try {
                bytes = source.read();
            } catch (IOException e) {
                answer(handler, key, ResponseInfo.errorInfo(ResponseInfo.InvalidFile, e.toString()), null);
                return;
            }
            if (bytes.length == 0) {
                answer(handler, key, ResponseInfo.errorInfo(ResponseInfo.ZeroSizeFile, "file or data size is zero"), null);
                return;
            }
            String hash = etag(bytes);
            String storedKey = key != null ? key : hash;
            try {
                store(token, storedKey, bytes);
            } catch (IOException | RuntimeException e) {
                answer(handler, key, ResponseInfo.errorInfo(ResponseInfo.NetworkError, e.toString()), null);
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("key", storedKey).put("hash", hash);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            answer(handler, storedKey, ResponseInfo.successResponse(response), response);
        });
    }

    private static void answer(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        MAIN.post(() -> handler.complete(key, info, response));
    }

    /** POSTs the bytes to the put policy's upHost with the key, as Qiniu's upload API takes them. */
    private static void store(String token, String key, byte[] bytes) throws IOException {
        String[] parts = token.split(":");
        JSONObject policy;
        try {
            policy = new JSONObject(new String(Base64.decode(parts[parts.length - 1], Base64.URL_SAFE), "UTF-8"));
        } catch (JSONException e) {
            throw new IOException("bad token", e);
        }
        URL url = new URL(policy.optString("upHost") + "?key=" + URLEncoder.encode(key, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "UpToken " + token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(bytes);
        }
        if (connection.getResponseCode() != 200) {
            throw new IOException("upload answered " + connection.getResponseCode());
        }
        connection.disconnect();
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    /** Qiniu's etag: SHA-1 of the bytes (up to 4 MB) or of the 4 MB blocks' SHA-1s, after a 0x16/0x96 byte, url-safe base64. */
    static String etag(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] digest;
            byte prefix;
            if (data.length <= BLOCK_SIZE) {
                prefix = 0x16;
                digest = sha1.digest(data);
            } else {
                prefix = (byte) 0x96;
                ByteArrayOutputStream blocks = new ByteArrayOutputStream();
                for (int off = 0; off < data.length; off += BLOCK_SIZE) {
                    byte[] block = Arrays.copyOfRange(data, off, Math.min(data.length, off + BLOCK_SIZE));
                    blocks.write(MessageDigest.getInstance("SHA-1").digest(block));
                }
                digest = sha1.digest(blocks.toByteArray());
            }
            byte[] out = new byte[1 + digest.length];
            out[0] = prefix;
            System.arraycopy(digest, 0, out, 1, digest.length);
            return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
