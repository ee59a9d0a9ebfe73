/*
 * Settings-style row with left text, right text, a right icon and a trailing arrow. The
 * constructor inflates layout_common_linear into itself, keeps the four child views and resets
 * them. Each setter then writes one view, and the right-side setters also make their view visible
 * when they change it.
 */
package com.jalvomex.lib_common.view;

import com.jalvomex.lib_common.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;


public class CommonLinearView extends RelativeLayout {

    public TextView leftContent;
    public TextView rightContent;
    public ImageView rightIcon;
    public ImageView rightNextIcon;

    public CommonLinearView(Context context) {
        this(context, null);
    }

    public CommonLinearView(Context mContext, @Nullable AttributeSet attrs) {
        this(mContext, attrs,0);
    }

    public CommonLinearView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the returned view is this layout itself, so the lookups search
        // its newly added children.
        View view = inflater.inflate(R.layout.layout_common_linear, this,true);
        leftContent = (TextView) view.findViewById(R.id.tv_linear_left_content);
        rightContent = (TextView) view.findViewById(R.id.tv_linear_right_content);
        rightIcon = (ImageView) view.findViewById(R.id.iv_linear_right_icon);
        rightNextIcon = (ImageView) view.findViewById(R.id.iv_linear_right_next_icon);
        // Text set in the layout XML is cleared so a new row starts empty.
        leftContent.setText(null);
        rightContent.setText(null);
        // Resource id 0 removes any background.
        rightIcon.setBackgroundResource(0);
        // The arrow is the only part given content by default.
        rightNextIcon.setBackgroundResource(R.mipmap.icon_user_linear_next);
    }

    /**
     * 设置左侧文字
     * @param content 左侧文字
     */
    public final void setLeftContent(String content){
        leftContent.setText(content);
    }

    /**
     * 设置右侧背景
     * @param background 背景资源id
     */
    public final void setRightIconBackground(int background){
        // No method here hides the view again once it is shown.
        rightIcon.setVisibility(VISIBLE);
        rightIcon.setBackgroundResource(background);
    }

    /**
     * 设置右侧图片
     * @param res 图片资源id，为0时不处理
     */
    public final void setRightIconImage(int res){
        // With 0 the icon keeps its previous image and visibility.
        if (res != 0){
            rightIcon.setVisibility(VISIBLE);
            rightIcon.setImageResource(res);
        }
    }

    /**
     * 设置右侧文字
     * @param content 右侧文字
     */
    public final void setRightContent(String content){
        rightContent.setVisibility(VISIBLE);
        rightContent.setText(content);
    }
}
