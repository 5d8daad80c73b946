package com.lxj.xpopup.core;

import android.content.Context;

/**
 * Stand-in for XPopup's AttachPopupView (com.github.li-xiaojun:XPopup, not served): a popup opened next to an anchor
 * view (XPopup.Builder.atView); its content is the layout of {@link #getImplLayoutId()}.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected int getInnerLayoutId() {
        return getImplLayoutId();
    }
}
