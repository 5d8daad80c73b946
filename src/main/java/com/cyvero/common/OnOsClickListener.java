package com.cyvero.common;

/**
 * The choices of the bottom sheet ControlOsDialog: up to three actions and cancel.
 */
public interface OnOsClickListener {
    /**
     * Called for the first action; OnTwo and OnThree are called for the next two.
     */
    void OnOne();

    void OnTwo();

    void OnThree();

    void onCancel();
}
