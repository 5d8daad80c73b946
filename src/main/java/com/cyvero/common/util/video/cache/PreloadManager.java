/*
 * Downloads feed videos ahead of playback into a video-cache folder, one at a time on a single
 * daemon thread. addPreloadTask queues one download per address, and getPlayUrl hands out the
 * finished file or the original address. Each task removes itself from the shared task map when it
 * ends. The map is guarded by the instance lock, while each task's cancel flag and connection are
 * volatile so a cancel reaches the worker thread. Files are named by the MD5 of their address.
 */
package com.cyvero.common.util.video.cache;

import android.content.Context;
import android.text.TextUtils;

import com.cyvero.common.util.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 视频预加载：列表绑定条目时登记地址(addPreloadTask)，后台把视频下载到缓存目录；
 * 播放时 getPlayUrl 给出已下载完的本地文件，没下载完就给原地址(边下边播)。
 */
public class PreloadManager
{
    private static final String TAG = "PreloadManager";
    /**
     * 超过这个大小的视频不预加载
     */
    private static final long MAX_VIDEO_SIZE = 50L * 1024 * 1024;
    /**
     * 缓存目录里最多保留的视频个数
     */
    private static final int MAX_CACHE_FILES = 30;
    /**
     * Connect and read timeouts in milliseconds, 15 seconds each.
     */
    private static final int TIMEOUT = 15000;

    private static PreloadManager sPreloadManager;

    private final File mCacheDir;
    /**
     * Tasks keyed by raw address that are queued or downloading; guarded by this instance's lock.
     */
    private final LinkedHashMap<String, PreloadTask> mPreloadTasks = new LinkedHashMap<>();
    /**
     * A single thread runs downloads in the order they were registered.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, TAG);
        thread.setDaemon(true);
        return thread;
    });

    private PreloadManager(Context context)
    {
        mCacheDir = new File(context.getCacheDir(), "video-cache");
    }

    public static synchronized PreloadManager getInstance(Context context)
    {
        if (sPreloadManager == null)
        {
            // The application context is kept so the singleton does not hold on to an activity.
            Context appContext = context.getApplicationContext();
            sPreloadManager = new PreloadManager(appContext != null ? appContext : context);
        }
        return sPreloadManager;
    }

    /**
     * 登记一个预加载任务
     *
     * @param rawUrl   原始视频地址
     * @param position 条目在列表中的位置
     */
    public synchronized void addPreloadTask(String rawUrl, int position)
    {
        // Non-http addresses, addresses already queued and addresses already cached are ignored,
        // so binding the same item again starts no second download.
        if (!isHttpUrl(rawUrl) || mPreloadTasks.containsKey(rawUrl) || getCacheFile(rawUrl).exists())
        {
            return;
        }
        PreloadTask task = new PreloadTask(rawUrl, position);
        mPreloadTasks.put(rawUrl, task);
        mExecutorService.execute(task);
    }

    /**
     * 取消所有预加载任务(已下载完的文件保留)
     */
    public synchronized void removeAllPreloadTask()
    {
        for (PreloadTask task : mPreloadTasks.values())
        {
            task.cancel();
        }
        mPreloadTasks.clear();
    }

    /**
     * 播放地址：已预加载完成时是本地文件，否则是原地址；正在进行的同一地址的预加载会停下，免得和播放抢网速
     */
    public synchronized String getPlayUrl(String rawUrl)
    {
        if (TextUtils.isEmpty(rawUrl))
        {
            return rawUrl;
        }
        // The task leaves the map before it is canceled, so a later addPreloadTask for the same
        // address can queue a fresh download while the file is still missing.
        PreloadTask task = mPreloadTasks.remove(rawUrl);
        if (task != null)
        {
            task.cancel();
        }
        File file = getCacheFile(rawUrl);
        if (file.exists())
        {
            // Touching the file's time marks it as recently used, so trimCache deletes it last.
            file.setLastModified(System.currentTimeMillis());
            return file.getAbsolutePath();
        }
        return rawUrl;
    }

    private synchronized void onTaskFinished(PreloadTask task)
    {
        // Removes the entry only if it is still this task, since getPlayUrl may have removed it
        // and addPreloadTask may have put a new task under the same address.
        if (mPreloadTasks.get(task.mRawUrl) == task)
        {
            mPreloadTasks.remove(task.mRawUrl);
        }
    }

    private static boolean isHttpUrl(String url)
    {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    private File getCacheFile(String rawUrl)
    {
        return new File(mCacheDir, md5(rawUrl));
    }

    private static String md5(String s)
    {
        try
        {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest)
            {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        }
        catch (Exception e)
        {
            return String.valueOf(s.hashCode());
        }
    }

    /**
     * 缓存的视频太多时删掉最久没用的
     */
    private void trimCache()
    {
        // Unfinished .tmp files are neither counted nor deleted. With 33 finished files, the 3
        // with the oldest modification times are removed, leaving 30.
        File[] files = mCacheDir.listFiles((dir, name) -> !name.endsWith(".tmp"));
        if (files == null || files.length <= MAX_CACHE_FILES)
        {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (int i = 0; i < files.length - MAX_CACHE_FILES; i++)
        {
            files[i].delete();
        }
    }

    private class PreloadTask implements Runnable
    {
        private final String mRawUrl;
        private final int mPosition;
        private volatile boolean mIsCanceled;
        private volatile HttpURLConnection mConnection;

        PreloadTask(String rawUrl, int position)
        {
            mRawUrl = rawUrl;
            mPosition = position;
        }

        /**
         * Disconnecting the open connection makes a read blocked on it fail at once instead of
         * waiting for its timeout.
         */
        void cancel()
        {
            mIsCanceled = true;
            HttpURLConnection connection = mConnection;
            if (connection != null)
            {
                connection.disconnect();
            }
        }

        @Override
        public void run()
        {
            // A task canceled while still queued skips its download but still clears its map
            // entry.
            if (!mIsCanceled)
            {
                download();
            }
            onTaskFinished(this);
        }

        private void download()
        {
            File file = getCacheFile(mRawUrl);
            // Data is written to a .tmp file and renamed only when complete, so a canceled, failed
            // or oversized download never appears under the cache file's name.
            File tmp = new File(mCacheDir, file.getName() + ".tmp");
            boolean done = false;
            try
            {
                if (!mCacheDir.exists() && !mCacheDir.mkdirs())
                {
                    return;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(mRawUrl).openConnection();
                mConnection = connection;
                connection.setConnectTimeout(TIMEOUT);
                connection.setReadTimeout(TIMEOUT);
                // A non-200 answer or a declared length over 50 MB ends the task; an unknown
                // length (-1) passes and is checked while reading.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK
                        || connection.getContentLengthLong() > MAX_VIDEO_SIZE)
                {
                    return;
                }
                long total = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tmp))
                {
                    byte[] buffer = new byte[8192];
                    int len;
                    // The loop stops when cancel is set, and returns once more than 50 MB has
                    // arrived, leaving the partial .tmp file for finally to delete.
                    while (!mIsCanceled && (len = in.read(buffer)) != -1)
                    {
                        total += len;
                        if (total > MAX_VIDEO_SIZE)
                        {
                            return;
                        }
                        out.write(buffer, 0, len);
                    }
                }
                // Only a download that was not canceled and received data is renamed into place,
                // and trimCache runs after each new file.
                if (!mIsCanceled && total > 0 && tmp.renameTo(file))
                {
                    done = true;
                    KLog.d(TAG, "预加载成功 position: " + mPosition + " url: " + mRawUrl);
                    trimCache();
                }
            }
            catch (Exception e)
            {
                if (!mIsCanceled)
                {
                    KLog.d(TAG, "预加载失败 position: " + mPosition + " url: " + mRawUrl + " " + e);
                }
            }
            finally
            {
                // done is set only after a rename, so every other exit deletes the temporary file;
                // the connection is then closed and cleared in all cases.
                if (!done)
                {
                    tmp.delete();
                }
                HttpURLConnection connection = mConnection;
                if (connection != null)
                {
                    connection.disconnect();
                }
                mConnection = null;
            }
        }
    }
}
