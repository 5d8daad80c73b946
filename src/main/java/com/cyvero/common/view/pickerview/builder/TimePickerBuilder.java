/*
 * Builds a date picker from view-binding layouts: a top bar with cancel, title and submit above a
 * panel of wheels, attached over the activity's content view. The setters only store values, and
 * build applies them. build fills the year wheel from the range, or 1900..2100 without one, then
 * keeps the month and day wheels consistent through updateMonthsAndDays, which runs again whenever
 * the year or month wheel changes. show builds on first use; submit passes the picked date to the
 * listener and then detaches the picker as cancel does.
 */
package com.cyvero.common.view.pickerview.builder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyvero.common.databinding.IncludePickerviewTopbarBinding;
import com.cyvero.common.databinding.LayoutBasepickerviewBinding;
import com.cyvero.common.databinding.PickerviewTimeBinding;
import com.cyvero.common.view.contrarywind.view.WheelView;
import com.cyvero.common.view.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date picker shown over the screen: year, month and day wheels kept inside the range; submit hands the date to
 * the OnTimeSelectListener, cancel or a tap outside (when allowed) closes it.
 */
public class TimePickerBuilder {

    private final Activity activity;
    private final OnTimeSelectListener listener;
    /**
     * Visibility of the year, month, day, hour, minute and second wheels, in that order; build
     * fills only year, month and day with items.
     */
    private boolean[] type = {true, true, true, false, false, false};
    private String cancelText;
    private String submitText;
    private String titleText;
    private int contentTextSize = 19;
    private int titleSize;
    private int subCalSize;
    private boolean outSideCancelable = true;
    /**
     * Holds a color, which build passes to setBackgroundColor of the outer container.
     */
    private int backgroundId;
    private int dividerColor;
    private int submitColor;
    private int cancelColor;
    private int titleBgColor;
    private int bgColor;
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private LayoutBasepickerviewBinding base;
    private PickerviewTimeBinding wheels;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // The context must be an Activity, because show adds the picker to its content view.
        this.activity = (Activity) context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        this.titleSize = size;
        return this;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerBuilder setSubCalSize(int size) {
        this.subCalSize = size;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** The wheels hold each range once: they don't wrap around. */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    public TimePickerBuilder setBackgroundId(int color) {
        this.backgroundId = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        this.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** Units after each wheel's numbers; the wheels show plain numbers. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /** Shown over the screen's content either way. */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public TimePickerBuilder build() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        base = LayoutBasepickerviewBinding.inflate(inflater);
        IncludePickerviewTopbarBinding topbar = IncludePickerviewTopbarBinding.inflate(inflater);
        wheels = PickerviewTimeBinding.inflate(inflater);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(topbar.getRoot());
        panel.addView(wheels.getRoot());
        base.contentContainer.addView(panel);
        base.outmostContainer.setBackgroundColor(backgroundId);
        topbar.rvTopbar.setBackgroundColor(titleBgColor);
        wheels.timepicker.setBackgroundColor(bgColor);
        topbar.btnCancel.setText(cancelText);
        topbar.btnCancel.setTextColor(cancelColor);
        topbar.btnSubmit.setText(submitText);
        topbar.btnSubmit.setTextColor(submitColor);
        if (subCalSize > 0) {
            topbar.btnCancel.setTextSize(subCalSize);
            topbar.btnSubmit.setTextSize(subCalSize);
        }
        topbar.tvTitle.setText(titleText);
        if (titleSize > 0) {
            topbar.tvTitle.setTextSize(titleSize);
        }
        // Indices 0..5 of type line up with this array, so type needs at least six entries.
        WheelView[] all = {wheels.year, wheels.month, wheels.day, wheels.hour, wheels.min, wheels.second};
        for (int i = 0; i < all.length; i++) {
            all[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
            all[i].setTextSize(contentTextSize);
            all[i].setDividerColor(dividerColor);
        }
        wheels.year.setItems(numbers(startDate == null ? 1900 : startDate.get(Calendar.YEAR),
                endDate == null ? 2100 : endDate.get(Calendar.YEAR)));
        // The year index is the year minus the first listed year: 2021 over 1900..2100 is index
        // 121, and setCurrentItem clamps a date outside the range to an end.
        wheels.year.setCurrentItem(date.get(Calendar.YEAR) - Integer.parseInt(wheels.year.getItems().get(0)));
        // The listeners are set after the year is placed, so that placement triggers no update;
        // the explicit calls below do it.
        wheels.year.setOnItemSelectedListener(index -> updateMonthsAndDays());
        wheels.month.setOnItemSelectedListener(index -> updateMonthsAndDays());
        // The first pass fills the months for the placed year; the date's month can be placed only
        // once that list exists.
        updateMonthsAndDays();
        wheels.month.setCurrentItem(date.get(Calendar.MONTH) + 1 - Integer.parseInt(wheels.month.getItems().get(0)));
        // This rebuilds the days even when placing the month changed nothing and so fired no
        // listener.
        updateMonthsAndDays();
        // The day index is the day minus the first listed day: the 20th with days starting at 15
        // is index 5.
        wheels.day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - Integer.parseInt(wheels.day.getItems().get(0)));

        topbar.btnCancel.setOnClickListener(v -> dismiss());
        topbar.btnSubmit.setOnClickListener(v -> {
            listener.onTimeSelect(selected().getTime(), v);
            dismiss();
        });
        base.outmostContainer.setOnClickListener(v -> {
            if (outSideCancelable) {
                dismiss();
            }
        });
        // Makes the panel take its own taps, so they don't fall through to outmostContainer's
        // close handler.
        panel.setClickable(true);
        return this;
    }

    /** Months of the selected year inside the range, then that month's days. */
    private void updateMonthsAndDays() {
        int year = value(wheels.year);
        boolean first = startDate != null && year == startDate.get(Calendar.YEAR);
        boolean last = endDate != null && year == endDate.get(Calendar.YEAR);
        // Before the month wheel has any items, month 1 is the one to keep.
        int month = wheels.month.getItems().isEmpty() ? 1 : value(wheels.month);
        // Months are cut to the range only in its first and last years: for
        // 2020-03-15..2022-08-10, 2020 gives 3..12, 2021 gives 1..12 and 2022 gives 1..8.
        List<String> months = numbers(first ? startDate.get(Calendar.MONTH) + 1 : 1, last ? endDate.get(Calendar.MONTH) + 1 : 12);
        wheels.month.setItems(months);
        // Keeps the previous month if it is still listed. Otherwise indexOf gives -1, which
        // setCurrentItem clamps to the first month, so October in 2022 becomes January. A change
        // fires the month listener, which re-enters this method once; the inner pass finds the
        // same month and stops.
        wheels.month.setCurrentItem(months.indexOf(String.valueOf(month)));
        month = value(wheels.month);
        // The 1st of the chosen month, used only for its day count, e.g. 29 for February 2024.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        // Days are cut only in the range's first and last month: in the example above, March 2020
        // gives 15..31 and August 2022 gives 1..10.
        int firstDay = first && month == startDate.get(Calendar.MONTH) + 1 ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = last && month == endDate.get(Calendar.MONTH) + 1 ? endDate.get(Calendar.DAY_OF_MONTH)
                : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // setItems keeps the day index, not the day: index 30 (the 31st) becomes index 27 when
        // February has 28 days.
        wheels.day.setItems(numbers(firstDay, lastDay));
    }

    private static int value(WheelView wheel) {
        return Integer.parseInt(wheel.getItems().get(wheel.getCurrentItem()));
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private Calendar selected() {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, so the result is midnight of the picked day in the default
        // time zone.
        calendar.clear();
        calendar.set(value(wheels.year), value(wheels.month) - 1, value(wheels.day));
        return calendar;
    }

    public void show() {
        if (base == null) {
            build();
        }
        // Adding only while detached lets show be called again without attaching a second copy.
        if (base.getRoot().getParent() == null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(base.getRoot());
        }
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) base.getRoot().getParent();
        if (parent != null) {
            parent.removeView(base.getRoot());
        }
    }
}
