/*
 * A horizontal progress bar for watching ads. The constructor inflates a layout into this
 * ConstraintLayout, and init looks up the status text, the bar view and the container, then shows
 * the finished state by calling setProgress(5). setProgress sizes the bar as a share of the
 * container's width and sets its colour and label. setText shows a grey full-width bar with any
 * message. Widths come from getWidth, so they reflect the container's last layout pass; before the
 * first pass that width is 0.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvero.common.R;

public class ADsProgressView extends ConstraintLayout {


    private Context mContext;
    private TextView tvStatus;
    private TextView tvProgress;
    private ConstraintLayout mConstraintLayout;
    private int showStyle;
    private float progress = 1;


    public ADsProgressView(@NonNull Context context) {
        this(context, null);
    }

    public ADsProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ADsProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        inflate(context, R.layout.layout_status_goole_progeress, this);
        init();
    }

    private void init() {
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        mConstraintLayout = (ConstraintLayout) findViewById(R.id.myconstraint_layout);
        setProgress(5);


    }

    /**
     * Number of ads in a full cycle; setProgress ignores any value above it and uses it as the
     * divisor for the bar width.
     */
    private final int maxAds = 5;

    /**
     * Treats progress1 as the number of ads still to watch: 5 means done, 0 and -1 mean
     * unavailable, and other values show how many are left. All three views must have been found,
     * otherwise the call does nothing.
     */
    public void setProgress(int progress1) {
        if (tvStatus == null) return;
        if (tvProgress == null) return;
        if (mConstraintLayout == null) return;
        if (progress1 > maxAds) return;


        ViewGroup.LayoutParams mLayoutParams = tvProgress.getLayoutParams();

        switch (progress1) {
            // Example for 2: the label reads "Get Ads 3/5" and the width is (5 - 2) / 5 = 0.6 of
            // the container, so a 500 px container gives a 300 px bar.
            default:
                tvProgress.setBackgroundColor(mContext.getColor(R.color.fe60bd));
                tvStatus.setText("Get Ads" + " " + (maxAds - progress1) + "/" + maxAds);
                int width = (int) (((float) (maxAds - progress1) / (float) maxAds) * mConstraintLayout.getWidth());
                mLayoutParams.width = width;
                tvProgress.setLayoutParams(mLayoutParams);
                break;

            // Finished state: full container width with the tap-to-watch label.
            case 5:
                tvProgress.setBackgroundColor(mContext.getColor(R.color.fe60bd));
                tvStatus.setText(mContext.getString(R.string.tap_to_watch));
                mLayoutParams.width = mConstraintLayout.getWidth();
                tvProgress.setLayoutParams(mLayoutParams);
                break;

            // Grey bar at the container's full width; the status text is left as it was.
            case 0:
            case -1:
                mLayoutParams.width = getRootView().getWidth();
                tvProgress.setLayoutParams(mLayoutParams);

                tvProgress.setBackgroundColor(mContext.getColor(R.color.ff98989f));
                mLayoutParams.width = mConstraintLayout.getWidth();
                tvProgress.setLayoutParams(mLayoutParams);
                break;
        }
    }

    /**
     * Grey full-width bar with a caller-supplied label, the same look as the 0 and -1 case of
     * setProgress.
     */
    public void setText(String str1) {
        if (tvStatus == null) return;
        if (tvProgress == null) return;

        ViewGroup.LayoutParams mLayoutParams = tvProgress.getLayoutParams();

        tvProgress.setBackgroundColor(mContext.getColor(R.color.ff98989f));
        mLayoutParams.width = mConstraintLayout.getWidth();
        tvProgress.setLayoutParams(mLayoutParams);
        tvStatus.setText(str1);

    }


}
