/*
 * Plays one post's video full screen and lets its owner hide, show or delete the post, or confirm
 * a recorded video for upload. initData decodes the post from the ARouterConfig.PostData JSON
 * extra into postListBean and binds it. initView then picks which controls to show from the post's
 * local and auth flags and starts playback through VideoPlayerActivityControl, which init creates
 * from context. Visibility and delete changes go through WebService.modifyPostState with
 * PublicStatusView status ordinals, and the confirm button hands the video back to
 * ProfileVideoActivity. The player is released in onDestroy.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.ActivityManager;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.common.util.VideoPlayerActivityControl;
import com.cyvero.common.view.PublicStatusView;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivityShowVideoBinding;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/oops/showVideoActivity")
public class showVideoActivity extends BaseActivity {
    private ActivityShowVideoBinding binding;
    private VideoPlayerActivityControl mPlayerControl;
    /**
     * Starts as an empty bean so initView and the click handlers still work when no PostData extra
     * is passed.
     */
    private PostListBean postListBean = new PostListBean();

    @Override
    protected View layoutView() {
        binding = ActivityShowVideoBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // A non-local post shows its current visibility: a private post maps to
        // PUBLIC_STATUS_HIDE, otherwise PUBLIC_STATUS_OPEN.
        if (!postListBean.isLocal()) {
            binding.publicView.setShowStyle(postListBean.isWhetherPrivate() ? PublicStatusView.PublicStatus.PUBLIC_STATUS_HIDE.ordinal() : PublicStatusView.PublicStatus.PUBLIC_STATUS_OPEN.ordinal());
        } else {
            // A local video swaps the back arrow for a close button in the right slot and hides
            // the visibility and delete controls.
            binding.title.ivRightControl.setImageResource(R.mipmap.ic_show_video_close);
            binding.title.rlRightControl.setVisibility(View.VISIBLE);
            binding.title.back.setVisibility(View.INVISIBLE);
            binding.publicView.setVisibility(View.INVISIBLE);
            binding.clDel.setVisibility(View.INVISIBLE);
        }
        // The auth check runs after the local branch and overrides it: for a post that is both
        // local and auth, back becomes visible again, the right control is hidden and the upload
        // row is shown.
        if (!postListBean.isAuth()) {
            binding.rlUpload.setVisibility(View.INVISIBLE);
        } else {
            binding.rlUpload.setVisibility(View.VISIBLE);
            binding.title.back.setVisibility(View.VISIBLE);
            binding.title.rlRightControl.setVisibility(View.INVISIBLE);
        }
        startVideo(postListBean.getVideoUrl());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mPlayerControl = new VideoPlayerActivityControl(context);
    }

    @Override
    public void initData() {
        super.initData();
        String dataJson = getIntent().getStringExtra(ARouterConfig.PostData);
        if (dataJson != null) {
            postListBean = GsonUtil.GsonToBean(dataJson, PostListBean.class);
            binding.setData(postListBean);
        }
    }

    public void startVideo(String Url) {
        // Without a URL neither the cover nor the player is set up.
        if (Url == null) {
            return;
        }
        // The cover is loaded into the iv_thumb view inside tiktokView before playback starts.
        ImageView shot = binding.tiktokView.findViewById(R.id.iv_thumb);
        GlideUtil.loadImageNoDefault(context, postListBean.getVideoCoverUrl(), shot);
        KLog.d(TAG, "VideoUrl" + Url);
        mPlayerControl.startPlay(Url, binding.playerContainer, binding.tiktokView);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.title.back.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // For an auth post, leaving also closes RecordActivity if ActivityManager still
                // holds it, so the user does not land back on that screen.
                finish();
                if (postListBean.isAuth()) {
                    if (ActivityManager.getInstance().isCreateActivity("RecordActivity")) {
                        ActivityManager.getInstance().getActivity("RecordActivity").finish();
                    }
                }

            }
        });
        binding.title.rlRightControl.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();

            }
        });
        binding.clDel.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Opens a confirm dialog from layout_del_video sized 276 by 245 dp, converted to
                // pixels; only onConfirm starts the delete request.
                context.showConfirmDialog(R.layout.layout_del_video, DpUtils.Dp2Px(context, 276), DpUtils.Dp2Px(context, 245), new OnPublicClickListener() {
                    @Override
                    public void onCancel() {
                        hideConfirmDialog();
                    }

                    @Override
                    public void onConfirm() {
                        hideConfirmDialog();
                        ToastUtil.showTestToast(context, "删除成功");
                        delPublicStates();
                    }

                }, null);


            }
        });
        binding.publicView.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Toggles: a hidden post is requested as open, anything else as hidden.
                if (binding.publicView.getShowStyle() == PublicStatusView.PublicStatus.PUBLIC_STATUS_HIDE.ordinal()) {
                    changePublicStates(PublicStatusView.PublicStatus.PUBLIC_STATUS_OPEN.ordinal());
                } else {
                    changePublicStates(PublicStatusView.PublicStatus.PUBLIC_STATUS_HIDE.ordinal());
                }
            }
        });
        binding.ivOk.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Does nothing unless ProfileVideoActivity is already created. The video path and
                // caption are stored in AppData, FLAG_ACTIVITY_REORDER_TO_FRONT brings the
                // existing ProfileVideoActivity forward instead of starting a new one, this screen
                // closes, and AUTH_START_UPLOAD is posted on EventBus.
                if (ActivityManager.getInstance().isCreateActivity("ProfileVideoActivity")) {
                    AppData.setRegVideoPath(postListBean.getVideoUrl());
                    AppData.setRegVideoContent(binding.tvText.getText().toString());
                    ARouter.getInstance().build("/login/oops/ProfileVideoActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            .navigation(context);
                    context.finish();
                    EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.AUTH_START_UPLOAD));
                }
            }
        });
        binding.ivReset.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
    }

    private void changePublicStates(int showStyle) {
        showLoading();
        // showStyle is sent as the new state; publicView and the toast change only in onSuccess,
        // and the loading view shown just before is hidden in onFinished.
        WebService.getInstance().modifyPostState(postListBean.getPostsId(), showStyle, new WebService.CallBack() {
            @Override
            public void onSuccess(Object body, String msg, int code) {
                // Stops when the activity is gone or no longer alive before touching views.
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                if (showStyle == PublicStatusView.PublicStatus.PUBLIC_STATUS_OPEN.ordinal()) {
                    ToastUtil.showShortCenterView(context, getString(R.string.main_post_open));
                } else {
                    ToastUtil.showShortCenterView(context, getString(R.string.main_post_hide));
                }
                binding.publicView.setShowStyle(showStyle);

            }

            @Override
            public void onFinished() {
                super.onFinished();
                hideLoading();
            }
        });
    }

    private void delPublicStates() {
        // Sends PUBLIC_STATUS_DEL as the new state and closes the screen in onSuccess if the
        // activity is still alive.
        WebService.getInstance().modifyPostState(postListBean.getPostsId(), PublicStatusView.PublicStatus.PUBLIC_STATUS_DEL.ordinal(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object body, String msg, int code) {
                if (context == null) {
                    return;
                }
                if (!context.isAlive()) {
                    return;
                }
                finish();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                hideLoading();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player; the null check covers a destroy before init created it.
        if (mPlayerControl != null) {
            mPlayerControl.onDestroyed();
        }
    }
}
