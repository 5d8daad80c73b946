/*
 * Runs the login screen, which offers Google sign-in behind a notice dialog. On entry it resets
 * the stored user info, token and Google binding, underlines the two policy links and blurs the
 * background. The Google button opens LoginNoticeDialog, and confirming it calls
 * bindModel.loginByGoogle(). The result comes back through onActivityResult to
 * bindModel.handleSignInResult, and the success callback registered in init then calls
 * model.getLoginState(). initView calls bindModel.unBindGoogle(), so init must run before it.
 */
package com.cyvero.login.views.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.config.AppData;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.util.ViewModelProviders;
import com.cyvero.login.databinding.ActivityLoginBinding;
import com.cyvero.login.model.BindModel;
import com.cyvero.login.model.LoginModel;
import com.cyvero.login.model.LoginViewModel;
import com.cyvero.login.views.dialog.LoginNoticeDialog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import eightbitlab.com.blurview.RenderScriptBlur;

@Route(path = "/login/oops/LoginActivity")
public class LoginActivity extends BaseActivity {

    /**
     * Set in layoutView; every view in this screen is reached through this binding.
     */
    ActivityLoginBinding binding;
    private  LoginModel model;
    private BindModel bindModel;
    /**
     * Non-null while the notice dialog is showing; the dismiss listener clears it, so a later tap
     * can open it again.
     */
    private LoginNoticeDialog noticeDialog;



    @Override
    protected View layoutView() {
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }



    @Override
    protected void init(Bundle savedInstanceState) {
        FirebaseCrashlytics.getInstance().setUserId("");
        AppData.clearUserInfo();
        // LoginModel wraps the LoginViewModel that ViewModelProviders gives for this context.
        model =  new LoginModel(ViewModelProviders.of(context).get(LoginViewModel.class), context);
        bindModel = new BindModel(context);
         // Google and Firebase setup has to run before the callback is registered and before
         // initView unbinds Google.
         bindModel.initGoogleAndFireBase();
        bindModel.setGoogleLoginOnCallback(new BindModel.GoogleLoginOnCallback() {
            @Override
            public void onSuccess(GoogleSignInAccount googleSignInAccount) {
                //执行登陆操作
                 model.getLoginState();
                // Only the account id is logged; the account object itself is not passed on.
                KLog.e(TAG,"getId"+googleSignInAccount.getId());
            }

            @Override
            public void onFailed() {

            }


        });
    }

    @Override
    protected void initView() {
        //进来注销token
        MVUtils.put("token", null);
        //进来解绑 google
        bindModel.unBindGoogle();
        // setFlags replaces the whole paint flag mask, which also drops anti-aliasing, so the next
        // line turns it back on.
        binding.tvPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        binding.tvPrivacyPolicy.getPaint().setAntiAlias(true);//抗锯齿
        binding.tvTermsOfService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        binding.tvTermsOfService.getPaint().setAntiAlias(true);//抗锯齿

        // The root's own background is used as the clear drawable, so the blurred frame is painted
        // over the same background the root shows, at radius 20.
        Drawable windowBackground = binding.getRoot().getBackground();
        binding.changeBg
                .setupWith(binding.getRoot(), new RenderScriptBlur(context))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(20f);
    }


    @Override
    public void initEvent() {
        super.initEvent();

        // Opens WebViewActivity through ARouter, with the page address passed under
        // ARouterConfig.WebPath and the application context used for navigation.
        binding.tvTermsOfService.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/WebViewActivity")
                        .withString(ARouterConfig.WebPath, "http://app.example/#terms")
                        .navigation(BaseApplication.getContext());
            }
        });
        binding.tvPrivacyPolicy.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                ARouter.getInstance().build("/main/oops/WebViewActivity")
                        .withString(ARouterConfig.WebPath, "http://app.example/#privacy-policy")
                        .navigation(BaseApplication.getContext());
            }
        });


        binding.clSnapchat.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //google
        binding.clGoogle.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // A tap while the dialog is already up does nothing, so repeated taps open only
                // one dialog.
                if(noticeDialog != null){
                    return;
                }
                noticeDialog = new LoginNoticeDialog();
                noticeDialog.show(getSupportFragmentManager(), "LoginNoticeDialog");
                noticeDialog.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        noticeDialog = null;
                    }
                });
                noticeDialog.setOnPublicClickListener(new OnPublicClickListener() {
                    @Override
                    public void onConfirm() {
                        // Google sign-in starts only after the notice is confirmed; cancelling
                        // just closes the dialog.
                        bindModel.loginByGoogle();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with BindModel.RC_SIGN_IN are turned into a sign-in task; other request
        // codes go only to super.
        if (requestCode == BindModel.RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            bindModel.handleSignInResult(task);
            KLog.e("google\u767b\u9646\u6d88\u606f\u56de\u6765\u4e86");
        }
    }
}
