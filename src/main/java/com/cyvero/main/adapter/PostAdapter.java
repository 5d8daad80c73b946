/*
 * Binds post entries to rows through data binding only; no click handling is attached to the rows.
 */
package com.cyvero.main.adapter;

import android.content.Context;

import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.common.inter.OnItemDataClickListener;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemPostBinding;

public class PostAdapter extends BaseBindingAdapter<PostListBean, ItemPostBinding> {

    public OnItemDataClickListener onClearClickListener;

    public PostAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_post;
    }

    @Override
    protected void onBindItem(ItemPostBinding binding, PostListBean data, int pos) {
        binding.setData(data);
        // Row content comes entirely from the layout's bindings to PostListBean, applied here
        // immediately.
        binding.executePendingBindings();
    }

    public void setOnClearClickListener(OnItemDataClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
    }
}
