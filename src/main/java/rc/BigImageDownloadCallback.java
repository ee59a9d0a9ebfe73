/*
 * Reflects a Hyphenate SDK file transfer for an image message on the EaseShowBigImageActivity it
 * was built for. Each callback posts its view work through runOnUiThread and skips it once the
 * activity is finishing or destroyed. Progress rewrites the loading dialog's text; an error shows
 * the placeholder and closes the dialog; success closes the dialog, sets isDownloaded and has
 * Glide draw the message's local image.
 */
package rc;

import android.app.Dialog;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.easeui.ui.EaseShowBigImageActivity;

public final class BigImageDownloadCallback implements EMCallBack {
    public final EaseShowBigImageActivity activity;
    public final EMMessage message;

    public BigImageDownloadCallback(EaseShowBigImageActivity showBig, EMMessage message) {
        activity = showBig;
        this.message = message;
    }

    @Override
    public final void onError(final int code, String error) {
        EMLog.e("ShowBigImage", "offline file transfer error:" + error);
        Runnable onErrorRunnable = new Runnable() {
            @Override
            public void run() {
                // The transfer can report after the user has left the screen; this check keeps the
                // callback from touching a closing activity's views and dialog.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.imageView.setImageResource(activity.placeholderRes);
                    activity.loadingDialog.dismiss();
                    // Only code 400 adds the Image_expired toast, shown for the short duration
                    // (0); other errors just show the placeholder.
                    if (code == 400) {
                        Toast.makeText(activity.getApplicationContext(), R.string.Image_expired, 0).show();
                    }
                }
            }
        };
        activity.runOnUiThread(onErrorRunnable);
    }

    @Override
    public final void onProgress(final int progress, String status) {
        EMLog.d("ShowBigImage", "Progress: " + progress);
        Resources resources = activity.getResources();
        // The prefix is read on the calling thread and captured with progress, so a report of 42
        // sets the message to the prefix followed by 42%.
        final String prefix = resources.getString(R.string.Download_the_pictures_new);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.loadingDialog.setMessage(prefix + progress + "%");
                }
            }
        });
    }

    @Override
    public final void onSuccess() {
        EMLog.e("ShowBigImage", "onSuccess");
        Runnable onSucessRunnable = new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    Dialog loadingDialog = activity.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    activity.isDownloaded = true;
                    EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                    Uri imgUri = body.getLocalUri();
                    // Glide loads the body's local URI and shows placeholderRes until that image
                    // is ready.
                    Glide.with(activity).load(imgUri).apply(new RequestOptions().placeholder(activity.placeholderRes)).into(activity.imageView);
                }
            }
        };
        activity.runOnUiThread(onSucessRunnable);
    }
}
