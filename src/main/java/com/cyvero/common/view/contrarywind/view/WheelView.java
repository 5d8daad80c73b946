/*
 * Draws the items as text rows around currentItem, at full opacity in the middle row and alpha 120
 * elsewhere, with divider lines above and below the middle row. Row height is twice the text size
 * in pixels, and the view measures itself five rows tall, so setTextSize sets both. Drags change
 * the selection only through setCurrentItem, which clamps the index and calls the listener only on
 * a real change; setItems moves the index without calling it.
 */
package com.cyvero.common.view.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items: the selected one in the middle, two more above and below; dragging turns it one item per row.
 */
public class WheelView extends View {

    private static final int VISIBLE = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<String> items = new ArrayList<>();
    private int currentItem;
    private float downY;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(19);
        dividerPaint.setColor(Color.GRAY);
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Keeps the current index, cut down to the new last item, and fires no listener; the given
        // list itself is kept, not a copy.
        currentItem = Math.min(currentItem, Math.max(0, items.size() - 1));
        invalidate();
    }

    public List<String> getItems() {
        return items;
    }

    public void setCurrentItem(int index) {
        // Clamps to 0..size-1; with an empty list this yields 0.
        int item = Math.max(0, Math.min(index, items.size() - 1));
        if (item != currentItem) {
            currentItem = item;
            invalidate();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(currentItem);
            }
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setTextSize(float sp) {
        // Row height follows from this size: 19sp at scaledDensity 3 gives 57px text, 114px rows
        // and a 570px-tall view.
        paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    private float rowHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (rowHeight() * VISIBLE));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        for (int i = -VISIBLE / 2; i <= VISIBLE / 2; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            paint.setAlpha(i == 0 ? 255 : 120);
            // The baseline sits 65% down its row; slot i+2 puts item current-2 in the top row, and
            // indices past either end are skipped.
            canvas.drawText(items.get(index), getWidth() / 2f, row * (i + VISIBLE / 2) + row * 0.65f, paint);
        }
        canvas.drawLine(0, row * (VISIBLE / 2), getWidth(), row * (VISIBLE / 2), dividerPaint);
        canvas.drawLine(0, row * (VISIBLE / 2 + 1), getWidth(), row * (VISIBLE / 2 + 1), dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging up gives a positive count and later items. The cast truncates, so with
            // 114px rows a 250px drag moves 2 items and, because downY resets, drops the leftover
            // 22px.
            int rows = (int) ((downY - event.getY()) / rowHeight());
            if (rows != 0) {
                setCurrentItem(currentItem + rows);
                downY = event.getY();
            }
        }
        return true;
    }
}
