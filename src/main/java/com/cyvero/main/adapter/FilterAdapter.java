/*
 * Pages through a list of asset file names in a ViewPager, inflating one page per entry that holds
 * an image and a record button. Each page's button is stored by page index so the owner can reach
 * it later through getPosRecord.
 */
package com.cyvero.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.cyvero.common.util.BitmapUtils;
import com.cyvero.common.view.record.NormalRecordedButton;
import com.cyvero.main.R;

import java.util.LinkedHashMap;
import java.util.List;

public class FilterAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mData;
    /**
     * Keyed by page position; an entry is replaced when that page is instantiated again and is not
     * removed in destroyItem.
     */
    private LinkedHashMap<Integer, NormalRecordedButton> recordHashMap = new LinkedHashMap<>();

    public FilterAdapter(Context context, List<String> list) {
        mContext = context;
        mData = list;

    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), R.layout.item_filter_view, null);
        ImageView ivFilter = view.findViewById(R.id.iv_filter);
        NormalRecordedButton recordButton = view.findViewById(R.id.record_btn);
        recordHashMap.put(position, recordButton);
        BitmapUtils.getImageFromAssetsFile(mContext, mData.get(position));
        ivFilter.setImageResource(R.drawable.bg_filter);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added; the view is not kept for reuse.
        container.removeView((View) object);
    }


    /**
     * Returns null for an index whose page has never been instantiated.
     */
    public NormalRecordedButton getPosRecord(int pos) {
        if (null != recordHashMap) {
            return recordHashMap.get(pos);
        }
        return null;
    }
}
