/*
 * downloadList reads the gift list back from AppData instead of taking it from the response, so it
 * works from whatever list was saved last. An AtomicBoolean allows only one download pass to run
 * at a time. Each file is written to a .tmp sibling and renamed into place only when complete,
 * which is why a non-empty .svga counts as finished.
 */
package com.cyvero.common.util;

import android.text.TextUtils;

import com.cyvero.common.bean.common.GiftListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the gift catalogue and the gifts' SVGA animations on the device: fetches the gift list from the server, saves it
 * (AppData.setGiftList, and each gift under its id, as VcGiftManage looks it up), then downloads each gift into
 * AppConfig.giftRootPath as &lt;name&gt;.svga when it is not there yet.
 */
public class GiftDownLoadManage {

    /**
     * All behaviour is in static methods, so this instance holds no state.
     */
    public static final GiftDownLoadManage INSTANCE = new GiftDownLoadManage();

    private static final String TAG = "GiftDownLoadManage";

    /**
     * True while a download pass runs; it is cleared in a finally block, so a pass that fails does
     * not block later ones.
     */
    private static final AtomicBoolean running = new AtomicBoolean(false);

    private GiftDownLoadManage() {
    }

    /** Fetches and saves the gift list, then downloads, on a background thread, the gift files that are missing. */
    public static void initList() {
        WebService.getInstance().getGiftList(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                // Saves the raw response text, which downloadList parses again.
                AppData.setGiftList(data.toString());
                for (GiftListBean gift : GsonUtil.jsonToList(data.toString(), GiftListBean.class)) {
                    // Each gift is also stored as JSON under its id; a later gift with the same id
                    // overwrites the earlier one.
                    MVUtils.put(String.valueOf(gift.getId()), GsonUtil.GsonString(gift));
                }
            }

            @Override
            public void onFinished() {
                downloadList();
            }
        });
    }

    private static void downloadList() {
        String json = AppData.getGiftList();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<GiftListBean> gifts = GsonUtil.jsonToList(json, GiftListBean.class);
        // compareAndSet lets only one caller start a pass; a call made while a pass is running
        // returns without queuing another.
        if (gifts == null || gifts.isEmpty() || !running.compareAndSet(false, true)) {
            return;
        }
        ThreadUtil.runInThread(() -> {
            try {
                File dir = new File(AppConfig.giftRootPath);
                // A directory that can't be made ends the pass; the finally block still resets
                // running.
                if (!dir.exists() && !dir.mkdirs()) {
                    KLog.e(TAG, "can't make " + dir);
                    return;
                }
                for (GiftListBean gift : gifts) {
                    // A gift without a name or URL can't be saved or fetched, so it is skipped.
                    if (gift == null || TextUtils.isEmpty(gift.getName()) || TextUtils.isEmpty(gift.getFileUrl())) {
                        continue;
                    }
                    File file = new File(dir, gift.getName() + ".svga");
                    // A file with this name that is already on disk is not fetched again, even
                    // when the gift's URL has changed; an empty file is downloaded again.
                    if (file.exists() && file.length() > 0) {
                        continue;
                    }
                    try {
                        download(gift.getFileUrl(), file);
                    } catch (IOException e) {
                        KLog.e(TAG, "download " + gift.getFileUrl() + " failed: " + e);
                    }
                }
            } finally {
                running.set(false);
            }
        });
    }

    private static void download(String url, File file) throws IOException {
        // Bytes go to name.svga.tmp, so a partial download never appears under the final name that
        // the skip check trusts.
        File temp = new File(file.getPath() + ".tmp");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Waits up to 15 s to connect and up to 30 s for each read.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            // Any final status other than 200 counts as a failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // renameTo reports failure by returning false instead of throwing, hence the explicit
            // check.
            if (!temp.renameTo(file)) {
                throw new IOException("can't move " + temp + " to " + file);
            }
        } finally {
            connection.disconnect();
            // After a successful rename the temp file no longer exists; on any failure this
            // removes the partial file.
            if (temp.exists()) {
                temp.delete();
            }
        }
    }
}
