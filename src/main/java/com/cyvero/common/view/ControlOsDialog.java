/*
 * Shows a bottom dialog with up to three option rows and a cancel row, and reports taps to an
 * OnOsClickListener. onStart builds the content only on the first start, which it detects by
 * textViews still being null. It then docks the window full width at the bottom with the
 * BottomPopupAnimation style. setData fills the rows and wires each filled row to its own
 * callback, and dismiss hands the real dismissal to ThreadUtil.runOnUIThread with a 200L argument.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvero.common.OnOsClickListener;
import com.cyvero.common.base.BaseDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ThreadUtil;

public class ControlOsDialog extends BaseDialog {

    private OnOsClickListener onPublicClickListener;
    private TextView tvCancel;
    private TextView[] textViews;

    public ControlOsDialog(final Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        final Window w = getWindow();
        // textViews stays null until onCreate runs, so it also serves as the first-start flag.
        // requestFeature is only allowed before content is set, and later starts reuse the
        // existing views.
        if (textViews == null) {
            w.requestFeature(Window.FEATURE_NO_TITLE);
            onCreate();
            initEvent();
        }
        w.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations=com.cyvero.common.R.style.BottomPopupAnimation;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        //把窗口的默认背景设为透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void init() {

    }

    @Override
    public void dismiss() {
        // ControlOsDialog.super.dismiss() is needed inside the Runnable because a plain super
        // there would refer to the anonymous class's own superclass.
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ControlOsDialog.super.dismiss();
            }
        },200L);
    }

    @Override
    protected void onCreate() {
        View view = LayoutInflater.from(getContext()).inflate(com.cyvero.common.R.layout.dialog_os_control, null);
        setContentView(view);
        tvCancel = view.findViewById(com.cyvero.common.R.id.tv_cancel);
        // Fixed at three slots; setData ignores any strings past the third.
        textViews = new TextView[3];
        textViews[0] = view.findViewById(com.cyvero.common.R.id.tv_text_one);
        textViews[1] = view.findViewById(com.cyvero.common.R.id.tv_text_two);
        textViews[2] = view.findViewById(com.cyvero.common.R.id.tv_text_three);
        tvCancel.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (onPublicClickListener != null) {
                    onPublicClickListener.onCancel();
                }
            }
        });
    }

    /**
     * Needs onStart to have run first, since textViews is only created in onCreate. Rows without a
     * string keep whatever visibility the layout gives them; for example, {"A", "B"} shows rows
     * one and two, wires them to OnOne and OnTwo, and leaves the third row untouched.
     */
    public void setData(String[] strs) {
        for (int i=0;i<strs.length;i++) {
            if (textViews.length <= i) {
                continue;
            }
            TextView textView = textViews[i];
            if (textView == null) {
                continue;
            }
            textView.setText(strs[i]);
            textViews[i].setVisibility(View.VISIBLE);
            // Each index gets its own callback. Every call sets the listeners again, replacing the
            // earlier ones.
            if (i == 0) {
                textViews[0].setOnClickListener(new OnCommonClickListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        if (onPublicClickListener != null) {
                            onPublicClickListener.OnOne();
                        }
                    }
                });
            }

            if (i == 1) {
                textViews[1].setOnClickListener(new OnCommonClickListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        if (onPublicClickListener != null) {
                            onPublicClickListener.OnTwo();
                        }
                    }
                });
            }

            if (i == 2) {
                textViews[2].setOnClickListener(new OnCommonClickListener() {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        if (onPublicClickListener != null) {
                            onPublicClickListener.OnThree();
                        }
                    }
                });
            }
        }
    }

    public void setOnPublicClickListener(OnOsClickListener onPublicClickListener) {
        this.onPublicClickListener = onPublicClickListener;
    }
}
