/*
 * An XPopup attach popup that shows the item_delete layout and passes a tap on its confirm view to
 * an OnItemClickListener with position 0.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.view.View;

import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;

public class DeletePartShadowPopupView extends AttachPopupView {

    public OnItemClickListener onClearClickListener;

    public DeletePartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return com.cyvero.common.R.layout.item_delete;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(com.cyvero.common.R.id.tv_confirm).setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                // The listener is called without a null check, so setOnClearClickListener must be
                // called before the confirm view can be tapped.
                onClearClickListener.onClick(v,0);
            }
        });

    }

    public void setOnClearClickListener(OnItemClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
    }
}
