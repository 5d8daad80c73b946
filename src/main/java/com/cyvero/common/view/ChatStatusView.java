/*
 * Status badge with a text and an icon for a friend relation, driven by int codes equal to
 * FriendStatus ordinals: 0 not a friend, 1 friend, 2 chat. init shows the chat state. setShowStyle
 * updates the views and records the code that getShowStyle returns.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvero.common.R;

public class ChatStatusView extends ConstraintLayout {


    private Context mContext;
    private TextView tvStatus;
    private ImageView ivPicStatus;
    private int showStyle;

    public enum FriendStatus {
        FRIEND_STATUS_NOT, FRIEND_STATUS_YES, FRIEND_STATUS_CHAT
    }


    public ChatStatusView(@NonNull Context context) {
        this(context, null);
    }

    public ChatStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        inflate(context, R.layout.layout_status_chat, this);
        init();
    }

    private void init() {
        tvStatus = (TextView) findViewById(R.id.tv_status);
        ivPicStatus = (ImageView) findViewById(R.id.iv_status);
        setShowStyle(FriendStatus.FRIEND_STATUS_CHAT.ordinal());


    }

    /**
     * Codes other than 1 and 2, including 0, show the add-friend icon with the friends label. If
     * either view is missing, the call returns before showStyle is stored, so getShowStyle keeps
     * the old code.
     */
    public void setShowStyle(int friendStatus) {
        if (tvStatus == null) return;
        if (ivPicStatus == null) return;


        if (friendStatus == FriendStatus.FRIEND_STATUS_YES.ordinal()) {
            tvStatus.setText(R.string.main_friends);
            ivPicStatus.setImageResource(R.mipmap.ic_friend_status_yes);
        } else if (friendStatus == FriendStatus.FRIEND_STATUS_CHAT.ordinal()) {
            tvStatus.setText(R.string.say_hi);
            ivPicStatus.setImageResource(R.mipmap.ic_friend_status_chat);
        } else {
            tvStatus.setText(R.string.main_friends);
            ivPicStatus.setImageResource(R.mipmap.ic_add_friend);
        }

        showStyle = friendStatus;
    }

    public int getShowStyle() {
        return showStyle;
    }
}
