/*
 * Shows one plain text chat message by inflating a layout into this RelativeLayout and keeping a
 * handle to its text view. Each constructor chains to the three-argument one, which inflates first
 * and then looks up the view, so setContent can only fill it after construction.
 */
package com.cyvero.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvero.im.R;

public class CommonChatView extends RelativeLayout {
    private final Context mContext;
    private TextView content;

    public CommonChatView(Context context) {
        this(context, null);
    }

    public CommonChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(this.mContext, R.layout.item_chat_common, this);
        init(attrs);
    }

    //初始化
    private void init(AttributeSet attrs) {
        // Null when the inflated layout has no view with this id, which is why setContent checks
        // it before use.
        content = findViewById(R.id.tv_friend);
    }
    /**
     * 显示文本
     */
    public void setContent(String text) {
        if (text == null) {
            return;
        }
        if (content == null) {
            return;
        }
        content.setText(text);
    }
}
