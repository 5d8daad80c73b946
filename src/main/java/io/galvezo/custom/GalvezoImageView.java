package io.galvezo.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The sticker store's image view, inflated from its layouts. */
public class GalvezoImageView extends AppCompatImageView {

    public GalvezoImageView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes. The one-argument form
     * serves code.
     */
    public GalvezoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
