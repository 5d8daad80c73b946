/*
 * Lets the user pick a birth date during registration before moving on to the bio screen. Each tap
 * on tvBirthday builds and shows a fresh date picker. A selection is formatted as yyyy-MM-dd by
 * getTime, shown on the label, stored in the static RegisterConfig.birthday, and used to enable
 * continue. Continue navigates through ARouter to the SelectBioActivity route and does nothing
 * while RegisterConfig.birthday is null.
 */
package com.cyvero.login.views.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.view.pickerview.builder.TimePickerBuilder;
import com.cyvero.common.view.pickerview.listener.OnTimeSelectListener;
import com.cyvero.login.R;
import com.cyvero.login.config.RegisterConfig;
import com.cyvero.login.databinding.ActivitySelectBirthdayBinding;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Route(path = "/login/oops/SelectBirthDayActivity")
public class SelectBirthDayActivity extends BaseActivity {

    ActivitySelectBirthdayBinding binding;

    @Override
    protected View layoutView() {
        binding = ActivitySelectBirthdayBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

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
                // RegisterConfig.birthday is static, so a value stored on an earlier visit to this
                // screen also lets the click through.
                if (RegisterConfig.birthday == null) return;
                ARouter.getInstance().build("/login/oops/SelectBioActivity").navigation(SelectBirthDayActivity.this);
            }
        });
        binding.tvBirthday.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                showTimer();
            }
        });
    }

    /**
     * Builds a picker whose allowed range depends on the current year Y. It runs from 1 January of
     * Y - 60 through 31 December of Y - 18 and opens on the preset start date.
     */
    private void showTimer() {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        Calendar calendarNow = Calendar.getInstance();

        //当前时间
        Date date = new Date();
        calendarNow.setTime(date);
        calendarNow.get(Calendar.YEAR); //获取年份
        int maxYear = calendarNow.get(Calendar.YEAR) - 18;
        int minYear = calendarNow.get(Calendar.YEAR) - 60;

        // Calendar months count from 0, so 11 is December and 0 is January. Only year, month and
        // day are set; the other fields keep the current time.
        calendar.set(1995, 11, 20);
        calendar1.set(minYear, 0, 1);
        calendar2.set(maxYear, 11, 31);

        // Each selection overwrites both the label and RegisterConfig.birthday with the same
        // formatted string and enables continue.
        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.tvBirthday.setText(getTime(date));
                RegisterConfig.birthday = getTime(date);
                binding.viewContinue.update(true);
            }
        });
        builder.setType(new boolean[]{true, true, true, false, false, false});

        String cancel = getString(R.string.current_button_cancel);
        String submit = getString(R.string.current_button_complete);

        // Colors are ARGB hex strings. The 99 prefix gives an alpha of 153 of 255, about 60
        // percent, and 80 gives 128 of 255, about 50 percent, so the backdrop and bars are partly
        // transparent.
        builder
                .setCancelText(cancel)
                .setSubmitText(submit)
                .setContentTextSize(19)
                .setTitleSize(15)
                .setTitleText(null)
                .setSubCalSize(15)
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setBackgroundId(Color.parseColor("#99000000"))
                .setDividerColor(Color.parseColor("#3C3C3C"))
                .setSubmitColor(Color.parseColor("#FFFFFF"))
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(Color.parseColor("#800A0A0A"))
                .setBgColor(Color.parseColor("#800A0A0A"))
                .setDate(calendar)
                .setRangDate(calendar1, calendar2)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Locale.US keeps the digits and form of the output fixed whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sdf.format(date);
    }


    @Override
    protected void initView() {
        // Blur setup: the root is the blurred source, its background is the frame clear drawable,
        // and the radius is 20.
        Drawable background = binding.getRoot().getBackground();
        binding.changeBg.setupWith(binding.getRoot(), new RenderScriptBlur(context))
                .setFrameClearDrawable(background)
                .setBlurRadius(20f);
    }

    public void continueRegister() {
    }


}
