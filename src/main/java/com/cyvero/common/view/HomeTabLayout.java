/*
 * Gives each existing tab a custom item view carrying its title, styled with the selected or
 * unselected color, size and weight that the parent ChatTabLayout supplies.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.cyvero.common.R;

import java.util.List;

/**
 * 首页标题的TabLayout: {@link ChatTabLayout}'s selected/unselected title styles, with the home tab item layout.
 */
public class HomeTabLayout extends ChatTabLayout {

    public HomeTabLayout(Context context) {
        super(context);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindTitle(List<String> titles) {
        // Iterates over titles, not tabs. A title with no tab at its index is skipped, and tabs
        // beyond the list are not touched by this loop.
        for (int i = 0; i < titles.size(); i++) {
            Tab tab = getTabAt(i);
            if (tab == null) continue;
            tab.setCustomView(R.layout.tab_home_cp_layout);
            TextView tvDef = tab.getCustomView().findViewById(R.id.tv_tab_name);
            TextView tvHide = tab.getCustomView().findViewById(R.id.tv_tab_hide_name);
            tvDef.setText(titles.get(i));
            // The second text view gets the same title but none of the styling below.
            tvHide.setText(titles.get(i));
            // Selection is read once per tab here, so this loop styles tabs from the selected
            // position at the time of the call.
            boolean selected = i == getSelectedTabPosition();
            tvDef.setTextColor(selected ? getSelecTextColor() : getUnSelectTextColor());
            // The parent's text sizes are applied in sp.
            tvDef.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? getSelectTextSize() : getUnSelectTextSize());
            tvDef.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        }
    }
}
