package com.cyvero.common.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 聊天输入框: grows up to four lines and keeps the keyboard's "send" action although it is multi-line
 * (the listener set with setOnEditorActionListener gets IME_ACTION_SEND).
 */
public class CommonEdiTextSend extends AppCompatEditText {

    private static final int MAX_LINES = 4;

    public CommonEdiTextSend(Context context) {
        this(context, null);
    }

    public CommonEdiTextSend(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the normal EditText look. A 0 here would drop the theme's
        // background and padding.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public CommonEdiTextSend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MULTI_LINE lets the text wrap. The keyboard then offers a newline key instead of the
        // action unless the flag is cleared in onCreateInputConnection.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Past four lines the text scrolls inside the field.
        setMaxLines(MAX_LINES);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // super fills outAttrs first, so the flag can only be cleared after this call.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // a multi-line field asks for "no enter action"; keep "send" on the keyboard
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }
}
