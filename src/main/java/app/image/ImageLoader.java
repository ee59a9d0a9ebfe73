/*
 * Static helpers that load avatars, frames, gifts, room covers and plain images into views through
 * GlideHelper, or directly through Glide, and that play SVGA animations. Several of them first
 * look for a cached copy via MediaFiles and load that file with Glide's disk cache turned off,
 * otherwise falling back to the URL. Most return early when the context is null, leaving the view
 * unchanged. Error and placeholder drawables differ by kind of image.
 */
package app.image;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 工具类，加载各种类型的图片，头像，礼物图片等
 * */
public final class ImageLoader {

    //定义常量，代表未设置的资源
    public static final int NO_RES = 0;


    /**
     * 加载头像图片，默认有匿名头像idm
     * */
    public static void loadAvatar(Context context, File avatarFile, final RoundedImageView imageView){
        if (context ==  null)
            return;
        // Loads a local file with a circle crop and no disk caching, since the source is already
        // on disk; a failed load shows the anonymous avatar.
        GlideHelper.getRequests(context)
                .load(avatarFile)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.anonymous_avatar)
                .into(imageView);
    }

    public static void loadAvatarUrl(Context context, String imageUrl, final ImageView imageView){
        if (context ==  null)
            return;
        // Unlike loadAvatar, this uses Glide's default disk caching because the source is remote.
        GlideHelper.getRequests(context)
                .load(imageUrl)
                .circleCrop()
                .error(R.mipmap.anonymous_avatar)
                .into(imageView);
    }


    public static void loadRoundedUrlWithFallback(Context context, String imageUrl, final ImageView imageView) {
        if (context ==  null)
            return;
        // An empty URL returns before Glide is called, so the view keeps its old content and the
        // error drawable is never shown.
        if (TextUtils.isEmpty(imageUrl))
            return ;

        GlideHelper.getRequests(context)
                .load(imageUrl)
                .circleCrop()
                .error(R.drawable.default_rounded_load_fail)
                .into(imageView);
    }

    public static void loadRoundedUrlForFragment(Fragment fragment, String imageUrl, final ImageView imageView) {
        if (TextUtils.isEmpty(imageUrl))
            return ;

        // Requests are bound to the fragment through GlideHelper.getFragmentRequests instead of a
        // Context; there is no null check on the fragment.
        GlideHelper.getFragmentRequests(fragment)
                .load(imageUrl)
                .circleCrop()
                .error(R.drawable.default_rounded_load_fail)
                .into(imageView);
    }


    public static void loadFrameImage(Context context, String imageUrl, final ImageView imageView) {
        if (context ==  null)
            return;
        // imageUrl must be non-null here. The check ignores case, so both "a.svga" and "A.SVGA"
        // return without loading; SVGA frames are played through playSvgaFrame instead.
        if(imageUrl.toLowerCase().endsWith(".svga")) {
            return;
        }

        File file = MediaFiles.getMediaFile("frame", imageUrl);
        // isFile() keeps a directory with the same name from being passed to Glide; neither branch
        // sets an error drawable.
        if (file.exists() && file.isFile()) {
            GlideHelper.getRequests(context)
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
                    .into(imageView);
        } else {
            GlideHelper.getRequests(context)
                    .load(imageUrl)
                    .circleCrop()
                    .into(imageView);
        }

    }

    public static void loadGiftImage(Context context, GiftBean giftBean, final ImageView imageView){
        if (context ==  null)
            return;
        // giftBean must be non-null. The cached file lives under the gift's id and is named after
        // its icon.
        File file = MediaFiles.getNestedFile("gift", giftBean.giftId, giftBean.giftIcon);
        if (file.exists()) {
            loadImageFile(context, file, imageView);
        } else
            loadImageWithPlaceholder(context, giftBean.giftIcon, imageView,  R.mipmap.icon_default_gift_image);
    }

    public static void loadImageUrl(Context context, String imageUrl, final ImageView imageView) {
        if (context == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        GlideHelper.getRequests(context)
                .load(imageUrl)
                .into(imageView);
    }

    /**
     * NO_RES (0) means no placeholder. For example, passing R.mipmap.icon_default_gift_image shows
     * that image while loading and after a failure, while passing 0 loads with no fallback.
     */
    public static void loadImageWithPlaceholder(Context context, String imageUrl, final ImageView imageView, @DrawableRes int placeholderResource) {
        if (context ==  null)
            return;
        if (placeholderResource != NO_RES){
            GlideHelper.getRequests(context)
                    .load(imageUrl)
                    .placeholder(placeholderResource)
                    .error(placeholderResource)
                    .into(imageView);
        } else {
            GlideHelper.getRequests(context)
                    .load(imageUrl)
                    .into(imageView);
        }

    }

    public static void loadImageForActivity(BaseSimpleActivity activity, String imageUrl, ImageView imageView) {
        // Uses Glide directly rather than GlideHelper and does no null checks, so the request is
        // tied to the activity's lifecycle.
        Glide.with(activity).load(imageUrl).into(imageView);
    }

    public static void loadImageFile(Context context, File imageFile, final ImageView imageView){
        if (context ==  null)
            return;
        GlideHelper.getRequests(context)
                .load(imageFile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }


    public static void loadRoomCover(Context context, String roomId, String imageUrl, boolean isListBanner, final ImageView imageView) {
        if (context ==  null)
            return;
        // For example, roomId "42" gives "room_cover" + separator + "42", so each room keeps its
        // cover in its own subdirectory.
        String nestedDir = "room_cover" + File.separator + roomId;
        File file = MediaFiles.getMediaFile(nestedDir, imageUrl);
        if (file.exists()) {
            if (isListBanner) {
                GlideHelper.getRequests(context)
                        .load(file)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.default_room_list_banner)
                        .into(imageView);
            } else {
                GlideHelper.getRequests(context)
                        .load(file)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.default_room_cover)
                        .into(imageView);
            }
        } else {
            if (isListBanner) {
                GlideHelper.getRequests(context)
                        .load(imageUrl)
                        .error(R.drawable.default_room_list_banner)
                        .into(imageView);
            } else {
                // Only this remote cover branch sets a placeholder; the banner and local-file
                // branches set only error drawables.
                GlideHelper.getRequests(context)
                        .load(imageUrl)
                        .placeholder(R.drawable.default_room_cover)
                        .error(R.drawable.default_room_cover)
                        .into(imageView);
            }
        }
    }



    /**
     * A cached file is decoded from a stream, using the file name as its key. A missing file, or
     * an IOException while opening it, falls back to playSvgaFromUrl.
     */
    public static void playSvgaFrame(Context context, final SVGAImageView imageView, final String imageUrl) {
        if (context ==  null)
            return;
                //获取文件
        final File file = MediaFiles.getMediaFile("frame", imageUrl);
        final SVGAParser parser = new SVGAParser(context);
        if (file.exists()) {
            try {
                final String key = file.getName();
                parser.decodeFromInputStream(new BufferedInputStream(new FileInputStream(file)), key, new SvgaFileParseCallback(context, imageView, imageUrl), true, new SvgaPlayListener(imageUrl), "");
            } catch (IOException exception) {
                playSvgaFromUrl(context, imageView, imageUrl);
            }

        } else
            playSvgaFromUrl(context, imageView, imageUrl);
    }


    public static void playSvgaFromUrl(Context context, SVGAImageView imageView, String imageUrl) {
        if (context ==  null)
            return;
        final SVGAParser parser = new SVGAParser(context);
        try {
            // A malformed URL is only logged under tag "p", and the view is left as it was.
            parser.decodeFromURL(new URL(imageUrl), new SvgaLoadListener(imageView, imageUrl), new SvgaPlayLogger(imageUrl));
        } catch (MalformedURLException e) {
            Log.e("p", "playSvgaFromURL decodeFromURL url failed msg: " + e.getMessage());
        }
    }

}
