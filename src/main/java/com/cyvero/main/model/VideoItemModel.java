/*
 * Adapter item model with two click listeners: the friend one only calls the base handler, while
 * the snap one also shows a test toast.
 */
package com.cyvero.main.model;

import android.view.View;

import com.cyvero.common.base.BaseAdapterModel;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.util.ToastUtil;

public class VideoItemModel extends BaseAdapterModel {
    public OnCommonClickListener onFriendClickListener = new OnCommonClickListener() {
        @Override
        public void onClick(View v) {
            super.onClick(v);
        }
    };

    public OnCommonClickListener onSnapClickListener = new OnCommonClickListener() {
        @Override
        public void onClick(View v) {
            super.onClick(v);
            // The toast uses the tapped view's context, so it needs no stored context.
            ToastUtil.showTestToast(v.getContext(), "snapchat");

        }
    };

}
