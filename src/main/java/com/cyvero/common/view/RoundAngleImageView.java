/*
 * Rounds an ImageView's corners by clipping its drawing to a rounded rectangle with a fixed 8 dp
 * radius. The shape is rebuilt in onSizeChanged to match the bounds and applied in onDraw before
 * the image is painted.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片: an ImageView whose four corners are rounded (chat pictures, video covers).
 */
public class RoundAngleImageView extends AppCompatImageView {

    private static final float RADIUS_DP = 8;

    private final Path mClipPath = new Path();
    /**
     * Radius in pixels, fixed at construction: 8 dp is 24 px at density 3.
     */
    private final float mRadius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mClipPath.reset();
        // The path covers the whole view; it is reset first so shapes from earlier sizes do not
        // remain in it.
        mClipPath.addRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping before super.onDraw keeps the drawable inside the rounded corners.
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
    }
}
