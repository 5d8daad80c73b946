package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for pager2banner's Banner (com.to.aboomy:pager2banner, not served): a ViewPager2 showing the adapter's
 * pages, turning to the next page every 2.5 s while attached (from the last back to the first) and not while a finger
 * is down, with an optional {@link IndicatorView} at the bottom. The outer page-change callback hears the pager.
 */
public class Banner extends RelativeLayout {

    private static final long AUTO_TURNING_MS = 2500;

    private final ViewPager2 mViewPager;
    private IndicatorView mIndicator;
    private ViewPager2.OnPageChangeCallback mOuterPageChangeListener;

    private final Runnable mAutoTurn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = mViewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % count;
                // The wrap from the last page to the first is an instant jump here, while
                // pager2banner's Banner loops on with a normal slide.
                mViewPager.setCurrentItem(next, next != 0);
            }
            postDelayed(this, AUTO_TURNING_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOuterPageChangeListener != null) {
                    mOuterPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) mIndicator.onPageSelected(position);
                if (mOuterPageChangeListener != null) mOuterPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOuterPageChangeListener != null) mOuterPageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setIndicator(IndicatorView indicator) {
        if (mIndicator != null) removeView(mIndicator);
        mIndicator = indicator;
        if (indicator != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            addView(indicator, params);
            RecyclerView.Adapter<?> adapter = mViewPager.getAdapter();
            indicator.initIndicatorCount(adapter == null ? 0 : adapter.getItemCount());
        }
        return this;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        mViewPager.setAdapter(adapter);
        if (mIndicator != null) mIndicator.initIndicatorCount(adapter == null ? 0 : adapter.getItemCount());
        restartTurning();
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        mOuterPageChangeListener = listener;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoTurn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoTurn);
        super.onDetachedFromWindow();
    }

    private void restartTurning() {
        removeCallbacks(mAutoTurn);
        if (isAttachedToWindow()) postDelayed(mAutoTurn, AUTO_TURNING_MS);
    }
}
