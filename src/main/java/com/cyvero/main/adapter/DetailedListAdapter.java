/*
 * Binds order records to rows and reports a tap on a row's restore area to an optional listener
 * with that row's position; with no listener set, the tap does nothing.
 */
package com.cyvero.main.adapter;

import android.content.Context;

import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.main.bean.OderBean;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemDetailedBinding;

public class DetailedListAdapter extends BaseBindingAdapter<OderBean, ItemDetailedBinding> {

    public OnCommonItemClickListener onAcceptClickListener;

    public DetailedListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_detailed;
    }

    @Override
    protected void onBindItem(ItemDetailedBinding binding, OderBean data, int pos) {
        binding.setData(data);
        binding.executePendingBindings();
        // The listener field is read on each tap, so setting it after the rows are bound still
        // works.
        binding.llRestore.setOnClickListener(v -> {
            if (onAcceptClickListener != null) {
                onAcceptClickListener.onClick(v, pos);
            }
        });
    }



    public void setOnAcceptClickListener(OnCommonItemClickListener onAcceptClickListener) {
        this.onAcceptClickListener = onAcceptClickListener;
    }

}
