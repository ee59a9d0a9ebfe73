/*
 * Inflates fragment_goods_list and binds its views, failing fast when one is absent. inflate looks
 * up six required IDs in a fixed order inside the labelled block missingId; the first null lookup
 * breaks out to code that turns the last ID tried into a resource name and throws
 * NullPointerException. Five of the views are kept in fields, while the empty image is checked but
 * not stored.
 */
package com.jalvomex.module_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.module_mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final TextView emptyTipText;

  public FragmentGoodsListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyButton,
      @NonNull TextView emptyTipText) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyButton = emptyButton;
    this.emptyTipText = emptyTipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller must add the
    // returned root to a parent itself.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    int id;
    // id is set before each lookup, so after a break it names exactly the view that was missing.
    missingId: {
      // Lookup order decides which ID is reported: if both empty_layout and recycler_view are
      // absent, the exception names empty_layout.
      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(root, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Required even though no field keeps it, so a layout without iv_empty_image still fails to
      // inflate.
      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(root, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_button;
      TextView emptyButton = ViewBindings.findChildViewById(root, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.tv_empty_tip;
      TextView emptyTipText = ViewBindings.findChildViewById(root, id);
      if (emptyTipText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentGoodsListBinding((RelativeLayout) root, emptyLayout, recyclerView,
          refreshLayout, emptyButton, emptyTipText);
    }
    // The local variable may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
