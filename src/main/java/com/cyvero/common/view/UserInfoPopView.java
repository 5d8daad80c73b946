/*
 * An XPopup view that inflates R.layout.layout_pay and adds no behaviour of its own.
 */
package com.cyvero.common.view;

import android.content.Context;

import com.cyvero.common.R;
import com.lxj.xpopup.core.BasePopupView;

public class UserInfoPopView extends BasePopupView {
    public UserInfoPopView(Context context) {
        super(context);
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.layout_pay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }
}
