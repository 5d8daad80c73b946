package io.galvezo.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The sticker store's edit text, inflated from its layouts. */
public class GalvezoEditText extends AppCompatEditText {

    public GalvezoEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor with the XML attributes. The one-argument form
     * serves code.
     */
    public GalvezoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
