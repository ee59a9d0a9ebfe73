/* Stand-in for the Facebook Share SDK (see com.facebook.share.widget.ShareDialog): a link with a quote and a hashtag. */
package com.facebook.share.model;

import android.content.Intent;
import android.net.Uri;

public final class ShareLinkContent extends ShareContent {

    public final Uri contentUrl;
    public final String quote;
    public final ShareHashtag hashtag;

    ShareLinkContent(Builder builder) {
        contentUrl = builder.contentUrl;
        quote = builder.quote;
        hashtag = builder.hashtag;
    }

    @Override
    public void putInto(Intent intent) {
        // Flattens to one text extra, "quote url hashtag", dropping a quote equal to the URL; the
        // SDK hands link, quote and hashtag over separately.
        StringBuilder text = new StringBuilder(String.valueOf(contentUrl));
        if (quote != null && !quote.equals(String.valueOf(contentUrl))) {
            text.insert(0, quote + " ");
        }
        if (hashtag != null && hashtag.getHashtag() != null) {
            text.append(' ').append(hashtag.getHashtag());
        }
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
    }

    public static final class Builder {
        Uri contentUrl;
        String quote;
        ShareHashtag hashtag;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public Builder setShareHashtag(ShareHashtag hashtag) {
            this.hashtag = hashtag;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
