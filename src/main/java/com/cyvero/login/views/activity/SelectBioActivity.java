/*
 * Collects the registration bio. Two watchers on the same input keep a count of characters left
 * out of 200, pass the text through stringFilter, and turn continue on only while the text is not
 * blank. On continue, the text is written to the static RegisterConfig.bio and
 * model.editInfoByLogin is called. layoutView must have run before initView and initEvent, since
 * both read binding, and init must have run before a continue click, since that handler uses
 * model.
 */
package com.cyvero.login.views.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.StringUtil;
import com.cyvero.common.util.ViewModelProviders;
import com.cyvero.login.config.RegisterConfig;
import com.cyvero.login.databinding.ActivitySelectBioBinding;
import com.cyvero.login.model.LoginModel;
import com.cyvero.login.model.LoginViewModel;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

@Route(path = "/login/oops/SelectBioActivity")
public class SelectBioActivity extends BaseActivity {

    /**
     * Assigned only in layoutView; every other method here dereferences it.
     */
    ActivitySelectBioBinding binding;
    private LoginModel model;

    @Override
    protected View layoutView() {
        binding = ActivitySelectBioBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // First of the two watchers on edProfile. It fills tvCountProfile, while the second fills
        // tvBioNum with the same figure.
        binding.edProfile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.edProfile.getText() == null) return;
                // Characters left: 37 typed gives 200 - 37 = 163.
                int leng = 200 - binding.edProfile.getText().length();
                binding.tvCountProfile.setText(String.valueOf(leng));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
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
                // Text that StringUtil.isAllBlank reports as blank ends the click with nothing
                // saved or sent.
                if (binding.edProfile.getText().toString() == null || StringUtil.isAllBlank(binding.edProfile.getText().toString()))
                    return;
                // editInfoByLogin takes no arguments, so the bio reaches the model only through
                // this static field, which has to be set before the call.
                RegisterConfig.bio = binding.edProfile.getText().toString();
                model.editInfoByLogin();
            }
        });
        binding.edProfile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String snapDesc = binding.edProfile.getText().toString();
                String validString = stringFilter(snapDesc);
                // The field is rewritten only when the filtered text differs from the trimmed
                // input. setText fires both watchers again with the new text, and setSelection
                // then puts the cursor at its end.
                if (!snapDesc.trim().equals(validString)) {
                    binding.edProfile.setText(validString);
                    binding.edProfile.setSelection(validString.length());
                }

                // Continue is enabled for any non-blank text, by the same blank test the click
                // handler applies.
                if (binding.edProfile.getText().toString() == null || StringUtil.isAllBlank(binding.edProfile.getText().toString())) {
                    binding.viewContinue.update(false);
                } else {
                    binding.viewContinue.update(true);
                }
                binding.tvBioNum.setText(200 - binding.edProfile.getText().length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Removes every match of the fixed pattern from str and trims the result; an empty input comes
     * back empty.
     */
    private String stringFilter(String str) throws PatternSyntaxException {
        Pattern pattern = Pattern.compile("/^(?=\\S{3,15}$)[a-zA-Z][a-zA-Z0-9]*(?:[_.-][a-zA-Z0-9]+)?$/gm\n");

        Matcher matcher = pattern.matcher(str);
        String newStr = matcher.replaceAll("").trim();
        return newStr;
    }

    @Override
    protected void initView() {
        // The blur view samples the root, and the root's own background is drawn beneath each
        // blurred frame, with radius 20.
        Drawable background = binding.getRoot().getBackground();
        binding.changeBg.setupWith(binding.getRoot(), new RenderScriptBlur(context))
                .setFrameClearDrawable(background)
                .setBlurRadius(20f);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Wraps the LoginViewModel obtained for this activity's context; continue clicks call into
        // it.
        model = new LoginModel(ViewModelProviders.of(context).get(LoginViewModel.class), context);
    }
}
