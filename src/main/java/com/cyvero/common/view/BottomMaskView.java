/*
 * Inflates the layout_bottom_mask layout into this RelativeLayout and adds no behaviour of its
 * own; init runs after inflation but does nothing, so all appearance comes from the layout.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cyvero.common.R;

public class BottomMaskView extends RelativeLayout {


    private Context mContext;


    public BottomMaskView(Context context) {
        this(context, null);
    }

    public BottomMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        inflate(context, R.layout.layout_bottom_mask, this);
        init();
    }

    private void init() {

    }


}
