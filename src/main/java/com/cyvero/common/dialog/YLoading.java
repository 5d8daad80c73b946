/*
 * Builds a loading dialog through the nested Builder. create inflates the loading layout, starts a
 * looping Lottie animation in it, and applies the stored cancel flags. Both flags default to
 * false, so neither the back key nor an outside touch closes the dialog unless the caller enables
 * them.
 */
package com.cyvero.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvero.common.R;

public class YLoading extends Dialog {

    public YLoading(Context context) {
        super(context);
    }

    public YLoading(Context context, int theme) {
        super(context, theme);
    }


    public static class Builder {


        private Context context;
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;
        private String message;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call inflates a new view and makes a new dialog, so one builder can produce several
         * separate dialogs. The animation is already playing before the caller shows the dialog.
         */
        public YLoading create() {
            // 获取Dialog布局
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
            // 使用加载样式创建Dialog
            YLoading loadingDialog = new YLoading(context, R.style.LoadingDialogStyle);

            // 加载图标
            LottieAnimationView airLoading = view.findViewById(R.id.iv_loading);

            airLoading.setAnimation(R.raw.anim_loading);
            airLoading.loop(true);
            airLoading.playAnimation();
            airLoading.setVisibility(View.VISIBLE);

            loadingDialog.setContentView(view);

            // 是否可以按“返回键”消失
            loadingDialog.setCancelable(isCancelable);

            // 点击加载框以外的区域
            loadingDialog.setCanceledOnTouchOutside(isCancelOutside);

            return loadingDialog;
        }


        /**
         * Setters return the builder for chaining and affect only dialogs created afterwards.
         */
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }
    }

}
