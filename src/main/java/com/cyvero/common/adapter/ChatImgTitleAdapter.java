package com.cyvero.common.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.base.WebBaseExtModel;
import com.cyvero.common.databinding.ItemImgTitleBinding;

/**
 * The GIF categories of ChatImgDialog: each with its picture and name; a tap searches its search term.
 */
public class ChatImgTitleAdapter extends BaseBindingAdapter<WebBaseExtModel.Tags, ItemImgTitleBinding> {

    public ChatImgTitleAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_img_title;
    }

    @Override
    protected void onBindItem(ItemImgTitleBinding binding, WebBaseExtModel.Tags item, int position) {
        // Items must not be null. A null name shows an empty text, and a null image becomes a
        // failed Glide load.
        binding.tvName.setText(item.getName());
        Glide.with(context).load(item.getImage()).into(binding.ivPic);
    }
}
