package com.cyvero.common.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose vertical scrolling can be switched off (a list inside a scrolling page).
 */
public class ScrollLayoutManager extends LinearLayoutManager {

    private boolean canVerticalScroll = true;

    public ScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setCanVerticalScroll(boolean canVerticalScroll) {
        this.canVerticalScroll = canVerticalScroll;
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolls only when enabled and the orientation is vertical. With the flag false, touch
        // scrolling and scrollBy both stop.
        return canVerticalScroll && super.canScrollVertically();
    }
}
