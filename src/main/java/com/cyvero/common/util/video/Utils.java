/*
 * Detaches a view from its parent so it can be added elsewhere; a null view, or a parent that is
 * not a ViewGroup, is left as it is.
 */
package com.cyvero.common.util.video;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class Utils
{
    /**
     * 把播放器从它的父布局中移除，以便加到下一个条目里
     */
    public static void removeViewFormParent(View v)
    {
        if (v == null)
        {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup)
        {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
