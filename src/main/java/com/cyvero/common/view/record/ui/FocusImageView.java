/*
 * Shows a focus marker centred on a screen point with a short shrink from 1.3x to full size, then
 * hides it through one shared runnable. startFocus places and shows the marker and schedules a 3 s
 * timeout hide. onFocusSuccess or onFocusFailed then swap the image and bring the hide forward to
 * 800 ms. Each of these removes the pending hide before posting a new one, so at most one hide is
 * queued.
 */
package com.cyvero.common.view.record.ui;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyvero.common.R;
import com.cyvero.common.util.DpUtils;

/**
 * 对焦框：在点击处显示，对焦成功/失败换图，随后隐藏
 */
public class FocusImageView extends AppCompatImageView {

    private static final int SIZE_DP = 70;
    /**
     * 对焦结果出来后多久隐藏
     */
    private static final long HIDE_DELAY = 800;
    /**
     * 一直没有对焦结果时多久隐藏
     */
    private static final long FOCUS_TIMEOUT = 3000;

    /**
     * A single instance, so removeCallbacks in every method cancels exactly the hide posted
     * earlier.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.GONE);
        }
    };

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.ic_focus_focusing);
        setVisibility(View.GONE);
    }

    /**
     * 在 point（屏幕坐标）处显示对焦框
     */
    public void startFocus(Point point) {
        removeCallbacks(hideRunnable);
        setImageResource(R.drawable.ic_focus_focusing);
        // Before the first layout the width is 0, so the 70 dp default size is used to centre the
        // marker.
        int size = getWidth() > 0 ? getWidth() : DpUtils.Dp2Px(getContext(), SIZE_DP);
        int[] parent = new int[2];
        if (getParent() instanceof View) {
            ((View) getParent()).getLocationOnScreen(parent);
        }
        // Subtracting the parent's screen position turns screen coordinates into parent
        // coordinates, and half the size centres the view: touch (500, 800), parent at (0, 200)
        // and size 210 give x 395 and y 495.
        setX(point.x - parent[0] - size / 2f);
        setY(point.y - parent[1] - size / 2f);
        setVisibility(View.VISIBLE);
        setScaleX(1.3f);
        setScaleY(1.3f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        postDelayed(hideRunnable, FOCUS_TIMEOUT);
    }

    public void onFocusSuccess() {
        showResult(R.drawable.ic_focus_success);
    }

    public void onFocusFailed() {
        showResult(R.drawable.ic_focus_failed);
    }

    private void showResult(int resId) {
        removeCallbacks(hideRunnable);
        setImageResource(resId);
        postDelayed(hideRunnable, HIDE_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending hide so it does not run on a detached view.
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
