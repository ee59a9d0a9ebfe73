/*
 * Shows one image message full-screen. onCreate finds the message from the conversationId and
 * messageId extras, then takes one of two paths. If a local copy exists, Glide loads it straight
 * away. If not, the screen shows the placeholder and a progress dialog, hands a
 * BigImageDownloadCallback this activity and the message, and starts the attachment download. A
 * tap on the picture closes the screen.
 */
package com.jalvomex.module_im.easeui.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.R;

import rc.BigImageDownloadCallback;

/**
 * A chat picture full-screen (extras conversationId, messageId): the local copy, or the picture downloaded with a
 * progress dialog (BigImageDownloadCallback). A tap closes it.
 */
public class EaseShowBigImageActivity extends AppCompatActivity {
    public ImageView imageView;
    public int placeholderRes = R.drawable.ease_default_image;
    public ProgressDialog loadingDialog;
    public boolean isDownloaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_show_big_image);
        imageView = findViewById(R.id.image);
        imageView.setOnClickListener(v -> finish());
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(getIntent().getStringExtra("conversationId"));
        EMMessage message = conversation == null ? null
                : conversation.getMessage(getIntent().getStringExtra("messageId"), true);
        // When no conversation or no message matches the ids, the screen closes before the body is
        // cast, so nothing below runs with a null message.
        if (message == null) {
            finish();
            return;
        }
        // The ids must point to an image message; any other body kind fails this cast.
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        // A non-null local URI is taken as the picture already being on the device: isDownloaded
        // is set, and no dialog or download starts.
        if (body.getLocalUri() != null) {
            isDownloaded = true;
            Glide.with(this).load(body.getLocalUri()).placeholder(placeholderRes).into(imageView);
            return;
        }
        imageView.setImageResource(placeholderRes);
        loadingDialog = new ProgressDialog(this);
        // A touch outside does not dismiss the dialog, so it stays up while the download runs.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage(getString(R.string.Download_the_pictures_new));
        loadingDialog.show();
        // The callback is attached before downloadAttachment so that it is in place for this
        // download's progress and outcome.
        message.setMessageStatusCallback(new BigImageDownloadCallback(this, message));
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }
}
