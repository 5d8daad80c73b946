/*
 * Animates expanding rings from a list of start times. While running, a runnable appends the
 * current time every 500 ms. Each draw turns every start time into a radius and alpha, drops rings
 * older than the duration, and keeps requesting frames while any remain. The setters change only
 * paint or timing, which the next draw applies to existing rings as well.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹 (the ringing call screen): after {@link #start()} a new circle leaves the center every 500 ms,
 * grows to the edge of the view over the duration and fades out; {@link #stop()} clears them.
 */
public class WaveView extends View {

    private static final long SPEED_MS = 500;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Uptime in ms at which each ring began; times are appended in order, so the oldest comes
     * first.
     */
    private final List<Long> mCircleStarts = new ArrayList<>();
    private long mDuration = 2000;
    private Interpolator mInterpolator = new LinearInterpolator();
    private boolean mRunning;

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once stopped, so the runnable stops reposting itself.
            if (!mRunning) return;
            mCircleStarts.add(SystemClock.uptimeMillis());
            invalidate();
            // Reposts itself. With a 2000 ms duration, about four rings are visible at once.
            postDelayed(this, SPEED_MS);
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void start() {
        // A second start while running would begin a second posting chain and double the ring
        // rate; the flag prevents that.
        if (mRunning) return;
        mRunning = true;
        // Run directly so the first ring appears at once instead of after 500 ms.
        mCreateCircle.run();
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mCreateCircle);
        // Rings vanish at once instead of finishing their fade.
        mCircleStarts.clear();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posting chain so no callbacks remain after the view leaves the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // The paint's alpha is the peak for each ring and is restored after the loop, so the
        // fading does not accumulate across frames.
        int baseAlpha = mPaint.getAlpha();
        long now = SystemClock.uptimeMillis();
        Iterator<Long> it = mCircleStarts.iterator();
        while (it.hasNext()) {
            long elapsed = now - it.next();
            if (elapsed >= mDuration) {
                it.remove();
                continue;
            }
            // With the linear interpolator and a 2000 ms duration, a ring 500 ms old has progress
            // 0.25: a quarter of maxRadius and 75% of the base alpha.
            float progress = mInterpolator.getInterpolation(elapsed / (float) mDuration);
            mPaint.setAlpha((int) (baseAlpha * (1 - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, mPaint);
        }
        mPaint.setAlpha(baseAlpha);
        // Frames stop when the list is empty; while running, the next ring's invalidate starts
        // them again.
        if (!mCircleStarts.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
