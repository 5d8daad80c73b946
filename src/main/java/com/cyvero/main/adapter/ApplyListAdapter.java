/*
 * Binds each friend-request entry to its row and forwards taps on the accept, decline and avatar
 * views to three listeners set by the owning screen, passing the row position. Each listener field
 * is read when the tap happens, not when the row is bound. A listener set after binding therefore
 * still takes effect, and a null listener turns that tap into nothing.
 */
package com.cyvero.main.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.main.bean.RequestsListBean;
import com.cyvero.common.inter.OnCommonItemClickListener;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemFriendApplyViewBinding;

public class ApplyListAdapter extends BaseBindingAdapter<RequestsListBean, ItemFriendApplyViewBinding> {

    /**
     * Public and also assignable through the setters below; any of the three may stay null.
     */
    public OnCommonItemClickListener onHeadClickListener;
    public OnCommonItemClickListener onAcceptClickListener;
    public OnCommonItemClickListener onDeclineClickListener;

    public ApplyListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_friend_apply_view;
    }

    @Override
    protected void onBindItem(ItemFriendApplyViewBinding binding, RequestsListBean data, int pos) {
        binding.setData(data);
        // Pushes the new data into the views now rather than on the next frame, so a recycled row
        // never briefly shows the previous request.
        binding.executePendingBindings();
        binding.tvAccept.setOnClickListener(v -> {
            if (onAcceptClickListener != null) {
                // pos is captured at bind time; if items shift without a rebind, the callback
                // receives the index this row had when it was bound.
                onAcceptClickListener.onClick(v, pos);
            }
        });
        binding.ivHead.setOnClickListener(v -> {
            if (onHeadClickListener != null) {
                onHeadClickListener.onClick(v, pos);
            }
        });
        binding.tvDecline.setOnClickListener(v -> {
            if (onDeclineClickListener != null) {
                onDeclineClickListener.onClick(v, pos);
            }
        });
        // The avatar request is queued with Glide's HIGH priority.
        binding.ivHead.loadHead(data.getPortrait(), Priority.HIGH);
    }


    public void setOnAcceptClickListener(OnCommonItemClickListener onAcceptClickListener) {
        this.onAcceptClickListener = onAcceptClickListener;
    }

    public void setOnDeclineClickListener(OnCommonItemClickListener onDeclineClickListener) {
        this.onDeclineClickListener = onDeclineClickListener;
    }

    public void setOnHeadClickListener(OnCommonItemClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }
}
