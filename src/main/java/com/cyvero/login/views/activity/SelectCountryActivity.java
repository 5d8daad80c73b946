/*
 * Lets the user choose a country during registration before moving on to the birthday screen.
 * Tapping the country row opens CountryChoiceDialog. A pick updates the label and stores the
 * upper-cased code and the name in static RegisterConfig fields, and each dismissal of the dialog
 * recomputes whether continue is enabled. Continue goes to the SelectBirthDayActivity route only
 * once RegisterConfig.ccCode is set.
 */
package com.cyvero.login.views.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.dialog.CountryChoiceDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.login.R;
import com.cyvero.login.config.RegisterConfig;
import com.cyvero.login.databinding.ActivitySelectCountryBinding;

import eightbitlab.com.blurview.RenderScriptBlur;

@Route(path = "/login/oops/SelectCountryActivity")
public class SelectCountryActivity extends BaseActivity {

    ActivitySelectCountryBinding binding;

    @Override
    protected View layoutView() {
        binding = ActivitySelectCountryBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.title.back.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                finish();
            }
        });
        binding.viewContinue.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // ccCode is static and outlives this activity, so a code chosen on an earlier
                // visit also passes this check.
                if (RegisterConfig.ccCode == null) return;
                ARouter.getInstance().build("/login/oops/SelectBirthDayActivity").navigation(SelectCountryActivity.this);

            }
        });
        binding.clSelectCountry.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                CountryChoiceDialog countryDialog = new CountryChoiceDialog();
                // The listeners are attached after show. show only commits a fragment transaction,
                // so they are in place before the dialog can report a pick.
                countryDialog.show(getSupportFragmentManager(), "CountryChoiceDialog");
                countryDialog.setOnItemClickListener((ccName, name, flag, ccId, ccCode) -> {
                    binding.tvSelectCountry.setText(ccName);
                    binding.tvSelectCountry.setTextColor(getResources().getColor(R.color.white));
                    // The code is upper-cased with the default locale before it is stored, so us
                    // becomes US; the name is kept as given.
                    RegisterConfig.ccCode = ccCode.toUpperCase();
                    RegisterConfig.ccName = ccName;
                    countryDialog.dismiss();
                });
                countryDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Runs however the dialog closes, including the dismiss call in the item
                        // listener, and enables continue exactly when the label holds text.
                        binding.viewContinue.update(!TextUtils.isEmpty(binding.tvSelectCountry.getText()));
                    }
                });
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        Drawable background = binding.getRoot().getBackground();
        // The root is blurred as the source with radius 20, and its own background is drawn
        // beneath each frame.
        binding.changeBg.setupWith(binding.getRoot(), new RenderScriptBlur(context))
                .setFrameClearDrawable(background)
                .setBlurRadius(20f);
    }

    public void continueRegister() {
    }

}
