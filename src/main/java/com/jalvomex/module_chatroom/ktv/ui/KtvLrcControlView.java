/*
 * Shows a chat room's KTV panel in one of three top-level modes: no song, leave, or singing, where
 * the singing panel is either preparing or playing. setData stores the song bean in a shared field
 * and picks the empty, ready or playing mode from its status; leaveMusic is called directly. The
 * mode methods, setBackground and onClick all read that field later. The constructor inflates the
 * layout and builds the binding. Getters expose the lyric and pitch views for callers to drive,
 * and taps on the toggle and sing button go to the registered OnLrcActionListener.
 */
package com.jalvomex.module_chatroom.ktv.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.image.AnalyticsHelper;
import app.image.ImageLoader;

import com.bumptech.glide.Glide;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.LayoutKtvControlViewBinding;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.utils.GamfunUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import io.agora.lrcview.LrcView;
import io.agora.lrcview.PitchView;

import java.util.concurrent.ExecutionException;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class KtvLrcControlView extends FrameLayout implements View.OnClickListener {

    /**
     * Built once in the constructor; every method reads it without a check, so it is non-null once
     * construction succeeds.
     */
    private LayoutKtvControlViewBinding mBinding;
    /**
     * onClick calls this without a null check, so it must be set before the toggle or sing button
     * can be tapped.
     */
    private OnLrcActionListener onLrcActionListener;
    /**
     * Last bean passed to setData, possibly null; readMusic, startMusic and setBackground need it
     * and its ktvSongInfo to be non-null.
     */
    public KtvRoomSongInfoBean ktvRoomSongInfoBean;
    /**
     * Subscription of the latest background load, kept so that setBackground can cancel a pending
     * load before it starts another.
     */
    private Disposable mBackgroundDisposable;

    /**
     * Both shorter constructors end in the three-argument one, with null attributes and style 0.
     */
    public KtvLrcControlView(@NonNull Context context) {
        this(context, null);
    }

    public KtvLrcControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KtvLrcControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added, so root is the layout's own top view,
        // which the binding below casts to CardView.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_ktv_control_view, this, false);
        addView(root);
        // 逐个查找必需的子视图，缺失时按资源名报错
        int id;
        // Each lookup stores its id before the null check, so a break leaves id naming the first
        // missing view. image, imageMic, imageSonging, play, tuning and tvName must also be
        // present, although the binding is built without them.
        missingId:
        {
            id = R.id.head;
            RoundedImageView head = ViewBindings.findChildViewById(root, id);
            if (head == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.image_ktv_bg;
            ImageView imageKtvBg = ViewBindings.findChildViewById(root, id);
            if (imageKtvBg == null) {
                break missingId;
            }
            id = R.id.image_mic;
            ImageView imageMic = ViewBindings.findChildViewById(root, id);
            if (imageMic == null) {
                break missingId;
            }
            id = R.id.image_songing;
            ImageView imageSonging = ViewBindings.findChildViewById(root, id);
            if (imageSonging == null) {
                break missingId;
            }
            id = R.id.ktvActive;
            ConstraintLayout ktvActive = ViewBindings.findChildViewById(root, id);
            if (ktvActive == null) {
                break missingId;
            }
            id = R.id.ktvEmptyMusic;
            RelativeLayout ktvEmptyMusic = ViewBindings.findChildViewById(root, id);
            if (ktvEmptyMusic == null) {
                break missingId;
            }
            id = R.id.ktvLeave;
            ConstraintLayout ktvLeave = ViewBindings.findChildViewById(root, id);
            if (ktvLeave == null) {
                break missingId;
            }
            id = R.id.ktv_mic_view;
            KtvSingMicView ktvMicView = ViewBindings.findChildViewById(root, id);
            if (ktvMicView == null) {
                break missingId;
            }
            id = R.id.ktvReady;
            ConstraintLayout ktvReady = ViewBindings.findChildViewById(root, id);
            if (ktvReady == null) {
                break missingId;
            }
            id = R.id.ktvSing;
            ConstraintLayout ktvSing = ViewBindings.findChildViewById(root, id);
            if (ktvSing == null) {
                break missingId;
            }
            id = R.id.lrcView;
            LrcView lrcView = ViewBindings.findChildViewById(root, id);
            if (lrcView == null) {
                break missingId;
            }
            id = R.id.pitchView;
            PitchView pitchView = ViewBindings.findChildViewById(root, id);
            if (pitchView == null) {
                break missingId;
            }
            id = R.id.play;
            ImageView play = ViewBindings.findChildViewById(root, id);
            if (play == null) {
                break missingId;
            }
            id = R.id.sing_button;
            TextView singButton = ViewBindings.findChildViewById(root, id);
            if (singButton == null) {
                break missingId;
            }
            id = R.id.toggle;
            ImageView toggle = ViewBindings.findChildViewById(root, id);
            if (toggle == null) {
                break missingId;
            }
            id = R.id.tuning;
            ImageView tuning = ViewBindings.findChildViewById(root, id);
            if (tuning == null) {
                break missingId;
            }
            id = R.id.tv_musicName;
            TextView tvMusicName = ViewBindings.findChildViewById(root, id);
            if (tvMusicName == null) {
                break missingId;
            }
            id = R.id.tv_musicTime;
            TextView tvMusicTime = ViewBindings.findChildViewById(root, id);
            if (tvMusicTime == null) {
                break missingId;
            }
            id = R.id.tv_Name;
            TextView tvName = ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_userName;
            TextView tvUserName = ViewBindings.findChildViewById(root, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(root, id);
            if (view == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's top view is not a CardView.
            mBinding = new LayoutKtvControlViewBinding((CardView) root, head, imageKtvBg, ktvActive, ktvEmptyMusic,
                    ktvLeave, ktvMicView, ktvReady, ktvSing, lrcView, pitchView, singButton, toggle, tvMusicName,
                    tvMusicTime, tvUserName, view);
            mBinding.lrcView.setEnableDrag(false);
            // Listeners are attached only after mBinding is assigned, because initListener reads
            // it.
            initListener();
            // Returning here skips the throw, which is reached only through a break.
            return;
        }
        // id still holds the failed lookup, for example R.id.lrcView if the lyric view is absent,
        // so the message names that resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    private void initListener() {
        mBinding.toggle.setOnClickListener(this);
        mBinding.singButton.setOnClickListener(this);
    }

    /**
     * Empty state shows only the no-song panel of the three; ktvReady and ktvActive inside ktvSing
     * keep their last visibility.
     */
    public void emptyMusic() {
        mBinding.ktvEmptyMusic.setVisibility(VISIBLE);
        mBinding.ktvLeave.setVisibility(GONE);
        mBinding.ktvSing.setVisibility(GONE);
    }

    /**
     * Null if setData was never called or was last given null.
     */
    public KtvRoomSongInfoBean getKtvRoomSongBean() {
        return ktvRoomSongInfoBean;
    }

    public LrcView getLrcView() {
        return mBinding.lrcView;
    }

    public PitchView getPitchView() {
        return mBinding.pitchView;
    }

    /**
     * Leave state; setData never selects it, so callers invoke it directly.
     */
    public void leaveMusic() {
        mBinding.ktvEmptyMusic.setVisibility(GONE);
        mBinding.ktvLeave.setVisibility(VISIBLE);
        mBinding.ktvSing.setVisibility(GONE);
    }


    @Override
    public void onClick(View v) {
        if (v == mBinding.toggle) {
            // Passes the current bean, which is null if setData was last given null.
            onLrcActionListener.onSwitchMusicClick(ktvRoomSongInfoBean);
        }  else if (v == mBinding.singButton) {
            // The event is recorded before the listener runs.
            AnalyticsHelper.trackEvent("ktv_sing");
            onLrcActionListener.onClickSong();
        }
    }

    /**
     * 准备状态
     */
    public void readMusic() {
        // Ready state shows ktvSing with its ready child. The bean and its ktvSongInfo must be
        // non-null: setBackground swallows its own failures, but the name lookup below would
        // throw.
        mBinding.ktvEmptyMusic.setVisibility(GONE);
        mBinding.ktvLeave.setVisibility(GONE);
        mBinding.ktvSing.setVisibility(VISIBLE);
        mBinding.ktvReady.setVisibility(VISIBLE);
        mBinding.ktvActive.setVisibility(GONE);
        setBackground();
        mBinding.tvMusicName.setText(ktvRoomSongInfoBean.ktvSongInfo.name);
        ImageLoader.loadImageUrl(getContext(),ktvRoomSongInfoBean.userHeadUrl,mBinding.head);
        mBinding.tvUserName.setText(String.format(getContext().getResources().getString(R.string.be_prepared),ktvRoomSongInfoBean.userName));
    }

    /**
     * 开始播放
     */
    public void startMusic() {
        // Playing state swaps the ready child for the active one and hands the bean to the mic
        // view, which shows the singer.
        mBinding.ktvEmptyMusic.setVisibility(GONE);
        mBinding.ktvLeave.setVisibility(GONE);
        mBinding.ktvSing.setVisibility(VISIBLE);
        mBinding.ktvReady.setVisibility(GONE);
        mBinding.ktvActive.setVisibility(VISIBLE);
        setBackground();
        mBinding.tvMusicName.setText(ktvRoomSongInfoBean.ktvSongInfo.name);
        // The switch toggle appears only when the song's userId matches the current user; userId
        // must be non-null because equals is called on it.
        if (ktvRoomSongInfoBean.userId.equals(GamfunUtils.getCurrentUserId())){
            mBinding.toggle.setVisibility(VISIBLE);
        } else {
            mBinding.toggle.setVisibility(GONE);
        }
        mBinding.ktvMicView.setData(ktvRoomSongInfoBean);
        // The final title joins name and singer with a hyphen, so name "A" and singer "B" give
        // "A-B".
        mBinding.tvMusicName.setText(ktvRoomSongInfoBean.ktvSongInfo.name + "-" + ktvRoomSongInfoBean.ktvSongInfo.singer);
    }


    /**
     * 设置背景图片
     */
    public void setBackground(){
        try {
            // The same cover is loaded twice: Glide puts it straight into imageKtvBg, while a
            // blocking fetch below delivers a Drawable for ktvSing's background.
            Glide.with(mBinding.imageKtvBg).load(ktvRoomSongInfoBean.ktvSongInfo.coverUrl).into(mBinding.imageKtvBg);
            // Disposing the earlier subscription drops its pending result, so a slow older cover
            // cannot replace a newer one.
            if (mBackgroundDisposable != null) {
                mBackgroundDisposable.dispose();
            }
            Observable.create(new ObservableOnSubscribe<Drawable>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Drawable> emitter) throws Exception {
                    Context context = getContext();
                    // The field is read when the io thread runs, so it reflects the latest setData
                    // call, not necessarily the one that started this load.
                    String url = ktvRoomSongInfoBean.ktvSongInfo.coverUrl;
                    int defaultRes = ImageLoader.NO_RES;
                    Drawable drawable = null;
                    try {
                        // submit().get() blocks until Glide finishes, which is why subscribeOn
                        // moves this work onto an io thread.
                        drawable = Glide.with(context).load(url).submit().get();
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                    // After a failed fetch drawable is null; RxJava turns a null onNext into an
                    // error, which onError ignores, so the background stays as it was.
                    emitter.onNext(drawable);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Drawable>() {
                @Override
                public void onSubscribe(@NonNull Disposable subscriptionHandle) {
                    mBackgroundDisposable = subscriptionHandle;
                }

                @Override
                public void onNext(@NonNull Drawable drawable) {
                    // observeOn puts this on the main thread, where the view may be changed.
                    mBinding.ktvSing.setBackground(drawable);
                }

                @Override
                public void onError(@NonNull Throwable throwable) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Any exception while starting the loads, such as a null bean or ktvSongInfo, ends the
            // method silently.
            return;
        }
    }

    /**
     * The bean is stored before a state is chosen, because the state methods read the field rather
     * than a parameter. Status 2 selects ready, 3 playing and 7 empty; any other status, for
     * example 5, keeps the current panels even though the stored bean changes.
     */
    public void setData(KtvRoomSongInfoBean ktvRoomSongInfoBean){
        this.ktvRoomSongInfoBean = ktvRoomSongInfoBean;
        // A null bean or one with an empty id counts as no song.
        if (ktvRoomSongInfoBean == null || TextUtils.isEmpty(ktvRoomSongInfoBean.id)){
            emptyMusic();
        } else {
            if (ktvRoomSongInfoBean.status == 2){
                readMusic();
            } else if (ktvRoomSongInfoBean.status == 3){
                startMusic();
            } else if (ktvRoomSongInfoBean.status == 7){
                emptyMusic();
            }
        }
    }


    public void setOnLrcActionListener(OnLrcActionListener onLrcActionListener) {
        this.onLrcActionListener = onLrcActionListener;
    }

    public void setReadMusicTime(long restTime){
        // restTime is in milliseconds and is cut to whole seconds, so 4500 shows as "4" in the
        // post_play text.
        mBinding.tvMusicTime.setText(String.format(getContext().getResources().getString(R.string.post_play),String.valueOf(restTime / 1000)));
    }

    /**
     * onSwitchMusicClick comes from the toggle and onClickSong from the sing button; it also
     * inherits the lyric view's action callbacks.
     */
    public interface OnLrcActionListener extends LrcView.OnActionListener {
        void onClickKtvSongMic(KtvRoomSongInfoBean ktvRoomSongInfoBean);

        void onClickSong();

        void onSwitchMusicClick(KtvRoomSongInfoBean ktvRoomSongInfoBean);
    }
}
