/*
 * Shows the recording instructions with a countdown from COUNTDOWN_SECONDS, then hides its own
 * root view when the CountDownTimer finishes. The timer starts in initView and is cancelled in
 * onDestroyView, so its callbacks don't run against a destroyed view.
 */
package com.cyvero.main.views.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import com.cyvero.common.base.BaseFragment;
import com.cyvero.main.R;
import com.cyvero.main.databinding.FmRocordNoticeBinding;

/**
 * 录制前的提示：说明怎么录认证视频，倒数几秒后收起
 */
public class RecordNoticeFragment extends BaseFragment {

    private static final int COUNTDOWN_SECONDS = 3;

    private FmRocordNoticeBinding binding;
    private CountDownTimer countDownTimer;

    @Override
    protected View layoutView() {
        binding = FmRocordNoticeBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        binding.tvContent.setText(R.string.record_notice_content);
        binding.tvCountdown.setText(String.valueOf(COUNTDOWN_SECONDS));
        // Ticks once a second for COUNTDOWN_SECONDS * 1000 ms, which is 3000 ms here.
        countDownTimer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label shows whole seconds left: 2400 ms shows 3, and 1400 ms
                // shows 2.
                binding.tvCountdown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                binding.getRoot().setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
