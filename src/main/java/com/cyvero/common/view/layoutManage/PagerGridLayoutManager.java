/*
 * RecyclerView layout manager that cuts items into pages of rows×columns cells and scrolls them
 * along one axis by the single offset mOffset. Each page is the size of the padded RecyclerView.
 * Each layout or scroll clamps mOffset to 0..(pageCount-1)·pageLength and rebuilds the visible
 * pages in fill. notifyPages then tells the PageListener the page count and the nearest page, but
 * only when they change. The package-private getters feed PagerGridSnapHelper, and
 * computeScrollVectorForPosition gives smooth scrollers their direction.
 */
package com.cyvero.common.view.layoutManage;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页网格: lays the items out in pages of rows x columns (row by row inside a page), one page filling the RecyclerView,
 * the pages side by side ({@link #HORIZONTAL}) or one under the other ({@link #VERTICAL}). With
 * {@link PagerGridSnapHelper} it scrolls page by page; the {@link PageListener} hears the page count and the current page.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int mRows;
    private final int mColumns;
    private final int mOrientation;
    private final int mOnePageSize;
    /** how far the pages are scrolled, along the orientation */
    private int mOffset;
    private int mLastPageCount = -1;
    private int mLastPageIndex = -1;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Rows and columns below 1 become 1, so mOnePageSize is at least 1 and every division by
        // it is defined.
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOrientation = orientation;
        mOnePageSize = mRows * mColumns;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) return;
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
        } else {
            // Clamps an offset left too large after items were removed: offset 2000 with two pages
            // of 1000 becomes 1000.
            mOffset = Math.max(0, Math.min(mOffset, maxOffset()));
            fill(recycler);
        }
        notifyPages();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The direction is the sign of the target page's start minus the offset. Target 7 with 6
        // items per page is page 1, so at offset 300 with pageLength 1000 it is +1.
        int direction = Integer.signum(targetPosition / mOnePageSize * pageLength() - mOffset);
        return mOrientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) return 0;
        // Clamping lets the returned consumed distance fall short of delta at either end, which is
        // how RecyclerView learns the edge was reached.
        int newOffset = Math.max(0, Math.min(mOffset + delta, maxOffset()));
        int consumed = newOffset - mOffset;
        if (consumed == 0) return 0;
        mOffset = newOffset;
        fill(recycler);
        notifyPages();
        return consumed;
    }

    /** lays out every page that is at least partly on screen, whole (so the first item of a page can be snapped to) */
    private void fill(RecyclerView.Recycler recycler) {
        // Every view is scrapped first and fetched again per position; whatever remains in scrap
        // afterwards is recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int pageHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int pageLength = pageLength();
        if (pageLength > 0) {
            // Integer division leaves remainder pixels unused: 1000px over 3 columns gives 333px
            // cells.
            int itemWidth = pageWidth / mColumns;
            int itemHeight = pageHeight / mRows;
            int firstPage = mOffset / pageLength;
            // These are the pages touched by [offset, offset+pageLength): offset 1500 with
            // pageLength 1000 gives pages 1 and 2, while offset 1000 gives only page 1.
            int lastPage = Math.min(pageCount() - 1, (mOffset + pageLength - 1) / pageLength);
            for (int page = firstPage; page <= lastPage; page++) {
                int end = Math.min(getItemCount(), (page + 1) * mOnePageSize);
                for (int position = page * mOnePageSize; position < end; position++) {
                    // Cells fill a page row by row: with 3 columns and 6 items per page, position
                    // 10 is index 4 of page 1, so column 1, row 1.
                    int index = position % mOnePageSize;
                    int left = getPaddingLeft() + index % mColumns * itemWidth;
                    int top = getPaddingTop() + index / mColumns * itemHeight;
                    if (mOrientation == HORIZONTAL) {
                        left += page * pageLength - mOffset;
                    } else {
                        top += page * pageLength - mOffset;
                    }
                    View view = recycler.getViewForPosition(position);
                    addView(view);
                    // Passing the page size minus one cell as used space limits each child to one
                    // cell's width and height.
                    measureChildWithMargins(view, pageWidth - itemWidth, pageHeight - itemHeight);
                    layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
                }
            }
        }
        // The list is copied because recycleView removes the holder from the scrap list being
        // walked.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private void notifyPages() {
        int pageCount = pageCount();
        // The starting -1 values make the first layout report the count, even 0; a page is
        // reported only while pages exist.
        if (pageCount != mLastPageCount) {
            mLastPageCount = pageCount;
            if (mPageListener != null) mPageListener.onPageSizeChanged(pageCount);
        }
        int pageIndex = currentPage();
        if (pageCount > 0 && pageIndex != mLastPageIndex) {
            mLastPageIndex = pageIndex;
            if (mPageListener != null) mPageListener.onPageSelect(pageIndex);
        }
    }

    int getOnePageSize() {
        return mOnePageSize;
    }

    int getOffset() {
        return mOffset;
    }

    /** width (horizontal) or height (vertical) of one page */
    int pageLength() {
        return mOrientation == HORIZONTAL
                ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    int pageCount() {
        return (getItemCount() + mOnePageSize - 1) / mOnePageSize;
    }

    /** the page nearest to the current scroll position */
    int currentPage() {
        int pageLength = pageLength();
        // Rounds to the nearest page: offset 1499 over 1000 gives page 1 and 1500 gives page 2;
        // the result is 0 before the view has a size.
        return pageLength <= 0 ? 0 : Math.round(mOffset / (float) pageLength);
    }

    private int maxOffset() {
        return Math.max(0, (pageCount() - 1) * pageLength());
    }
}
