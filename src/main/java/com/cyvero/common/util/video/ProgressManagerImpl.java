/*
 * Keeps playback positions per video address in a static cache shared by all instances; once it
 * holds 100 entries, the least recently used is dropped first.
 */
package com.cyvero.common.util.video;

import android.text.TextUtils;
import android.util.LruCache;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * 播放进度保存在内存里(最多100条)，同一地址再次播放时从上次的位置继续
 */
public class ProgressManagerImpl extends ProgressManager
{
    private static final LruCache<String, Long> mCache = new LruCache<>(100);

    @Override
    public void saveProgress(String url, long progress)
    {
        if (TextUtils.isEmpty(url))
        {
            return;
        }
        // A progress of 0 removes the entry, and a missing entry reads back as 0, so that video
        // starts from the beginning.
        if (progress == 0)
        {
            mCache.remove(url);
            return;
        }
        mCache.put(url, progress);
    }

    @Override
    public long getSavedProgress(String url)
    {
        if (TextUtils.isEmpty(url))
        {
            return 0;
        }
        Long progress = mCache.get(url);
        return progress == null ? 0 : progress;
    }
}
