/*
 * A floating tip card that inflates its own layout and fills it from a SuspensionTipViewModel:
 * name, tip text, and an icon loaded from imageUrl with the app logo as placeholder. setDataToView
 * ignores a null model and leaves the old content shown.
 */
package com.jalvomex.module_chatroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.image.ImageLoader;

import com.jalvomex.lib_common.viewmodel.chatroom.SuspensionTipViewModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatLayoutSuspensionTipBinding;

public class SuspensionTipLayout extends RelativeLayout {
    public ChatLayoutSuspensionTipBinding binding;

    public SuspensionTipLayout(Context context) {
        this(context,null);
    }

    public void setDataToView(SuspensionTipViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        binding.tvGame.setText(viewModel.name);
        binding.tvContent.setText(viewModel.tip);
        ImageLoader.loadImageWithPlaceholder(getContext(), viewModel.imageUrl, binding.imageIcon, R.mipmap.icon_gamfun_logo);
    }

    public SuspensionTipLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuspensionTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so binding is set before setDataToView can be called.
        binding = ChatLayoutSuspensionTipBinding.inflate(LayoutInflater.from(context),this,true);
    }
}
