/*
 * Drives one VideoView for a BaseActivity and moves that single player between containers. Each
 * startPlay releases the current playback, detaches the view from its old parent, sets the new
 * URL, inserts the view at index 0 of the target container and starts it. The adapter overloads
 * also attach the item's tiktokView to the TikTokController and store the item for the getters.
 * Registered as an application-wide lifecycle callback, it pauses, resumes and releases the player
 * as its own activity does. onDestroyed releases the player and unregisters the callback.
 */
package com.cyvero.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvero.common.adapter.PreviewVideoAdapter;
import com.cyvero.common.adapter.ShowVideoAdapter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.bean.main.bean.PreviewBodyBean;
import com.cyvero.common.databinding.ItemPostVideoBinding;
import com.cyvero.common.databinding.ItemPreviewVideoBinding;
import com.cyvero.common.util.video.ProgressManagerImpl;
import com.cyvero.common.util.video.TikTokController;
import com.cyvero.common.util.video.Utils;
import com.cyvero.common.util.video.cache.PreloadManager;
import com.cyvero.common.view.TikTokView;

import xyz.doikki.videoplayer.player.ProgressManager;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayerActivityControl implements Application.ActivityLifecycleCallbacks
{
    /**
     * Owning activity; lifecycle events are matched against it, and it supplies the Application
     * for registration.
     */
    private final BaseActivity mContext;
    private TikTokController mController;
    private VideoView mVideoView;
    private int mCurPos;
    protected ProgressManager mProgressManager;

    public VideoPlayerActivityControl(BaseActivity context)
    {
        mContext = context;
        init();
    }

    private void init()
    {
        initVideo();
        initLife();
    }

    /**
     * Builds the one player this object reuses, so cropping to fill, looping and the
     * ProgressManagerImpl apply to every later URL.
     */
    private void initVideo()
    {
        mVideoView = new VideoView(mContext);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        mVideoView.setLooping(true);
        mController = new TikTokController(mContext);
        mVideoView.setVideoController(mController);

        mVideoView.setProgressManager(new ProgressManagerImpl());
    }

    public void setVoiceMuteState( boolean isMute){
        // Ignored after videoRelease has cleared mVideoView.
        if (mVideoView==null){
            return;
        }
        mVideoView.setMute(isMute);
    }

    public void startPlay(String videoUrl, FrameLayout mPlayerContainer)
    {
        // Releasing before detaching stops the previous source, since the same VideoView moves to
        // each new container.
        mVideoView.release();
        Utils.removeViewFormParent(mVideoView);
        KLog.i("startPlay: " + "position: " + "  url: " + videoUrl);

        mVideoView.setUrl(videoUrl);
        // Index 0 places the player beneath the container's other children, so overlays stay drawn
        // on top.
        mPlayerContainer.addView(mVideoView, 0);
        mVideoView.start();
    }
public void startPlay(String videoUrl, FrameLayout mPlayerContainer,TikTokView mTikTokView){
    mVideoView.release();
    Utils.removeViewFormParent(mVideoView);
    KLog.i("startPlay: " + "position: " + "  url: " + videoUrl);

    mVideoView.setUrl(videoUrl);
    // Adds mTikTokView to the controller as a control component before playback starts.
    mController.addControlComponent(mTikTokView, true);
    mPlayerContainer.addView(mVideoView, 0);
    mVideoView.start();
}
    public void startPlay(int position, ShowVideoAdapter showVideoAdapter)
    {
        // Returns without playing for a position past the end, a null item, or a released player.
        if (showVideoAdapter.getItems().size()<=position)
        {
            return;
        }
        if ( showVideoAdapter.getItems().get(position)==null){
            return;
        }
        if (mVideoView==null)
        {
            return;
        }
        // Stored before playback so getLocalNearVideoData returns the item now playing.
        localNearVideoData= showVideoAdapter.getItems().get(position);
        // The binding found for this item supplies both the tiktokView control component and the
        // playerContainer.
        ItemPostVideoBinding itemBindDing = showVideoAdapter.getItemBindDing(showVideoAdapter.getItems().get(position)) ;
        mVideoView.release();
        Utils.removeViewFormParent(mVideoView);
        // The item's getCertVideoUrl is passed through PreloadManager.getPlayUrl, and the returned
        // URL is the one played.
        String videoUrl = PreloadManager.getInstance(mContext).getPlayUrl(showVideoAdapter.getItems().get(position).getCertVideoUrl());
        KLog.i("startPlay: " + "position: " + position + "  url: " + videoUrl);

        mVideoView.setUrl(videoUrl);
        mController.addControlComponent(itemBindDing.tiktokView, true);
        itemBindDing.playerContainer.addView(mVideoView, 0);
        mVideoView.start();
        mCurPos = position;
    }
    /**
     * Item last played by the PreviewVideoAdapter overload; null until that overload plays one.
     */
    private  PreviewBodyBean localPreviewVideoData;
    /**
     * Same flow as the ShowVideoAdapter overload, for PreviewBodyBean items and
     * ItemPreviewVideoBinding.
     */
    public void startPlay(int position, PreviewVideoAdapter showVideoAdapter)
    {
        if (showVideoAdapter.getItems().size()<=position)
        {
            return;
        }
        if ( showVideoAdapter.getItems().get(position)==null){
            return;
        }
        if (mVideoView==null)
        {
            return;
        }
        localPreviewVideoData= showVideoAdapter.getItems().get(position);
        ItemPreviewVideoBinding itemBindDing = showVideoAdapter.getItemBindDing(showVideoAdapter.getItems().get(position)) ;
        mVideoView.release();
        Utils.removeViewFormParent(mVideoView);
        String videoUrl = PreloadManager.getInstance(mContext).getPlayUrl(showVideoAdapter.getItems().get(position).getCertVideoUrl());
        KLog.i("startPlay: " + "position: " + position + "  url: " + videoUrl);

        mVideoView.setUrl(videoUrl);
        mController.addControlComponent(itemBindDing.tiktokView, true);
        itemBindDing.playerContainer.addView(mVideoView, 0);
        mVideoView.start();
        mCurPos = position;
    }

    private void initLife()
    {
        // Unregistering first keeps a repeated call from adding this object twice, which would
        // deliver each pause and resume twice.
        mContext.getApplication().unregisterActivityLifecycleCallbacks(this);
        mContext.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public void videoPause()
    {
        if (mVideoView!=null)
        {
            mVideoView.pause();
        }
    }

    public void videoResume()
    {
        if (mVideoView!=null)
        {
            mVideoView.resume();
        }
    }

    /**
     * Afterwards the null-checked methods and the adapter overloads of startPlay return without
     * acting.
     */
    public void videoRelease()
    {
        if (mVideoView!=null)
        {
            mVideoView.release();
            mVideoView = null;
            mController = null;
        }
    }

    /**
     * Unlike videoRelease, keeps mVideoView set; unregistering stops the application from
     * delivering further activity events here.
     */
    public void onDestroyed()
    {
        if (mVideoView!=null)
        {
            mVideoView.release();
        }
        mContext.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState)
    {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity)
    {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity)
    {
        // Callbacks arrive for every activity in the application, so only the owning activity's
        // events touch the player.
        if (activity == mContext && mVideoView!=null)
        {
            mVideoView.resume();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity)
    {
        if (activity == mContext && mVideoView!=null)
        {
            mVideoView.pause();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity)
    {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState)
    {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity)
    {
        // Releases the player, but the callback stays registered until onDestroyed runs.
        if (activity == mContext && mVideoView!=null)
        {
            mVideoView.release();
        }
    }

    public PreviewBodyBean getLocalPreviewVideoData()
    {
        return localPreviewVideoData;
    }

    public NearBodyBean getLocalNearVideoData()
    {
        return localNearVideoData;
    }

    /**
     * Item last played by the ShowVideoAdapter overload; null until then.
     */
    private NearBodyBean localNearVideoData;
}
