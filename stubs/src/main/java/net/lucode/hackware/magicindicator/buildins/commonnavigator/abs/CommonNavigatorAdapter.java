package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware:MagicIndicator, not served): gives a
 * CommonNavigator its titles and its indicator.
 */
public abstract class CommonNavigatorAdapter {

    /**
     * Unlike MagicIndicator's adapter, this has no notifyDataSetChanged; calling setAdapter again
     * rebuilds the titles.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
