/*
 * Styles a Material TabLayout whose tabs carry a custom title view: the selected tab's title is
 * larger, bold and in the selected colour, and the other tabs use the unselected colour and size.
 * bindTitle must run after the tabs exist. It installs the custom view on each tab, fills in its
 * texts and selects the first tab. From then on, the selection listener added at construction
 * restyles the titles as the user switches tabs. changeReadState toggles a read marker on the
 * second tab.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * @Description 自定义聊天标题的TabLayout
 */
public class ChatTabLayout extends TabLayout {

    /**
     * The colours are read from resources in field initialisers, which run after the TabLayout
     * constructor, so getContext() already returns the context here.
     */
    private int selecTextColor = getContext().getResources().getColor(com.cyvero.common.R.color.white);
    private int unSelectTextColor = getContext().getResources().getColor(com.cyvero.common.R.color.alpha_50_white);

    /**
     * Sizes are in sp, applied with COMPLEX_UNIT_SP. Changing them through the setters only
     * affects tabs restyled afterwards, on their next select or unselect.
     */
    private int selectTextSize = 20;
    private int unSelectTextSize = 18;

    public ChatTabLayout(Context context) {
        super(context);
        initTabLayout();
    }

    public ChatTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabLayout();
    }

    public ChatTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabLayout();
    }

    /**
     * Every constructor calls this, so the restyling listener is registered however the view is
     * created.
     */
    private void initTabLayout() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs without a custom view, such as those not yet passed through bindTitle, are
                // left as they are.
                if (null != tab.getCustomView()) {
                    TextView tv_default = tab.getCustomView().findViewById(com.cyvero.common.R.id.tv_tab_name);
                    tv_default.setTextColor(selecTextColor);
                    tv_default.setTextSize(TypedValue.COMPLEX_UNIT_SP,selectTextSize);
                    tv_default.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (null != tab.getCustomView()) {
                    TextView tv_default = tab.getCustomView().findViewById(com.cyvero.common.R.id.tv_tab_name);
                    tv_default.setTextColor(unSelectTextColor);
                    tv_default.setTextSize(TypedValue.COMPLEX_UNIT_SP,unSelectTextSize);
                    tv_default.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * isShow goes straight to setVisibility, so callers pass View.VISIBLE, View.INVISIBLE or
     * View.GONE. Only the tab at index 1 is touched. If there are fewer than two tabs, or that tab
     * has no custom view yet, nothing happens.
     */
    public void changeReadState(int isShow) {
        Tab unReadMsgTab = getTabAt(1);
        if (unReadMsgTab != null) {
            if (unReadMsgTab.getCustomView() != null) {
                TextView tv_def = unReadMsgTab.getCustomView().findViewById(com.cyvero.common.R.id.tv_read);
                tv_def.setVisibility(isShow);
            }
        }
    }

    /**
     * Expects at least titles.size() tabs to be added already, since getTabAt(i) is used directly
     * for each index. Each title is written both to tv_tab_name and to tv_tab_hide_name.
     */
    public void bindTitle(List<String> titles) {
        int itemNum = titles.size();

        for (int i=0;i<itemNum;i++) {
            Tab tab = getTabAt(i);
            tab.setCustomView(com.cyvero.common.R.layout.tab_chat_layout);

            TextView tv_def = tab.getCustomView().findViewById(com.cyvero.common.R.id.tv_tab_name);
            TextView tv_hide = tab.getCustomView().findViewById(com.cyvero.common.R.id.tv_tab_hide_name);
            tv_def.setTextColor(getContext().getResources().getColor(com.cyvero.common.R.color.black));
            tv_def.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            // The unselected colour and size replace the two values just set, so every tab starts
            // unselected before index 0 is handled.
            tv_def.setTextColor(unSelectTextColor);
            tv_def.setTextSize(TypedValue.COMPLEX_UNIT_SP,unSelectTextSize);
            tv_def.setText(titles.get(i));
            tv_hide.setText(titles.get(i));

            // The first tab is styled here directly as well as through select(), so it looks
            // selected whichever listener callback select() fires.
            if (i == 0) {
                tab.select();
                tv_def.setTextColor(selecTextColor);
                tv_def.setTextSize(TypedValue.COMPLEX_UNIT_SP,selectTextSize);
                tv_def.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }


    public int getSelecTextColor() {
        return selecTextColor;
    }

    public int getSelectTextSize() {
        return selectTextSize;
    }

    public int getUnSelectTextColor() {
        return unSelectTextColor;
    }

    public int getUnSelectTextSize() {
        return unSelectTextSize;
    }

    public void setSelecTextColor(int selecTextColor) {
        this.selecTextColor = selecTextColor;
    }

    public void setSelectTextSize(int selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public void setUnSelectTextColor(int unSelectTextColor) {
        this.unSelectTextColor = unSelectTextColor;
    }

    public void setUnSelectTextSize(int unSelectTextSize) {
        this.unSelectTextSize = unSelectTextSize;
    }
}
