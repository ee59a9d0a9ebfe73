/*
 * Loading overlay that inflates common_layout_loading, checks that four child views exist and
 * builds a binding from the root, the center progress bar and the tip container. Each constructor
 * runs inflateView once. The initial state shows the center spinner and hides the tip area, and
 * clicks on the root are consumed by NoOpClickListener.
 */
package com.jalvomex.lib_common.view;

import com.jalvomex.lib_common.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.databinding.CommonLayoutLoadingBinding;

public class CommonLoadingView extends RelativeLayout {

    public CommonLayoutLoadingBinding binding;

    public CommonLoadingView(Context context) {
        super(context);
        inflateView(context);
    }

    public CommonLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public CommonLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    public final void inflateView(Context context) {
        // Inflated with attachToRoot false and then added, so view is the layout's own root rather
        // than this; the cast further down relies on that root being a RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.common_layout_loading, this, false);
        this.addView(view);
        // id tracks the view being checked, so the exception names the first missing one; the tip
        // text and title progress bar are checked but not kept in the binding.
        int id = R.id.center_progress_animation;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.loading_tip_area;
            LinearLayout loadingContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (loadingContainer != null) {
                id = R.id.loading_tip_text;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.title_progress_animation;
                    if ((ProgressBar) ViewBindings.findChildViewById(view, id) != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new CommonLayoutLoadingBinding(root, progressBar, loadingContainer);
                        //为了防止点击穿透
                        root.setOnClickListener(new NoOpClickListener());
                        binding.progressBar.setVisibility(VISIBLE);
                        binding.loadingContainer.setVisibility(GONE);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
