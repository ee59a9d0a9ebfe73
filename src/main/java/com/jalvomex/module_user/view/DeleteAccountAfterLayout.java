package com.jalvomex.module_user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.UserLayoutDeleteAccountAfterBinding;
import com.welretra.lib_base.constants.BaseConstants;

/**
 * Second step of deleting the account: the agreement page, whose delete button is armed once the
 * page has loaded (ProgressWebChromeClient), and a cancel text that closes the host.
 */
public class DeleteAccountAfterLayout extends FrameLayout {
    public final Context context;
    public final UserLayoutDeleteAccountAfterBinding binding;
    public LifecycleOwner owner;
    public Callback callback;

    public DeleteAccountAfterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_layout_delete_account_after, this, true);
        binding.webView.setWebChromeClient(new ProgressWebChromeClient(this));
        binding.webView.loadUrl(BaseConstants.getDeleteAccountAgreementUrl());
        binding.cancelDeleteText.setOnClickListener(new DeleteAccountFinishListener(this));
    }

    public void setOnDeleteAccountListener(DeleteAccountCallback listener) {
        this.callback = listener;
        this.owner = (LifecycleOwner) listener;
    }

    public interface Callback {
    }

    /** The screen that hosts this layout. */
    public interface DeleteAccountCallback extends Callback {
    }
}
