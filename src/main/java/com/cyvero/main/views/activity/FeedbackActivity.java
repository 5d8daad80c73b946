/*
 * Collects an email address and free-text feedback, then posts both to the server. It also offers
 * to delete the user's account. Both text watchers call updateView on every edit, so the continue
 * view's selected state follows the inputs, and a click on that view submits only while it is
 * selected. When the feedback post succeeds the screen closes. When the account deletion succeeds
 * every activity is finished and the login route is opened.
 */
package com.cyvero.main.views.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.bean.main.body.FeedbackBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.ActivityManager;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.ToastUtil;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ActivityFeedbackBinding;

/**
 * The route path is the name other screens use to open this activity through ARouter.
 */
@Route(path = "/main/oops/FeedbackActivity")
public class FeedbackActivity extends BaseActivity{
    /**
     * The Binding.
     */
    ActivityFeedbackBinding binding;


    @Override
    protected View layoutView() {
        // Every other method reads its views through binding, so this inflation has to happen
        // before initEvent or initView touches any view.
        binding = ActivityFeedbackBinding.inflate(LayoutInflater.from(FeedbackActivity.this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
    }
    @Override
    public void initNetData() {
        super.initNetData();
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
                // isSelect is driven only by updateView, so a tap while either field is invalid
                // does nothing.
                if (binding.viewContinue.isSelect()) {
                    submit();
                }
            }
        });

        binding.edEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateView();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.edFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is 500 minus the current length. For example, 120 typed characters
                // show 380 and 510 would show -10. updateView runs first, so the continue state
                // already reflects this edit.
                updateView();
                // remaining characters out of 500
                int feedbackCount = 500
                        - binding.edFeedback.getText().length();
                binding.tvCountFeedback.setText(String.valueOf(feedbackCount));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.tvDelete.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // Confirm runs deleteCount. Cancel only hides the dialog. The dialog uses
                // AppConfig.showStyleOne as its style.
                showConfirmDialog(getString(R.string.notice_delete_user), new OnPublicClickListener() {
                    @Override
                    public void onConfirm() {
                        deleteCount();
                    }

                    @Override
                    public void onCancel() {
                        hideConfirmDialog();
                    }
                }, null, AppConfig.showStyleOne);
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    private void updateView() {
        // All four checks must pass: a non-empty email, non-empty feedback, feedback that
        // StringUtil.isAllBlank does not reject, and an email that StringUtil.isEmail accepts.
        // Feedback of three spaces passes the length check but fails the blank check, so the view
        // stays unselected.
        if(binding.edEmail.getText().toString().length() > 0 && binding.edFeedback.getText().toString().length() > 0 && !StringUtil.isAllBlank(binding.edFeedback.getText().toString()) && StringUtil.isEmail(binding.edEmail.getText().toString())){
            binding.viewContinue.update(true);
        }else{
            binding.viewContinue.update(false);
        }
    }

    @Override
    protected void initView() {
        binding.title.tvTitle.setText(getString(R.string.setting_feedback));
    }

    private void submit(){
        if (!StringUtil.isEmail(binding.edEmail.getText().toString())) {
            ToastUtil.showShortCenterView(context, getString(R.string.tips_email));
        }
        // The body takes the text exactly as typed in both fields, with no trimming.
        FeedbackBody body = new FeedbackBody();
        body.setContent(binding.edFeedback.getText().toString());
        body.setMailbox(binding.edEmail.getText().toString());
        // Only onSuccess is overridden, so failures go to whatever WebService.CallBack does by
        // default.
        WebService.getInstance().feedback(body, new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                ToastUtil.showTestToast(context,"成功");
                finish();
            }
        });
    }

    private void deleteCount(){
        WebService.getInstance().deleteUser(new WebService.CallBack() {
            @Override
            public void onSuccess(Object data, String msg, int code) {
                ToastUtil.showTestToast(context,"成功");
                // All activities are finished first, including this one, and then the login route
                // is opened. This activity is passed to navigation as the context.
                ActivityManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/login/oops/LoginActivity").navigation(FeedbackActivity.this);
            }
        });
    }
}
