/*
 * View binding for the KTV fragment layout: inflate builds the layout without a parent, looks up
 * the lyric control view by id, and wraps the root RelativeLayout and that view; a missing view
 * aborts with a NullPointerException naming its resource id.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.ktv.ui.KtvLrcControlView;

public final class FragmentKtvViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final KtvLrcControlView lrcControlView;

  public FragmentKtvViewBinding(@NonNull RelativeLayout rootView,
      @NonNull KtvLrcControlView lrcControlView) {
    this.rootView = rootView;
    this.lrcControlView = lrcControlView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKtvViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent-derived layout params and the
    // caller must add getRoot() to a container itself.
    View view = inflater.inflate(R.layout.fragment_ktv_view, null, false);
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found, so
    // the exception after it can report that view.
    missingId: {
      id = R.id.layout_Lrc_control_view;
      KtvLrcControlView lrcControlView = ViewBindings.findChildViewById(view, id);
      if (lrcControlView == null) {
        break missingId;
      }

      return new FragmentKtvViewBinding((RelativeLayout) view, lrcControlView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
