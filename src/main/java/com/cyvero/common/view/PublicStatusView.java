/*
 * Compound view showing whether a post is public, driven by a PublicStatus ordinal. It starts in
 * the open state and reports back the last style value it was given.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvero.common.R;

public class PublicStatusView extends ConstraintLayout {

    private TextView tvStatus;
    private ImageView ivPicStatus;
    private int showStyle;

    private final Context mContext;

    public PublicStatusView(Context context) {
        this(context, null);
    }

    public PublicStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context);
    }


    /**
     * Ordinals are the style values setShowStyle takes: OPEN 0, HIDE 1, DEL 2.
     */
    public enum PublicStatus {
        PUBLIC_STATUS_OPEN,
        PUBLIC_STATUS_HIDE,
        PUBLIC_STATUS_DEL;
    }


    private void init(Context context) {
        inflate(context, R.layout.layout_status_public, this);
        tvStatus = findViewById(R.id.tv_status);
        ivPicStatus = findViewById(R.id.iv_status);
        setShowStyle(PublicStatus.PUBLIC_STATUS_OPEN.ordinal());
    }

    public void setShowStyle(int style) {
        if (tvStatus == null) return;
        if (ivPicStatus == null) return;
        // Only the OPEN ordinal shows the public label and icon. HIDE, DEL and any other number
        // show the concealed label, with the same background in both cases.
        if (style == PublicStatus.PUBLIC_STATUS_OPEN.ordinal()) {
            tvStatus.setText(R.string.main_public);
            ivPicStatus.setImageResource(R.mipmap.ic_post_can_view);
            setBackgroundResource(R.drawable.shape_bg_85a5ff_r14);
        } else {
            //否则则设置为不公开
            tvStatus.setText(R.string.main_conceal);
            ivPicStatus.setImageResource(R.mipmap.ic_post_cant_view);
            setBackgroundResource(R.drawable.shape_bg_85a5ff_r14);

        }

        // Stored as given, so getShowStyle can return a number outside the enum's range.
        showStyle = style;
    }

    public int getShowStyle() {
        return showStyle;

    }
}
