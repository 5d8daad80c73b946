/*
 * Settings screen with links to the terms and privacy pages and a switch for the video invitation
 * state. The switch starts from the cached user info, where state 1 means on. Each toggle builds
 * an EditInfoBody from that cached info, sets the new state and sends it with WebService.editInfo.
 * On success, the returned data replaces the cached user info.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.common.MineUserInfo;
import com.cyvero.common.bean.login.body.EditInfoBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivitySettingBinding;

/**
 * 设置: terms, privacy and whether others may video-call me (videoInvitationState, saved with editInfo)
 */
@Route(path = "/main/oops/SettingActivity")
public class SettingActivity extends BaseActivity {
    ActivitySettingBinding binding;

    @Override
    protected View layoutView() {
        // Assigns binding and returns its root in one expression.
        return (binding = ActivitySettingBinding.inflate(LayoutInflater.from(this))).getRoot();
    }

    @Override
    protected void initView() {
        binding.title.tvTitle.setText(getString(R.string.setting));
        // Any value other than 1 shows the switch as off.
        binding.swVideo.setChecked(AppData.getUserInfo().getVideoInvitationState() == 1);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.title.back.setOnClickListener(v -> finish());
        binding.rlTerms.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The terms and privacy rows open the same web view route and differ only in the
                // WebPath URL they pass.
                ARouter.getInstance().build("/main/oops/WebViewActivity").withString(ARouterConfig.WebPath, AppConfig.WebPath.ServicePathUrl).navigation(context);
            }
        });
        binding.rlPrivacy.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/WebViewActivity").withString(ARouterConfig.WebPath, AppConfig.WebPath.PrivacyPathUrl).navigation(context);
            }
        });
        binding.swVideo.setOnCheckedChangeListener((button, checked) -> {
            // Serialising the cached user info to JSON and parsing it as EditInfoBody copies every
            // field whose name matches, so the request carries the current profile together with
            // the new state.
            EditInfoBody body = GsonUtil.GsonToBean(GsonUtil.GsonString(AppData.getUserInfo()), EditInfoBody.class);
            // Example: switching on sends 1, and switching off sends 0.
            body.setVideoInvitationState(checked ? 1 : 0);
            WebService.getInstance().editInfo(body, new WebService.CallBack() {
                @Override
                public void onSuccess(Object data, String msg, int code) {
                    // data is cast to MineUserInfo; the cached info, and so the next toggle's
                    // request body, now comes from this reply.
                    AppData.setUserInfo((MineUserInfo) data);
                }
            });
        });
    }
}
