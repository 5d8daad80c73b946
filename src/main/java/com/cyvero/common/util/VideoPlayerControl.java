package com.cyvero.common.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cyvero.common.adapter.ShowHomeVideoAdapter;
import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.databinding.ItemPostVideoBinding;
import com.cyvero.common.util.video.ProgressManagerImpl;
import com.cyvero.common.util.video.TikTokController;
import com.cyvero.common.util.video.Utils;
import com.cyvero.common.util.video.cache.PreloadManager;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 与 VideoPlayerActivityControl 相同的播放器封装，宿主是 Fragment(首页视频流)：
 * 跟随 Fragment 的生命周期暂停、继续和释放，列表是 ShowHomeVideoAdapter。
 */
public class VideoPlayerControl implements LifecycleEventObserver
{
    private final BaseFragment mContext;
    private TikTokController mController;
    private VideoView mVideoView;
    private NearBodyBean localVideoData;
    private BaseVideoView.OnStateChangeListener mOnStateChangeListener;
    /**
     * 因宿主进入后台而暂停(回到前台时继续)；页面在前台时自己暂停的(弹窗、切换标签)不会被自动继续
     */
    private boolean mPausedByHost;

    public VideoPlayerControl(BaseFragment context)
    {
        mContext = context;
        init();
    }

    private void init()
    {
        initVideo();
        initLife();
    }

    private void initVideo()
    {
        mVideoView = new VideoView(mContext.requireContext());
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        mVideoView.setLooping(true);
        mController = new TikTokController(mContext.requireContext());
        mVideoView.setVideoController(mController);

        mVideoView.setProgressManager(new ProgressManagerImpl());
    }

    private void initLife()
    {
        mContext.getLifecycle().removeObserver(this);
        mContext.getLifecycle().addObserver(this);
    }

    public void startPlay(int position, ShowHomeVideoAdapter showVideoAdapter, BaseVideoView.OnStateChangeListener onStateChangeListener)
    {
        if (showVideoAdapter.getItems().size() <= position || position < 0)
        {
            return;
        }
        NearBodyBean bean = showVideoAdapter.getItems().get(position);
        if (bean == null)
        {
            return;
        }
        if (mVideoView == null)
        {
            return;
        }
        localVideoData = bean;
        mPausedByHost = false;
        mVideoView.release();
        Utils.removeViewFormParent(mVideoView);
        ItemPostVideoBinding itemBindDing = showVideoAdapter.getItemBindDing(bean);
        if (bean.isAds() || itemBindDing == null)
        {
            //广告条目不播放视频
            return;
        }
        String videoUrl = PreloadManager.getInstance(mContext.requireContext()).getPlayUrl(bean.getCertVideoUrl());
        KLog.i("startPlay: " + "position: " + position + "  url: " + videoUrl);

        if (mOnStateChangeListener != null)
        {
            mVideoView.removeOnStateChangeListener(mOnStateChangeListener);
        }
        mOnStateChangeListener = onStateChangeListener;
        if (onStateChangeListener != null)
        {
            mVideoView.addOnStateChangeListener(onStateChangeListener);
        }
        mVideoView.setUrl(videoUrl);
        mController.addControlComponent(itemBindDing.tiktokView, true);
        itemBindDing.playerContainer.addView(mVideoView, 0);
        mVideoView.start();
    }

    /**
     * @return 是否正在播放
     */
    public boolean getPlayState()
    {
        return mVideoView != null && mVideoView.isPlaying();
    }

    public void videoPause()
    {
        if (mVideoView != null)
        {
            //宿主不在前台时的暂停(如视频在后台准备好开始播放)，回到前台后继续
            mPausedByHost = !mContext.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            mVideoView.pause();
        }
    }

    public void videoResume()
    {
        if (mVideoView != null)
        {
            mVideoView.resume();
        }
    }

    public void onDestroyed()
    {
        if (mVideoView != null)
        {
            mVideoView.release();
        }
        mContext.getLifecycle().removeObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event)
    {
        if (mVideoView == null)
        {
            return;
        }
        switch (event)
        {
            case ON_RESUME:
                if (mPausedByHost)
                {
                    mPausedByHost = false;
                    mVideoView.resume();
                }
                break;
            case ON_PAUSE:
                if (mVideoView.isPlaying())
                {
                    mVideoView.pause();
                    mPausedByHost = true;
                }
                break;
            case ON_DESTROY:
                mVideoView.release();
                break;
            default:
                break;
        }
    }

    public NearBodyBean getLocalVideoData()
    {
        return localVideoData;
    }
}
