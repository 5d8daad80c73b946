package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served): a FrameLayout that
 * holds its content. Pulling down by 80dp while the content is at its top, or {@link #autoRefresh()}, starts a refresh
 * and calls the OnRefreshListener; pulling up at the bottom, or {@link #autoLoadMore()}, starts a load-more and calls
 * the OnLoadMoreListener. Each lasts until {@link #finishRefresh()} / {@link #finishLoadMore()}; while one runs no other
 * starts. As in the library, load-more is on once its listener is set, unless setEnableLoadMore decided it.
 * The header and footer the default creators make are shown while a refresh or load-more runs; the content-translation,
 * bounce and scroll-when-loaded settings change nothing.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float TRIGGER_DP = 80;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;
    /** 1: pulling down (refresh), -1: pulling up (load more), 0: not pulling */
    private int mPulling;
    private View mHeader;
    private View mFooter;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
        // The creators are read only here, so one set after this layout is built is never used;
        // with none set, no header or footer is added and a refresh or load-more shows nothing,
        // whereas the library falls back to a header and footer of its own.
        if (sHeaderCreator != null) {
            mHeader = sHeaderCreator.createRefreshHeader(context, this).getView();
            addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP));
            mHeader.setVisibility(GONE);
        }
        if (sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(context, this).getView();
            addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
            mFooter.setVisibility(GONE);
        }
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
            view.bringToFront();
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) return false;
        mRefreshing = true;
        show(mHeader, true);
        // The listener runs at once, inside this call, and the header is only made visible; the
        // library first animates the header open.
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mLoading || mRefreshing) return false;
        mLoading = true;
        show(mFooter, true);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // The refresh ends at once and the header is hidden with no finishing animation or delay,
        // unlike the library.
        mRefreshing = false;
        show(mHeader, false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        show(mFooter, false);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackPull(ev);
        return mPulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackPull(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            float pulled = ev.getY() - mDownY;
            // Only the distance at release counts here, and the content does not follow the finger
            // while pulling, as it does in the library.
            if (mPulling > 0 && pulled >= mTriggerDistance) {
                autoRefresh();
            } else if (mPulling < 0 && -pulled >= mTriggerDistance) {
                autoLoadMore();
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mPulling = 0;
        }
        return true;
    }

    private void trackPull(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPulling != 0 || mRefreshing || mLoading) break;
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !canScroll(this, -1)) {
                    mPulling = 1;
                } else if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(this, 1)) {
                    mPulling = -1;
                }
                break;
            default:
                break;
        }
    }

    /** whether any view inside can still scroll its content vertically in the direction (-1 up, 1 down) */
    private static boolean canScroll(ViewGroup group, int direction) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) continue;
            if (child.canScrollVertically(direction)) return true;
            if (child instanceof ViewGroup && canScroll((ViewGroup) child, direction)) return true;
        }
        return false;
    }
}
