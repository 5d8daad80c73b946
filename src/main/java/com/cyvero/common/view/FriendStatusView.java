package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 好友状态 (add friend / friends / say hi) on a video card: the same view as {@link ChatStatusView},
 * whose {@code FriendStatus} enum it shares.
 */
public class FriendStatusView extends ChatStatusView {

    /**
     * Adds no behavior. All constructors pass straight to ChatStatusView, so inflation and styling
     * stay identical.
     */
    public FriendStatusView(Context context) {
        super(context);
    }

    public FriendStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
