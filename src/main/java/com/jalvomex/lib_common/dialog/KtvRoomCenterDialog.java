/*
 * A confirm/cancel dialog fragment whose text, icon and callback are copied from a Builder's
 * public fields into final fields at construction. getLayoutId names the layout, and initView
 * writes the copied values into the bound views and wires both buttons. Each button calls the
 * matching callback, if one was given, and then dismisses.
 */
package com.jalvomex.lib_common.dialog;

import android.text.TextUtils;
import android.view.View;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.LayoutConfirmsingingDialogBinding;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;

public class KtvRoomCenterDialog extends BaseDataBindingDialogFragment<LayoutConfirmsingingDialogBinding>
        implements View.OnClickListener {

    public final ConfirmCallback callback;

    public final String confirmText;
    public final String cancelText;
    public final String message;
    public final int iconResId;

    /**
     * Values are copied once, so later changes to the builder do not affect this dialog; the
     * builder must not be null.
     */
    public KtvRoomCenterDialog(final Builder builder) {
        this.cancelText = builder.cancelText;
        this.confirmText = builder.confirmText;
        this.iconResId = builder.iconResId;
        this.callback = builder.callback;
        this.message = builder.message;
    }

    @Override
    public String getFragmentTag() {
        // The simple class name, so every instance of this dialog uses the same tag.
        return getClass().getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_confirmsinging_dialog;
    }

    @Override
    public void initView() {
        mBinding.cancel.setText(cancelText);
        mBinding.confirm.setText(confirmText);
        mBinding.ivDialogIcon.setImageResource(iconResId);
        mBinding.tvDialogMessage.setText(message);

        // No tips text is ever set, so the tips view stays hidden
        if (TextUtils.isEmpty(null)) {
            mBinding.tvDialogTips.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvDialogTips.setVisibility(View.VISIBLE);
            mBinding.tvDialogTips.setText(null);
        }

        mBinding.cancel.setOnClickListener(this);
        mBinding.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {

        // The callback runs before dismiss; with a null callback the buttons only dismiss.
        if (v == mBinding.cancel) {
            if (callback != null) {
                callback.onCancelClickListener();
            }

            dismiss();
        } else if (v == mBinding.confirm) {
            if (callback != null) {
                callback.onConfirmClickListener();
            }

            dismiss();
        }
    }

    public interface ConfirmCallback {
        void onConfirmClickListener();
        void onCancelClickListener();
    }

    /**
     * There is no build method: fill the fields and pass the builder to the constructor. Strings
     * left unset stay null and iconResId stays 0.
     */
    public static final class Builder {

        public String confirmText;
        public String cancelText;
        public String message;
        public int iconResId;
        public ConfirmCallback callback;
    }
}
