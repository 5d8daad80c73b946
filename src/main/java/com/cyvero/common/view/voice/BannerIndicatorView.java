/*
 * Draws a row of page dots, with the selected one twice as wide and fully opaque. initIndicator
 * sets the count, resets the selection to the first page and requests a new layout, because the
 * measured width depends on the count. setSelectedPage only redraws. Measuring and drawing use the
 * same content width, so the row fits the measured size and is centred in it.
 */
package com.cyvero.common.view.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 页码指示器: one dot per page, the selected page drawn as a wider white bar.
 */
public class BannerIndicatorView extends View {

    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int NORMAL_COLOR = 0x80FFFFFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDot;
    private final float mGap;
    private int mCount;
    private int mSelected;

    public BannerIndicatorView(Context context) {
        this(context, null);
    }

    public BannerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mDot = 6 * density;
        mGap = 6 * density;
    }

    public void initIndicator(int count) {
        // Negative counts become 0, which measures to zero width and draws nothing.
        mCount = Math.max(0, count);
        mSelected = 0;
        requestLayout();
        invalidate();
    }

    public void setSelectedPage(int page) {
        // Pages outside 0..count-1 are ignored, so before initIndicator every call is ignored.
        if (page < 0 || page >= mCount) return;
        mSelected = page;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The dots, plus one extra dot width for the wider selected one, plus the gaps: 3 pages
        // with 12 px dots and gaps give 36 + 12 + 24 = 72 px.
        int width = mCount == 0 ? 0 : (int) Math.ceil(mCount * mDot + mDot + (mCount - 1) * mGap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(mDot) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount == 0) return;
        float contentWidth = mCount * mDot + mDot + (mCount - 1) * mGap;
        float left = (getWidth() - contentWidth) / 2f;
        float top = (getHeight() - mDot) / 2f;
        for (int i = 0; i < mCount; i++) {
            float width = i == mSelected ? mDot * 2 : mDot;
            mRect.set(left, top, left + width, top + mDot);
            mPaint.setColor(i == mSelected ? SELECTED_COLOR : NORMAL_COLOR);
            // A radius of half the dot height makes circles for plain dots and a pill for the
            // selected one.
            canvas.drawRoundRect(mRect, mDot / 2, mDot / 2, mPaint);
            left += width + mGap;
        }
    }
}
