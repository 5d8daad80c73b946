/*
 * Keeps the index of the selected filter among all MagicFilterType values and turns a finished
 * horizontal swipe into a step to the next or previous one. On down, onTouchEvent stores the start
 * point. On up, it compares the displacement with a threshold taken from the width given to
 * setSize, moves the index with wraparound and notifies the listener. setFilter alone changes the
 * index without notifying.
 */
package com.cyvero.common.view.record.ui;

import android.view.MotionEvent;

import com.cyvero.common.view.record.other.MagicFilterType;

/**
 * 滤镜组：记下当前滤镜，左右滑动切换并通知。
 * 这里不做 GPU 渲染（画面不加滤镜），只保留当前滤镜的序号和类型。
 */
public class SlideGpuFilterGroup {

    /**
     * 横向滑动超过宽度的这一比例才算切换
     */
    private static final float SLIDE_RATIO = 0.25f;
    private static final int DEFAULT_SLIDE_DISTANCE = 150;

    private final MagicFilterType[] types = MagicFilterType.values();
    private int curIndex = 0;
    private int width;
    private float downX;
    private float downY;
    private OnFilterChangeListener mListener;

    /**
     * 预览画面的尺寸，用于判断滑动距离
     */
    public void setSize(int width, int height) {
        this.width = width;
    }

    /**
     * 选中第 index 个滤镜（超出范围时循环）
     */
    public void setFilter(int index) {
        // Wraps in both directions: with 5 types, -1 becomes (-1 + 5) % 5 = 4, and 5 becomes 0.
        curIndex = (index % types.length + types.length) % types.length;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // A quarter of the width, e.g. 270 px for 1080 px; until setSize gives a positive
                // width, a fixed 150 px.
                float distance = width > 0 ? width * SLIDE_RATIO : DEFAULT_SLIDE_DISTANCE;
                // The swipe must also be more horizontal than vertical, so a drag with dx 300 and
                // dy 400 changes nothing.
                if (Math.abs(dx) >= distance && Math.abs(dx) > Math.abs(dy)) {
                    // 向左滑下一个，向右滑上一个
                    setFilter(dx < 0 ? curIndex + 1 : curIndex - 1);
                    if (mListener != null) {
                        mListener.onFilterChange(types[curIndex]);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void setOnFilterChangeListener(OnFilterChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnFilterChangeListener {
        void onFilterChange(MagicFilterType type);
    }
}
