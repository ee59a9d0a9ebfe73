/*
 * Shows incoming gift messages as up to three stacked track rows that slide in from the left and
 * slide out with a fade. addGiftData splits each gift into one bean per receiver and queues it,
 * and a Timer polls that queue every 50 ms to post one bean at a time to the UI thread, where it
 * either updates a row with the same tag or adds a new row. When a row signals removal, its view
 * animates out on the UI thread while a second Timer hands the matching removal message to the
 * callback at most once every 400 ms. Both timers stop themselves once their queue is empty and no
 * rows remain. The shared flag isRemoveAnimationPlaying holds back new rows while a row is
 * leaving.
 */
package com.jalvomex.lib_common.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.jalvomex.lib_common.bean.gift.GiftTrackBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageGiftDto;
import com.jalvomex.lib_common.bean.rtm.MessageUserBean;

import java.util.ArrayList;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public class GiftTrackLayout extends LinearLayout implements GiftTrackItemView.RemoveSignalListener {

    private static final String TAG = "GiftTrackLayout";

    private static final int CHECK_LOOP_STEP = 50;  // 50ms 循环检测是否有礼物待插入轨道中
    private static final int REMOVE_LOOP_STEP = 400; //单个轨道的动画时长至少 400ms

    /**
     * Concurrent because callers, both Timer threads and the UI thread all offer or poll;
     * addToTrack(bean) also puts back beans that found all three rows taken.
     */
    private final Queue<GiftTrackBean> mTrackQueue = new ConcurrentLinkedQueue<>();
    /**
     * Removal messages waiting to go to the callback, drained one per REMOVE_LOOP_STEP tick by
     * startRemoveTask.
     */
    private final Queue<MessageBean<MessageGiftDto>> mRemoveQueue = new ConcurrentLinkedQueue<>();

    private Timer mCheckQueueTimer, mRemoveTimer;

    private GiftTrackCallback mGiftTrackCallback;
    /**
     * Written on the UI thread by removeTrack and read by both Timer threads; while true, the
     * check timer adds no new rows and neither timer stops itself.
     */
    private boolean isRemoveAnimationPlaying = false;

    public void setCallback(GiftTrackCallback callback) {
        mGiftTrackCallback = callback;
    }

    public GiftTrackLayout(Context context) {
        this(context, null);
    }

    public GiftTrackLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftTrackLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutTransition transitioner = new LayoutTransition();
        Animator animator = GiftAnimationUtil.createFlyFromLtoR(this, -getWidth(), 0, 500, new OvershootInterpolator());
        transitioner.setAnimator(LayoutTransition.APPEARING, animator);
        setLayoutTransition(transitioner);
    }

    /******************************* Public API ***********************************************/

    public void addGiftData(@Nullable MessageGiftDto messageGiftDto) {
        if (messageGiftDto == null) {
            return;
        }

        if (messageGiftDto.user == null || messageGiftDto.receiveGiftUser == null) {
            Log.e(TAG, "addData messageGiftDto user & receiveGiftUser is null");
            return;
        } else {
            if (messageGiftDto.receiveGiftUser.size() == 0) {
                Log.e(TAG, "addData messageGiftDto.receiveGiftUser size is null");
                return;
            }
        }

        // Each receiver with a non-empty userId gets its own bean and DTO, so a gift to receivers
        // [A, "", B] queues two beans, one for A and one for B, and the empty one is skipped.
        for (MessageUserBean receiver : messageGiftDto.receiveGiftUser) {
            if (TextUtils.isEmpty(receiver.userId)) {
                continue;
            }

            // build new not null MessageGiftDto
            MessageGiftDto dto = new MessageGiftDto();
            dto.receiveGiftUser = new ArrayList<>();
            dto.receiveGiftUser.add(receiver);

            dto.giftId = messageGiftDto.giftId;
            dto.giftType = messageGiftDto.giftType;
            dto.giftName = messageGiftDto.giftName;
            dto.giftIcon = messageGiftDto.giftIcon;
            dto.isHoax = messageGiftDto.isHoax;
            dto.giftAmount = messageGiftDto.giftAmount;
            dto.resourceVersion = messageGiftDto.resourceVersion;
            dto.zipUrl = messageGiftDto.zipUrl;
            dto.user = messageGiftDto.user;
            dto.toUser = messageGiftDto.toUser;
            dto.content = messageGiftDto.content;
            dto.anchormanId = messageGiftDto.anchormanId;
            dto.channel = messageGiftDto.channel;
            dto.gameEventId = messageGiftDto.gameEventId;


            GiftTrackBean bean = new GiftTrackBean();
            bean.giftId = messageGiftDto.giftId;
            bean.giftType = messageGiftDto.giftType;
            bean.giftIcon = messageGiftDto.giftIcon;
            bean.amount = messageGiftDto.giftAmount;

            bean.senderId = messageGiftDto.user.userId;
            bean.senderAvatarUrl = messageGiftDto.user.avatarUrl;
            bean.senderFrameUrl = messageGiftDto.user.frameUrl;

            bean.receiverId = receiver.userId;
            bean.receiverAvatarUrl = receiver.avatarUrl;
            bean.receiverFrameUrl = receiver.frameUrl;

            bean.uptime = System.currentTimeMillis();
            bean.msgGiftDto = dto;

            // The offer and the timer check share the lock that the check timer takes before it
            // stops itself, so a bean queued just as the timer finds the queue empty still gets a
            // running timer.
            synchronized (this) {
                mTrackQueue.offer(bean);

                if (mCheckQueueTimer == null) {
                    startCheckQueueTask();
                }
            }
        }
    }

    public void addToTrack() {
        if (mTrackQueue == null) {
            return;
        }
        // poll can return null if the queue emptied since the timer's size check; addToTrack(bean)
        // ignores null.
        final GiftTrackBean trackBean = mTrackQueue.poll();
        post(new Runnable() {
            @Override
            public void run() {
                addToTrack(trackBean);
            }
        });
    }

    public void cleanup() {
        // The removal queue and isRemoveAnimationPlaying are not touched here; only pending beans,
        // child views and both timers are reset.
        mTrackQueue.clear();
        post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
            }
        });
        if (mCheckQueueTimer != null) {
            mCheckQueueTimer.cancel();
            mCheckQueueTimer = null;
        }

        if (mRemoveTimer != null) {
            mRemoveTimer.cancel();
            mRemoveTimer = null;
        }

    }

    /**
     * Runs on the UI thread through post from addToTrack(); synchronized on the same lock as
     * addGiftData and the check timer's stop test.
     */
    @MainThread
    public synchronized void addToTrack(@Nullable GiftTrackBean bean) {
        if (bean == null) {
            return;
        }
        if (isExistTrack(bean)) {
            updateTrack(bean);
        } else {
            // At most three rows show at once; a fourth distinct bean goes back to the tail of the
            // queue and is polled again on a later 50 ms tick, so it can fall behind beans queued
            // after it.
            if (getChildCount() < 3) {
                final GiftTrackItemView trackView = new GiftTrackItemView(getContext());
                // The tag set here is what isExistTrack and updateTrack match against, so later
                // gifts with the same track tag update this row instead of adding one.
                trackView.setTag(bean.getTrackTag());
                trackView.setItemData(bean);

                // The row calls back into onItemWillRemove when it decides to leave.
                trackView.setRemoveSignalListener(this);


                //add to view
                LayoutParams lps = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                trackView.setLayoutParams(lps);
                addView(trackView, lps);
                requestLayout();

                //invoke callback
                if (mGiftTrackCallback != null) {
                    mGiftTrackCallback.onTrackAdded(bean);
                }
                // Slides the new row in from one full layout width to the left over 400 ms.
                ObjectAnimator animator = ObjectAnimator.ofFloat(trackView, "translationX", -getWidth(), 0).setDuration(400);
                animator.start();

            } else {
                mTrackQueue.offer(bean);
            }
        }
    }

    public boolean isExistTrack(@Nullable GiftTrackBean bean) {
        if (bean == null) {
            return false;
        }
        boolean isExist = false;
        for (int i = 0; i < getChildCount(); i++) {
            // Matches only by tag equality against each child, so the result depends entirely on
            // getTrackTag and the tag set when the row was added.
            if (bean.getTrackTag().equals(getChildAt(i).getTag())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    @Override
    public void onItemWillRemove(final GiftTrackItemView trackView, GiftTrackBean bean) {

        // 1005: message type of the removal signal
        final MessageBean removeSignal = new MessageBean<>(1005, bean.msgGiftDto);
        mRemoveQueue.offer(removeSignal);

        post(new Runnable() {
            @Override
            public void run() {
                removeTrack(trackView);
            }
        });

        if (trackView != null) {
            trackView.cleanupTrack();
        }
        startRemoveTask();
    }

    @MainThread
    public void removeTrack(final GiftTrackItemView trackView) {
        // Set before the animation starts so the check timer stops adding rows from this point
        // until the row has left.
        isRemoveAnimationPlaying = true;
        final ObjectAnimator removeAnim = ObjectAnimator.ofPropertyValuesHolder(trackView,
                PropertyValuesHolder.ofFloat("translationX", 0, -getWidth()),
                PropertyValuesHolder.ofFloat("alpha", 1, 0));
        removeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is removed only after the 400 ms slide-out and fade end, so
                // getChildCount still counts it until then and neither timer stops early.
                removeView(trackView);
                isRemoveAnimationPlaying = false;
            }
        });

        removeAnim.setStartDelay(0);
        removeAnim.setDuration(REMOVE_LOOP_STEP);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(removeAnim);
        animatorSet.start();

    }

    public void startCheckQueueTask() {
        if (mCheckQueueTimer != null) {
            return;
        }

        Log.d(TAG, "start Check gift queue task ...... ");
        mCheckQueueTimer = new Timer();
        // Runs on the Timer's own thread with no initial delay; each tick moves at most one bean,
        // so at most about 20 beans per second reach the UI thread.
        mCheckQueueTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.i(TAG, "Check gift queue task is running ......");
                if (mTrackQueue != null && mTrackQueue.size() > 0) {
                    if (!isRemoveAnimationPlaying) {
                        //只有一种情况 如果轨道上的某条轨道在执行退出动画，那么队列里的轨道都要等待
                        addToTrack();
                    }
                }
                //如果队列以及轨道都为空
                else if (!isRemoveAnimationPlaying && getChildCount() == 0) {
                    synchronized (GiftTrackLayout.this) {
                        // Re-checked under the lock because addGiftData may have queued a bean
                        // after the unlocked size check; without this the bean could wait with no
                        // timer to move it.
                        if (mTrackQueue.isEmpty()) {
                            mCheckQueueTimer.cancel();
                            mCheckQueueTimer = null;
                            Log.d(TAG, "Check gift queue task is.... stop ...........");
                        }
                    }
                }
            }
        }, 0, CHECK_LOOP_STEP);
    }

    public void startRemoveTask() {
        if (mRemoveTimer != null) {
            return;
        }

        Log.d(TAG, "start Remove track task ...... ");
        mRemoveTimer = new Timer();
        // Ticks every 400 ms on the Timer thread, so removal messages reach onTrackRemoved spaced
        // at least one tick apart even when several rows leave together.
        mRemoveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.i(TAG, "Remove track task is running .....");
                if (mRemoveQueue.size() > 0) {
                    MessageBean poll = mRemoveQueue.poll();
                    if (poll != null && mGiftTrackCallback != null) {
                        mGiftTrackCallback.onTrackRemoved(poll);
                    }
                } else if (!isRemoveAnimationPlaying && getChildCount() == 0) {
                    mRemoveTimer.cancel();
                    mRemoveTimer = null;
                    Log.d(TAG, "Remove track task is ...... stop...........");
                }
            }
        }, 0, REMOVE_LOOP_STEP);
    }

    @MainThread
    public void updateTrack(@Nullable GiftTrackBean bean) {
        if (bean == null) {
            return;
        }

        int firstTrackAmount = 0;

        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because addToTrack(bean) is the only place this class adds children,
            // and it adds only GiftTrackItemView rows.
            GiftTrackItemView trackItem = (GiftTrackItemView) getChildAt(i);

            //如果是第一条轨道，记录以下数量
            if (i == 0) {
                firstTrackAmount = trackItem.currentAmount;
            }


            if (bean.getTrackTag().equals(trackItem.getTag())) {
                // Compares the row's amount before this update against the first row's; for rows
                // holding [5, 8], a bean matching the second row moves it to the top, while [8, 5]
                // leaves the order unchanged.
                if (i > 0 && trackItem.currentAmount >firstTrackAmount ) {
                    removeView(trackItem);
                    //移动到第一条轨道
                    addView(trackItem, 0);
                }
                trackItem.updateItemData(bean);
            }
        }
    }
}
