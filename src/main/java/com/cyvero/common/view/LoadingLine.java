/*
 * Draws a loading bar driven purely by elapsed time. Each draw derives its phase from the time
 * since construction, paints a centered bar, and requests the next frame while the view is
 * visible. No state besides the start time is kept.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 视频加载中的线条: while visible, a thin line grows from the center to both edges and fades, over and over.
 */
public class LoadingLine extends View {

    /**
     * One full grow-and-fade cycle lasts 800 ms.
     */
    private static final long CYCLE_MS = 800;
    private static final float LINE_DP = 1.5f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineHeight;
    private final long mStartTime = SystemClock.uptimeMillis();

    public LoadingLine(Context context) {
        this(context, null);
    }

    public LoadingLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        // Converts 1.5 dp to pixels: at density 3 the bar is 4.5 px thick.
        mLineHeight = LINE_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Phase is in [0, 1). At 1000 ms after start it is 200/800 = 0.25, so the bar covers a
        // quarter of the width and alpha is 191.
        float fraction = ((SystemClock.uptimeMillis() - mStartTime) % CYCLE_MS) / (float) CYCLE_MS;
        float half = getWidth() / 2f * fraction;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Thickness is capped at the view height.
        float lineHalf = Math.min(mLineHeight, getHeight()) / 2f;
        mPaint.setAlpha((int) (255 * (1 - fraction)));
        canvas.drawRect(centerX - half, centerY - lineHalf, centerX + half, centerY + lineHalf, mPaint);
        // New frames are requested only while VISIBLE; when the view becomes visible again, its
        // next draw restarts the loop.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
