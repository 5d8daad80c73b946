package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for pager2banner's IndicatorView (com.to.aboomy:pager2banner, not served): a row of dots at the bottom of
 * a {@link Banner}, the current page's dot in the selector colour.
 */
public class IndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mIndicatorColor = 0x88FFFFFF;
    private int mSelectorColor = 0xFFFFFFFF;
    private int mCount;
    private int mSelected;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3.5f * density;
        mSpacing = 10 * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        mIndicatorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        mSelectorColor = color;
        invalidate();
        return this;
    }

    void initIndicatorCount(int count) {
        mCount = count;
        mSelected = 0;
        requestLayout();
        invalidate();
    }

    void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCount == 0 ? 0 : (int) Math.ceil(mCount * 2 * mRadius + (mCount - 1) * mSpacing);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) Math.ceil(4 * mRadius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - (mCount * 2 * mRadius + (mCount - 1) * mSpacing)) / 2 + mRadius;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? mSelectorColor : mIndicatorColor);
            canvas.drawCircle(x, getHeight() / 2f, mRadius, mPaint);
            x += 2 * mRadius + mSpacing;
        }
    }
}
