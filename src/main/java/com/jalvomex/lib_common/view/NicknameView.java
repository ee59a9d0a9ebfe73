/*
 * A text view that shows a nickname colored by user level.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalvomex.lib_common.R;

public class NicknameView extends AppCompatTextView {

    public NicknameView(Context context) {
        this(context, null);
    }

    public NicknameView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NicknameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public final void setNicknameWithLevel(int level, String nickname) {
        setText(nickname);
        // Levels above 1 get color_ffffc0b7 and every other level, including 0 and negatives, gets
        // color_ffb3d0ff; for example, level 2 uses the first and level 1 the second.
        setTextColor(getContext().getResources().getColor(level > 1 ? R.color.color_ffffc0b7 : R.color.color_ffb3d0ff));
    }

}
