/*
 * Inflates a status layout into itself and shows it in one of two states. setShowStyle(true) gives
 * full opacity with the tag image visible; false halves the whole view's opacity and removes the
 * tag.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvero.common.R;

/**
 * Snapchat 按钮 on a video card: full strength when the user has a Snapchat ID, faded otherwise.
 */
public class SnapStatusView extends ConstraintLayout {

    private TextView tvStatus;
    private ImageView ivProTag;

    public SnapStatusView(Context context) {
        this(context, null);
    }

    public SnapStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnapStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_status_snap, this);
        tvStatus = findViewById(R.id.tv_status);
        ivProTag = findViewById(R.id.iv_pro_tag);
        // The label text is fixed here; later calls change only opacity and the tag.
        tvStatus.setText(R.string.main_snapchat);
        // Starts in the full state until a caller sets otherwise.
        setShowStyle(true);
    }

    public void setShowStyle(boolean existenceSnapId) {
        // Returns without effect if the views have not been found yet.
        if (tvStatus == null) return;
        setAlpha(existenceSnapId ? 1f : 0.5f);
        // GONE rather than INVISIBLE, so the tag's space is released to the layout.
        ivProTag.setVisibility(existenceSnapId ? View.VISIBLE : View.GONE);
    }
}
