/*
 * Draws a row of equal round dots, one per indicator, painting the dot at currentIndicator in
 * selectedColor and the rest in normalColor. Dot size, colors and gravity come from XML attributes
 * at construction, while the count and the selection are set later from code. Selecting a dot
 * posts message 18 to the view's own handler, and that handler calls invalidate so onDraw repaints
 * with the new selection. Each dot's position is worked out from the view width, the dot size and
 * the gravity.
 */
package com.jalvomex.lib_common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalvomex.lib_common.R;

import com.blankj.utilcode.util.SizeUtils;

public class IndicatorView extends View {
    /**
     * 圆点大小
     */
    public int indicatorWidth = 0;
    /**
     * 指示器位置
     */
    public int gravity = 0;
    /**
     * 显示的数量
     */
    public int indicatorCount = 0;
    /**
     * 当前选中的
     */
    public int currentIndicator = 0;
    /**
     * 默认颜色
     */
    public int normalColor;
    /**
     * 选中颜色
     */
    public int selectedColor;

    public Paint paint;

    /**
     * An index outside 0 to indicatorCount - 1 is stored as given and leaves every dot in
     * normalColor. The redraw is posted rather than done here, so it runs on the looper the
     * handler was bound to when this view was built.
     */
    public void setCurrentIndicator(int currentIndicator) {
        this.currentIndicator = currentIndicator;
        // 发送更新消息
        handler.sendEmptyMessage(18);
    }

    /**
     * Does not trigger a redraw, so the new count appears only at the next onDraw, for example
     * after setCurrentIndicator.
     */
    public void setIndicatorCount(int indicatorCount) {
        this.indicatorCount = indicatorCount;
    }

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Black is the fallback for both colors, so a view built from code with no attributes
        // shows no visible selection until the colors are changed.
        normalColor = Color.rgb(0, 0, 0);
        selectedColor = Color.rgb(0, 0, 0);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            normalColor = ta.getColor(R.styleable.IndicatorView_indicatorColor,
                Color.rgb(0, 0, 0));
            selectedColor = ta.getColor(R.styleable.IndicatorView_indicatorColorSelected,
                Color.rgb(0, 0, 0));
            // The attribute is read as a plain integer of dp and converted to pixels. It sets both
            // the dot diameter and the gap between dots, and is 0 when missing, which draws
            // zero-size dots.
            indicatorWidth = SizeUtils.dp2px(ta.getInt(R.styleable.IndicatorView_indicatorWidth,
                0));
            // 0 centers the row, 1 pins it to the left edge and 2 to the right edge; any other
            // value keeps the centered position.
            gravity = ta.getInt(R.styleable.IndicatorView_gravity, 0);
            ta.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        //获取控件宽高
        int width = getWidth();
        int height = getHeight();
        //定义圆点大小
        int cirSize = indicatorWidth;
        //计算所有圆点及间隔的总宽度
        int allCirSize = indicatorCount * 2 * cirSize - cirSize;
        // Because the gap equals the diameter, n dots span (2n - 1) sizes: 3 dots of 10 px give
        // allCirSize 50. A count of 0 draws nothing.
        if (indicatorCount > 0) {
            for (int i = 0; i < indicatorCount; i++) {
                // 判断颜色
                if (i == currentIndicator) {
                    paint.setColor(selectedColor);
                } else {
                    paint.setColor(normalColor);
                }
                //计算所有圆点左x坐标位置
                int left = (width - allCirSize) / 2 + i * 2 * cirSize;
                // Each dot starts from the centered position. With width 200 and 3 dots of 10 px,
                // the dots begin at 75, 95 and 115, leaving 75 px on each side. Case 0 and unknown
                // gravities keep that position.
                switch (gravity) {
                    case 0:
                        left = left;
                        break;
                    case 1:
                        // 左
                        left = i * 2 * cirSize;
                        break;
                    case 2:
                        // 右
                        left = (width - allCirSize) + i * 2 * cirSize;
                        break;
                    default:
                        break;
                }
                //计算所有圆点y坐标位置
                int top = (height - cirSize) / 2;
                //各圆点坐标 圆形
                canvas.drawOval(new RectF(left, top, left + cirSize, top + cirSize), paint);
            }
        }
    }

    /**
     * Built together with the view, so it is tied to the looper of the thread that constructs the
     * view.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only message 18 triggers a redraw; any other message is ignored.
            if (msg.what == 18) {
                invalidate();
            }
        }
    };
}
