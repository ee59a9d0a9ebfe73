/*
 * Shows a file message's name and size. Each time a message is bound, onSetUpView casts the body
 * to a normal-file body and keeps it in fileMessageBody.
 */
package com.jalvomex.module_im.easeui.widget.chatrow;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.TextView;

import com.hyphenate.chat.EMNormalFileMessageBody;
import com.jalvomex.module_im.R;

/** A file: its name and size. */
public class EaseChatRowFile extends EaseChatRow {
    public final TextView fileNameView;
    public final TextView fileSizeView;
    public EMNormalFileMessageBody fileMessageBody;

    public EaseChatRowFile(Context context, boolean isSender) {
        // One layout serves both sides; EaseChatRow sets the direction for the sender.
        super(context, isSender, R.layout.ease_row_sent_file);
        fileNameView = findViewById(R.id.tv_file_name);
        fileSizeView = findViewById(R.id.tv_file_size);
    }

    @Override
    protected void onSetUpView() {
        fileMessageBody = (EMNormalFileMessageBody) message.getBody();
        fileNameView.setText(fileMessageBody.getFileName());
        // The byte count becomes a short text with a size unit; for example, 1500000 bytes shows
        // as about 1.5 MB.
        fileSizeView.setText(Formatter.formatFileSize(getContext(), fileMessageBody.getFileSize()));
    }
}
