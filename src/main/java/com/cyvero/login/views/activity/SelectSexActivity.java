/*
 * Lets the user choose between two rows during registration: the woman row stores 1 and the man
 * row stores 0, while 2 means nothing is chosen yet. updateRegister highlights the tapped row,
 * enables continue and records the value. Continue copies that value into the static
 * RegisterConfig.sex before routing to the country screen. Both the title back button and system
 * back bring LoginActivity forward and then close this screen.
 */
package com.cyvero.login.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.login.R;
import com.cyvero.login.config.RegisterConfig;
import com.cyvero.login.databinding.ActivitySelectSexBinding;

@Route(path = "/login/oops/SelectSexActivity")
public class SelectSexActivity extends BaseActivity {

    /**
     * The sentinel value 2 keeps continue inert until a row is tapped.
     */
    int sex = 2;

    ActivitySelectSexBinding binding;


    @Override
    protected View layoutView() {
        binding = ActivitySelectSexBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_REORDER_TO_FRONT reuses a LoginActivity already in the task instead of
        // starting another; super then finishes this activity.
        ARouter.getInstance().build("/login/oops/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).navigation(context);
        super.onBackPressed();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        binding.title.back.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/login/oops/LoginActivity").addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).navigation(context);
                finish();
            }
        });
        binding.rlSelectWoman.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                updateRegister(1);
            }
        });

        binding.rlSelectMan.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                updateRegister(0);
            }
        });

        binding.viewContinue.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // While sex is still 2, the click neither stores anything nor navigates.
                if (sex == 2) return;
                RegisterConfig.sex = sex;
                ARouter.getInstance().build("/login/oops/SelectCountryActivity").navigation(SelectSexActivity.this);

            }
        });
    }

    public void updateRegister(int sex) {
        // Tapping the woman row calls this with 1. The woman row gets its yes background, the man
        // row its no background, continue is enabled, and the field becomes 1.
        binding.rlSelectWoman.setBackgroundResource(sex == 1 ? R.mipmap.bg_select_feman_yes : R.mipmap.bg_select_feman_no);
        binding.rlSelectMan.setBackgroundResource(sex == 0 ? R.mipmap.bg_select_man_yes : R.mipmap.bg_select_man_no);
        binding.viewContinue.update(sex != 2);
        this.sex = sex;
    }

    public void continueRegister(int sex) {
        // Sets the same selection with shape drawables instead of the mipmap images and leaves the
        // continue button as it is.
        binding.rlSelectWoman.setBackgroundResource(sex == 1 ? R.drawable.shape_bg_black20_line3_r10 : R.drawable.shape_bg_black20_r10);
        binding.rlSelectMan.setBackgroundResource(sex == 0 ? R.drawable.shape_bg_black20_line3_r10 : R.drawable.shape_bg_black20_r10);
        this.sex = sex;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
    }

    public void selectSex() {

    }

    public void selectWoman() {

    }


}
