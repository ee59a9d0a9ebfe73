/* Stand-in for the Facebook Share SDK (see com.facebook.share.widget.ShareDialog): pictures to share. */
package com.facebook.share.model;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class SharePhotoContent extends ShareContent {

    public final List<SharePhoto> photos;

    SharePhotoContent(Builder builder) {
        photos = new ArrayList<>(builder.photos);
    }

    @Override
    public void putInto(Intent intent) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (SharePhoto photo : photos) {
            uris.add(photo.imageUrl);
        }
        // Even one photo goes as ACTION_SEND_MULTIPLE of read-granted URIs, not through the SDK's
        // native share call.
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
    }

    public static final class Builder {
        final List<SharePhoto> photos = new ArrayList<>();

        public Builder addPhoto(SharePhoto photo) {
            photos.add(photo);
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(this);
        }
    }
}
