package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, not served): a FrameLayout holding the layout of
 * {@link #getInnerLayoutId()}, shown in a plain {@link Dialog} ({@link #dialog}) in the middle of the screen, or next
 * to the anchor view set with XPopup.Builder.atView (above it for {@link PopupPosition#Top}, else below, offset by
 * offsetY). {@link #onCreate()} runs once, after the layout is inflated. A touch outside dismisses it.
 */
public class BasePopupView extends FrameLayout {

    public Dialog dialog;
    private View atView;
    private boolean centerHorizontal;
    private boolean hasShadowBg = true;
    private int offsetY;
    private PopupPosition popupPosition = PopupPosition.Bottom;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** set by XPopup.Builder.asCustom */
    public void setPopupInfo(View atView, boolean centerHorizontal, boolean hasShadowBg, int offsetY, PopupPosition popupPosition) {
        this.atView = atView;
        this.centerHorizontal = centerHorizontal;
        this.hasShadowBg = hasShadowBg;
        this.offsetY = offsetY;
        this.popupPosition = popupPosition;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getInnerLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, true);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(true);
            onCreate();
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!hasShadowBg) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (atView != null) placeNextToAnchor(window);
        }
        dialog.show();
        return this;
    }

    private void placeNextToAnchor(Window window) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int[] anchor = new int[2];
        atView.getLocationOnScreen(anchor);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = centerHorizontal ? anchor[0] + (atView.getWidth() - getMeasuredWidth()) / 2 : anchor[0];
        params.y = popupPosition == PopupPosition.Top
                ? anchor[1] - getMeasuredHeight() - offsetY
                : anchor[1] + atView.getHeight() + offsetY;
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setAttributes(params);
    }
}
