/*
 * An item click callback with view and position; the default onClick ignores the click.
 */
package com.cyvero.common.inter;

import android.view.View;

public abstract class OnCommonItemClickListener {

    public void onClick(View view, int position) {
    }
}
