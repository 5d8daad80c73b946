package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served): a view shown below the content while loading more.
 */
public interface RefreshFooter {

    /**
     * The library's RefreshFooter also declares spinner-style, colour and animation callbacks;
     * only getView is kept.
     */
    View getView();
}
