/*
 * Loads a downloaded chat bubble image file into a text view's background, or falls back to a
 * plain text view when the image cannot be used. The provider starts the download, the image
 * loader calls back here, and exactly one of the two views is left visible. A missing file and a
 * failed load both end the same way: the plain view shows the text and the bubble view is hidden.
 */
package chatroom.message;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class BubbleImageTarget extends CustomTarget<File> {

    /**
     * The provider is used only to reach a context whose resources build the drawable.
     */
    public final BubbleTextProvider provider;
    public final TextView bubbleView;
    public final String content;
    public final TextView contentView;

    public BubbleImageTarget(BubbleTextProvider provider, TextView view, String content,
                             TextView contentView) {
        this.provider = provider;
        this.bubbleView = view;
        this.content = content;
        this.contentView = contentView;
    }

    @Override
    public final void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        // Local copies of the final fields; the values are the same either way.
        String content = this.content;
        TextView contentView = this.contentView;
        TextView bubbleView = this.bubbleView;
        try {
            FileInputStream inputStream = new FileInputStream(resource);
            // The file comes from the download-only request in BubbleTextProvider, so it holds the
            // raw image bytes.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // Closing can fail only after decoding has finished, so that error is ignored and the
            // bitmap is still used.
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            // The provider's resources let the bitmap drawable scale to the screen density.
            Drawable drawable = new BitmapDrawable(provider.getContext().getResources(), bitmap);
            bubbleView.setBackground(drawable);
            bubbleView.setText(content);
            bubbleView.setVisibility(View.VISIBLE);
            // Hiding the plain view keeps the message from showing twice.
            contentView.setVisibility(View.GONE);
        } catch (FileNotFoundException e) {
            // Without the bubble image the text is shown in the plain view
            contentView.setText(content);
            // Only the FileInputStream constructor throws FileNotFoundException here, so this path
            // runs when the downloaded file has vanished.
            contentView.setVisibility(View.VISIBLE);
            bubbleView.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is undone on clear, so the views keep whatever the last callback set until the next
     * bind changes them.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable drawable) {}

    @Override
    public final void onLoadFailed(@Nullable Drawable drawable) {
        String content = this.content;
        TextView contentView = this.contentView;
        contentView.setText(content);
        contentView.setVisibility(View.VISIBLE);
        bubbleView.setVisibility(View.GONE);
    }
}
