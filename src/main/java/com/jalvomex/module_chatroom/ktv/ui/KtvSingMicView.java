/*
 * Shows the singer seat of the KTV panel: an avatar and a name inside a pulsing ripple when a song
 * bean is given, or a default head when the bean is null. The constructor inflates the layout and
 * checks each required child before building the binding, and setData switches between the two
 * looks.
 */
package com.jalvomex.module_chatroom.ktv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.image.ImageLoader;

import com.gauravbhola.ripplepulsebackground.RipplePulseLayout;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.LayoutSingktvMicviewBinding;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class KtvSingMicView extends RelativeLayout {
    private LayoutSingktvMicviewBinding micViewBinding;


    public KtvSingMicView(Context context) {
        this(context,null);
    }

    public KtvSingMicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KtvSingMicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated unattached and then added, so root is the layout's top view, which the binding
        // casts to RelativeLayout.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_singktv_micview,this,false);
        addView(root);
        // 逐个查找必需的子视图，缺失时按资源名报错
        int id;
        // Each lookup sets id first, so a break leaves id at the missing view and the exception
        // names it. imageMicClose, relative_head and svgaimager must exist, though the binding
        // does not take them.
        missingId:
        {
            id = R.id.imageMicClose;
            ImageView imageMicClose = ViewBindings.findChildViewById(root, id);
            if (imageMicClose == null) {
                break missingId;
            }
            id = R.id.layout_ripplepulse_2;
            RipplePulseLayout layoutRipplepulse2 = ViewBindings.findChildViewById(root, id);
            if (layoutRipplepulse2 == null) {
                break missingId;
            }
            id = R.id.micDefHead;
            RelativeLayout micDefHead = ViewBindings.findChildViewById(root, id);
            if (micDefHead == null) {
                break missingId;
            }
            id = R.id.relative_head;
            RelativeLayout relativeHead = ViewBindings.findChildViewById(root, id);
            if (relativeHead == null) {
                break missingId;
            }
            id = R.id.roundHead;
            RoundedImageView roundHead = ViewBindings.findChildViewById(root, id);
            if (roundHead == null) {
                break missingId;
            }
            id = R.id.svgaimager;
            SVGAImageView svgaimager = ViewBindings.findChildViewById(root, id);
            if (svgaimager == null) {
                break missingId;
            }
            id = R.id.tv_roomUserName;
            TextView tvRoomUserName = ViewBindings.findChildViewById(root, id);
            if (tvRoomUserName == null) {
                break missingId;
            }
            micViewBinding = new LayoutSingktvMicviewBinding((RelativeLayout) root, layoutRipplepulse2, micDefHead,
                    roundHead, tvRoomUserName);
            return;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null bean is the empty seat; the name text and avatar from an earlier singer are not
     * cleared, they simply stay set while micDefHead is shown.
     */
    public void setData(KtvRoomSongInfoBean ktvRoomSongInfoBean){

        if (ktvRoomSongInfoBean != null){
            micViewBinding.micDefHead.setVisibility(GONE);
            micViewBinding.tvRoomUserName.setText(ktvRoomSongInfoBean.userName);
            // 加载头像
            ImageLoader.loadImageUrl(getContext(),ktvRoomSongInfoBean.userHeadUrl,micViewBinding.roundHead);
            micViewBinding.layoutRipplepulse2.setVisibility(VISIBLE);
            // The animation starts each time a bean arrives and is stopped in the null branch.
            micViewBinding.layoutRipplepulse2.startRippleAnimation();
        } else {
            micViewBinding.micDefHead.setVisibility(VISIBLE);
            // INVISIBLE rather than GONE keeps the ripple's space in the layout.
            micViewBinding.layoutRipplepulse2.setVisibility(INVISIBLE);
            micViewBinding.layoutRipplepulse2.stopRippleAnimation();
        }
    }

}
