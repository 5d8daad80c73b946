/*
 * A TabLayout that gives existing tabs a custom view with an indicator bar, white for the first
 * tab and half white for the rest. bindTitle only fetches tabs with getTabAt, so it must run after
 * the tabs have been added.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cyvero.common.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class UserTabLayout extends TabLayout {

    public UserTabLayout(Context context) {
        super(context);
        initTabLayout();
    }

    public UserTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabLayout();
    }

    public UserTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabLayout();
    }

    private void initTabLayout() {
        // Registered by every constructor; the select and unselect handlers only fetch the custom
        // view and change nothing.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                tab.getCustomView();
            }

            @Override
            public void onTabUnselected(Tab tab) {
                tab.getCustomView();
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }


    /**
     * Only the size of titles is used; no text is set. The list must not be longer than the tab
     * count, or getTabAt returns null and setCustomView throws. Example: three titles give tab 0 a
     * white bar and select it, while tabs 1 and 2 get the half-white bar.
     */
    public void bindTitle(List<String> titles) {
        int length = titles.size();
        for (int i = 0; i < length; i++) {
            Tab tabAt = getTabAt(i);
            tabAt.setCustomView(R.layout.tab_user_cp_layout);
            TextView view = (TextView) tabAt.getCustomView().findViewById(R.id.tv_line);
            view.setBackgroundResource(R.drawable.shape_bg_white50_r3);
            if (i == 0) {
                tabAt.select();
                view.setBackgroundResource(R.drawable.shape_bg_white_r3);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }
}
