/*
 * Bottom dialog holding a translation on/off switch and the currently chosen language. initView
 * reads the saved switch state from MVUtils (default false), pushes it to GoogleTransUtils and
 * shows it on the switch. Later toggles are forwarded to GoogleTransUtils. The ivSwitch button
 * opens a TansListDialog as a child fragment, and when that closes, updateCountryView re-reads
 * KeyTransCountry to refresh the label.
 */
package com.cyvero.main.views.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.main.bean.TansListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.GoogleTransUtils;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.main.databinding.FmTansGoogleBinding;

import java.util.Objects;

public class TransDialog extends BaseDialogFragment {
    private FmTansGoogleBinding binding;
    /**
     * Non-null only while a language list is showing; this is used to block a second one from
     * opening.
     */
    private TansListDialog transDialog;
    @Override
    protected void initView() {
        boolean isOpen = MVUtils.getBoolean(AppConfig.UserConfig.KeyTransState, false);
        GoogleTransUtils.getInstance().setOpen(isOpen);
        // setChecked is called before the change listener is attached below, so restoring the
        // saved state does not fire it.
        binding.locationProgress.setChecked(isOpen);
        updateCountryView();
        binding.getRoot().setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                dismiss();
            }
        });
        binding.ivSwitch.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // A second tap while the list is open is ignored. The field is cleared again in
                // the dismiss callback.
                if (transDialog != null) {
                    return;
                }
                transDialog = new TansListDialog();
                transDialog.show(getChildFragmentManager(), "TansListDialog");
                transDialog.setmOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The label is refreshed here because TansListDialog writes the new choice
                        // to KeyTransCountry just before it dismisses.
                        updateCountryView();
                        transDialog = null;
                    }
                });
            }
        });
        binding.locationProgress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                GoogleTransUtils.getInstance().setOpen(isChecked);
            }
        });
    }

    private void updateCountryView() {
        // A missing, empty or unparseable saved value shows "English". Otherwise the label is the
        // saved bean's country name.
        String countryStr = MVUtils.getString(AppConfig.UserConfig.KeyTransCountry, "");
        if (countryStr==null || countryStr.length()==0) {
            binding.tvSelectCountry.setText("English");
        } else {
            TansListBean tansListBean = GsonUtil.GsonToBean(countryStr, TansListBean.class);
            if (tansListBean != null) {
                binding.tvSelectCountry.setText(tansListBean.getCountryName());
            } else {
                binding.tvSelectCountry.setText("English");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FmTansGoogleBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置窗口透明
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Unlike TansListDialog's fixed 430dp, the height wraps the content. The width, bottom
        // gravity, zero padding and transparent background match that dialog.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        Objects.requireNonNull(getDialog().getWindow()).getDecorView().setPadding(0, 0, 0, 0);
        Objects.requireNonNull(getDialog().getWindow()).setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(requireActivity().getResources().getColor(R.color.transparent)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
