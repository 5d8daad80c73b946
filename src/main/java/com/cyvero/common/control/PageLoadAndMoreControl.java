package com.cyvero.common.control;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.common.config.AppConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Paging of a list in a SmartRefreshLayout: a pull-down asks for the first page (initPage), a pull-up for the
 * next one (nextPage). The caller loads the page and reports back: putInitData() after the first page,
 * putMoreData(adapter, count) after a next page. A page shorter than AppConfig.pageNum is the last one,
 * so load-more stops there.
 */
public abstract class PageLoadAndMoreControl {

    protected Context context;
    private final SmartRefreshLayout refreshLayout;
    /** the last page loaded */
    private int page = AppConfig.initPage;

    public PageLoadAndMoreControl(Context context, SmartRefreshLayout refreshLayout) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        // Without a refresh layout no listeners are set, so initPage and nextPage run only when
        // called directly.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> {
                // Reset before the request so a load-more after this refresh counts from the first
                // page.
                page = AppConfig.initPage;
                initPage(page);
            });
            // Asks for page + 1 without advancing page. Only putMoreData moves it, so a failed
            // load retries the same page on the next pull-up.
            refreshLayout.setOnLoadMoreListener(layout -> nextPage(page + 1));
        }
    }

    /** load the first page */
    public abstract void initPage(int page);

    /** load the page after the last one loaded */
    public abstract void nextPage(int page);

    /** the first page has been put into the list */
    public void putInitData() {
        page = AppConfig.initPage;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // Re-enables load-more, which a short page may have turned off.
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /** a next page of count items has been added to the adapter's list */
    public void putMoreData(RecyclerView.Adapter<?> adapter, int count) {
        // Counts a page only once it has arrived. Starting from initPage p, two calls make page
        // p+2 and the next pull-up asks for p+3.
        page++;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            // count is the size of this page alone. If pageNum were 20, a page of 12 ends
            // load-more until the next refresh.
            if (count < AppConfig.pageNum) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
