/*
 * Shows a centered prompt dialog, 280 dp wide and as tall as its content. Its confirm and cancel
 * buttons forward straight to the OnPublicClickListener if one is set. onStart first configures
 * the window, then inflates the layout and wires the buttons.
 */
package com.cyvero.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyvero.common.OnPublicClickListener;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseDialog;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.DpUtils;

public class NeedStarDialog extends BaseDialog {

    private OnPublicClickListener onPublicClickListener;
    String confirm;
    String cancel;

    public NeedStarDialog(Context context) {
        super(context);
    }

    public NeedStarDialog(Context context, int themid) {
        super(context, themid);
    }

    public NeedStarDialog(Context context, int themid, int layoutId) {
        super(context, themid, layoutId);
    }

    /**
     * 初始化对话框
     */


    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // peekDecorView returns null until the decor view exists, and that is the only time
        // requestFeature is allowed. Later starts skip the call.
        if (window.peekDecorView() == null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The 280 dp width is converted to pixels for the current screen density.
        layoutParams.width = DpUtils.Dp2Px(getContext(), 280);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.dialogAnim;
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The content view and click handlers are built here each time onStart runs, after the
        // window attributes are set.
        onCreate();
        initEvent();
    }

    @Override
    public void show() {
        super.show();
    }


    @Override
    protected void onCreate() {

        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.layout_need_star, null));

        // Neither button dismisses the dialog in this class. Closing it is left to the listener or
        // the caller.
        findViewById(R.id.tv_confirm).setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);

                if (onPublicClickListener != null) {
                    onPublicClickListener.onConfirm();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (onPublicClickListener != null) {
                    onPublicClickListener.onCancel();
                }
            }
        });
    }

    @Override
    public void init() {

    }


    public String getCancel() {
        return cancel;
    }

    public String getConfirm() {
        return confirm;
    }

    public OnPublicClickListener getOnPublicClickListener() {
        return onPublicClickListener;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setOnPublicClickListener(OnPublicClickListener onPublicClickListener) {
        this.onPublicClickListener = onPublicClickListener;
    }
}
