/* Stand-in for the Facebook Share SDK (see com.facebook.share.widget.ShareDialog): a hashtag shown with shared content. */
package com.facebook.share.model;

public final class ShareHashtag {

    public final String hashtag;

    ShareHashtag(Builder builder) {
        hashtag = builder.hashtag;
    }

    public String getHashtag() {
        return hashtag;
    }

    public static final class Builder {
        String hashtag;

        public Builder setHashtag(String hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag(this);
        }
    }
}
