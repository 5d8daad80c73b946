/*
 * Shrinks and fades ViewPager pages by their offset from the center (0 centered, ±1 one page off);
 * pages farther out only get alpha 0.
 */
package com.cyvero.common.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager page transformer: pages leaving the center shrink (to 85%) and fade (to 50%).
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        // Scale is 0.9 at position ±0.1, and from ±0.15 outward it stays at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float gapX = page.getWidth() * (1 - scale) / 2;
        float gapY = page.getHeight() * (1 - scale) / 2;
        page.setTranslationX(position < 0 ? gapX - gapY / 2 : -gapX + gapY / 2);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Alpha maps scale 0.85..1 onto 0.5..1, so scale 0.9 gives about 0.67.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
