/*
 * Plays one card of the home feed at a time. startPlay checks the position, releases and detaches
 * the previous player, then stops early for ads or unbound cards. Otherwise it starts the card's
 * video in the card's container and keeps the view the base class placed there. Each started card
 * raises the stored look count and posts CHECK_LOOK_NUM. The lifecycle overrides pass on only
 * events for the host fragment's activity, and a resume is passed on only while the fragment is
 * visible.
 */
package com.cyvero.common.util;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.cyvero.common.adapter.ShowHomeVideoAdapter;
import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.databinding.ItemPostVideoBinding;
import com.cyvero.common.util.video.Utils;
import com.cyvero.common.util.video.cache.PreloadManager;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * VideoPlayerActivityControl 用在首页视频流(宿主是 Fragment)：播放 ShowHomeVideoAdapter 的一张卡片，
 * 只跟随宿主 Activity 的暂停/继续/销毁，每播放一张卡片记一次观看(KeyLookNum)并检查免费次数(事件108)。
 */
public class VideoPlayerControl extends VideoPlayerActivityControl
{
    private final BaseFragment mFragment;
    /** the base class's player, taken from the card it was put in */
    private VideoView mVideoView;
    private NearBodyBean localVideoData;

    public VideoPlayerControl(BaseFragment context)
    {
        super(context.getBaseActivity());
        mFragment = context;
    }

    public void startPlay(int position, ShowHomeVideoAdapter showVideoAdapter, BaseVideoView.OnStateChangeListener onStateChangeListener)
    {
        // A bad position or a null entry leaves the current player playing.
        if (position < 0 || showVideoAdapter.getItems().size() <= position || showVideoAdapter.getItems().get(position) == null)
        {
            return;
        }
        NearBodyBean bean = showVideoAdapter.getItems().get(position);
        ItemPostVideoBinding itemBindDing = showVideoAdapter.getItemBindDing(bean);
        // Set before the ad check, so getLocalVideoData reports the selected card even when
        // nothing plays for it.
        localVideoData = bean;
        if (mVideoView != null)
        {
            // Released before any early return, so moving onto an ad stops the previous video.
            mVideoView.release();
            Utils.removeViewFormParent(mVideoView);
        }
        if (bean.isAds() || itemBindDing == null)
        {
            //广告条目不播放视频
            return;
        }
        startPlay(PreloadManager.getInstance(mFragment.requireContext()).getPlayUrl(bean.getCertVideoUrl()), itemBindDing.playerContainer, itemBindDing.tiktokView);
        // Assumes the base startPlay put the player as the container's first child.
        mVideoView = (VideoView) itemBindDing.playerContainer.getChildAt(0);
        if (onStateChangeListener != null)
        {
            mVideoView.setOnStateChangeListener(onStateChangeListener);
        }
        // Read and written back through MVUtils: a stored 3 becomes 4, and the CHECK_LOOK_NUM
        // receiver reads it from there.
        MVUtils.put(AppConfig.UserConfig.getKeyLookNum(), MVUtils.getInt(AppConfig.UserConfig.getKeyLookNum(), 0) + 1);
        EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.CHECK_LOOK_NUM));
    }

    /**
     * @return 是否正在播放
     */
    public boolean getPlayState()
    {
        return mVideoView != null && mVideoView.isPlaying();
    }

    public NearBodyBean getLocalVideoData()
    {
        return localVideoData;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity)
    {
        // A hidden fragment's feed is not resumed, even when its activity is.
        if (activity == mFragment.getActivity() && mFragment.getUserVisibleHint())
        {
            super.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity)
    {
        if (activity == mFragment.getActivity())
        {
            super.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity)
    {
        if (activity == mFragment.getActivity())
        {
            super.onActivityDestroyed(activity);
        }
    }
}
