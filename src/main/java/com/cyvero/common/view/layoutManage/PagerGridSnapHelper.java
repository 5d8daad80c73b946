/*
 * Snap rule for PagerGridLayoutManager that always lands on a page start. The snap view is the
 * first item of the nearest page, and its distance is that page's start minus the current offset.
 * For a fling, the target is the page under the offset's start, or one further for a positive
 * velocity, clamped to the pages that exist.
 */
package com.cyvero.common.view.layoutManage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a {@link PagerGridLayoutManager} to whole pages: after a drag to the nearest page, after a fling to the next or
 * previous page in the fling's direction.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] distance = new int[2];
        // Other layout managers get a zero distance, so nothing moves.
        if (!(layoutManager instanceof PagerGridLayoutManager)) return distance;
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = manager.getPosition(targetView) / manager.getOnePageSize();
        // With offset 1300, pageLength 1000 and the snap view on page 1, the distance is -300,
        // which scrolls back to 1000.
        distance[manager.canScrollHorizontally() ? 0 : 1] = page * manager.pageLength() - manager.getOffset();
        return distance;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return null;
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        return manager.findViewByPosition(manager.currentPage() * manager.getOnePageSize());
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageLength = manager.pageLength();
        int pageCount = manager.pageCount();
        if (pageLength <= 0 || pageCount == 0) return RecyclerView.NO_POSITION;
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // With offset 1300 over 1000, a positive velocity picks page 2, and zero or a negative one
        // picks page 1.
        int page = manager.getOffset() / pageLength + (velocity > 0 ? 1 : 0);
        page = Math.max(0, Math.min(page, pageCount - 1));
        return page * manager.getOnePageSize();
    }
}
