/*
 * Pages through a list of VideoBean entries in a ViewPager, inflating item_user_img for each page.
 * Image pages load the portrait into iv_pic. Video pages preload the URL, then move one shared
 * VideoView and TikTokController into that page's player container and start playback. Because the
 * player lives in adapter fields rather than in the pages, each video page instantiated tears down
 * the previous player. videoPause, videoResume and videoRelease act on whichever player was
 * created last.
 */
package com.cyvero.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.main.bean.VideoBean;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.video.TikTokController;
import com.cyvero.common.util.video.Utils;
import com.cyvero.common.util.video.cache.PreloadManager;
import com.cyvero.common.view.TikTokView;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class UserImgAdapter extends PagerAdapter {
    private Context mContext;
    private List<VideoBean> mData;

    @Override
    public int getCount() {
        // The list must not be null, as its size is read directly.
        return mData.size();
    }

    public UserImgAdapter(Context context, List<VideoBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself, so an identity comparison is enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only removes the page view; the shared player is not released here.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.item_user_img, null);
        ImageView user_img = view.findViewById(R.id.iv_pic);
        TextView icon = view.findViewById(R.id.tv_text);
        FrameLayout mPlayerContainer = view.findViewById(R.id.player_container);
        TikTokView tikTokView = view.findViewById(R.id.tiktok_view);
        // 加载封面
        ImageView mThumb = tikTokView.findViewById(R.id.iv_thumb);
        VideoBean bean = mData.get(position);
        // Order matters here: the old player is released and nulled, a fresh one is built, and
        // only then is it started in this page, since startPlay needs a non-null player.
        if (bean.isVideo()) {
            // The preload is always queued at position 0, whatever the page index.
            PreloadManager.getInstance(BaseApplication.getContext()).addPreloadTask(bean.getVideoUrl(), 0);
            mPlayerContainer.setVisibility(View.VISIBLE);
            videoRelease();
            initVideo();
            startPlay(bean.getVideoUrl(), mPlayerContainer, tikTokView);
            GlideUtil.loadImageNoDefault(mContext, bean.getVideoCoverUrl(), mThumb);
        } else {
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            mPlayerContainer.setVisibility(View.INVISIBLE);
            GlideUtil.loadCacheHeadImg(mContext, bean.getPortrait(), user_img, Priority.HIGH);
        }
        container.addView(view);
        return view;
    }

    private VideoView mVideoView;

    private void initVideo() {
        // Each call builds a new player and controller and replaces both fields; startPlay relies
        // on them being set.
        mVideoView = new VideoView(mContext);
        mVideoView.setScreenScaleType(5);
        //设置循环播放
        mVideoView.setLooping(true);
        mController = new TikTokController(mContext);
        mVideoView.setVideoController(mController);
    }

    private TikTokController mController;

    /**
     * 开始播放
     *
     * @param videoUrlo      视频url
     * @param playerContainer 容器
     */
    public void startPlay(String videoUrlo, FrameLayout playerContainer, TikTokView tikTokView) {
        //把VideoView从父布局中移除
        mVideoView.release();
        // Releasing and detaching first lets the same VideoView be added to a new container, since
        // a view can have only one parent.
        Utils.removeViewFormParent(mVideoView);
        String playUrl = PreloadManager.getInstance(BaseApplication.getContext()).getPlayUrl(videoUrlo);
        KLog.i("startPlay: position:   url: " + playUrl);
        mVideoView.setUrl(playUrl);
        // The page's TikTokView is registered with the controller before the player is added at
        // index 0 of the container, beneath its other children, and started.
        mController.addControlComponent(tikTokView, true);
        //将VideoView添加到PlayerContainer中
        playerContainer.addView(mVideoView, 0);
        mVideoView.start();
    }

    /**
     * Does nothing when no player exists, such as before any video page or after videoRelease.
     */
    public void videoPause() {
        if (mVideoView != null)
            mVideoView.pause();
    }

    public void videoResume() {
        if (mVideoView != null)
            mVideoView.resume();
    }

    /**
     * Nulling both fields makes pause and resume do nothing until the next video page creates a
     * new player.
     */
    public void videoRelease() {
        if (mVideoView != null) {
            mVideoView.release();
            mVideoView = null;
            mController = null;
        }
    }

    /**
     * Only swaps the list reference; the caller must notify the pager for getCount and the pages
     * to reflect the new list.
     */
    public void setmData(List<VideoBean> mData) {
        this.mData = mData;
    }

}
