/*
 * Shows one chat-room mic seat: an avatar with an optional frame, a nickname, a charm number, a
 * mute badge, a ripple, a one-shot GIF emoji and queued alpha-video gift effects. Callers pass a
 * seat bean to setData. It stores the bean and posts a task that takes the occupied branch when
 * userId is non-empty and the empty-seat branch otherwise. The view is its own LifecycleOwner and
 * drives its registry from attach, detach and window-visibility callbacks. It builds its gift
 * PlayerController on attach and releases it on detach, while videoQueue keeps gift videos in
 * order so only the head is handed to the player.
 */
package com.jalvomex.module_chatroom.view;

import app.image.ImageLoader;
import app.image.MediaFiles;
import app.util.NumberFormatUtils;
import chatroom.message.MicPointGifCallback;
import chatroom.message.MicPointPlayerAction;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bumptech.glide.Glide;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.room.VideoBean;
import com.jalvomex.lib_common.player.ExoPlayerWrapper;
import com.jalvomex.lib_common.player.PlayerHelper;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.adapter.MicPositionAdapter;
import com.jalvomex.module_chatroom.databinding.ItemMicPointBinding;
import com.welretra.lib_base.utils.GamfunUtils;
import com.ss.ugc.android.alpha_player.controller.PlayerController;
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType;
import com.ss.ugc.android.alpha_player.model.Configuration;
import com.ss.ugc.android.alpha_player.model.DataSource;

import java.io.File;
import java.util.LinkedList;

import pl.droidsonroids.gif.GifDrawable;

public class MicPointView extends LinearLayout implements LifecycleOwner {
    public final ItemMicPointBinding binding;
    public MicPositionAdapter adapter;
    /**
     * Assigned at once by setData, before the posted binding runs, so getMicData can return a bean
     * the views do not show yet.
     */
    public MicPointCacheBean micData; // 麦位 数据源
    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow; detaching releases it and
     * sets it to null.
     */
    public PlayerController playerController;
    public LifecycleRegistry lifecycleRegistry;
    /**
     * FIFO of pending gift effects whose head is the one being started; contains and remove
     * compare entries with equals.
     */
    public final LinkedList<VideoBean> videoQueue = new LinkedList<>();

    /**
     * Static entry points that setData's posted Runnable calls to pick the occupied or empty
     * rendering.
     */
    public static void bindMicView(MicPointView view, MicPointCacheBean data) {
        view.setMicView(data);
    }

    public static void bindEmpty(MicPointView view, MicPointCacheBean data) {
        view.setEmpty(data);
    }

    /**
     * Resets the seat to vacant: the sofa icon for null data or an unlocked seat, the locked icon
     * when isLocked is above 0, and no frame, badge, emoji or ripple. The pending gift queue is
     * emptied.
     */
    private void setEmpty(MicPointCacheBean data) {
        // 取消该头像上之前的 Glide 请求
        ItemMicPointBinding bind = binding;
        // Cancelling the earlier Glide request first stops a late avatar load from overwriting the
        // sofa icon set below.
        Glide.with(bind.userAvatar).clear(bind.userAvatar);
        if (data == null) {
            bind.userAvatar.setImageResource(R.mipmap.icon_mic_sofa);
        } else {
            bind.userAvatar.setImageResource(data.isLocked > 0 ? R.mipmap.icon_sofa_locked : R.mipmap.icon_mic_sofa);
        }

        bind.svgaFrame.setVisibility(GONE);
        bind.imageFrame.setVisibility(GONE);

        bind.userNickname.setText(R.string.welcome);

        // INVISIBLE, unlike GONE, keeps the charm area's space in the layout.
        bind.userCharmArea.setVisibility(INVISIBLE);
        bind.userCharm.setText("");
        bind.micStatus.setVisibility(GONE);
        bind.ownerFlag.setVisibility(GONE);
        bind.userAvatarEmoji.setVisibility(GONE);

        bind.micWaveEffect.stopRippleAnimation();

        if (videoQueue != null) {
            videoQueue.clear();
        }
    }

    private void setMicView(MicPointCacheBean data) {
        ItemMicPointBinding binding = this.binding;
        // 房主
        binding.ownerFlag.setVisibility(data.type == 1 ? View.VISIBLE : GONE);
        // 头像
        if (data.isShowAvatar && !TextUtils.isEmpty(data.avatarHeadUrl)) {
            // Avatar source order: avatarHeadUrl when isShowAvatar is true and the URL is
            // non-empty, then the local profile file for the current user if it exists, and
            // otherwise avatarUrl.
            ImageLoader.loadAvatarUrl(getContext(), data.avatarHeadUrl, binding.userAvatar);
        } else {
            if (data.userId != null && data.userId.equals(GamfunUtils.getCurrentUserId())) {
                File file = MediaFiles.getProfileAvatarFile();
                if (file.exists() && file.isFile()) {
                    ImageLoader.loadAvatar(getContext(), file, binding.userAvatar);
                } else {
                    ImageLoader.loadAvatarUrl(getContext(), data.avatarUrl, binding.userAvatar);
                }
            } else {
                ImageLoader.loadAvatarUrl(getContext(), data.avatarUrl, binding.userAvatar);
            }
        }
        // 用户头像框
        setUserFrame(data);
        // 麦位静音
        if (data.isMute > 0) {
            // A server mute (isMute above 0) and a local mute both show the muted icon and stop
            // the ripple. The ripple runs only when unmuted and playWaveEffect is set.
            binding.micStatus.setImageResource(R.mipmap.icon_mic_status_muted);
            binding.micStatus.setVisibility(VISIBLE);
            binding.micWaveEffect.stopRippleAnimation();
        } else if (data.isLocalMuted()) {
            binding.micStatus.setImageResource(R.mipmap.icon_mic_status_muted);
            binding.micStatus.setVisibility(VISIBLE);
            binding.micWaveEffect.stopRippleAnimation();
        } else {
            binding.micStatus.setVisibility(GONE);
            if (data.playWaveEffect) {
                binding.micWaveEffect.startRippleAnimation();
            } else {
                binding.micWaveEffect.stopRippleAnimation();
            }
        }

        // A TextView must be selected for marquee ellipsizing to scroll, so a long nickname can
        // move.
        binding.userNickname.setSelected(true);
        binding.userNickname.setText(data.nickName);

        // 魅力值
        String abbreviatedLove = NumberFormatUtils.format(data.loveliness);
        binding.userCharm.setText(abbreviatedLove);
        binding.userCharmArea.setVisibility(VISIBLE);

        // 麦位礼物特效
        if (data.videoData != null) {
            Log.d("MicPointView", "播放麦位礼物 mikeId = " + data.mikeId + ", giftFilePath = " + data.videoData);
            // Gifts are played one at a time from this queue instead of interrupting the current
            // effect.
            LinkedList<VideoBean> queue = this.videoQueue;
            // 去重：视频队列已包含该礼物则丢弃
            if (!queue.contains(data.videoData)){
                queue.offer(data.videoData);
                // A size of 1 means the queue was empty before this offer, so playback starts now.
                // With A queued, adding B gives size 2 and B waits.
                if (queue.size() == 1) {
                    playGiftEffect(queue.peek());
                }
            }
        }
        // Emoji表情
        if (TextUtils.isEmpty(data.avatarEmoji)) {
            binding.userAvatarEmoji.setVisibility(GONE);
        } else {
            // Returning here skips the emoji step; everything above has already been bound.
            if (getContext() == null) {
                return;
            }
            if (data.avatarEmoji.startsWith("emoji_")) {
                try {
                    binding.userAvatarEmoji.setVisibility(VISIBLE);
                    // A name with no drawable gives id 0, and a drawable that is not a GIF fails
                    // the cast below. The catch handles both cases.
                    int emojiResId = getContext().getResources().getIdentifier(data.avatarEmoji, "drawable", getContext().getPackageName());
                    binding.userAvatarEmoji.setImageResource(emojiResId);
                    GifDrawable emoji = (GifDrawable) binding.userAvatarEmoji.getDrawable();
                    // With a loop count of 1 the GIF plays once; the callback gets the view,
                    // drawable and bean for when it finishes.
                    emoji.setLoopCount(1);
                    emoji.addAnimationListener(new MicPointGifCallback(this, emoji, data));
                } catch (Exception e) {
                    Log.e("MicPointView", "Emoji表情 播放失败 " + e.getMessage());
                    binding.userAvatarEmoji.setVisibility(GONE);
                    // Clearing avatarEmoji on the bean stops a later rebind of the same bean from
                    // trying the failed emoji again.
                    data.avatarEmoji = null;
                }
            } else {
                binding.userAvatarEmoji.setVisibility(GONE);
                // Names without the "emoji_" prefix are not shown and are cleared from the bean.
                data.avatarEmoji = null;
            }
        }
    }

    public MicPointCacheBean getMicData() {
        return micData;
    }

    /**
     * The suffix check ignores case, so "frame.SVGA" plays as SVGA. Any other non-empty URL loads
     * as a static image, and an empty URL hides both frame views.
     */
    private void setUserFrame(MicPointCacheBean data) {
        if (!TextUtils.isEmpty(data.frameUrl)) {
            if (data.frameUrl.toLowerCase().endsWith(".svga")) {
                binding.svgaFrame.setVisibility(VISIBLE);
                binding.imageFrame.setVisibility(GONE);
                ImageLoader.playSvgaFrame(getContext(), binding.svgaFrame, data.frameUrl);
            } else {
                ImageLoader.loadFrameImage(getContext(), data.frameUrl, binding.imageFrame);
                binding.svgaFrame.setVisibility(GONE);
                binding.imageFrame.setVisibility(VISIBLE);
            }
        } else {
            binding.imageFrame.setVisibility(GONE);
            binding.svgaFrame.setVisibility(GONE);
        }
    }

    /**
     * Gets a DataSource for videoDir and starts the controller only when it is non-null and valid.
     * On success the item stays at the head of the queue.
     */
    public final void playGiftEffect(VideoBean videoData){
        if (videoData == null){
            return;
        }
        String path = videoData.videoDir;
        if (TextUtils.isEmpty(path)) {
            skipGiftEffect(videoData);
            return;
        }
        DataSource dataSource = PlayerHelper.getDataSource(path);
        if (dataSource != null && dataSource.isValid()) {
            Log.d("MicPointView", "playGiftEffect dataSource isValid, start play");
            playerController.start(dataSource);
        } else {
            Log.e("MicPointView", "playGiftEffect dataSource error");
            skipGiftEffect(videoData);
        }
    }

    /**
     * Removes the unplayable item and tries the new head. Through playGiftEffect this repeats
     * until an item starts or the queue is empty, e.g. [bad, bad, good] starts good.
     */
    private void skipGiftEffect(VideoBean videoData) {
        videoQueue.remove(videoData);
        if (!videoQueue.isEmpty()) {
            playGiftEffect(videoQueue.peek());
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Builds the registry if it is still null, so this method never returns null.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }

    public MicPointView(Context context) {
        this(context, null);
    }

    public MicPointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 麦位布局
        ItemMicPointBinding binding = ItemMicPointBinding.inflate(LayoutInflater.from(context), this, true);
        setGravity(Gravity.CENTER);
        this.binding = binding;

        lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attach moves the lifecycle to CREATED; onWindowVisibilityChanged then moves it up to
        // RESUMED or back down to CREATED.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);

        Context context = getContext();
        if (context != null) {
            // The null check builds at most one controller per attach. The Configuration takes
            // this view as its LifecycleOwner and renders into micGiftEffect through a GL texture
            // view.
            if (playerController == null) {
                Configuration configuration = new Configuration(context, this);
                configuration.setAlphaVideoViewType(AlphaVideoViewType.GL_TEXTURE_VIEW);
                playerController = PlayerController.Companion.get(configuration, new ExoPlayerWrapper(context));
                playerController.setPlayerAction(new MicPointPlayerAction(this));
                playerController.attachAlphaView(binding.micGiftEffect);
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED signals lifecycle observers to tear down before the controller is released
        // below.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);

        if (playerController != null) {
            // The alpha view is detached before release, and the field is then set to null so a
            // later attach builds a new controller.
            playerController.detachAlphaView(binding.micGiftEffect);
            playerController.release();
            playerController = null;
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visible sends START then RESUME; any other visibility sends PAUSE then STOP, so events
        // go up and down in lifecycle order.
        if (visibility == View.VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public void setAdapter(MicPositionAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A null bean is logged and ignored, keeping the old micData and views.
     */
    public void setData(MicPointCacheBean data) {
        if (data == null) {
            Log.e("MicPointView", "setData itemData == null");
            return;
        }

        this.micData = data;
        // Posting defers binding to the view's message queue, so it runs on the UI thread after
        // this call returns.
        this.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(data.userId)) {
                    bindMicView(MicPointView.this,data);
                } else {
                    bindEmpty(MicPointView.this,data);
                }
            }
        });
    }
}
