/*
 * SmartRefresh classic pull-to-refresh header with a transparent primary colour and the
 * alpha_50_white accent colour, set the same way in both constructors so instances from XML and
 * from code match.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cyvero.common.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class AnimClassicsHeader extends ClassicsHeader {


    public AnimClassicsHeader(Context context) {
        super(context);
        setPrimaryColorId(R.color.transparent);
        setAccentColorId(R.color.alpha_50_white);
    }

    public AnimClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPrimaryColorId(R.color.transparent);
        setAccentColorId(R.color.alpha_50_white);
    }
}
