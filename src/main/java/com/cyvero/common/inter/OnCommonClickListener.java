/*
 * A click listener whose onClick does nothing; subclasses override only what they need.
 */
package com.cyvero.common.inter;

import android.view.View;

public abstract class OnCommonClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
