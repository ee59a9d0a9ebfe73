/*
 * Extends the gesture video controller with a screen-lock button and a loading spinner.
 * Player-mode changes (10 for normal, 11 for full screen) set the lock button's visibility and its
 * side margins around a display cutout. Play-state changes drive the spinner through the shared
 * buffering flag, so that once state 6 has set it, only state 7 clears it. The lock button is
 * shown and animated only in full screen, and tapping it flips the wrapper's lock flag.
 */
package com.jalvomex.module_user.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.module_user.R;

import xyz.doikki.videoplayer.controller.GestureVideoController;

/**
 * 标准的视频控制器
 */
public class StandardVideoController extends GestureVideoController implements View.OnClickListener {

    /**
     * Looked up in initView; its selected state mirrors whether the controls are locked.
     */
    public ImageView lockView;//锁屏
    public ProgressBar loadingView;//加载动画
    /**
     * Set by play state 6 and cleared only by state 7; while it is true, states -1, 2, 3 and 4
     * leave the spinner visible.
     */
    public boolean buffering;//控制缓冲状态加载圈显示与隐藏
    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Supplies the layout whose lock and loading ids initView looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.user_layout_standard_controller;
    }

    @Override
    public final void initView() {
        // The base initialisation runs first, and the lookups below expect the lock and loading
        // views to exist once it returns.
        super.initView();
        lockView = findViewById(R.id.lock);
        lockView.setOnClickListener(this);
        loadingView = findViewById(R.id.loading);
    }

    @Override
    public final void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case 10://普通播放器
                // Leaving full screen resets this controller to fill its parent and hides the lock
                // button, because locking is only offered in full screen.
                setLayoutParams(new FrameLayout.LayoutParams(  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.MATCH_PARENT));
                lockView.setVisibility(GONE);
                break;
            case 11://全屏播放器
                // In full screen the lock button follows whether the controls are currently
                // showing.
                if (mShowing) {
                    lockView.setVisibility(View.VISIBLE);
                } else {
                    lockView.setVisibility(View.GONE);
                }
                break;
        }
        // 横竖屏切换适配刘海屏，给控制条带来偏移margin
        if (mActivity == null ||  !hasCutout()){
            return;
        }
        Activity activity = mActivity;
        int orientation = activity.getRequestedOrientation();
        // Converts 24dp to pixels for the current density; for example, at density 2.0 this gives
        // 48 px.
        int dp24 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getContext().getResources().getDisplayMetrics());
        int dp72 = getCutoutHeight();
        // Orientations other than the three checked here leave the lock button's margins
        // unchanged.
        if ( orientation ==  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){ // 竖屏
            FrameLayout.LayoutParams lockLayoutParams = (LayoutParams) lockView.getLayoutParams();
            lockLayoutParams.setMargins(dp24, 0, dp24, 0);

        } else if (orientation ==  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){ //横屏
            FrameLayout.LayoutParams lockLayoutParams = (LayoutParams) lockView.getLayoutParams();
            // Landscape adds the cutout height on both sides; with 48 px for dp24 and a cutout
            // height of 80 px, each side gets a 128 px margin.
            lockLayoutParams.setMargins(dp24+dp72, 0, dp24+dp72, 0);
        } else if ( orientation ==  ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE){ //反向横屏
            FrameLayout.LayoutParams lockLayoutParams = (LayoutParams) lockView.getLayoutParams();
            lockLayoutParams.setMargins(dp24, 0, dp24, 0);
        }

    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {
        // The selected state switches the lock icon, and a short toast reports the new state in
        // Chinese.
        if (isLocked) {
            lockView.setSelected(true);
            Toast.makeText(getContext(), "已锁定", Toast.LENGTH_SHORT).show();
        } else {
            lockView.setSelected(false);
            Toast.makeText(getContext(), "已解锁", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public final void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 7:
                // State 7 clears the buffering flag first, so the check below hides the spinner;
                // states -1, 2, 3 and 4 hide it only when no buffering is pending.
                if (playState == 7) {
                    buffering = false;
                }
                if (!buffering) {
                    loadingView.setVisibility(GONE);
                }
                break;
            case 0:
                // State 0 unselects the lock and hides the spinner but does not clear the
                // buffering flag.
                lockView.setSelected(false);
                loadingView.setVisibility(GONE);
                break;
            case 1:
            case 6:
                loadingView.setVisibility(VISIBLE);
                // Both states 1 and 6 show the spinner, but only state 6 marks buffering, which
                // keeps the spinner up through later states until state 7.
                if (playState == 6) {
                    buffering = true;
                }
                break;
            case 5:
                // State 5 hides the spinner and the lock button and clears the lock selection.
                loadingView.setVisibility(GONE);
                lockView.setVisibility(GONE);
                lockView.setSelected(false);
                break;
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isShowing, Animation animation) {
        // Outside full screen the lock button is left as it is, so it stays hidden there.
        if (mControlWrapper.isFullScreen()) {
            if (isShowing) {
                // The show animation plays only when the button was hidden, so a repeated show
                // call does not restart it.
                if (lockView.getVisibility() == GONE) {
                    lockView.setVisibility(VISIBLE);
                    if (animation != null) {
                        lockView.startAnimation(animation);
                    }
                }
            } else {
                lockView.setVisibility(GONE);
                if (animation != null) {
                    lockView.startAnimation(animation);
                }
            }
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lock) {
            // Toggles the wrapper's lock flag from its current value; this click handler only
            // reacts to the lock view.
            mControlWrapper.setLocked(!mControlWrapper.isLocked());//切换锁定状态
        }
    }
}
