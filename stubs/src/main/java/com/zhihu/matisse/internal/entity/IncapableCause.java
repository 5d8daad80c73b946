package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse (not served): why a filter refuses an item; the message is shown as a toast
 * (there is no picker screen of Matisse's own to show a dialog on), form NONE shows nothing.
 */
public class IncapableCause {
    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public static final int NONE = 0x02;

    public final int form;
    public final String title;
    public final String message;

    public IncapableCause(String message) {
        this(TOAST, null, message);
    }

    public IncapableCause(String title, String message) {
        this(TOAST, title, message);
    }

    public IncapableCause(int form, String message) {
        this(form, null, message);
    }

    public IncapableCause(int form, String title, String message) {
        this.form = form;
        this.title = title;
        this.message = message;
    }
}
