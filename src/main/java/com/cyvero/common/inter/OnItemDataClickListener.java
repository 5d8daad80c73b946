/*
 * A callback for a tap on a list item, giving the view and its data object.
 */
package com.cyvero.common.inter;

import android.view.View;

public interface OnItemDataClickListener<T> {
    void onClick(View view, T data);
}
