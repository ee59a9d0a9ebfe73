/*
 * LinearLayout that shows a gender badge with an age. The constructor inflates
 * common_layout_gender into itself, finds the icon and text views and builds the binding from
 * them, throwing if either is absent. setGenderAndAge then switches the background and icon
 * resources and writes the age.
 */
package com.jalvomex.lib_common.view;

import com.jalvomex.lib_common.R;

import app.util.NumberFormatUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.databinding.CommonLayoutGenderBinding;

public class CommonGenderView extends LinearLayout {

    public final CommonLayoutGenderBinding binding;

    public CommonGenderView(Context context) {
        this(context, null);
    }

    public CommonGenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CommonGenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_layout_gender, this);
        // id is reassigned before each lookup, so on failure it names the first view not found.
        int id = R.id.iv_gender_icon;
        ImageView genderIcon = (ImageView) ViewBindings.findChildViewById(this, id);
        if (genderIcon != null) {
            id = R.id.tv_age;
            TextView genderText = (TextView) ViewBindings.findChildViewById(this, id);
            if (genderText != null) {
                binding = new CommonLayoutGenderBinding(this, genderIcon, genderText);
                return;
            }
        }
        // Reached only when a lookup returned null; the exception message carries that view's
        // resource name.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 设置性别和年龄
     * @param gender 1:男 其他:女
     * @param age 年龄
     */
    public final void setGenderAndAge(int gender, int age){
        // Only 1 picks the male resources; 0, 2, negative values and any other input fall to the
        // female branch.
        if (gender == 1) {
            setBackgroundResource(R.mipmap.icon_common_male_background);
            binding.genderIcon.setImageResource(R.mipmap.icon_common_male);
        } else {
            setBackgroundResource(R.mipmap.icon_common_female_background);
            binding.genderIcon.setImageResource(R.mipmap.icon_common_female);
        }
        // The age passes through NumberFormatUtils.format rather than being set as a plain number.
        binding.genderText.setText(NumberFormatUtils.format(age));
    }
}
