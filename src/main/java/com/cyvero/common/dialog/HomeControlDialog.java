/*
 * Bottom action sheet for one chat user with report, block and cancel rows. initData reads the
 * user id from getDataOne. Report opens ReportActivity with that id under ARouterConfig.UserId.
 * Block hands the id to OnControlListener. Every row dismisses the sheet first.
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
import com.cyvero.common.R;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.databinding.LayoutHomeControlBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.DpUtils;

import java.util.Objects;

// 举报、屏蔽对话框
public class HomeControlDialog extends BaseDialogFragment {
    private LayoutHomeControlBinding binding;
    /**
     * Set in initData, so report and block use whatever id was supplied before the sheet was
     * built, which may be null.
     */
    private String chatUserId;
    private OnControlListener onControlListener;
    private BaseActivity context;

    @Override
    protected void initView() {
        context = (BaseActivity) getActivity();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.rlReport.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
                ARouter.getInstance()
                        .build("/main/oops/ReportActivity")
                        .withString(ARouterConfig.UserId, chatUserId)
                        .navigation(getContext());
            }
        });

        // The callback runs after dismiss and is skipped when no listener was set.
        binding.rlDelBlock.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
                if (onControlListener != null) {
                    onControlListener.onBlock(chatUserId);
                }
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
        binding = LayoutHomeControlBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    /**
     * getDataOne's value is cast to String, so anything else stored there throws
     * ClassCastException.
     */
    @Override
    protected void initData() {
        super.initData();
        chatUserId = (String) getDataOne();
    }

    /**
     * Full width, 204 dp tall, bottom-aligned, with zero padding and a transparent background.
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

    public interface OnControlListener {
        void onBlock(String chatUid);
    }
}
