/*
 * Shows a room cover in one of three forms inside one inflated layout: an SVGA animation for type
 * 1, a locally cached MP4 video for type 2, and a circle-cropped image for other types or when the
 * video is absent or playback falls back. setData picks the form. showImageCover, setMp4CoverPath
 * and setSvgaCoverUrl each toggle the visibility of the video container, the SVGA view and the
 * image view, and release the player as needed. The current bean is kept in coverBean so the
 * playback listener can fall back to its image.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.lib_common.bean.room.RoomCoverBean;
import com.jalvomex.lib_common.databinding.CommonRoomCoverBinding;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.util.ArrayList;

import app.image.GlideHelper;
import app.image.ImageLoader;
import app.image.MediaFiles;
import app.image.RsaDecryptor;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class RoomCoverLayout extends RelativeLayout {

    public final CommonRoomCoverBinding binding;
    public RoomCoverBean coverBean;
    /**
     * The single state listener this class keeps on the video player, or null before the first MP4
     * cover.
     */
    private BaseVideoView.OnStateChangeListener mp4StartListener;

    public RoomCoverLayout(Context context) {
        this(context, null);
    }

    public RoomCoverLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomCoverLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater factory = LayoutInflater.from(context);
        View itemView = factory.inflate(R.layout.common_room_cover, this, false);
        addView(itemView);
        int id = R.id.mp4_cover_layout;
        missingId:
        {
            FrameLayout coverContainer = ViewBindings.findChildViewById(itemView, id);
            if (coverContainer == null) {
                break missingId;
            }
            id = R.id.mp4_cover_view;
            VideoView videoView = ViewBindings.findChildViewById(itemView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.png_cover_view;
            ImageView coverImage = ViewBindings.findChildViewById(itemView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.svga_cover_view;
            SVGAImageView coverSvga = ViewBindings.findChildViewById(itemView, id);
            if (coverSvga == null) {
                break missingId;
            }
            binding = new CommonRoomCoverBinding((RelativeLayout) itemView, coverContainer, videoView, coverImage, coverSvga);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    /**
     * Uses a file already stored under room_cover/<goodsId> when one exists and otherwise loads
     * the URL. Either way Glide writes nothing to its disk cache, crops to a circle and shows
     * default_room_cover on error. Example: goodsId 42 gives the directory room_cover/42, and
     * MediaFiles chooses the file within it from the URL.
     */
    public final void loadCoverImage(String url, String goodsId, ImageView view) {
        String parentDir = "room_cover" + File.separator + goodsId;
        File cacheFile = MediaFiles.getMediaFile(parentDir, url);
        if (cacheFile.exists()) {
            GlideHelper.getRequests(getContext())
                    .load(cacheFile)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.default_room_cover)
                    .into(view);
        } else {
            GlideHelper.getRequests(getContext())
                    .load(url)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.default_room_cover)
                    .into(view);
        }
    }


    public final void showImageCover(String imageUrl, String goodsId) {
        binding.coverSvg.setVisibility(View.GONE);
        // The player is released only while it is playing; otherwise its container is just hidden.
        if (binding.videoView.isPlaying()) {
            binding.videoView.release();
        }
        binding.coverContainer.setVisibility(View.GONE);
        binding.coverImage.setVisibility(View.VISIBLE);
        loadCoverImage(imageUrl, goodsId, binding.coverImage);
    }

    public void setCoverData(RecommendRoomCoverBean coverBean) {
        // RecommendRoomCoverBean is accepted as a RoomCoverBean, so it goes through the same type
        // switch.
        setData(coverBean);
    }

    public void setData(RoomCoverBean imageCoverBean) {
        // A null bean leaves both the current cover and coverBean unchanged.
        if (imageCoverBean == null) {
            return;
        }
        this.coverBean = imageCoverBean;
        switch (imageCoverBean.type) {
            case 1:
                setSvgaCoverUrl(imageCoverBean.goodsOriginalUrl);
                break;
            case 2:
                String fileName = "";
                try {
                    String parseData = imageCoverBean.zipUrl;
                    // zipUrl is decrypted to get the package file name; a failure is logged and
                    // the cache lookup below still runs with fileName as initialised.
                    fileName = RsaDecryptor.rsaDecrypt(parseData, RsaDecryptor.KEY_ONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("RoomCoverLayout", "setRoomCover Exception " + e.getMessage());
                }
                // Example: a decrypted name cover.zip becomes cover.mp4 and is looked up as
                // room_cover/<goodsId>/cover.mp4; every ".zip" in the name is replaced.
                String fileNameMp4 = fileName.replace(".zip", ".mp4");
                File cacheFile = MediaFiles.getNestedFile("room_cover", imageCoverBean.goodsId, fileNameMp4);
                if (cacheFile.exists()) {
                    setMp4CoverPath(cacheFile);
                } else {
                    // Without the cached video, the cover falls back to the still image.
                    showImageCover(imageCoverBean.goodsOriginalUrl, imageCoverBean.goodsId);
                }
                break;
            default:
                showImageCover(imageCoverBean.goodsOriginalUrl, imageCoverBean.goodsId);
        }
    }

    /**
     * Loads the still image into coverImage first without changing its visibility. It then
     * releases the player, points it at the local file and starts it. The listener decides on each
     * play state whether to show the video or fall back to the image.
     */
    public void setMp4CoverPath(File mp4CoverFile) {
        if (coverBean != null) {
            loadCoverImage(coverBean.goodsOriginalUrl, coverBean.goodsId, binding.coverImage);
        }
        String mp4CoverUri = "file://" + mp4CoverFile.getAbsolutePath();
        // Releasing before setUrl stops any earlier cover still playing in this view.
        binding.videoView.release();
        binding.videoView.setUrl(mp4CoverUri);
        if (mp4StartListener != null) {
            binding.videoView.removeOnStateChangeListener(mp4StartListener);
        }
        mp4StartListener = new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playerState) {
                // fall back to the image cover when playback reports state 8 or -1
                if (playerState == 8 || playerState == -1) {
                    if (coverBean != null) {
                        showImageCover(coverBean.goodsOriginalUrl, coverBean.goodsId);
                    }
                } else {
                    // Any other state hides the SVGA and shows the video together with its
                    // container.
                    binding.coverSvg.setVisibility(View.GONE);
                    binding.videoView.setVisibility(View.VISIBLE);
                    binding.coverContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayerStateChanged(int i) {
            }
        };
        // Each call replaces the listener added by the previous call.
        binding.videoView.addOnStateChangeListener(mp4StartListener);
        binding.videoView.start();
    }

    /**
     * Releases the player before playing the SVGA from its URL, and hides the video views; the
     * visibility of coverImage is left as it was.
     */
    public void setSvgaCoverUrl(String svgaUrl) {
        binding.videoView.release();
        ImageLoader.playSvgaFromUrl(getContext(), binding.coverSvg, svgaUrl);
        binding.coverSvg.setVisibility(View.VISIBLE);
        binding.coverContainer.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.GONE);
    }
}
