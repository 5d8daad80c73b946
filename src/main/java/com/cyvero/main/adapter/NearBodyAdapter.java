/*
 * Lists nearby users, each row bound to a NearBodyBean, and reports taps on a row's video icon to
 * an optional listener with the row position.
 */
package com.cyvero.main.adapter;

import android.content.Context;
import android.view.View;

import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemNearBodyBinding;

public class NearBodyAdapter extends BaseBindingAdapter<NearBodyBean, ItemNearBodyBinding> {

    public OnItemClickListener onLookClickListener;

    public NearBodyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_near_body;
    }

    @Override
    protected void onBindItem(ItemNearBodyBinding binding, NearBodyBean data, int pos) {
        binding.setData(data);
        binding.executePendingBindings();
        // The tag is shown only on the row at position 1; every other row hides it, including
        // recycled rows that showed it before.
        binding.ivPoorTag.setVisibility(pos != 1 ? View.GONE : View.VISIBLE);

            // A new listener is set on every bind, replacing the one from the row's previous
            // position.
            binding.ivLookVideo.setOnClickListener(new OnCommonClickListener() {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                    if (onLookClickListener != null) {
                        onLookClickListener.onClick(view, pos);
                    }
                }
            });

    }


    /**
     * The field is read at tap time, so the listener may be set at any point.
     */
    public void setOnLookClickListener(OnItemClickListener onLookClickListener) {
        this.onLookClickListener = onLookClickListener;
    }
}
