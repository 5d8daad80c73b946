/*
 * Shows each blocked-user entry in a row and reports a tap on its clear icon, with the row
 * position, to one listener set by the owner.
 */
package com.cyvero.main.adapter;

import android.content.Context;
import android.view.View;

import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.main.bean.BlackListBean;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemBlackBinding;

public class BlockAdapter extends BaseBindingAdapter<BlackListBean, ItemBlackBinding> {

    public OnItemClickListener onClearClickListener;

    public BlockAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_black;
    }

    @Override
    protected void onBindItem(ItemBlackBinding binding, BlackListBean data, int pos) {
        binding.setData(data);
        binding.executePendingBindings();
        binding.ivClear.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                // The base OnCommonClickListener handling from the common module runs before the
                // listener is called.
                super.onClick(v);
                // No null check here, so the listener must be set before any clear icon can be
                // tapped.
                onClearClickListener.onClick(v, pos);
            }
        });
    }

    public void setOnClearClickListener(OnItemClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
    }


}
