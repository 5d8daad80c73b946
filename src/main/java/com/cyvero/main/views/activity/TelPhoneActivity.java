/*
 * Full-screen incoming call display that shows the caller's avatar and name, plays a looping
 * ringtone, animates a wave and blurs the background. The caller comes from a JSON ChatMsgBean
 * passed as an intent extra, and initNetData refreshes the avatar and name from the server by chat
 * id. The screen closes on the decline button, after 30 seconds, or when a CALL_HANGUP event
 * arrives over EventBus; the back key is swallowed. EventBus registration in layoutView is paired
 * with unregistration in onDestroy, which also releases the media player.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Priority;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.PermissionsUtil;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivityTelPhoneBinding;
import com.cyvero.main.util.AgoraImEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;

import eightbitlab.com.blurview.RenderScriptBlur;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/oops/TelPhoneActivity")
public class TelPhoneActivity extends BaseActivity {
    private ActivityTelPhoneBinding binding;
    /**
     * Created in playMusic and stopped, released and nulled in onDestroy, which checks for null
     * first.
     */
    private MediaPlayer androidMediaPlayer;
    private boolean isPermissionPass;

    /**
     * Defaults to an empty bean so calls on it work when no extra is supplied; initData replaces
     * it with the parsed intent payload.
     */
    private ChatMsgBean chatMsgBean = new ChatMsgBean();
    boolean isCall = false;

    @Override
    protected View layoutView() {
        // Registered here and unregistered in onDestroy. Both halves must stay, or EventBus keeps
        // a reference to the finished activity.
        EventBus.getDefault().register(this);
        binding = ActivityTelPhoneBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        if (chatMsgBean != null) {
            // Caller details are shown only when the message's user id differs from the signed-in
            // user's; Objects.equals also treats two null ids as equal.
            if (!Objects.equals(chatMsgBean.getUserId(), AppData.getUserInfo().getUserId())) {
                GlideUtil.loadCacheHeadImg(context, chatMsgBean.getAvatar(), binding.ivCallHead, Priority.HIGH);
                boolean isUn = chatMsgBean.getNickName() == null;
                binding.tvUserName.setText(isUn ? "" : chatMsgBean.getNickName());
            }
        }
        // The accept button and the single-status label are hidden, which leaves decline as the
        // only button.
        binding.ivTelYes.setVisibility(View.GONE);
        binding.tvIsSingle.setVisibility(View.GONE);
        initWaveView();
        playMusic();
        AgoraImEngine.getInstance().initAgoraEngine();
        GlideUtil.loadCacheMaxHeadImg(context, chatMsgBean.getAvatar(), binding.ivHead, Priority.IMMEDIATE);
        // close the call screen automatically after 30 seconds
        binding.ivTelNo.postDelayed(() -> {
            // The delayed close checks that the activity is alive, because it can fire after the
            // user has already declined.
            if (context == null) return;
            if (!context.isAlive()) return;
            context.finish();
        }, 30 * 1000);


        // The root's own background is passed to the blur view as its frame clear drawable, so the
        // blur is drawn over that background.
        final Drawable windowBackground = binding.getRoot().getBackground();
        binding.changeBg.setupWith(binding.getRoot(), new RenderScriptBlur(context))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);
    }

    @Override
    public void initNetData() {
        super.initNetData();
        // With no chat id there is nothing to look up, and the avatar and name from the intent
        // stay as shown.
        if (chatMsgBean.getChatId() == null) return;
        WebService.getInstance().getUserInfo(chatMsgBean.getChatId(), new WebService.CallBack() {
            @Override
            public void onSuccess(Object o, String msg, int code) {
                UserInfo data = (UserInfo) o;
                GlideUtil.loadCacheHeadImg(context, data.getPortrait(), binding.ivCallHead, Priority.HIGH);
                binding.tvUserName.setText(data.getNickName() == null ? "" : data.getNickName());
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.ivTelYes.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
            }
        });
        binding.ivTelNo.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);

                        finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wave animation runs only while the screen is visible: it starts on every resume and
        // stops on every stop.
        binding.waveView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.waveView.stop();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // The extra holds a JSON string; when it is missing, chatMsgBean keeps its empty
            // default.
            String data = getIntent().getStringExtra(ARouterConfig.ChatData);
            if (data == null) return;
            chatMsgBean = GsonUtil.GsonToBean(data, ChatMsgBean.class);
        }
    }

    private void playMusic() {
        androidMediaPlayer = MediaPlayer.create(context, R.raw.call_video);
        androidMediaPlayer.setLooping(true);
        androidMediaPlayer.start();
    }

    /**
     * The empty body blocks the back key, leaving the decline button, the timeout and the hang-up
     * event as the ways out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (androidMediaPlayer != null) {
            androidMediaPlayer.stop();
            androidMediaPlayer.release();
            androidMediaPlayer = null;
        }
    }

    /**
     * Requests the record permissions after a 10 ms timer. ensureEachCombined folds the results
     * into a single Permission that is granted only when every one was granted, so
     * onCallBack.onSuccess runs at most once per request. A denial is passed to
     * PermissionsUtil.delRecordNoPermissions instead.
     */
    private void getPermission(OnCallBack onCallBack) {
        RxPermissions rxPermissions = new RxPermissions(this);
        Observable.timer(10, TimeUnit.MILLISECONDS).compose(rxPermissions.ensureEachCombined(PermissionsUtil.getRecordPermissions()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(permission -> {
                    Log.i("TelPhoneActivity", "权限名称:" + permission.name + ",申请结果:" + permission.granted);
                    if (permission.granted) {
                        if (onCallBack != null) {
                            onCallBack.onSuccess();
                        }

                    } else {
                        PermissionsUtil.delRecordNoPermissions(context, permission);
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    private interface OnCallBack {
        void onSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusBean eventBusBean) {
        if (eventBusBean == null) return;
        // On hang-up this screen closes and HomeActivity is brought forward.
        // FLAG_ACTIVITY_REORDER_TO_FRONT reuses an existing instance in the task instead of
        // stacking a new one.
        if (eventBusBean.getState() == AppConfig.EventState.CALL_HANGUP) {
            finish();
            ARouter.getInstance().build("/main/oops/HomeActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).navigation(context);
        }
    }

    private void initWaveView() {
        binding.waveView.setDuration(5000);
        binding.waveView.setStyle(Paint.Style.FILL);
        binding.waveView.setColor(Color.WHITE);
        binding.waveView.setInterpolator(new LinearOutSlowInInterpolator());
        binding.waveView.start();
    }


}
