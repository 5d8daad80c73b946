/*
 * SmartRefresh classic load-more footer that sets its accent colour to the alpha_50_white resource
 * in both constructors, so instances from XML and from code look the same.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cyvero.common.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class AnimClassicsFooter extends ClassicsFooter {


    public AnimClassicsFooter(Context context) {
        super(context);
        setAccentColorId(R.color.alpha_50_white);
    }

    public AnimClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAccentColorId(R.color.alpha_50_white);
    }
}
