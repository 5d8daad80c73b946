/*
 * setData replaces the list and redraws every row. Each bind fills the name and the "+code" text
 * and installs a click handler that reads the listener and the row's position only at tap time, so
 * a listener set after binding still receives taps. The position handed on indexes the list
 * returned by getmData, so a caller maps it back to a CountryCodeBean through that list.
 */
package com.cyvero.common.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.common.R;
import com.cyvero.common.bean.common.CountryCodeBean;
import com.cyvero.common.util.CPResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries of CountryChoiceDialog: name and dialling code; a tap hands on the row's position.
 */
public class CountryChoiceAdapter extends RecyclerView.Adapter<CountryChoiceAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private List<CountryCodeBean> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public CountryChoiceAdapter(Context context) {
        this.context = context;
    }

    public List<CountryCodeBean> getmData() {
        return mData;
    }

    public void setData(List<CountryCodeBean> data) {
        // The caller's list itself is kept, not copied, so later changes to it show after the next
        // notify. null becomes an empty list, so getItemCount returns 0.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_country_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CountryCodeBean bean = mData.get(position);
        holder.name.setText(CPResourceUtil.getStringId(bean.getLocale()));
        // For example, a code of 86 shows as +86.
        holder.code.setText("+" + bean.getCode());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time, so it follows moves made since binding. It is
                // RecyclerView.NO_POSITION (-1) if the row was removed but not yet laid out again.
                onItemClickListener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_country_name);
            code = itemView.findViewById(R.id.tv_country_code);
        }
    }
}
