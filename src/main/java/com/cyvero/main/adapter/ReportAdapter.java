/*
 * Shows picked report pictures as thumbnails, loading each file URL through GlideUtil at high
 * priority. A tap on a picture's close icon goes to an optional listener together with that
 * picture's data object rather than its position.
 */
package com.cyvero.main.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.cyvero.common.base.BaseBindingAdapter;
import com.cyvero.common.bean.common.UploadPicBean;
import com.cyvero.common.inter.OnCommonClickListener;
import com.cyvero.common.inter.OnItemDataClickListener;
import com.cyvero.common.util.GlideUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.main.R;
import com.cyvero.main.databinding.ItemReportBinding;

public class ReportAdapter extends BaseBindingAdapter<UploadPicBean, ItemReportBinding> {

    public OnItemDataClickListener onClearClickListener;

    public ReportAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int pos) {
        return R.layout.item_report;
    }

    @Override
    protected void onBindItem(ItemReportBinding binding, UploadPicBean data, int pos) {
        // The image is loaded directly rather than through data binding; the binding's data
        // variable is never set here.
        GlideUtil.loadFileUrlHeadImg(context, data.getFileUrl(), binding.ivPic, Priority.HIGH);
        // Logs each bound item under the tag ReportAdapter.
        KLog.d("ReportAdapter", data);
        binding.ivClose.setOnClickListener(new OnCommonClickListener() {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (null!=onClearClickListener){
                    // Passing the bean instead of pos lets the listener find the right picture
                    // even if positions shifted after this row was bound.
                    onClearClickListener.onClick(v,data);
                }
            }
        });
    }

    public void setOnClearClickListener(OnItemDataClickListener onClearClickListener) {
        this.onClearClickListener = onClearClickListener;
    }


}
