/*
 * Hosts the video feed and hands loading and playback to a VideoModel, built in initView over the
 * data-bound VideoViewModel. Playback is paused and resumed from three sources: visibility hints,
 * the fragment's own onPause/onResume, and EventBus events. All three go through pauseVideo and
 * resumeVideo, whose paused flag makes controlVideo run only on a real change. The report button
 * passes the current video's user to ShopUtil's user control, and its callback blocks that user
 * through the model. EventBus is registered in layoutView and unregistered in onDestroy, where the
 * model is also released.
 */
package com.cyvero.main.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cyvero.common.base.BaseFragment;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ShopUtil;
import com.cyvero.common.view.EmptyView;
import com.cyvero.main.R;
import com.cyvero.main.databinding.FmVideoBinding;
import com.cyvero.main.model.VideoModel;
import com.cyvero.main.model.VideoViewControl;
import com.cyvero.main.model.VideoViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "Active" sub-tab of HomeFragment: the vertical feed of users' videos, run by VideoModel.
 * Events: 108 checks the free look quota, 111/112 (HomeActivity paused/resumed) pause/resume the video.
 */
public class VideoFragment extends BaseFragment {

    private FmVideoBinding binding;
    private VideoModel model;
    public VideoViewControl viewControl;
    public EmptyView mEmptyView;
    /** Whether the model's video was paused by this fragment (so pause/resume reach it once each). */
    private boolean paused;

    @Override
    protected View layoutView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FmVideoBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mEmptyView = new EmptyView(binding.getRoot(), R.mipmap.no_data_video_list, getString(R.string.no_data_video));
        viewControl = new VideoViewControl(getBaseActivity());
        // The view model is scoped to the fragment, not to its view.
        VideoViewModel viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        binding.setModel(viewModel);
        // Using the view's lifecycle owner makes the bound LiveData stop updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The model is built last because it takes the bound view model and the binding.
        model = new VideoModel(viewModel, VideoFragment.this, binding);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.ivSearchConfig.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                model.showSearchConfig();
            }
        });
        //拉黑/举报当前视频的用户
        binding.ivReport.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                String userId = model.getLocalVideoData().getUserId();
                // With no user id there is no current video to act on, so nothing is shown.
                if (userId == null || userId.length() <= 0) {
                    return;
                }
                ShopUtil.getInstance().showUserControl(userId, getBaseActivity(),
                        s -> model.blockUser(), model.getLocalVideoData().isFriend(), model.getLocalVideoData().getNickName());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean eventBusBean) {
        // Events can arrive before initView has built the model, and they are dropped in that
        // case.
        if (eventBusBean == null || model == null) {
            return;
        }
        switch (eventBusBean.getState()) {
            case AppConfig.EventState.CHECK_LOOK_NUM:
                //检查观看次数
                model.checkLookVideo();
                break;
            case AppConfig.EventState.HOME_VIDEO_PAUSE:
                pauseVideo();
                break;
            case AppConfig.EventState.HOME_VIDEO_START:
                resumeVideo();
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the view exists; the null check on model in
        // pauseVideo and resumeVideo covers that case.
        if (isVisibleToUser) {
            resumeVideo();
        } else {
            pauseVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeVideo();
    }

    private void pauseVideo() {
        // Returns when already paused, so controlVideo(false) is sent once per pause even if
        // onPause, a hidden tab and a pause event all arrive.
        if (model == null || paused) {
            return;
        }
        paused = true;
        model.controlVideo(false);
    }

    private void resumeVideo() {
        // Resumes only what this fragment paused, and only while it is visible and resumed.
        // Example: a resume event while another tab shows leaves paused true, so becoming visible
        // later still resumes the video.
        if (model == null || !paused || !getUserVisibleHint() || !isResumed()) {
            return;
        }
        paused = false;
        model.controlVideo(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (model != null) {
            // Runs after unregistering, so no event can reach the model while it is being
            // released.
            model.onModelDestroy();
        }
    }
}
