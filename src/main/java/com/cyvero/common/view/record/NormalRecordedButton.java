/*
 * Round record button. A press starts a 300 ms timer; if it fires while the finger is still down,
 * the press becomes a long press reported by onLongClick, and its release reports onLeave. A
 * release before the timer reports onClick. The owner drives the progress ring with setProgress in
 * milliseconds, which reports onOver once each time max is reached, and calls closeButton to
 * return to the idle look. Drawing reads isLongClick and progress, so their changes invalidate.
 */
package com.cyvero.common.view.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cyvero.common.R;
import com.cyvero.common.util.DpUtils;

/**
 * 录制按钮：按住录制（长按），外圈显示录制进度（毫秒，最长 max），
 * 松手时 onLeave（是否已到最短时长），进度到 max 时 onOver，轻点 onClick。
 */
public class NormalRecordedButton extends View {

    /**
     * 按住多久算长按
     */
    private static final int LONG_CLICK_TIME = 300;
    private static final int DEFAULT_SIZE_DP = 80;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    /**
     * Ring and arc width, 5dp in pixels, also subtracted so the stroke stays inside the view.
     */
    private final int strokeWidth;

    /**
     * At least 1, so the arc's progress/max never divides by zero.
     */
    private int max = 1;
    /**
     * With the default 0, onLeave always reports true.
     */
    private int mini;
    private int progress;
    /**
     * 正在长按录制
     */
    private boolean isLongClick;
    /**
     * 已录满 max
     */
    private boolean isOver;
    private OnGestureListener onGestureListener;

    private final Runnable longClickRunnable = new Runnable() {
        @Override
        public void run() {
            isLongClick = true;
            invalidate();
            if (onGestureListener != null) {
                onGestureListener.onLongClick();
            }
        }
    };

    public NormalRecordedButton(Context context) {
        this(context, null);
    }

    public NormalRecordedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalRecordedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = DpUtils.Dp2Px(context, 5);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.record_button_ring));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.record_button_progress));
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setColor(ContextCompat.getColor(context, R.color.record_button_inner));
    }

    /**
     * 最长录制时间（毫秒）
     */
    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    /**
     * 最短录制时间（毫秒）
     */
    public void setMini(int mini) {
        this.mini = mini;
    }

    public void setOnGestureListener(OnGestureListener onGestureListener) {
        this.onGestureListener = onGestureListener;
    }

    /**
     * 已录制时长（毫秒）；到 max 时通知一次 onOver
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
        // Compares the unclamped argument, with the same outcome. With max 10000, calls with 10000
        // and then 10050 give one onOver, and a later value below max re-arms it.
        if (progress < max) {
            isOver = false;
        } else if (!isOver) {
            isOver = true;
            if (onGestureListener != null) {
                onGestureListener.onOver();
            }
        }
    }

    /**
     * 结束：进度清零，回到未按下的样子
     */
    public void closeButton() {
        // Leaves isOver as it is, so once max was reached, a release after this is not taken as a
        // tap.
        removeCallbacks(longClickRunnable);
        isLongClick = false;
        progress = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled button doesn't take the gesture, so no callbacks fire.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each press starts clean; the long press is declared only if the finger is still
                // down after LONG_CLICK_TIME.
                isOver = false;
                isLongClick = false;
                postDelayed(longClickRunnable, LONG_CLICK_TIME);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Removing the runnable first means a release before 300 ms is never followed by
                // onLongClick.
                removeCallbacks(longClickRunnable);
                if (isLongClick) {
                    isLongClick = false;
                    invalidate();
                    if (onGestureListener != null) {
                        onGestureListener.onLeave(progress >= mini);
                    }
                } else if (!isOver && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (onGestureListener != null) {
                        onGestureListener.onClick();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for an 80dp square; resolveSize gives way to an exact size or a smaller at-most
        // size from the parent.
        int size = DpUtils.Dp2Px(getContext(), DEFAULT_SIZE_DP);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        // A timer still queued at detach would otherwise set isLongClick and call the listener
        // afterwards.
        removeCallbacks(longClickRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the smaller side less half the stroke keeps the ring inside the bounds.
        float radius = Math.min(cx, cy) - strokeWidth / 2f;
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // 按住时中心缩小
        float innerRadius = (radius - strokeWidth) * (isLongClick || progress > 0 ? 0.6f : 0.85f);
        canvas.drawCircle(cx, cy, innerRadius, innerPaint);
        if (progress > 0) {
            arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // Starts at the top (-90°) and sweeps clockwise: progress 2500 of max 10000 draws 90°.
            canvas.drawArc(arcRect, -90, 360f * progress / max, false, progressPaint);
        }
    }

    public interface OnGestureListener {
        /**
         * 长按开始
         */
        void onLongClick();

        /**
         * 长按松开；end：是否已到最短录制时间
         */
        void onLeave(boolean end);

        /**
         * 轻点
         */
        void onClick();

        /**
         * 录满最长时间
         */
        void onOver();
    }
}
