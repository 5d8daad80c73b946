/*
 * Shows the signed-in user's id, which can be copied to the clipboard, with underlined links for
 * deleting the account and logging out. Both links ask through the host BaseActivity's confirm
 * dialog first. Confirming logout, or a successful delete request to WebService, finishes the
 * activities tracked by ActivityManager and opens the login route. The dialog is centered at full
 * width with a fixed 305 dp height.
 */
package com.cyvero.common.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.databinding.LayoutIdInfoBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ActivityManager;
import com.cyvero.common.util.CommonUtils;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.ToastUtil;

import java.util.Objects;

public class UserIDDialog extends BaseDialogFragment {
    /**
     * Created in onCreateView and read by initView, so the view must be inflated first.
     */
    private LayoutIdInfoBinding binding;

    @Override
    protected void initView() {
        // setFlags replaces all of the paint's flags with the underline flag alone, so
        // anti-aliasing is switched back on just after.
        binding.tvDeleteAccount.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvDeleteAccount.getPaint().setAntiAlias(true);//抗锯齿

        binding.tvLogout.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvLogout.getPaint().setAntiAlias(true);//抗锯齿

        // Appending an empty string turns the id into text whatever its type.
        binding.tvId.setText(AppData.getUserInfo().getUserId() + "");
        binding.llId.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The host is fetched at click time and a null host ends the click; the cast
                // throws ClassCastException if the host is not a BaseActivity.
                BaseActivity baseActivity = (BaseActivity) getActivity();
                if (null == baseActivity) {
                    return;
                }
                if (null != baseActivity && baseActivity.isAlive()) {
                    // The toast is shown before the copy, and the copied text is read from the
                    // displayed id rather than from AppData again.
                    ToastUtil.showShortCenterView(baseActivity, getString(R.string.copy_success));
                    ClipboardManager cmb = (ClipboardManager) CommonUtils.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("link", binding.tvId.getText().toString()));
                }
            }
        });
        binding.tvDeleteAccount.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                BaseActivity baseActivity = (BaseActivity) getActivity();
                if (null == baseActivity) {
                    return;
                }
                // Cancel only hides the confirm dialog; confirm starts the delete request and
                // leaves any navigation to its success callback.
                baseActivity.showConfirmDialog(getString(R.string.notice_delete_user), new OnPublicClickListener() {
                    @Override
                    public void onCancel() {
                        baseActivity.hideConfirmDialog();
                    }

                    @Override
                    public void onConfirm() {

                        deleteCount();
                    }
                }, null, AppConfig.showStyleOne);
            }
        });
        binding.tvLogout.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                BaseActivity baseActivity = (BaseActivity) getActivity();
                if (null == baseActivity) {
                    return;
                }


                baseActivity.showConfirmDialog(getString(R.string.notice_login_out), new OnPublicClickListener() {
                    @Override
                    public void onCancel() {
                        baseActivity.hideConfirmDialog();
                    }

                    @Override
                    public void onConfirm() {
                        // Finishing the tracked activities before navigating means the login
                        // screen opens with none of them left beneath it.
                        ActivityManager.getInstance().finishAllActivity();
                        ARouter.getInstance().build("/login/oops/LoginActivity").navigation(getContext());
                    }
                }, null, AppConfig.showStyleOne);

            }
        });
    }

    /**
     * Only the success callback is handled: it shows a test toast, finishes all tracked activities
     * and opens the login route with this fragment's context.
     */
    private void deleteCount() {
        WebService.getInstance().deleteUser(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                ToastUtil.showTestToast(getContext(), "成功");
                ActivityManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/login/oops/LoginActivity").navigation(getContext());

            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutIdInfoBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull throws if the dialog or window is missing; the edited attributes apply
        // only when setAttributes is called below.
        WindowManager.LayoutParams lp = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DpUtils.Dp2Px(BaseApplication.getContext(), 305.0f);
        lp.gravity = Gravity.CENTER;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(lp);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
