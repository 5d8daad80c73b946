/*
 * A continue button built from an inflated layout whose single TextView switches between a
 * selected look and an unselected look. The texts and horizontal padding come from XML attributes,
 * with the logon_continue string as the fallback text. update(boolean) applies the text,
 * background and text colour for the requested state, and skips all work when the state is
 * unchanged.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvero.common.R;
import com.cyvero.common.util.DpUtils;

/**
 * 继续button
 */
public class ContinueView extends RelativeLayout {
    /**
     * Starts as true so that the update(false) call in init differs from it and actually paints
     * the unselected look.
     */
    private boolean isSelect = true;
    private String mSelectText;
    private String mUnSelectText;
    private int allPadding;
    private TextView tvContinue;
    private final Context mContext;
    private String defaultText;

    public ContinueView(Context context) {
        this(context, null);
    }

    public ContinueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContinueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext =context;
        inflate(mContext, R.layout.layout_continue,this);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        defaultText = mContext.getString(R.string.logon_continue);
        tvContinue = findViewById(R.id.tv_continue);
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.ContinueView);
        mSelectText = array.getString(R.styleable.ContinueView_continueSelectText);
        mUnSelectText = array.getString(R.styleable.ContinueView_continueUnselectText);
        // continuePadding is read as a plain integer, defaulting to 18, then passed through
        // DpUtils.Dp2Px and applied to the left and right sides only.
        allPadding = array.getInt(R.styleable.ContinueView_continuePadding, 18);
        getRootView().setPadding(DpUtils.Dp2Px(getContext(), allPadding), 0, DpUtils.Dp2Px(getContext(), allPadding), 0);
        // A missing unselect attribute falls back to defaultText, which is also the fallback for
        // the selected text in update.
        tvContinue.setText(mUnSelectText == null ? defaultText : mUnSelectText);
        update(false);
    }

    /**
     * Returns early when the state already matches, so new texts given through the setters only
     * show after the state next flips.
     */
    public void update(boolean isSelect) {
        if (this.isSelect == isSelect) {
            return;
        }
        if (tvContinue != null) {
            if (isSelect) {
                tvContinue.setText(mSelectText == null ? defaultText :
                        mSelectText);
            } else {
                tvContinue.setText(mUnSelectText == null ? defaultText :
                        mUnSelectText);
            }
            tvContinue.setBackgroundResource(isSelect ? R.drawable.shape_bg_ff8b30da_line_r18 :
                    R.drawable.shape_bg_white_30_r18);
            tvContinue.setTextColor(getResources().getColor(isSelect ? R.color.white :
                    R.color.alpha_60_white));
        }
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setSelectText(String mSelectText) {
        this.mSelectText = mSelectText;
    }

    public void setUnSelectText(String mUnSelectText) {
        this.mUnSelectText = mUnSelectText;
    }
}
