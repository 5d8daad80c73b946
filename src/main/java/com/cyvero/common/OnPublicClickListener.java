/*
 * Receives the confirm and cancel taps of the CommonDialog opened from BaseActivity.
 */
package com.cyvero.common;

public interface OnPublicClickListener {
    void onConfirm();

    void onCancel();
}
