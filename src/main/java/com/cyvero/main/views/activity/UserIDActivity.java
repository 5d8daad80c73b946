/*
 * Account screen that shows the signed-in user's id and lets the user copy it, log out or delete
 * the account. The id is read from AppData when the screen starts. initNetData fetches a fresh
 * profile and stores it back in AppData without redrawing this screen. Logging out and deleting
 * both end by finishing every activity through ActivityManager and opening the login route, so no
 * earlier screen stays underneath.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.common.MineUserInfo;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ActivityManager;
import com.cyvero.common.util.CommonUtils;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivityUserIdBinding;

@Route(path = "/main/oops/UserIDActivity")
public class UserIDActivity extends BaseActivity {
    ActivityUserIdBinding binding;
    /**
     * Starts as an empty object and is replaced by the cached AppData profile in initData;
     * initView then reads its id.
     */
    private MineUserInfo mUserInfo = new MineUserInfo();

    @Override
    protected View layoutView() {
        binding = ActivityUserIdBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        super.initData();
        mUserInfo = AppData.getUserInfo();
    }

    @Override
    public void initNetData() {
        super.initNetData();
        WebService.getInstance().getUserInfoByMe(new WebService.CallBack() {
            @Override
            public void onSuccess(Object o, String msg, int code) {
                MineUserInfo info = (MineUserInfo) o;
                // Only the shared cache is updated; the id label keeps the value it already shows.
                AppData.setUserInfo(info);
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.title.back.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
        binding.tvLogout.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                showConfirmDialog(getString(R.string.notice_login_out), new OnPublicClickListener() {
                    @Override
                    public void onCancel() {
                        hideConfirmDialog();
                    }

                    @Override
                    public void onConfirm() {
                        ActivityManager.getInstance().finishAllActivity();
                        ARouter.getInstance().build("/login/oops/LoginActivity")
                                .navigation(UserIDActivity.this);
                    }
                }, null, AppConfig.showStyleOne);
            }
        });
        // Concatenating with an empty string turns the id into text for the label.
        binding.tvId.setText("" + AppData.getUserInfo().getUserId());
        binding.llId.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (context == null) return;
                if (context != null && context.isAlive()) {
                    ToastUtil.showShortCenterView(context, getString(com.cyvero.common.R.string.copy_success));
                    // Copies whatever the label currently shows, under the clip label "link",
                    // using the application context held in CommonUtils. The toast above is shown
                    // before the copy is made.
                    ClipboardManager cmb = (ClipboardManager) CommonUtils.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData data = ClipData.newPlainText("link", binding.tvId.getText().toString());
                    cmb.setPrimaryClip(data);
                }
            }
        });

        binding.tvDeleteAccount.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (context == null) return;
                // Opens a custom-layout confirm dialog 232 dp wide and as tall as its content;
                // confirming calls deleteCount.
                context.showConfirmDialog(com.cyvero.common.R.layout.layout_delete_account_notice, DpUtils.Dp2Px(context, 232), ViewGroup.LayoutParams.WRAP_CONTENT, new OnPublicClickListener() {
                    @Override
                    public void onCancel() {
                        context.hideConfirmDialog();
                    }

                    @Override
                    public void onConfirm() {
                        deleteCount();
                    }
                }, null);
            }
        });
        // Logout asks for confirmation in a custom-layout dialog of the same size. Confirming
        // dismisses the dialog, finishes every activity, then opens login using the application
        // context, since this activity is being finished.
        binding.tvLogout.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                BaseActivity activity = context;
                if (activity == null) return;
                activity.showConfirmDialog(com.cyvero.common.R.layout.layout_logout_notice, DpUtils.Dp2Px(context, 232), ViewGroup.LayoutParams.WRAP_CONTENT, new OnPublicClickListener() {
                    @Override
                    public void onCancel() {
                        activity.hideConfirmDialog();
                    }

                    @Override
                    public void onConfirm() {
                        activity.hideConfirmDialog();
                        ActivityManager.getInstance().finishAllActivity();
                        ARouter.getInstance().build("/login/oops/LoginActivity")
                                .navigation(BaseApplication.getContext());
                    }
                }, null);
            }
        });

    }

    /**
     * Asks the server to delete the account. Only the success callback is handled here: it shows a
     * toast, finishes every activity and opens login.
     */
    private void deleteCount() {
        WebService.getInstance().deleteUser(new WebService.CallBack() {
            @Override
            public void onSuccess(Object o, String msg, int code) {
                ToastUtil.showTestToast(BaseApplication.getContext(), "成功");
                ActivityManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/login/oops/LoginActivity")
                        .navigation(context);
            }
        });
    }

    @Override
    protected void initView() {
        binding.title.tvTitle.setText(getString(R.string.my_account_id));
        // Underlines the logout text so it reads as a link.
        binding.tvLogout.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvLogout.getPaint().setAntiAlias(true);
        binding.tvId.setText(mUserInfo.getUserId());
    }
}
