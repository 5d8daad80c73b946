/*
 * Shows a centred confirmation dialog, 232 dp wide, with cancel and confirm buttons. Confirm calls
 * the registered listener with true and then dismisses; cancel only dismisses.
 */
package com.cyvero.common.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.databinding.FmVcSettingDialogBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.DpUtils;

import java.util.Objects;

/**
 * 设置确认弹窗
 */
public class VcSettingDialog extends BaseDialogFragment {

    /**
     * Binding inflated in onCreateView and used by the click handlers in initEvent.
     */
    private FmVcSettingDialogBinding binding;

    /**
     * Optional callback; when it is null, confirm simply closes the dialog.
     */
    private OnConfirmListener onConfirmListener;


    /**
     * No view setup is needed beyond the click handlers in initEvent.
     */
    @Override
    protected void initView() {

    }

    @Override
    public void initEvent() {
        super.initEvent();

        binding.tvCancel.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                dismiss();
            }
        });

        // The listener is called before dismiss, so it runs while the dialog is still attached.
        binding.tvConfirm.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);


                if (onConfirmListener != null) {
                    onConfirmListener.OnConfirm(true);
                }

                dismiss();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FmVcSettingDialogBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        // Width is converted from dp using the application context; height follows the content.
        params.width = DpUtils.Dp2Px(BaseApplication.getContext(), 232f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.windowAnimations = R.style.BottomPopupAnimation;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Single-method callback; the only call passes true, from the confirm button.
     */
    public interface OnConfirmListener {
        void OnConfirm(boolean isConfirm);
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

}
