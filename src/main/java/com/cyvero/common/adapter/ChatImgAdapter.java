/*
 * Loads each result's GIF url into its cell with Glide, with the request tied to the adapter's
 * context.
 */
package com.cyvero.common.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.cyvero.common.R;
import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.base.WebBaseExtModel;
import com.cyvero.common.databinding.ItemImgChatBinding;

/**
 * The GIF grid of ChatImgDialog: one search result per cell, its GIF playing.
 */
public class ChatImgAdapter extends BaseBindingAdapter<WebBaseExtModel.Results, ItemImgChatBinding> {

    public ChatImgAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_img_chat;
    }

    @Override
    protected void onBindItem(ItemImgChatBinding binding, WebBaseExtModel.Results item, int position) {
        // Stays null when the item, its media formats or its GIF is missing. Null is still handed
        // to Glide, so the request replaces whatever a reused cell showed before.
        String url = null;
        if (item != null && item.getMediaFormats() != null && item.getMediaFormats().getGif() != null) {
            url = item.getMediaFormats().getGif().getUrl();
        }
        Glide.with(context).load(url).into(binding.ivPic);
    }
}
