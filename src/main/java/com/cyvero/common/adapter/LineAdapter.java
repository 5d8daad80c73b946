/*
 * Draws the indicator as plain coloured views, one per entry of the Boolean list, where true marks
 * the page on screen. The list is stored as given and not copied. Callers change it through
 * getIsSelect or setData and then notify the adapter themselves.
 */
package com.cyvero.common.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The page indicator of UserInfoDialog's pictures: one short line per page, the selected one white,
 * the others half transparent.
 */
public class LineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int LINE_WIDTH_DP = 16;
    private static final int LINE_HEIGHT_DP = 3;
    private static final int LINE_MARGIN_DP = 2;

    private List<Boolean> isSelect;

    public LineAdapter(List<Boolean> isSelect) {
        // A null list becomes an empty one, so getItemCount and binding never meet null.
        this.isSelect = isSelect != null ? isSelect : new ArrayList<>();
    }

    public void setData(List<Boolean> isSelect) {
        // Does not notify the adapter; a notify call must follow.
        this.isSelect = isSelect != null ? isSelect : new ArrayList<>();
    }

    public List<Boolean> getIsSelect() {
        return isSelect;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Converts dp to px with rounding. At density 2.75 a line is 44 px wide and round(8.25) =
        // 8 px tall, with round(5.5) = 6 px margins on each side.
        float density = parent.getResources().getDisplayMetrics().density;
        View line = new View(parent.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                Math.round(LINE_WIDTH_DP * density), Math.round(LINE_HEIGHT_DP * density));
        int margin = Math.round(LINE_MARGIN_DP * density);
        params.setMargins(margin, 0, margin, 0);
        // Wrapped in RecyclerView.LayoutParams, built from the margin params, so the margins are
        // kept when the RecyclerView adds the view.
        line.setLayoutParams(new RecyclerView.LayoutParams(params));
        return new RecyclerView.ViewHolder(line) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry counts as not selected instead of throwing.
        boolean selected = Boolean.TRUE.equals(isSelect.get(position));
        holder.itemView.setSelected(selected);
        holder.itemView.setBackgroundColor(selected ? Color.WHITE : 0x80FFFFFF);
    }

    @Override
    public int getItemCount() {
        return isSelect.size();
    }
}
