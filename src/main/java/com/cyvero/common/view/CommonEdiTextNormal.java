/*
 * Passes each of its three standard constructors' arguments straight to AppCompatEditText, so it
 * behaves exactly like the base input field.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 通用输入框 (nickname, bio, Snapchat ID, report text).
 */
public class CommonEdiTextNormal extends AppCompatEditText {

    public CommonEdiTextNormal(Context context) {
        super(context);
    }

    public CommonEdiTextNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonEdiTextNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
