package com.welretra.lib_base.mvvm.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment shown at the gravity its subclass sets (center by default), full width, on a transparent window.
 */
public class BaseDialogFragment extends DialogFragment {

    private int gravity = Gravity.CENTER;
    private int viewSite = Gravity.NO_GRAVITY;

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Where the caller wants the dialog: overrides the subclass's gravity. */
    public BaseDialogFragment setViewSite(int viewSite) {
        this.viewSite = viewSite;
        return this;
    }

    public int getViewSite() {
        return viewSite;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(viewSite != Gravity.NO_GRAVITY ? viewSite : gravity);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
