/*
 * A callback for a tap on a list item, giving the view and its position.
 */
package com.cyvero.common.inter;

import android.view.View;

public interface OnItemClickListener {
    void onClick(View view, int pos);
}
