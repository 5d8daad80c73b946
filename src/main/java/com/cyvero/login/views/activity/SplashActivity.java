/*
 * A launch screen that inflates activity_splash and, in init, passes a LoginViewModel from
 * ViewModelProviders, itself and the tv_app_name view into LoginModel.initLogin. initView is left
 * empty.
 */
package com.cyvero.login.views.activity;

import android.os.Bundle;
import android.view.View;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.util.ViewModelProviders;
import com.cyvero.login.R;
import com.cyvero.login.model.LoginModel;
import com.cyvero.login.model.LoginViewModel;

/**
 * The launcher: a saved token logs in again, otherwise the Login screen opens.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected View layoutView() {
        return getLayoutInflater().inflate(R.layout.activity_splash, null);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        new LoginModel(ViewModelProviders.of(this).get(LoginViewModel.class), this)
                .initLogin(findViewById(R.id.tv_app_name), this);
    }

    @Override
    protected void initView() {
    }
}
