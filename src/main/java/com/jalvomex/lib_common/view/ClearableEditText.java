/*
 * EditText whose end drawable acts as a clear button: the icon appears only while the field is
 * focused and holds text, and a touch released over it empties the field. The constructor
 * registers the widget as its own focus listener and text watcher. The overridden setters then
 * keep any outside listener as a delegate, and each callback updates the icon before forwarding to
 * it. The focused field carries focus state from onFocusChange to onTextChanged.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带删除按钮的输入框
 */
public class ClearableEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    /**
     * The end drawable is taken once, in the constructor. If it is null, the clear button is
     * disabled and it registers no focus or text listener of its own.
     */
    public Drawable clearIcon;

    /**
     * Delegate for all three text callbacks, each called after this widget's own handling.
     */
    public TextWatcher userTextWatcher;

    public View.OnFocusChangeListener userFocusListener;

    //输入框失焦时隐藏按钮，所以记录它的焦点状态
    public boolean focused = hasFocus();


    public ClearableEditText(@NonNull Context context) {
        this(context, null);
    }

    public ClearableEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearableEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //从XML布局中获取EditText右侧的Drawable
        clearIcon = getCompoundDrawables()[2];
        // Index 2 is the right drawable in the absolute array and the end drawable in the relative
        // one, so a drawableEnd from XML is found by this second lookup.
        if (clearIcon == null) {
            clearIcon = getCompoundDrawablesRelative()[2];
        }

        //如果没有设置drawableEnd，就不处理相关事件了
        if (clearIcon == null) {
            // clearIcon stays null, so the overrides below pass listeners straight to super and
            // onTouchEvent never clears.
            return;
        }

        //按图标自身的宽高设置边界
        clearIcon.setBounds(
                0,
                0,
                clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight()
        );

        //默认让删除按钮不可见
        setClearIconVisible(false);

        // This instance is a ClearableEditText, so the override passes it to super rather than
        // storing it as the delegate.
        setOnFocusChangeListener(this);

        //当EditText的文本改变时，处理删除按钮显示状态
        addTextChangedListener(this);

    }

    /**
     * Acts only while the icon is showing, because hiding sets the right drawable to null.
     * Example: width 600, total right padding 80 and drawable padding 10 give a start of 510, so
     * releases at x 511 to 599 clear the text.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        //处理点击操作
        if (event.getAction() == MotionEvent.ACTION_UP && clearIcon != null && getCompoundDrawables()[2] == clearIcon) {
            //计算删除图标区域的起始坐标
            int startRange = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
            if (event.getX() > startRange && event.getX() < getWidth()) {
                // Clearing fires onTextChanged with empty text, which hides the icon.
                setText("");
            }
        }

        return super.onTouchEvent(event);
    }


    public void setClearIconVisible(boolean visible) {
        if (clearIcon == null) {
            return;
        }

        // The local copy shadows the field; null removes the right drawable while the other three
        // sides are kept.
        Drawable clearIcon = visible ? this.clearIcon : null;

        setCompoundDrawables(
                getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                clearIcon,
                getCompoundDrawables()[3]
        );
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        // Without a clear icon, or for a ClearableEditText, the listener reaches super. Any other
        // listener becomes the single delegate and replaces the one before it.
        if (listener instanceof ClearableEditText || clearIcon == null) {
            super.setOnFocusChangeListener(listener);
        } else {
            this.userFocusListener = listener;
        }
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        this.focused = focused;

        setClearIconVisible(focused && !TextUtils.isEmpty(getText()));

        if (userFocusListener != null) {
            userFocusListener.onFocusChange(v, focused);
        }
    }

    @Override
    public final void addTextChangedListener(TextWatcher watcher) {
        // With a clear icon, only one outside watcher is kept. A later call replaces the earlier one.
        if (watcher instanceof ClearableEditText || clearIcon == null) {
            super.addTextChangedListener(watcher);
        } else {
            this.userTextWatcher = watcher;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        if (this.userTextWatcher != null) {
            this.userTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Uses the stored focus flag, so text set while unfocused never shows the icon.
        setClearIconVisible(focused && s.length() > 0);

        if (this.userTextWatcher != null) {
            this.userTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.userTextWatcher != null) {
            this.userTextWatcher.afterTextChanged(s);
        }
    }

}
