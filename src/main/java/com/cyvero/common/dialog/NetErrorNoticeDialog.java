/*
 * Shows a small centered dialog, 171 by 200 dp, that loops a no-network Lottie animation until the
 * user taps cancel. The binding is inflated in onCreateView. initView starts the animation on it,
 * initEvent wires cancel to dismiss, and onDestroy stops the animation.
 */
package com.cyvero.common.dialog;

import android.animation.Animator;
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
import com.cyvero.common.databinding.LayoutNetErrorBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.DpUtils;

import java.util.Objects;

/**
 * 网络错误
 */
public class NetErrorNoticeDialog extends BaseDialogFragment {

    /**
     * Assigned in onCreateView. initView, initEvent and onDestroy all read it, so they rely on the
     * view having been created first.
     */
    private LayoutNetErrorBinding binding;

    private OnConfirmListener onConfirmListener;

    @Override
    protected void initView() {

        showLoadingAnim();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.tvCancel.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
            }
        });


    }

    /**
     * Sets the raw animation resource, turns on looping and starts playback. With looping on, it
     * keeps playing until it is cancelled in onDestroy.
     */
    private void showLoadingAnim() {
        binding.lottieLikeanim.setVisibility(View.VISIBLE);
        binding.lottieLikeanim.setAnimation(R.raw.anim_no_network);
        binding.lottieLikeanim.loop(true);
        binding.lottieLikeanim.playAnimation();
        binding.lottieLikeanim.getDuration();
        binding.lottieLikeanim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Makes the view visible again whenever playback starts. The other animator
                // callbacks are left empty.
                binding.lottieLikeanim.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutNetErrorBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull turns a missing dialog or window into an immediate NullPointerException
        // here rather than a later one.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        attributes.width = DpUtils.Dp2Px(BaseApplication.getContext(), 171);
        attributes.height = DpUtils.Dp2Px(BaseApplication.getContext(), 200);
        attributes.gravity = Gravity.CENTER;
        // The window uses the bottom-popup animation style even though it sits in the center.
        attributes.windowAnimations = R.style.BottomPopupAnimation;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(attributes);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the looping animation so it does not keep running after the fragment is destroyed.
        binding.lottieLikeanim.cancelAnimation();
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void OnConfirm(boolean b);
    }
}
