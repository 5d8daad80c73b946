/*
 * Shows a small centred notice whose confirm button unlocks after a countdown. initView starts a
 * Handler chain of what=1 messages one second apart. Each tick rewrites tvConfirm and reschedules
 * until countDown runs out. The last tick restyles the button and attaches its click listener.
 * That listener reports true through OnConfirmListener and dismisses. Cancel only dismisses.
 */
package com.cyvero.common.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.databinding.LayoutVcNoticeBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.DpUtils;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class ExtendDiamondsDialog extends BaseDialogFragment {
    private LayoutVcNoticeBinding binding;
    private WeakReferenceHandler mHandler;
    /**
     * Shared with the handler. Trace: ticks show "(10)" down to "(1)", then the next tick, about
     * 11 s after initView, enables confirm and leaves the value at -1, so no further tick is
     * scheduled.
     */
    private int countDown = 10;
    //设置点击监听
    private OnConfirmListener onConfirmListener;

    /**
     * The first tick is delayed one second, so the button shows its layout text until then.
     */
    @Override
    protected void initView() {
        //创建弱引用Handler
        mHandler = new WeakReferenceHandler(getContext());
        //开始倒计时
        mHandler.sendEmptyMessageDelayed(1, 1000);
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutVcNoticeBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Fixed 171 x 200 dp size, centred on screen, with a transparent window background so the
     * layout's own shape shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        //设置弹窗的宽高
        params.width = DpUtils.Dp2Px(BaseApplication.getContext(), 171);
        params.height = DpUtils.Dp2Px(BaseApplication.getContext(), 200);
        //设置显示位置
        params.gravity = Gravity.CENTER;

        params.windowAnimations = R.style.BottomPopupAnimation; // 添加动画
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    //创建弱引用Handler
    public class WeakReferenceHandler extends Handler {
        //需要创建一个弱引用
        WeakReference<Context> softReference;

        /**
         * Only the context is held weakly. The handler still reaches binding and the fragment's
         * fields through the enclosing instance.
         */
        public WeakReferenceHandler(Context context) {
            //创建弱引用
            softReference = new WeakReference<>(context);
        }

        /**
         * When the weakly held context is gone, the message is dropped without rescheduling, which
         * ends the chain.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (softReference.get() != null) {
                if (msg.what == 1) {
                    try {
                        if (countDown > 0) {
                            binding.tvConfirm.setText(getString(R.string.common_confirm) + "(" + countDown + ")");
                            countDown--;
                            mHandler.sendEmptyMessageDelayed(1, 1000);
                        } else {
                            // The decrement below zero stops the countdown branch from running
                            // again even though the listener is reset here.
                            countDown--;
                            binding.tvConfirm.setBackgroundResource(R.drawable.shape_bg_620aae_r26);
                            binding.tvConfirm.setText(getString(R.string.common_confirm));
                            // tvConfirm gets no click listener before the countdown finishes, so
                            // earlier taps do nothing from this code.
                            binding.tvConfirm.setOnClickListener(new OnCommonClickListener() {
                                @Override
                                public void onClick(View v) {
                                    super.onClick(v);
                                    if (onConfirmListener != null) {
                                        onConfirmListener.OnConfirm(true);
                                    }
                                    dismiss();
                                }
                            });
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * The shown code only ever passes true.
     */
    public interface OnConfirmListener {
        void OnConfirm(boolean result);
    }
}
