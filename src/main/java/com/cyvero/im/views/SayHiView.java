/*
 * Shows a greeting message whose background and wording depend on who sent it. The constructor
 * inflates the layout and caches the background container and the text view, and showSayHi then
 * picks the style for the sender's side.
 */
package com.cyvero.im.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvero.im.R;

public class SayHiView extends RelativeLayout {
    private final Context mContext;
    private RelativeLayout rlBg;
    private TextView tvContent;

    public SayHiView(Context context) {
        this(context, null);
    }

    public SayHiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SayHiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(this.mContext, R.layout.item_chat_say_hi, this);
        init(attrs);
    }

    //初始化
    private void init(AttributeSet attrs) {
        rlBg = findViewById(R.id.rl_bg);
        tvContent = findViewById(R.id.tv_content);
    }

    public void showSayHi(boolean isMine, String content) {
        if (rlBg == null) {
            return;
        }
        if (tvContent == null) {
            return;
        }
        // With content "Hi", the own side shows the notice, a space, then "Hi"; the other side
        // shows "Hi" followed directly by its notice, with no separator. A null content is
        // concatenated as the text null.
        if (isMine) {
            rlBg.setBackgroundResource(R.mipmap.bg_say_hi_mine);
            tvContent.setText(getContext().getString(R.string.say_hi_mine_notice) + " " + content);
        } else {
            rlBg.setBackgroundResource(R.mipmap.bg_say_hi_other);
            tvContent.setText(content + getContext().getString(R.string.say_hi_other_notice));
        }
    }
}
