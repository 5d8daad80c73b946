package io.galvezo.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The sticker store's text view, inflated from its layouts. */
public class GalvezoTextView extends AppCompatTextView {

    public GalvezoTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes. The one-argument form
     * serves code.
     */
    public GalvezoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
