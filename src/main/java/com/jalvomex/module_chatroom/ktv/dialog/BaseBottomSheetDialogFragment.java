/*
 * Base for bottom sheet dialogs that inflate a layout chosen by the subclass, open fully expanded
 * and draw edge to edge over a transparent container. onCreateView inflates setLayoutId().
 * onViewCreated turns off decor fitting, clears the parent's background when the dialog shows, and
 * then calls initData. onStart expands the sheet once the view has been laid out.
 */
package com.jalvomex.module_chatroom.ktv.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the dialog attaches the view to its own
        // container.
        final View view = inflater.inflate(setLayoutId(), container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();


        // Posted so the view's parent and its CoordinatorLayout params exist before the behaviour
        // is read; view.post needs onCreateView to have returned a view.
        final View view = getView();
        view.post(() -> {
            //完全展开弹窗
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the dialog window draw behind the system bars, so the sheet's layout has to deal
        // with insets itself.
        WindowCompat.setDecorFitsSystemWindows(requireDialog().getWindow(), false);
        requireDialog().setOnShowListener((DialogInterface.OnShowListener) dialog -> {
            // The parent is the bottom sheet container; clearing its background leaves only the
            // inflated layout visible.
            View parent = (View) view.getParent();
            parent.setBackgroundColor(Color.TRANSPARENT);
        });
        initData();

    }

    /**
     * Subclasses return the layout resource that onCreateView inflates.
     */
    public abstract int setLayoutId();

    /**
     * Hook run at the end of onViewCreated; it does nothing by default.
     */
    public void initData() {

    }

}
