/*
 * Shows a bottom sheet with five star images for rating a user. Tapping a star fills it and every
 * star before it. The tap then sends that score, together with the user id read in initData,
 * through WebService. The sheet closes when the request returns, whether it succeeded or failed.
 * The star handlers read the binding created in onCreateView and the id stored in mUserId.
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
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.login.body.ScoreBody;
import com.cyvero.common.databinding.LayoutVcNeedStarBinding;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;

import java.util.Objects;

/**
 * 用户需要评价的弹窗
 */
public class VcNeedRateDialog extends BaseDialogFragment {

    /**
     * View binding inflated in onCreateView; every star image and handler goes through it.
     */
    private LayoutVcNeedStarBinding binding;

    private OnConfirmListener onConfirmListener;

    /**
     * User id cast from the fragment's first data item in initData and sent with every score.
     */
    private String mUserId;
    private boolean isSelect;

    @Override
    protected void initView() {

        // Posting to the star view runs this on a later main-thread pass, after the view is laid
        // out. The null check skips it when no dialog is present. Once it runs, touching outside
        // the sheet no longer closes it.
        binding.ivStar1.post(new Runnable() {
            @Override
            public void run() {
                if (getDialog() != null) {
                    getDialog().setCanceledOnTouchOutside(false);
                }
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Each of the five listeners passes its own position, 1 to 5, to updateStar, so a single
        // tap both draws the rating and submits it.
        binding.ivStar1.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                updateStar(1);
            }
        });
        binding.ivStar2.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                updateStar(2);
            }
        });
        binding.ivStar3.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                updateStar(3);
            }
        });
        binding.ivStar4.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                updateStar(4);
            }
        });
        binding.ivStar5.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                updateStar(5);
            }
        });

    }

    /**
     * Stars 2 to 5 are reset to empty first, then the switch fills stars 1 through size. Star 1 is
     * never reset because every case fills it. For size 3, stars 1 to 3 become filled and 4 and 5
     * stay empty.
     */
    private void updateStar(int size) {
        isSelect = true;
        binding.ivStar5.setImageResource(R.mipmap.ic_vc_star_no);
        binding.ivStar4.setImageResource(R.mipmap.ic_vc_star_no);
        binding.ivStar3.setImageResource(R.mipmap.ic_vc_star_no);
        binding.ivStar2.setImageResource(R.mipmap.ic_vc_star_no);

        switch (size) {
            case 1:
                binding.ivStar1.setImageResource(R.mipmap.ic_vc_star_yes);
                break;
            case 2:
                binding.ivStar1.setImageResource(R.mipmap.ic_vc_star_yes);
                binding.ivStar2.setImageResource(R.mipmap.ic_vc_star_yes);
                break;
            case 3:
                binding.ivStar1.setImageResource(R.mipmap.ic_vc_star_yes);
                binding.ivStar2.setImageResource(R.mipmap.ic_vc_star_yes);
                binding.ivStar3.setImageResource(R.mipmap.ic_vc_star_yes);
                break;
            case 4:
                binding.ivStar1.setImageResource(R.mipmap.ic_vc_star_yes);
                binding.ivStar2.setImageResource(R.mipmap.ic_vc_star_yes);
                binding.ivStar3.setImageResource(R.mipmap.ic_vc_star_yes);
                binding.ivStar4.setImageResource(R.mipmap.ic_vc_star_yes);
                break;

            case 5:
                binding.ivStar1.setImageResource(R.mipmap.ic_vc_star_yes);
                binding.ivStar2.setImageResource(R.mipmap.ic_vc_star_yes);
                binding.ivStar3.setImageResource(R.mipmap.ic_vc_star_yes);
                binding.ivStar4.setImageResource(R.mipmap.ic_vc_star_yes);
                binding.ivStar5.setImageResource(R.mipmap.ic_vc_star_yes);
                break;
        }

        // The score sent is the same size value that chose the switch case, paired with mUserId.
        ScoreBody scoreBody = new ScoreBody();
        scoreBody.setScore(size);
        scoreBody.setUserId(mUserId);

        // Both callbacks call dismiss, so the sheet closes once the server answers, whatever the
        // outcome. The response object and message are not read.
        WebService.getInstance().getUserScore(scoreBody, new WebService.CallBack() {
            @Override
            public void onSuccess(Object o, String message, int code) {
                dismiss();
            }

            @Override
            public void onFailed(WebBaseModel body) {
                super.onFailed(body);
                dismiss();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated from the activity's inflater with no parent, rather than with the inflater and
        // container passed in.
        binding = LayoutVcNeedStarBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();

        mUserId = (String) getDataOne();
    }

    @Override
    public void onStart() {
        super.onStart();
        // requireNonNull throws if there is no dialog or window yet. The settings give a
        // full-width, content-height window pinned to the bottom, with zero decor padding so the
        // layout reaches the screen edges.
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.BottomPopupAnimation;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
        // A transparent window background leaves only the layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Single-method callback; an instance is stored in onConfirmListener through the setter below.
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
