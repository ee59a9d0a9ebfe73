/*
 * One row of the gift track, showing a sender avatar, a gift icon, a receiver avatar and a combo
 * count. setItemData starts the row at x 1, and updateItemData queues each further count.
 * playUpdateAnimation runs a self-rescheduling loop that shows queued counts one scale animation
 * at a time and, once the row has gone unchanged past the alive limit, asks the remove listener to
 * drop it. cleanupTrack detaches the listener and empties the queue.
 */
package com.jalvomex.lib_common.gift;

import com.jalvomex.lib_common.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.bean.gift.GiftTrackBean;
import com.jalvomex.lib_common.databinding.ItemGiftTrackBinding;
import com.jalvomex.lib_common.view.MessageAvatarView;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

import app.image.ImageLoader;

public class GiftTrackItemView extends RelativeLayout {

	/**
	 * The animation loop calls this with the latest bean once the row has been idle longer than
	 * TRACK_ALIVE_TIME_LIMIT.
	 */
	public interface RemoveSignalListener {
		/**
		 * 告知轨道即将要删除自己
		 *
		 * @param child 轨道里的元素
		 */
		void onItemWillRemove(GiftTrackItemView child, GiftTrackBean trackBean);
	}

	private final ItemGiftTrackBinding mBinding;

	private RemoveSignalListener mRemoveSignalListener;
	private GiftTrackBean mTrackBean;

	/**
	 * Pending count texts, filled by updateItemData and drained one per animation by
	 * playUpdateAnimation.
	 */
	private final Queue<String> mAmountQueue = new LinkedList<>();

	public int currentAmount = 1;

	/**
	 * Time of the last set or update, which the idle check compares against TRACK_ALIVE_TIME_LIMIT
	 * (4000 ms).
	 */
	public long mLastModifyTime;

	public boolean isRemoving;

	private static final String TAG = "GiftTrackItemView";

	public GiftTrackItemView(Context context) {
		this(context, null);
	}

	public GiftTrackItemView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GiftTrackItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT));
		View root = LayoutInflater.from(context)
			.inflate(R.layout.item_gift_track, this, false);
		addView(root);
		// Each required child is looked up in turn and id holds the last one tried, so the
		// exception names the first missing view.
		int id = R.id.gift_count;
		TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
		if (nameText != null) {
			id = R.id.gift_png_icon;
			ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(root, id);
			if (giftIcon != null) {
				id = R.id.receiver_avatar;
				MessageAvatarView receiverAvatar = (MessageAvatarView) ViewBindings.findChildViewById(root, id);
				if (receiverAvatar != null) {
					id = R.id.sender_avatar;
					MessageAvatarView senderAvatar = (MessageAvatarView) ViewBindings.findChildViewById(root, id);
					if (senderAvatar != null) {
						mBinding = new ItemGiftTrackBinding((LinearLayout)root, nameText, giftIcon, receiverAvatar, senderAvatar);
						nameText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);
						isRemoving = false;
						return;
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
	}

	/**
	 * 设置轨道的数据
	 */
	@MainThread
	public void setItemData(GiftTrackBean trackBean) {
		if (trackBean == null) return;

		// Resetting to 1 makes a reused row restart its combo count.
		currentAmount = 1;

		this.mTrackBean = trackBean;
		this.mLastModifyTime = System.currentTimeMillis();

		// 礼物图标
		if (!TextUtils.isEmpty(mTrackBean.giftIcon)) {
			ImageLoader.loadGiftImage(getContext(), trackBean, mBinding.giftIcon);
		}

		// 发送人头像
		if (!TextUtils.isEmpty(mTrackBean.senderAvatarUrl)) {
			mBinding.senderAvatar.setAvatarAndFrame(mTrackBean.senderAvatarUrl, mTrackBean.senderFrameUrl);
		}

		// 接收人头像
		if (!TextUtils.isEmpty(mTrackBean.receiverAvatarUrl)) {
			mBinding.receiverAvatar.setAvatarAndFrame(mTrackBean.receiverAvatarUrl, mTrackBean.receiverFrameUrl);
		}

		String text = String.format(Locale.US, " x %d", currentAmount);
		// Showing the first text also starts the polling loop that either keeps this row alive or
		// removes it.
		playUpdateAnimation(text);
	}

	/**
	 * 设置出场的信号监听器，由该监听器来通知布局，把该元素从布局里删除
	 */
	public void setRemoveSignalListener(RemoveSignalListener listener) {
		this.mRemoveSignalListener = listener;
	}

	/**
	 * 播放数字更新的动画
	 */
	private void playUpdateAnimation(String currentText) {
		// An empty queue means no new combo. More than 4000 ms after the last update the row
		// signals removal and the loop ends; before that it polls again every 350 ms, so the row
		// goes on the first poll past that mark.
		if (currentText == null) {
			if (System.currentTimeMillis() - mLastModifyTime > GiftDefines.TRACK_ALIVE_TIME_LIMIT) {
				if (mRemoveSignalListener != null) {
					mRemoveSignalListener.onItemWillRemove(this, this.mTrackBean);
				}
			} else {

				postDelayed(new Runnable() {
					@Override
					public void run() {
						playUpdateAnimation(mAmountQueue.poll());
					}
				}, GiftDefines.AMOUNT_TEXT_INTERVAL); // 每个数字的飞入动画间隔
			}
			return;
		}
		mBinding.nameText.setText(currentText);
		// The next poll is posted only when this animation ends, so queued counts play one after
		// another instead of overlapping.
		ObjectAnimator giftNumAnimator = GiftAnimationUtil.scaleGiftNum(mBinding.nameText, GiftDefines.AMOUNT_TEXT_INTERVAL);
		giftNumAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				post(new Runnable() {
					@Override
					public void run() {
						playUpdateAnimation(mAmountQueue.poll());
					}
				});
			}
		});
		giftNumAnimator.start();
	}

	/**
	 * 更新当前进入队列的数据（数据更新），若有动画正在播放，排队更新
	 */
	public void updateItemData(GiftTrackBean updateBean) {
		this.mTrackBean = updateBean;
		// Each call adds one and writes the total into the bean's gift amount: after setItemData,
		// three quick calls queue x 2, x 3 and x 4, which are shown in that order.
		currentAmount++;
		mTrackBean.msgGiftDto.giftAmount = currentAmount;
		// Refreshing the time postpones the idle removal.
		this.mLastModifyTime = System.currentTimeMillis();
		mAmountQueue.offer(String.format(Locale.US, " x %d", currentAmount));
	}

	/**
	 * 彻底清除轨道信息，即释放
	 */
	public void cleanupTrack() {
		// With no listener, the loop stops at the idle limit without signalling removal.
		this.mRemoveSignalListener = null;
		if (mAmountQueue != null)
			mAmountQueue.clear();
	}
}
