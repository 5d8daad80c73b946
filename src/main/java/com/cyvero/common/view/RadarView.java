/*
 * Draws three concentric rings every frame and, between startScan and stopScan, a rotating sweep.
 * The sweep's angle comes from the time elapsed since startScan. The sweep gradient is rebuilt in
 * onSizeChanged because its center depends on the view size. onDraw requests new frames only while
 * scanning, so stopScan needs just one invalidate to end the animation.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达扫描 (searching for people nearby): three rings, and while scanning a sweep that turns once every two seconds.
 */
public class RadarView extends View {

    private static final long TURN_MS = 2000;
    private static final int RINGS = 3;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mScanning;
    /**
     * Base time for the rotation angle; it is reset only by a startScan made while not scanning.
     */
    private long mScanStart;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRingPaint.setStyle(Paint.Style.STROKE);
        // The ring stroke is 1 dp in pixels.
        mRingPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        mRingPaint.setColor(0x66FFFFFF);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The sweep runs clockwise from transparent at angle 0 to translucent white just before a
        // full turn.
        mSweepPaint.setShader(new SweepGradient(w / 2f, h / 2f, Color.TRANSPARENT, 0x88FFFFFF));
    }

    public void startScan() {
        // Repeated calls while scanning keep the original start time, so the sweep does not jump.
        if (mScanning) return;
        mScanning = true;
        mScanStart = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stopScan() {
        mScanning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        for (int i = 1; i <= RINGS; i++) {
            // Ring i has radius i/3 of the half-size minus the stroke width. With radius 90 and
            // stroke 3 the radii are 27, 57 and 87, which keeps the outer stroke inside the view.
            canvas.drawCircle(cx, cy, radius * i / RINGS - mRingPaint.getStrokeWidth(), mRingPaint);
        }
        if (!mScanning) return;
        // One turn per 2000 ms: 2500 ms after start leaves 500, and 500/2000 of 360 is 90 degrees.
        float degrees = 360f * ((SystemClock.uptimeMillis() - mScanStart) % TURN_MS) / TURN_MS;
        // save and restore keep the rotation from affecting any later drawing on this canvas.
        canvas.save();
        canvas.rotate(degrees, cx, cy);
        canvas.drawCircle(cx, cy, radius, mSweepPaint);
        canvas.restore();
        postInvalidateOnAnimation();
    }
}
