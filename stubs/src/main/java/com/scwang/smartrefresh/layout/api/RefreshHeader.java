package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not served): a view shown above the content while refreshing.
 */
public interface RefreshHeader {

    /**
     * The library's RefreshHeader also declares spinner-style, colour and animation callbacks;
     * only getView is kept.
     */
    View getView();
}
