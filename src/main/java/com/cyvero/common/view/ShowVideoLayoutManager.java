package com.cyvero.common.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 视频列表的LayoutManager: a LinearLayoutManager that pages like a ViewPager (one full-screen item per page, snapped by a
 * PagerSnapHelper). It reports the page that has settled ({@link OnViewPagerListener#onPageSelected}) and each page that
 * leaves the screen ({@link OnViewPagerListener#onPageRelease}); scrolling can be switched off.
 */
public class ShowVideoLayoutManager extends LinearLayoutManager {

    public interface OnViewPagerListener {
        /** a page left the screen; isNext: the list was moving on to the next page */
        void onPageRelease(boolean isNext, int position);

        /** a page has settled on the screen; isBottom: it is the last item */
        void onPageSelected(int position, boolean isBottom);
    }

    public interface OnScrollChangeListener {
        void onScrollChange();
    }

    public interface OnScrollVerticallyByListener {
        void onScrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state);
    }

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    private OnScrollChangeListener mOnScrollChangeListener;
    private OnScrollVerticallyByListener mOnScrollVerticallyByListener;
    private boolean mCanScroll = true;
    /** the last scroll step: >= 0 towards the next page */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (mOnViewPagerListener != null) {
                // Direction comes from the last scroll step. A page leaving while the list moved
                // forward reports isNext true, and before any scroll mDrift is 0, which also gives
                // true.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public ShowVideoLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    public void setOnScrollVerticallyByListener(OnScrollVerticallyByListener listener) {
        mOnScrollVerticallyByListener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper lives with the list and snaps it to one page at a time.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removed so that a detached list stops reporting page releases.
        view.removeOnChildAttachStateChangeListener(mChildAttachListener);
        // Attaching null detaches the helper. A later attach to another RecyclerView would
        // otherwise fail because a fling listener is already set.
        mSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public boolean canScrollVertically() {
        // With mCanScroll false, neither touch nor scrollBy moves the list.
        return mCanScroll && super.canScrollVertically();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before super scrolls, because pages detach during that call and the release
        // callback reads mDrift.
        mDrift = dy;
        if (mOnScrollVerticallyByListener != null) {
            // The listener gets the requested dy, not the distance actually consumed.
            mOnScrollVerticallyByListener.onScrollVerticallyBy(dy, recycler, state);
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (mOnScrollChangeListener != null) {
            // Called on every state change, not only when idle.
            mOnScrollChangeListener.onScrollChange();
        }
        // A page is reported only once scrolling has stopped.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) return;
        View snapView = mSnapHelper.findSnapView(this);
        if (snapView == null) return;
        int[] distance = mSnapHelper.calculateDistanceToFinalSnap(this, snapView);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) return; // not settled yet: the snap scroll follows
        int position = getPosition(snapView);
        // isBottom is true only for the last item, so with 10 items that is position 9.
        mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
    }
}
