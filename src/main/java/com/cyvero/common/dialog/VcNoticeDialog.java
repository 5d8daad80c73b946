/*
 * Shows a centred notice whose confirm button unlocks only after a countdown, with a cancel button
 * that always just dismisses. initView starts a handler that fires once a second, writes the
 * remaining count into the confirm label and lowers countDown. Confirm clicks are ignored while
 * countDown is above 1. Separately, the dialog is made non-cancellable right after layout and
 * cancellable again after nine seconds.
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

import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.databinding.LayoutVcNoticeBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.DpUtils;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * 带倒计时确认按钮的提示弹窗
 */
public class VcNoticeDialog extends BaseDialogFragment {

    private LayoutVcNoticeBinding binding;

    private OnConfirmListener onConfirmListener;


    /**
     * Seconds left, starting at 10 and lowered by one on each tick. It ends at -1 after the final
     * tick, which is the first tick that does not reschedule.
     */
    private int countDown = 10;
    private WeakReferenceHandler mHandler;

    @Override
    protected void initView() {
        // The handler keeps the context only weakly. The first tick runs 1000 ms from now, and
        // later ticks are chained from handleMessage.
        mHandler = new WeakReferenceHandler(getContext());
        mHandler.sendEmptyMessageDelayed(1, 1000);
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

        binding.tvConfirm.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);

                // 倒计时未结束时不响应确认
                if (countDown > 1) {
                    return;
                }

                // Reached only when countDown is 1 or less. Tracing from 10, it reaches 1 on the
                // ninth tick, about nine seconds in, while the label still reads (2). The listener
                // gets true and the dialog then closes.
                if (onConfirmListener != null) {
                    onConfirmListener.OnConfirm(true);
                }

                dismiss();
            }
        });

        // While the countdown runs, neither the back key nor a touch outside can close the dialog.
        binding.tvConfirm.post(new Runnable() {
            @Override
            public void run() {
                if (getDialog() != null) {
                    getDialog().setCanceledOnTouchOutside(false);
                    getDialog().setCancelable(false);
                }
            }
        });
        // After 9000 ms, cancelling is allowed again, at roughly the same time confirm starts
        // responding. This timer runs apart from the handler's tick chain.
        binding.tvConfirm.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getDialog() != null) {
                    getDialog().setCanceledOnTouchOutside(true);
                    getDialog().setCancelable(true);
                }
            }
        }, 9 * 1000);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutVcNoticeBinding.inflate(LayoutInflater.from(getActivity()));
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
        // 232 dp converted to pixels for a fixed-width, centred card.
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

    public interface OnConfirmListener {
        void OnConfirm(boolean isConfirm);
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }


    /**
     * Inner class, so handleMessage reads the enclosing dialog's countDown, binding and mHandler
     * directly. If the weakly held context has been cleared, the message is dropped and no further
     * tick is scheduled.
     */
    public class WeakReferenceHandler extends Handler {
        WeakReference<Context> softReference;

        public WeakReferenceHandler(Context context) {
            softReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Context mContext = softReference.get();
            if (mContext == null) {
                return;
            }
            // Message 1 is the only one sent. While countDown is above 0, each tick shows the
            // count and schedules the next tick. The tick that finds 0 swaps in the active
            // background and plain label, and stops. An exception from getString or setText ends
            // the chain, because the reschedule comes after them.
            switch (msg.what) {
                case 1:
                    try {
                        //更新倒计时
                        if (countDown > 0) {
                            binding.tvConfirm.setText(getString(R.string.common_confirm) + "(" + countDown + ")");
                            countDown--;
                            mHandler.sendEmptyMessageDelayed(1, 1000);
                        } else {
                            countDown--;
                            binding.tvConfirm.setBackgroundResource(R.drawable.shape_bg_620aae_r26);
                            binding.tvConfirm.setText(getString(R.string.common_confirm));
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    }
}
