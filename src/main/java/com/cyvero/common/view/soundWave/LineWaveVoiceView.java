/*
 * Keeps recent levels in a list, newest first, and draws bars mirrored around the horizontal
 * centre. addLevel clamps the value, pushes it to the front, trims the list to the number of bars
 * that fit on one side and redraws. onDraw draws bar i at i steps from the centre on both sides
 * using the i-th level, so each new level pushes the older ones outward. Slots without a level are
 * drawn at the minimum height, and clear returns the view to that row of short bars.
 */
package com.cyvero.common.view.soundWave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cyvero.common.R;
import com.cyvero.common.util.DpUtils;

import java.util.LinkedList;

/**
 * 录音波形: vertical bars drawn from the amplitudes it is given. The newest amplitude stands in the middle and the
 * older ones move out to both sides, so the lines run while the recorder feeds them.
 */
public class LineWaveVoiceView extends View {

    private static final int DEFAULT_WIDTH_DP = 140;
    private static final int DEFAULT_HEIGHT_DP = 36;
    /**
     * The lowest level kept or drawn, so quiet input and empty slots still show a short bar.
     */
    private static final float MIN_LEVEL = 0.08f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final LinkedList<Float> mLevels = new LinkedList<>();
    private final float mBarWidth;
    private final float mBarGap;

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBarWidth = DpUtils.Dp2Px(context, 3);
        mBarGap = DpUtils.Dp2Px(context, 3);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(context, R.color.voice_record_wave));
    }

    /**
     * 加入一个新的音量
     *
     * @param level 0 (silence) .. 1 (loudest)
     */
    public void addLevel(float level) {
        mLevels.addFirst(Math.max(MIN_LEVEL, Math.min(1f, level)));
        int max = barsPerSide();
        // Keeps at least one level even when barsPerSide returns 0 or less, e.g. when the padding
        // is wider than the view.
        while (mLevels.size() > Math.max(1, max)) {
            mLevels.removeLast();
        }
        invalidate();
    }

    /**
     * 清空波形（回到静止的短线）
     */
    public void clear() {
        mLevels.clear();
        invalidate();
    }

    private int barsPerSide() {
        float half = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // Counts the centre bar plus the number of full bar-plus-gap steps that fit in the rest of
        // the half width: with 9 px bars and gaps and 420 px of content, (210 - 4.5) / 18 = 11.4,
        // so 11 + 1 = 12 bars per side.
        return (int) ((half - mBarWidth / 2f) / (mBarWidth + mBarGap)) + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = DpUtils.Dp2Px(getContext(), DEFAULT_WIDTH_DP) + getPaddingLeft() + getPaddingRight();
        int height = DpUtils.Dp2Px(getContext(), DEFAULT_HEIGHT_DP) + getPaddingTop() + getPaddingBottom();
        // Uses 140 x 36 dp plus padding unless the parent's spec fixes or limits the size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bars = barsPerSide();
        if (bars <= 0) return;
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        float radius = mBarWidth / 2f;
        for (int i = 0; i < bars; i++) {
            float level = i < mLevels.size() ? mLevels.get(i) : MIN_LEVEL;
            // At least the corner radius, so the shortest bar is a circle as wide as the bar.
            float half = Math.max(radius, contentHeight * level / 2f);
            float offset = i * (mBarWidth + mBarGap);
            drawBar(canvas, cx + offset, cy, half, radius);
            // Offset 0 is the centre bar; drawing its mirror would paint it a second time.
            if (i > 0) {
                drawBar(canvas, cx - offset, cy, half, radius);
            }
        }
    }

    private void drawBar(Canvas canvas, float centerX, float centerY, float half, float radius) {
        mRect.set(centerX - mBarWidth / 2f, centerY - half, centerX + mBarWidth / 2f, centerY + half);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
