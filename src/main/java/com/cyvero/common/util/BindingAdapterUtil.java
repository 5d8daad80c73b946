/*
 * Passes a view and an image URL on to HeadLineView or GlideUtil; the three methods differ only in
 * the loader called and the Glide priority used.
 */
package com.cyvero.common.util;

import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.cyvero.common.view.HeadLineView;

/**
 * The image loading the data-binding layouts call.
 */
public class BindingAdapterUtil {

    public static void loadHeadLineImage(HeadLineView view, String url) {
        view.loadHead(url, Priority.NORMAL);
    }

    /**
     * HIGH asks Glide to serve this request ahead of NORMAL-priority ones.
     */
    public static void loadHighHeadImage(ImageView view, String url) {
        GlideUtil.loadCacheMaxHeadImg(view.getContext(), url, view, Priority.HIGH);
    }

    public static void loadHeadImage(ImageView view, String url) {
        GlideUtil.loadCacheHeadImg(view.getContext(), url, view, Priority.NORMAL);
    }
}
