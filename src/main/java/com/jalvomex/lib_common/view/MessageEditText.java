/*
 * An edit text that wraps its text and grows to any number of lines, and keeps the caret at the
 * end of the text.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MessageEditText extends AppCompatEditText {

    public MessageEditText(Context context) {
        super(context);
        // Every constructor repeats this: the text wraps instead of scrolling sideways, and the
        // line count has no limit.
        setHorizontallyScrolling(false);
        setMaxLines(Integer.MAX_VALUE);
    }

    public MessageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontallyScrolling(false);
        setMaxLines(Integer.MAX_VALUE);
    }

    public MessageEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontallyScrolling(false);
        setMaxLines(Integer.MAX_VALUE);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // A collapsed selection, such as a tap that places the caret, is moved to the end of the
        // text; selections that cover a range are kept.
        if (selStart == selEnd && getText() != null) {
            setSelection(getText().length());
        }
    }
}
