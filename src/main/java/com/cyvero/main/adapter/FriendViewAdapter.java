/*
 * Displays UserInfo entries in rows with no click handling; all row content comes from the
 * layout's data binding.
 */
package com.cyvero.main.adapter;

import android.content.Context;

import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemFriendViewBinding;

public class FriendViewAdapter extends BaseBindingAdapter<UserInfo, ItemFriendViewBinding> {

    public FriendViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_friend_view;
    }

    @Override
    protected void onBindItem(ItemFriendViewBinding binding, UserInfo data, int pos) {
        binding.setData(data);
        // Flushing the binding immediately keeps a recycled row from briefly showing its previous
        // user.
        binding.executePendingBindings();


    }


}
