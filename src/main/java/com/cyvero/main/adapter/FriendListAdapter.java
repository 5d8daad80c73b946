/*
 * Renders the friend list with one bound UserInfo per row. Chat, avatar and video taps go to three
 * separate optional listeners, each passed the row position. Every tap first runs
 * OnCommonClickListener's base onClick and then the null-checked listener. A listener that is not
 * set makes its tap do nothing beyond that base handling.
 */
package com.cyvero.main.adapter;

import android.content.Context;
import android.view.View;

import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemFriendListBinding;

public class FriendListAdapter extends BaseBindingAdapter<UserInfo, ItemFriendListBinding> {

    /**
     * All three are public and may be assigned directly or through the setters; each may be null.
     */
    public OnItemClickListener onChatClickListener;
    public OnItemClickListener onHeadClickListener;
    public OnItemClickListener onVideoClickListener;

    public FriendListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_friend_list;
    }

    @Override
    protected void onBindItem(ItemFriendListBinding binding, UserInfo data, int pos) {
        binding.setData(data);
        // Applies the binding immediately so a recycled row does not show another user's data for
        // a frame.
        binding.executePendingBindings();
        binding.ivTalk.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                // Base handling from the common module runs before the listener.
                super.onClick(view);
                if (onChatClickListener != null) {
                    // pos is the index at bind time, captured by this anonymous listener.
                    onChatClickListener.onClick(view, pos);
                }
            }
        });
        binding.ivHead.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                if (onHeadClickListener != null) {
                    onHeadClickListener.onClick(view, pos);
                }
            }
        });
        binding.ivVideo.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View view) {
                super.onClick(view);
                if (onVideoClickListener != null) {
                    onVideoClickListener.onClick(view, pos);
                }
            }
        });
    }


    /**
     * May be called before or after the list is shown, since the field is read on each tap.
     */
    public void setOnChatClickListener(OnItemClickListener onChatClickListener) {
        this.onChatClickListener = onChatClickListener;
    }

    public void setOnHeadClickListener(OnItemClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    public void setOnVideoClickListener(OnItemClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }
}
