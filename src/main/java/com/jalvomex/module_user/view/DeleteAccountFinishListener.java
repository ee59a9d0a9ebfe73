/*
 * Closes the hosting activity once account deletion is done: on click it takes the callback held
 * by the layout, treats it as the deletion fragment, and finishes that fragment's activity if it
 * has one.
 */
package com.jalvomex.module_user.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalvomex.module_user.fragment.DeleteAccountFragment;

public final class DeleteAccountFinishListener implements View.OnClickListener {

    public final DeleteAccountAfterLayout layout;

    public DeleteAccountFinishListener(DeleteAccountAfterLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        DeleteAccountAfterLayout.Callback callback = layout.callback;
        if (callback != null) {
            Fragment fragment = (DeleteAccountFragment) callback;
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            } else {
                // Reached only when getActivity returned null. requireActivity then throws if the
                // fragment is still detached, and the catch turns that into doing nothing.
                try {
                    fragment.requireActivity().finish();
                } catch (Exception e) {
                    // fragment is not attached to an activity, nothing to finish
                }
            }
        }
    }
}
