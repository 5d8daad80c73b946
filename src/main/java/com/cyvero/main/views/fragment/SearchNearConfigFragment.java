/*
 * Bottom-sheet dialog that edits the gender and nearby-distance filters of a RecommendPostBody.
 * initData holds the body passed in, and postData is a Gson copy that every click changes before
 * the matching views are redrawn. After each change the confirm button is enabled only if
 * postData's JSON differs from initData's. Distance is picked from five fixed steps: setProgress
 * turns progress 0, 25, 50, 75 and 100 into distances 50, 100, 500, 1000 and 2000, while
 * updateDistance maps a stored distance back to its step when the views are first set up. Confirm
 * marks the copy as updated, hands it to the listener and closes, while cancel only closes.
 */
package com.cyvero.main.views.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.main.body.RecommendPostBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.main.databinding.FmSearchNearConfigBinding;

import java.util.Objects;

/**
 * 功能作用: 附近搜索选项
 */
public class SearchNearConfigFragment extends BaseDialogFragment {

    /**
     * Set in layoutView and read by every update method and click listener.
     */
    private FmSearchNearConfigBinding binding;
    /**
     * Working copy changed by the clicks and sent to the listener on confirm.
     */
    private RecommendPostBody postData;
    /**
     * Baseline whose JSON updateConfirm compares against.
     */
    private RecommendPostBody initData;

    @Override
    protected void initData() {
        super.initData();
        initData = (RecommendPostBody) getDataOne();
        // The JSON round trip gives postData its own object, so edits leave initData as it was for
        // the comparison.
        postData = GsonUtil.GsonToBean(GsonUtil.GsonString(initData), RecommendPostBody.class);
    }

    @Override
    protected View layoutView() {
        binding = FmSearchNearConfigBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window fills the width, takes the height of its content and sits at the bottom;
        // requireNonNull throws if there is no dialog or window yet.
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // Applies the BottomPopupAnimation style to the window's enter and exit.
        params.windowAnimations = R.style.BottomPopupAnimation;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.transparent)));
    }

    @Override
    protected void initView() {
        updateGender();
        updateConfirm();
        // Selects the step matching the stored distance; setProgress calls updateConfirm again
        // afterwards.
        updateDistance();
        // The unit suffix changes only this label, and the distances setProgress stores are the
        // same numbers whichever unit is shown.
        binding.tvLocation.setText(getString(com.cyvero.main.R.string.location) + (AppConfig.UserConfig.isNeedChangeUnit ? " (miles)" : " (km)"));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.rlGenderAll.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Gender code 2 is the "all" row, 0 the male row and 1 the female row, as
                // updateGender checks.
                postData.setGender(2);
                updateGender();
                updateConfirm();
            }
        });
        binding.rlGenderMale.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                postData.setGender(0);
                updateGender();
                updateConfirm();
            }
        });
        binding.rlGenderFemale.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                postData.setGender(1);
                updateGender();
                updateConfirm();
            }
        });
        binding.tvConfirm.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Clicks do nothing until some change makes postData's JSON differ from
                // initData's.
                if (binding.tvConfirm.isSelected()) {
                    if (onDateChangeListener != null) {
                        // The update flag is set only when a listener exists, but the dialog
                        // closes either way.
                        postData.setUpdate(true);
                        onDateChangeListener.onDataChange(postData);
                    }
                    dismiss();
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
        binding.ivUpdate.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // setProgress(-1) writes no distance, so after reset postData keeps whatever
                // distance the new body was constructed with.
                postData = new RecommendPostBody();
                updateGender();
                // No step matches -1: clears the distance highlight and empties the bar
                setProgress(-1);
                updateConfirm();
            }
        });
        // Each step row passes its progress value, for example the 500 row passes 50, which
        // setProgress stores as 500.0.
        binding.llLocation50.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                setProgress(0);
            }
        });
        binding.llLocation100.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                setProgress(25);
            }
        });
        binding.llLocation500.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                setProgress(50);
            }
        });
        binding.llLocation1000.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                setProgress(75);
            }
        });
        binding.llLocation2000.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                setProgress(100);
            }
        });
    }


    /**
     * Clears all ten step views first so moving to a lower step removes the higher highlights,
     * then selects from the chosen step down. For example, 50 selects the 500, 100 and 50 labels
     * and ovals. It then sets the bar to the raw value, writes the matching distance and rechecks
     * confirm, and any value outside the five steps writes no distance.
     */
    private void setProgress(int progress) {
        binding.tvLocation2000.setSelected(false);
        binding.tvLocation1000.setSelected(false);
        binding.tvLocation500.setSelected(false);
        binding.tvLocation100.setSelected(false);
        binding.tvLocation50.setSelected(false);
        binding.tvOval2000.setSelected(false);
        binding.tvOval1000.setSelected(false);
        binding.tvOval500.setSelected(false);
        binding.tvOval100.setSelected(false);
        binding.tvOval50.setSelected(false);
        // Fall through on purpose: every step up to the chosen one is highlighted
        switch (progress) {
            case 100:
                binding.tvLocation2000.setSelected(true);
                binding.tvOval2000.setSelected(true);
            case 75:
                binding.tvLocation1000.setSelected(true);
                binding.tvOval1000.setSelected(true);
            case 50:
                binding.tvLocation500.setSelected(true);
                binding.tvOval500.setSelected(true);
            case 25:
                binding.tvLocation100.setSelected(true);
                binding.tvOval100.setSelected(true);
            case 0:
                binding.tvLocation50.setSelected(true);
                binding.tvOval50.setSelected(true);
                break;
        }
        // Progress values double as bar positions, which puts the five steps a quarter apart.
        binding.locationProgress.setProgress(progress);
        // Distances are written as doubles and read back in updateDistance through intValue, so
        // the two tables must list the same pairs.
        switch (progress) {
            case 100:
                postData.setDistance(2000.0);
                break;
            case 75:
                postData.setDistance(1000.0);
                break;
            case 50:
                postData.setDistance(500.0);
                break;
            case 25:
                postData.setDistance(100.0);
                break;
            case 0:
                postData.setDistance(50.0);
                break;
        }
        // The step clicks call nothing after setProgress, so the confirm state is refreshed here.
        updateConfirm();
    }


    /**
     * Each text and row view is selected only when its code matches, and the icons switch between
     * the _white and _hui mipmaps. A null gender deselects the text and row views but leaves the
     * icons unchanged, and a null postData leaves every view as it is.
     */
    private void updateGender() {
        if (postData == null) {
            return;
        }
        if (postData.getGender() == null) {
            binding.tvGenderAll.setSelected(false);
            binding.tvGenderMale.setSelected(false);
            binding.tvGenderFemale.setSelected(false);
            binding.rlGenderAll.setSelected(false);
            binding.rlGenderMale.setSelected(false);
            binding.rlGenderFemale.setSelected(false);
        } else {
            binding.tvGenderAll.setSelected(postData.getGender() == 2);
            binding.tvGenderMale.setSelected(postData.getGender() == 0);
            binding.tvGenderFemale.setSelected(postData.getGender() == 1);
            binding.rlGenderAll.setSelected(postData.getGender() == 2);
            binding.rlGenderMale.setSelected(postData.getGender() == 0);
            binding.rlGenderFemale.setSelected(postData.getGender() == 1);
            // The "all" row shows both a male and a female icon, so both change together on code
            // 2.
            binding.ivGenderAll0.setImageResource(postData.getGender() == 2 ? com.cyvero.main.R.mipmap.ic_male_white : com.cyvero.main.R.mipmap.ic_male_hui);
            binding.ivGenderAll1.setImageResource(postData.getGender() == 2 ? com.cyvero.main.R.mipmap.ic_female_white : com.cyvero.main.R.mipmap.ic_female_hui);
            binding.ivGenderFemale.setImageResource(postData.getGender() == 1 ? com.cyvero.main.R.mipmap.ic_female_white : com.cyvero.main.R.mipmap.ic_female_hui);
            binding.ivGenderMale.setImageResource(postData.getGender() == 0 ? com.cyvero.main.R.mipmap.ic_male_white : com.cyvero.main.R.mipmap.ic_male_hui);
        }
    }


    private void updateConfirm() {
        // Whole serialised JSON strings are compared: with an original distance of 500.0, picking
        // 1000 enables confirm and picking 500 again disables it.
        if (GsonUtil.GsonString(initData).equals(GsonUtil.GsonString(postData))) {
            binding.tvConfirm.setSelected(false);
        } else {
            binding.tvConfirm.setSelected(true);
        }
    }

    /**
     * Finds the step from the integer part of the distance, so 500.0 gives progress 50. Because
     * intValue truncates, 500.4 also lands on 50 and setProgress rewrites it as 500.0, which no
     * longer matches initData and enables confirm. A null distance or one outside the five steps
     * changes none of the step views.
     */
    private void updateDistance() {
        if (postData == null) {
            return;
        }
        if (postData.getDistance() != null) {
            switch (postData.getDistance().intValue()) {
                case 50:
                    setProgress(0);
                    break;
                case 100:
                    setProgress(25);
                    break;
                case 500:
                    setProgress(50);
                    break;
                case 1000:
                    setProgress(75);
                    break;
                case 2000:
                    setProgress(100);
                    break;
            }
        }
    }

    /**
     * Receives postData on confirm and may stay null, in which case confirm only closes the
     * dialog.
     */
    private OnDateChangeListener onDateChangeListener;

    public void setOnDateChangeListener(OnDateChangeListener onDateChangeListener) {
        this.onDateChangeListener = onDateChangeListener;
    }

    public interface OnDateChangeListener {
        void onDataChange(RecommendPostBody postData);
    }
}
