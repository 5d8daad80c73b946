/*
 * Shows TansListBean entries in item_tanslist rows, setting only each row's tvCountry from the
 * entry's country name. It also stores a clear-click listener in a public field with a setter.
 */
package com.cyvero.common.adapter;

import android.content.Context;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.main.bean.TansListBean;
import com.cyvero.common.databinding.ItemTanslistBinding;
import com.cyvero.common.inter.OnItemClickListener;

public class TansListAdapter extends BaseBindingAdapter<TansListBean, ItemTanslistBinding> {
    public TansListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_tanslist;
    }

    @Override
    protected void onBindItem(ItemTanslistBinding binding, TansListBean item, int position) {
        binding.tvCountry.setText(item.getCountryName());
    }
    /**
     * Public, so it can be read or replaced directly as well as through setOnClearClickListener.
     */
    public OnItemClickListener onClearClickListener;

    public void setOnClearClickListener(OnItemClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
    }

}
