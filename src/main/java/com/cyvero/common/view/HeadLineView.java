/*
 * Shows an avatar inside a CardView whose corner radius makes it round. The constructor adds a
 * center-cropped ImageView that fills the card, and onSizeChanged sets the radius to half the
 * shorter side. Once setCardCornerRadius is called, a fixed radius applies and later size changes
 * leave it alone. Images come either through Glide from a URL or from a resource; the resource
 * path first cancels any Glide load aimed at the same ImageView.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

/**
 * 头像: a CardView holding the avatar image, round until a corner radius is set.
 */
public class HeadLineView extends CardView {

    private final ImageView ivHead;
    /**
     * Set by setCardCornerRadius and never cleared, so the view stays out of circle mode
     * afterwards.
     */
    private boolean hasCornerRadius;

    public HeadLineView(Context context) {
        this(context, null);
    }

    public HeadLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No elevation and a transparent card background (color 0), so only the image shows inside
        // the rounded corners.
        setCardElevation(0);
        setCardBackgroundColor(0);
        ivHead = new ImageView(context);
        ivHead.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivHead, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!hasCornerRadius) {
            // A 100x60 view gets radius 30, which gives a pill shape; a square view gives a full
            // circle.
            setRadius(Math.min(w, h) / 2f);
        }
    }

    public void loadHead(String url, Priority priority) {
        // A null or empty URL returns without clearing the view, so the previous image stays.
        if (url == null || url.isEmpty()) return;
        Glide.with(getContext()).load(url).priority(priority).centerCrop().into(ivHead);
    }

    public void loadHeadResource(int resId) {
        // Clearing first stops a pending Glide request from overwriting the resource image later.
        Glide.with(getContext()).clear(ivHead);
        ivHead.setImageResource(resId);
    }

    /**
     * @param radiusDp corner radius in dp
     */
    public void setCardCornerRadius(float radiusDp) {
        hasCornerRadius = true;
        setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, getResources().getDisplayMetrics()));
    }
}
