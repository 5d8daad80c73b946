/*
 * Builds a self-dismissing "complete" dialog. The nested Builder collects two cancel flags, then
 * create() inflates the loading layout, starts a looping Lottie animation and applies the flags to
 * a dialog styled with LoadingDialogStyle. create() does not show the dialog; the caller must call
 * show(). A delayed task posted on the animation view dismisses the dialog about 1500 ms later.
 */
package com.cyvero.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvero.common.R;

public class CompleteLoading extends Dialog {

    public CompleteLoading(Context context) {
        super(context);
    }

    public CompleteLoading(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Both flags default to false, so unless a setter is called the dialog cannot be closed by the
     * back key or by touching outside it, only by the timed dismissal.
     */
    public static class Builder {
        private Context context;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 设置点击屏幕Dialog是否消失
         */
        public Builder setCancelOutside(boolean cancel) {
            isCancelOutside = cancel;
            return this;
        }

        /**
         * 设置点击按钮Dialog是否消失
         */
        public Builder setCancelable(boolean cancel) {
            isCancelable = cancel;
            return this;
        }

        /**
         * Each call builds a new dialog and schedules its own dismissal, so calling create() twice
         * yields two independent dialogs.
         */
        public CompleteLoading create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            //得到加载view
            View layout = inflater.inflate(R.layout.dialog_loading, null);
            //创建dialog
            final CompleteLoading loadingDialog = new CompleteLoading(context, R.style.LoadingDialogStyle);
            LottieAnimationView lottie = layout.findViewById(R.id.iv_loading);
            //图片动画
            lottie.setAnimation(R.raw.anim_complete);
            // Looping keeps the animation running for the whole 1.5 s window, whatever the clip
            // length.
            lottie.loop(true);
            lottie.playAnimation();
            lottie.setVisibility(View.VISIBLE);
            loadingDialog.setContentView(layout);
            loadingDialog.setCancelable(isCancelable);
            // 点击外部是否可以取消
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);
            //1500ms之后主动取消
            lottie.postDelayed(() -> {
                if (null != loadingDialog && null != context) {
                    loadingDialog.dismiss();
                }
            }, 1500);
            return loadingDialog;
        }
    }
}
