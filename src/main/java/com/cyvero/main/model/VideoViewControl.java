/*
 * Opens one of two search-filter dialog fragments for an activity and keeps at most one of each
 * open. Each show method ignores a null filter, keeps the new fragment in a field and clears that
 * field on dismiss, so the dialog can be opened again.
 */
package com.cyvero.main.model;

import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseDialogFragment;
import com.cyvero.common.bean.main.body.RecommendPostBody;
import com.cyvero.main.views.fragment.SearchConfigFragment;
import com.cyvero.main.views.fragment.SearchNearConfigFragment;

public class VideoViewControl {

    private BaseActivity mContext;
    private SearchConfigFragment searchConfigFragment;
    private SearchNearConfigFragment searchNearConfigFragment;


    public VideoViewControl(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * A null body or an already open dialog makes this a no-op, so repeated taps do not stack
     * dialogs. The listener receives the edited filter.
     */
    public void showSearchConfig(RecommendPostBody body, SearchConfigFragment.OnDateChangeListener listener) {
        if (body == null) {
            return;
        }

        if (searchConfigFragment != null) {
            return;
        }

        searchConfigFragment = new SearchConfigFragment();
        searchConfigFragment.setDataOne(body);
        searchConfigFragment.show(mContext.getSupportFragmentManager(), "searchConfigFragment");
        searchConfigFragment.setOnDateChangeListener(listener);
        searchConfigFragment.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                searchConfigFragment = null;
            }
        });
    }

    /**
     * Same guards as showSearchConfig, for the nearby dialog. Both methods use the tag
     * "searchConfigFragment".
     */
    public void showNearSearchConfig(RecommendPostBody body, SearchNearConfigFragment.OnDateChangeListener listener) {
        if (body == null) {
            return;
        }
        if (searchNearConfigFragment != null) {
            return;
        }

        searchNearConfigFragment = new SearchNearConfigFragment();
        searchNearConfigFragment.setDataOne(body);
        searchNearConfigFragment.show(mContext.getSupportFragmentManager(), "searchConfigFragment");
        searchNearConfigFragment.setOnDateChangeListener(listener);
        searchNearConfigFragment.setmOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                searchNearConfigFragment = null;
            }
        });
    }


}
