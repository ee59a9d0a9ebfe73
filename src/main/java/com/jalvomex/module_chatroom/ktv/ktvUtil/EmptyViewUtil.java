/*
 * Inflates the given layout with the application context, sets its image_icon view to a drawable
 * resource and its tv_name view to the text, and returns the view.
 */
package com.jalvomex.module_chatroom.ktv.ktvUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvomex.module_chatroom.R;
import com.welretra.lib_base.BaseApplication;

public class EmptyViewUtil {

    public static View getKtvEmptyView(int listItemId, int ImageId, String name) {
        // The layout is inflated with a null parent, so its root layout params apply only once a
        // caller attaches it; the layout must contain image_icon and tv_name.
        View emptyView = LayoutInflater.from(BaseApplication.instance).inflate(listItemId, null);
        ImageView imageHeadDecoration = emptyView.findViewById(R.id.image_icon);
        TextView tv = emptyView.findViewById(R.id.tv_name);
        tv.setText(name);
        imageHeadDecoration.setImageResource(ImageId);
        return emptyView;
    }
}
