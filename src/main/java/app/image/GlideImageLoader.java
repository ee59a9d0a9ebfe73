/*
 * Each load first checks the context with ActivityCompatHelper.assertValidRequest and does nothing
 * when the check fails, then builds its request through GlideHelper.getRequests. Grid thumbnails
 * and album covers share one path: a fixed 200 by 200 size, center crop, no disk cache and a
 * placeholder. The plain loads keep the image's own size or a size the caller gives.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalvomex.lib_common.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/** The image engine that PictureSelector's gallery draws its pictures with (Glide). */
public final class GlideImageLoader implements ImageEngine {
    /**
     * Holds the shared loader; the JVM creates INSTANCE only when this holder class is first used.
     */
    public static final class SingletonHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    @Override
    public final void loadGridImage(Context context, String imgUrl, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // DiskCacheStrategy.NONE keeps these thumbnails out of Glide's disk cache, so they are
            // neither written there nor read back from it.
            GlideHelper.getRequests(context).load(imgUrl).override(200, 200).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ps_image_placeholder).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            GlideHelper.getRequests(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            GlideHelper.getRequests(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        loadGridImage(context, url, imageView);
    }

    /**
     * Pausing and resuming skip the validity check that every load method makes.
     */
    @Override
    public void pauseRequests(Context context) {
        GlideHelper.getRequests(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        GlideHelper.getRequests(context).resumeRequests();
    }
}
