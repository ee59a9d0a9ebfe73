/*
 * Shows a bottom control bar for on-demand video: a play button, a full-screen button, a seek bar
 * and the current and total time, plus a thin progress bar. The control wrapper given through
 * attach feeds it play-state, player-mode, lock and visibility callbacks, and it reads the
 * player's position, duration and buffering from that wrapper. setProgress moves both bars
 * together unless the user is dragging the seek bar. During a drag the trackingTouch flag blocks
 * those updates until the seek is sent. The bar uses padding to make room for a display cutout,
 * and whenever the full bar hides, the thin bar takes its place.
 */
package com.jalvomex.module_user.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.module_user.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class VodControlView extends FrameLayout implements  IControlComponent, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    public final ImageView fullScreenButton;
    public final LinearLayout bottomContainer;
    public final SeekBar seekBar;
    public final TextView totalTime;
    public final TextView currTime;
    public final ImageView playButton;
    /**
     * Always true, so whenever the bottom container hides, the thin progress bar is shown in its
     * place.
     */
    public final boolean showBottomProgress = true;
    public final ProgressBar bottomProgress;

    /**
     * Null until attach is called; most callbacks dereference it, so attach must come before any
     * state or click event.
     */
    public ControlWrapper controlWrapper;

    /**
     * True from the start of a drag until the seek is sent, so setProgress does not move the thumb
     * under the user's finger.
     */
    public boolean trackingTouch;

    public VodControlView(@NonNull Context context) {
        super(context);
        // Starts hidden; play state 3 is the only state that makes it visible.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullScreenButton = findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);
        // On API 22 and lower the seek bar's height is switched to wrap_content.
        if (Build.VERSION.SDK_INT <= 22) {
            ViewGroup.LayoutParams layoutParam = seekBar.getLayoutParams();
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public VodControlView( @NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullScreenButton = findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);
        if (Build.VERSION.SDK_INT <= 22) {
            ViewGroup.LayoutParams layoutParam = seekBar.getLayoutParams();
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    /**
     * The three constructors run the same setup, so changes to the view lookups must be made in
     * each one.
     */
    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullScreenButton = findViewById(R.id.fullscreen);
        fullScreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);
        if (Build.VERSION.SDK_INT <= 22) {
            ViewGroup.LayoutParams layoutParam = seekBar.getLayoutParams();
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
    /**
     * Called from the constructors before any subclass fields are set, so an override must return
     * a constant.
     */
    public int getLayoutId() {
        return R.layout.user_layout_vod_control_view;
    }

    @Override
    public final void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar the same way a hide callback does, showing the thin progress bar;
        // unlocking shows the bar again.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 1:
            case 2:
            case 8:
                // States -1, 1, 2 and 8 hide the whole view but keep the progress values.
                setVisibility(GONE);
                break;
            case 0:
            // States 0 and 5 also reset the primary and secondary progress of both bars to zero,
            // so no old position shows on the next start.
            case 5:
                setVisibility(GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case 3:
                playButton.setSelected(true);
                if (showBottomProgress) {
                    // Chooses between the full bar and the thin bar according to whether the
                    // wrapper's controls are showing.
                    if (controlWrapper.isShowing()) {
                        bottomProgress.setVisibility(GONE);
                        bottomContainer.setVisibility(VISIBLE);
                    } else {
                        bottomContainer.setVisibility(GONE);
                        bottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    bottomContainer.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
                //开始刷新进度
                controlWrapper.startProgress();
                break;
            case 4:
                playButton.setSelected(false);
                break;
            case 6:
                // States 6 and 7 set the play icon from the player's actual state; state 6 stops
                // progress updates and state 7 starts them again.
                playButton.setSelected(controlWrapper.isPlaying());
                controlWrapper.stopProgress();
                break;
            case 7:
                playButton.setSelected(controlWrapper.isPlaying());
                controlWrapper.startProgress();
                break;
            default:
                break;
        }
    }


    @Override
    public final void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case 10:
                fullScreenButton.setSelected(false);
                break;
            case 11:
                fullScreenButton.setSelected(true);
                break;
            default:
                break;
        }
        // 横竖屏切换适配刘海屏，给控制条带来偏移padding
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Padding changes only when an activity is found and the device has a cutout; otherwise
        // the earlier padding stays.
        if (activity == null || !controlWrapper.hasCutout()){
            return;
        }
        int orientation = activity.getRequestedOrientation();
        int dp72 = controlWrapper.getCutoutHeight();

        if ( orientation ==  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){ // 竖屏
            bottomContainer.setPadding(0, 0, 0, 0);
            bottomProgress.setPadding(0, 0, 0, 0);
        } else if (orientation ==  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){ //横屏
            // Landscape pads the left side by the cutout height, and reverse landscape pads the
            // right side; portrait clears both.
            bottomContainer.setPadding(dp72, 0, 0, 0);
            bottomProgress.setPadding(dp72, 0, 0, 0);
        } else if ( orientation ==  ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE){ //反向横屏
            bottomContainer.setPadding(0, 0, dp72, 0);
            bottomProgress.setPadding(0, 0, dp72, 0);
        }
    }


    @Override
    public final void setProgress(int duration, int currentPosition) {
        // While the user is dragging, position updates are ignored so the thumb and the preview
        // time stay where the user put them.
        if (trackingTouch) {
            return;
        }
        if (seekBar != null) {
            // If the duration is zero or unknown, the seek bar is disabled and keeps its last
            // position, which also avoids dividing by zero.
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Scales the position to the bar's range; for example, 50000 of 200000 with a max
                // of 1000 gives 250, and both bars get the same value.
                int pos = (int) (currentPosition * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            if (percent >= 95) { //缓冲接近完成时直接显示为满
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                // The buffered percentage is multiplied by 10, so 42 percent gives a secondary
                // progress of 420.
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }
        // Both time labels are updated even when the duration is zero.
        if (totalTime != null)
            totalTime.setText(PlayerUtils.stringForTime(duration));
        if (currTime != null)
            currTime.setText(PlayerUtils.stringForTime(currentPosition));
    }


    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            bottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            // Showing the full bar hides the thin one, and hiding it brings the thin bar back with
            // a new 300 ms fade-in.
            if (showBottomProgress) {
                bottomProgress.setVisibility(GONE);
            }
        } else {
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (showBottomProgress) {
                bottomProgress.setVisibility(VISIBLE);
                Animation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                bottomProgress.startAnimation(animation);
            }
        }
    }

    @Override
    public final void onClick(View v) {
        int i = v.getId();
        if (i == R.id.fullscreen) {//监听横竖屏切换
            Activity activity = PlayerUtils.scanForActivity(getContext());
            Log.d("视频播放", (activity == null) + " isFinishing " + (activity != null && activity.isFinishing()));
            // Switches full screen only when an activity is found and is not finishing; the logs
            // record both checks.
            if (activity != null && !activity.isFinishing() ){
                Log.d("视频播放", "isFullScreen "+ controlWrapper.isFullScreen());
                controlWrapper.toggleFullScreen(activity);
            }
        } else if (i == R.id.iv_play) {//监听播放暂停
            // Toggles from the player's current state rather than from the button's selected flag.
            if (controlWrapper.isPlaying()) {
                controlWrapper.pause();
            } else {
                controlWrapper.start();
            }
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the preview; progress set by setProgress is ignored here.
        if (!fromUser) {
            return;
        }

        long duration = controlWrapper.getDuration();
        // The multiplication is done in long because duration times progress can overflow an int;
        // for example, 3000000 ms times 1000 is 3 billion.
        long newPosition = (duration * progress) / this.seekBar.getMax();
        if (currTime != null)
            currTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // The flag is set and the wrapper's progress updates and fade-out are stopped, so the bar
        // stays still and visible during the drag.
        trackingTouch = true;
        controlWrapper.stopProgress();    // 暂停进度更新
        controlWrapper.stopFadeOut();//暂停隐藏进度条
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        long duration = controlWrapper.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        // Seeks to the same scaled position as the preview; the flag is cleared before progress
        // restarts, so the next setProgress call is applied.
        controlWrapper.seekTo((int) newPosition);
        trackingTouch = false;
        controlWrapper.startProgress(); //开始进度更新
        controlWrapper.startFadeOut(); //开始隐藏进度条
    }
}
