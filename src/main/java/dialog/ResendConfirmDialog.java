package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Asks whether to do something again (a failed message's resend): OK tells the listener, Cancel only closes. */
public class ResendConfirmDialog extends AlertDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    public ResendConfirmDialog(Context context, int titleRes, int messageRes, ConfirmListener listener) {
        super(context);
        setTitle(titleRes);
        setMessage(context.getString(messageRes));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (d, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (d, which) -> d.dismiss());
    }
}
