/*
 * Bottom action sheet with three rows: open feedback, delete the account, or cancel. Each row
 * dismisses the sheet first. Delete then asks the hosting BaseActivity for a confirm dialog, and
 * confirming it calls deleteUser on WebService. On success the app clears every activity through
 * ActivityManager and routes to the login screen with ARouter.
 */
package com.cyvero.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.databinding.LayoutFeedbackControlBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ActivityManager;
import com.cyvero.common.util.DpUtils;
import com.cyvero.common.util.ToastUtil;

import java.util.Objects;

// 反馈、注销账号对话框
public class FeedBackControlDialog extends BaseDialogFragment {
    private LayoutFeedbackControlBinding binding;
    private String chatUserId;
    private OnControlListener onControlListener;
    /**
     * Host activity captured in initView. It is used for dp conversion and as the navigation
     * context after the account is deleted, when the fragment itself may be detached.
     */
    private BaseActivity context;

    @Override
    protected void initView() {
        context = (BaseActivity) getActivity();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Dismisses before routing, so the sheet is gone when FeedbackActivity opens.
        binding.rlFeedBack.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
                ARouter.getInstance()
                        .build("/main/oops/FeedbackActivity")
                        .navigation(getContext());
            }
        });

        // The activity is fetched again after dismiss, and the handler returns if it is null. The
        // confirm layout is 232 dp wide and wraps its height. Cancel hides it, and confirm starts
        // the deletion.
        binding.rlDelAccount.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
                //增加判断，防止context = null
                BaseActivity baseActivity = (BaseActivity) getActivity();
                if (baseActivity == null) {
                    return;
                }
                baseActivity.showConfirmDialog(R.layout.layout_delete_account_notice, DpUtils.Dp2Px(context, 232), ViewGroup.LayoutParams.WRAP_CONTENT, new OnPublicClickListener() {
                    @Override
                    public void onCancel() {//关闭按钮
                        baseActivity.hideConfirmDialog();
                    }

                    @Override
                    public void onConfirm() {//确定按钮，删除账号
                        deleteCount();
                    }
                }, null);
            }
        });

        binding.tvCancel.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutFeedbackControlBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Only onSuccess is overridden, so on success a toast shows, all activities finish, and
     * LoginActivity is started with the stored activity as context.
     */
    private void deleteCount() {//注销账号
        WebService.getInstance().deleteUser(new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int errCode) {
                ToastUtil.showTestToast(getContext(), "成功");
                //返回登录页面
                ActivityManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/login/oops/LoginActivity").navigation(context);
            }
        });
    }

    /**
     * Full-width sheet, 204 dp tall, pinned to the bottom, with zero decor padding and a
     * transparent background.
     */
    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        //设置弹窗的宽高
        params.width = -1;
        params.height = DpUtils.Dp2Px(BaseApplication.getContext(), 204);
        //设置显示位置
        params.gravity = Gravity.BOTTOM;

        params.windowAnimations = R.style.BottomPopupAnimation; // 添加动画
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public OnControlListener getOnControlListener() {
        return onControlListener;
    }

    public void setOnControlListener(OnControlListener onControlListener) {
        this.onControlListener = onControlListener;
    }

    /**
     * Same shape as HomeControlDialog's listener, reporting a chat user id.
     */
    public interface OnControlListener {
        void onBlock(String chatUid);
    }
}
