/*
 * Compound view that inflates a like layout and swaps its icon between liked and not-liked,
 * remembering the last state shown; it starts as not liked.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvero.common.R;

public class PostLikeView extends ConstraintLayout {

    private boolean isLike;
    private final Context mContext;
    private TextView tvStatus;
    private ImageView ivPicStatus;

    public PostLikeView(Context context) {
        this(context, null);
    }

    public PostLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_post_like, this);
        tvStatus = findViewById(R.id.tv_status);
        ivPicStatus = findViewById(R.id.iv_status);
        setShowStyle(false);
    }

    public void setShowStyle(boolean isLike) {
        // If either view was not found, returns before storing the state, so isLike keeps its
        // previous value.
        if (tvStatus == null) return;
        if (ivPicStatus == null) return;
        if (isLike) {
            ivPicStatus.setImageResource(R.mipmap.ic_post_like);
        } else {
            ivPicStatus.setImageResource(R.mipmap.ic_post_not_like);
        }
        this.isLike = isLike;
    }

    /**
     * Reports the last state applied by setShowStyle, which is false until the first call with
     * true.
     */
    public boolean isLike() {
        return isLike;
    }
}
