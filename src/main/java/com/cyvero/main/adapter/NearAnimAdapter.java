/*
 * Repeats a list of nearby users endlessly: once any item exists the reported count is
 * Integer.MAX_VALUE, and an empty list gives zero rows.
 */
package com.cyvero.main.adapter;

import android.content.Context;

import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.inter.OnItemClickListener;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemNearAnimBinding;

public class NearAnimAdapter extends BaseBindingAdapter<NearBodyBean, ItemNearAnimBinding> {

    public OnItemClickListener onClearClickListener;

    public NearAnimAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_near_anim;
    }

    @Override
    protected void onBindItem(ItemNearAnimBinding binding, NearBodyBean data, int pos) {
        binding.setData(data);
        binding.executePendingBindings();

        // Maps the growing adapter index onto the real list, e.g. position 7 with 3 items gives 1.
        int realPosition = pos % getItems().size();
        // The tag holds the raw adapter position, not the wrapped index.
        binding.getRoot().setTag(pos);
    }

    @Override
    public int getItemCount() {
        // Returning 0 when empty keeps the modulo above from dividing by zero.
        return getItems().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public void setOnClearClickListener(OnItemClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
    }

}
