/*
 * Fills settings rows with a name and an icon resource id from each SettingListBean, setting the
 * views directly rather than through the binding's data variable. No clicks are attached to the
 * rows.
 */
package com.cyvero.main.adapter;

import android.content.Context;

import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.main.bean.SettingListBean;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemSettingBinding;

public class SettingAdapter extends BaseBindingAdapter<SettingListBean, ItemSettingBinding> {

    public OnItemClickListener onClearClickListener;

    public SettingAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_setting;
    }

    @Override
    protected void onBindItem(ItemSettingBinding binding, SettingListBean data, int pos) {
        binding.tvName.setText(data.getName());
        // getImg is passed straight to setImageResource, so it must return a drawable resource id.
        binding.ivId.setImageResource(data.getImg());
    }

    public void setOnClearClickListener(OnItemClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
    }
}
