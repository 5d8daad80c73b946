/*
 * RecyclerView adapter for banner rows, each showing an image and a text from a BannerListBean
 * with one fixed word coloured yellow. setData swaps in the list without notifying the adapter, so
 * the caller must refresh it; getItemCount reports 0 while no list is set. Row clicks go to a
 * single OnItemClickListener with the row's last bound position.
 */
package com.cyvero.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.common.bean.common.BannerListBean;
import com.cyvero.common.databinding.BannerSubItemBinding;

import java.util.List;

public class BannerSubAdapter extends RecyclerView.Adapter<BannerSubAdapter.ViewHolder> {

    private Context mContext;

    private List<BannerListBean> mData = null;

    public BannerSubAdapter(Context context) {
        this.mContext = context;
    }


    private OnItemClickListener mOnItemClickListener = null;


    @Override
    public BannerSubAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BannerSubItemBinding mBinding = BannerSubItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerSubAdapter.ViewHolder holder, int position) {
        // The click listener is created once per holder, so the position is refreshed here on
        // every bind to report the row currently shown.
        holder.position = position;

        // Any failure while binding, such as a null list or a missing resource, is caught and
        // ignored, leaving the row's previous content.
        try {
            holder.binding.ivImage.setImageResource(mData.get(position).getResource());
            holder.binding.tvContent.setText(mData.get(position).getContent());
            // Replaces the plain text just set with the coloured version.
            changeColor(holder.binding.tvContent, mData.get(position).getContent());


        } catch (Exception e) {

        }
    }

    /**
     * Colours only the first occurrence of the fixed word: if it starts at index 4, the span
     * covers 4 to 12, the word's eight characters. With no match, start and end stay 0 and the
     * span is empty, so the text shows uncoloured. text must not be null.
     */
    private void changeColor(TextView view, String text) {


        int start = 0, end = 0;
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        if (text.contains("Snapchat")) {
            start = text.indexOf("Snapchat");
            end = start + 8;
        }

        spannableString.append(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD00")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<BannerListBean> mData) {
        this.mData = mData;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        int position;
        BannerSubItemBinding binding;

        public ViewHolder(BannerSubItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            itemView.getRoot().setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
        }
    }


    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
