package com.jalvomex.module_im.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The text field of the chat input bar. */
public class InputEditText extends AppCompatEditText {
    public OnEditTextChangeListener editTextChangeListener;

    /** The input row that owns the field (InputPrimaryMenu). */
    public interface OnEditTextChangeListener {
    }

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEditTextChangeListener(OnEditTextChangeListener listener) {
        editTextChangeListener = listener;
    }
}
