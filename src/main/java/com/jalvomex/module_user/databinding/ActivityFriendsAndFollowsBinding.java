/*
 * Holds the views of a list screen: a RelativeLayout root, a leading icon, three label-and-icon
 * pairs, a RecyclerView, a CommonLoadingView, a count text, a SmartRefreshLayout, a search
 * EditText and a toolbar. The constructor stores each argument as given, and getRoot returns the
 * root.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.CommonLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFriendsAndFollowsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final RecyclerView itemListContainer;

    @NonNull
    public final CommonLoadingView loadingView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final EditText searchInput;

    /**
     * Typed as a plain LinearLayout rather than the ToolbarView used by the other screens in this
     * package, so ToolbarView methods are not available on it.
     */
    @NonNull
    public final LinearLayout toolbar;

    /**
     * After the leading icon, arguments alternate label then icon three times. Because those types
     * differ, shifting an argument by one slot fails to compile. Swapping two labels, or a label
     * with countText, still compiles and silently misplaces views.
     */
    public ActivityFriendsAndFollowsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView leadingIcon, @NonNull TextView firstLabel,
            @NonNull ImageView firstIcon, @NonNull TextView secondLabel,
            @NonNull ImageView secondIcon, @NonNull TextView thirdLabel,
            @NonNull ImageView thirdIcon, @NonNull RecyclerView itemListContainer,
            @NonNull CommonLoadingView loadingView, @NonNull TextView countText,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchInput,
            @NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.firstLabel = firstLabel;
        this.firstIcon = firstIcon;
        this.secondLabel = secondLabel;
        this.secondIcon = secondIcon;
        this.thirdLabel = thirdLabel;
        this.thirdIcon = thirdIcon;
        this.itemListContainer = itemListContainer;
        this.loadingView = loadingView;
        this.countText = countText;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the RelativeLayout passed first; every other view is reached through its field.
        return rootView;
    }
}
