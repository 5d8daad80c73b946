/*
 * Lets a user drag an image with one finger and pinch to scale it, by changing the view's
 * translation and scale properties rather than its layout. Each touch event goes first to a
 * ScaleGestureDetector, whose listener clamps the scale. Then a switch tracks the last raw pointer
 * position for dragging. That position is set to NaN whenever a finger joins or leaves, so the
 * drag restarts from the next move instead of jumping.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动、可双指放大的图片 (a sticker over the video being edited): one finger moves it, two fingers scale it.
 */
public class EnlargeImageView extends AppCompatImageView {

    /**
     * Bounds for the clamp in onScale: the image stays between half and four times its laid-out
     * size.
     */
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector mScaleDetector;
    private float mLastX, mLastY;

    public EnlargeImageView(Context context) {
        this(context, null);
    }

    public EnlargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnlargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current X scale by the gesture's factor and clamps it, then uses
                // the result for both axes. At 3.5 with a factor of 1.2, the product 4.2 becomes
                // 4.
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed every event first, so isInProgress below already reflects this event.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger, and
                // view-relative coordinates would shift as it moves.
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The NaN check skips the first move after a pointer change. The position is still
                // recorded below, so the next move drags from there.
                if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress() && !Float.isNaN(mLastX)) {
                    setTranslationX(getTranslationX() + event.getRawX() - mLastX);
                    setTranslationY(getTranslationY() + event.getRawY() - mLastY);
                }
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // the pointer used for moving may change: take the next move as a new start
                mLastX = Float.NaN;
                break;
            case MotionEvent.ACTION_UP:
                // Reports the click. The method always returns true, so this view consumes the
                // whole gesture.
                performClick();
                break;
            default:
                break;
        }
        return true;
    }
}
