/*
 * Clips a center-cropped image to a circle. onSizeChanged rebuilds the circular path whenever the
 * view's size changes, and onDraw clips the canvas to that path before the ImageView paints its
 * drawable.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像: the image is center-cropped and clipped to the largest circle that fits the view.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Filled by onSizeChanged and used by onDraw to clip, so no path is allocated per frame.
     */
    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, so it overrides any scaleType from XML; the image fills the bounds and
        // the circle crops the rest.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        // The circle is centered and its radius is half the shorter side. A 120x80 view gets
        // radius 40 at (60, 40), which leaves the sides blank.
        mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip must come before super.onDraw so the drawable is painted only inside the
        // circle.
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
    }
}
