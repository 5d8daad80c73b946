package com.cyvero.common.base;

import android.app.Dialog;
import android.content.Context;

import com.cyvero.common.R;

/**
 * Plain dialogs: onCreate() sets the content of layoutId (the common confirm layout unless given), init() the rest.
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Default layout. Only the three-argument constructor replaces it, so the other two
     * constructors always keep dialog_common.
     */
    protected int layoutId = R.layout.dialog_common;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.layoutId = layoutId;
    }

    protected abstract void onCreate();

    public abstract void init();

    /**
     * Overriding this without calling super skips init().
     */
    protected void initEvent() {
        init();
    }
}
