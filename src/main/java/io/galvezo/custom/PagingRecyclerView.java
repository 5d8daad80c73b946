package io.galvezo.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The sticker store's paged list, inflated from its layouts. */
public class PagingRecyclerView extends RecyclerView {

    public PagingRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes. The one-argument form
     * serves code.
     */
    public PagingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
