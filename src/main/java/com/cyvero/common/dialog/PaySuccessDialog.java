/*
 * Builds a short pay-success dialog that shows a message in a custom layout and closes itself
 * after one second. Builder collects the message and the two cancel flags. create() inflates the
 * view, applies them, attaches the slide-in animation and schedules the auto-dismiss.
 */
package com.cyvero.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.cyvero.common.R;

public class PaySuccessDialog extends Dialog {

    public PaySuccessDialog(Context context) {
        super(context);
    }

    public PaySuccessDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {


        private String message;
        private boolean isCancelable = false;   //true可取消false 不可取消
        private boolean isCancelOutside = false; //true背景可取消 不可取消
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public PaySuccessDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            //get loading view
            View mView = inflater.inflate(R.layout.mine_pay_view, null);

            //定制Loading样式
            PaySuccessDialog mLoading = new PaySuccessDialog(context, R.style.LoadingDialogStyle);
            TextView mTextView = mView.findViewById(R.id.mContent);

            View llContent=mView.findViewById(R.id.ll_content);
            // A null message falls back to the built-in default text shown here.
            mTextView.setText(message == null ? "-10💎" : message);
            //add content
            mLoading.setContentView(mView);
            // Both flags default to false, so unless the builder says otherwise, neither back nor
            // an outside tap closes the dialog before the timer does.
            mLoading.setCancelable(isCancelable);
            mLoading.setCanceledOnTouchOutside(isCancelOutside);

            // The one-second timer starts in create(), not in show(), so a dialog shown later
            // stays up for less than a second. The dismiss runs on the UI thread through the text
            // view's post.
            mTextView.postDelayed(() -> {
                if (mLoading == null || context == null) return;
                mLoading.dismiss();
            }, 1000);
            // setAnimation only attaches pay_push_in to the content view. It plays when that view
            // is next drawn.
            llContent.setAnimation(AnimationUtils.loadAnimation(context, R.anim.pay_push_in));
            return mLoading;
        }

        /**
         * 点击外部是否可以取消
         *
         * @param cancelOutside true可取消背景false不可
         * @return the builder
         */
        public Builder setCancelOutside(boolean cancelOutside) {
            isCancelOutside = cancelOutside;
            return this;
        }

        /**
         * 是否可以按返回键取消
         *
         * @param cancelable true可取消false不可
         * @return the builder
         */
        public Builder setCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }


        /**
         * @param message the message
         * @return the builder
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


    }
}
