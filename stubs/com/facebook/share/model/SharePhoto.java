/* Stand-in for the Facebook Share SDK (see com.facebook.share.widget.ShareDialog): one picture to share. */
package com.facebook.share.model;

import android.net.Uri;

public final class SharePhoto {

    public final Uri imageUrl;

    SharePhoto(Builder builder) {
        imageUrl = builder.imageUrl;
    }

    public static final class Builder {
        Uri imageUrl;

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}
