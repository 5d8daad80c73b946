/*
 * Shows the Google ads layout as a dialog that fills the screen. The fragment does nothing but
 * inflate the binding and size the window in onStart.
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

import com.cyvero.common.R;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.databinding.LayoutGoogleAdsBinding;

import java.util.Objects;

public class GoogleAdsDialog extends BaseDialogFragment {
    private LayoutGoogleAdsBinding binding;

    @Override
    protected void initView() {
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutGoogleAdsBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    /**
     * Both -1 values are MATCH_PARENT, so the window covers the screen. Bottom gravity only
     * affects which edge the slide animation uses.
     */
    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        //设置弹窗的宽高
        params.width = -1;
        params.height = -1;
        //设置显示位置
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.BottomPopupAnimation; // 添加动画
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.transparent)));
    }
}
