/*
 * Bottom-sheet dialog that edits the gender and country filters of a RecommendPostBody. initData
 * holds the body passed in, and postData is a separate copy made by a Gson round trip. Each click
 * changes postData, then redraws the views it affects and updates the confirm button. Confirm is
 * enabled only while postData serialises to different JSON than initData. Pressing it marks the
 * copy as updated, passes it to the registered OnDateChangeListener and closes the dialog, while
 * cancel only closes it, and initData itself is never written to.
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
import com.cyvero.common.dialog.CountryChoiceDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.CPResourceUtil;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.main.databinding.FmSearchConfigBinding;

import java.util.Objects;

/**
 * 功能作用: 搜索设置
 */
public class SearchConfigFragment extends BaseDialogFragment {

    /**
     * Set in layoutView and read by every update method and click listener.
     */
    private FmSearchConfigBinding binding;
    /**
     * Working copy changed by the clicks and handed to the listener on confirm.
     */
    private RecommendPostBody postData;
    /**
     * Baseline whose JSON is the reference that updateConfirm compares against.
     */
    private RecommendPostBody initData;

    @Override
    protected void initData() {
        super.initData();
        initData = (RecommendPostBody) getDataOne();
        // Serialising to JSON and parsing it back gives postData its own object, so edits to it
        // leave initData unchanged and the two can still be compared.
        postData = GsonUtil.GsonToBean(GsonUtil.GsonString(initData), RecommendPostBody.class);
    }

    @Override
    protected View layoutView() {
        binding = FmSearchConfigBinding.inflate(LayoutInflater.from(getContext()));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window fills the width, takes the height of its content and sits at the
        // bottom; requireNonNull throws if there is no dialog or window at this point.
        WindowManager.LayoutParams params = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // Zero decor padding and a transparent background let the content reach the screen edges.
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(params);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Objects.requireNonNull(getActivity()).getResources().getColor(R.color.transparent)));
    }

    @Override
    protected void initView() {
        // Draws the copy made in initData, so the confirm state starts from a comparison of the
        // two.
        updateGender();
        updateConfirm();
        updateCountry();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.rlGenderAll.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Gender code 2 is the "all" row, 0 the male row and 1 the female row, matching
                // the checks in updateGender.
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
                // Clicks do nothing while tvConfirm is unselected, which means postData's JSON
                // still equals initData's.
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
        binding.tvCountryAll.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // A null code means no country filter, so updateCountry shows the generic country
                // label and selects the all-countries option.
                postData.setCountryCode(null);
                updateCountry();
                updateConfirm();
            }
        });
        binding.ivUpdate.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Reset swaps in a newly constructed body and redraws every section, and confirm
                // turns on if that body's JSON differs from initData's.
                postData = new RecommendPostBody();
                updateGender();
                updateConfirm();
                updateCountry();
            }
        });
        binding.rlCountry.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                CountryChoiceDialog countryChoiceDialog = new CountryChoiceDialog();
                countryChoiceDialog.show(getChildFragmentManager(), "CountryChoiceDialog");
                // Only the countryIdThree callback value is stored as the country code, and the
                // chooser closes once an item is picked.
                countryChoiceDialog.setOnItemClickListener((countryName, countryNameEn, countryId, id, countryIdThree) -> {
                    postData.setCountryCode(countryIdThree);
                    updateCountry();
                    updateConfirm();
                    countryChoiceDialog.dismiss();
                });
                countryChoiceDialog.setmOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        });
    }


    /**
     * Each text and row view is selected only when its code matches postData's gender, and the
     * icons switch between the _white and _hui mipmaps. A null gender deselects the text and row
     * views but does not touch the icons, and a null postData leaves every view as it is.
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
        // Equality is decided by comparing whole serialised JSON strings: if initData's gender is
        // 1, picking 0 enables confirm and picking 1 again disables it.
        if (GsonUtil.GsonString(initData).equals(GsonUtil.GsonString(postData))) {
            binding.tvConfirm.setSelected(false);
        } else {
            binding.tvConfirm.setSelected(true);
        }
    }


    /**
     * 更新国家
     */
    private void updateCountry() {
        if (postData == null) {
            return;
        }
        // An empty string is treated the same as null, as no country.
        if (postData.getCountryCode() != null && postData.getCountryCode().length() > 0) {
            // The code is looked up through CPResourceUtil, and when that returns null the label
            // falls back to common_unknown.
            String str = CPResourceUtil.getStringId(postData.getCountryCode());
            binding.tvGlobal.setText(str == null ? getString(com.cyvero.main.R.string.common_unknown) : str);
            binding.tvGlobal.setSelected(true);
            binding.rlCountry.setSelected(true);
            binding.tvCountryAll.setSelected(false);
            binding.ivLocation.setImageResource(com.cyvero.main.R.mipmap.ic_location_select);
        } else {
            binding.tvGlobal.setSelected(false);
            binding.tvGlobal.setText(getString(com.cyvero.main.R.string.country));
            binding.rlCountry.setSelected(false);
            binding.tvCountryAll.setSelected(true);
            binding.ivLocation.setImageResource(com.cyvero.main.R.mipmap.ic_location);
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
