/*
 * Plays a paged list of promotional videos in a RecyclerView, using one shared VideoView that is
 * moved into whichever row plays. loadAdvertiseList requests pages of pageSize items and appends
 * them to videos, a list the adapter shares. Pull-to-refresh starts over at page 0, and load-more
 * advances pageNumber. Rows call playAt through the PromoListener interface. releasePlayer stops
 * playback when the row holding the player scrolls away or the fragment pauses.
 */
package com.jalvomex.module_user.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;

import observer.RequestObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.databinding.CommonLayoutRecyclerViewBinding;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.adapter.PromoVideoAdapter;
import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.bean.VideoBean;
import com.jalvomex.module_user.view.StandardVideoController;
import com.jalvomex.module_user.view.VodControlView;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.JsonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import listener.PromoListener;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

@Route(path = "/user/promo_page")
public class PromoFragment extends BaseBindFragment<CommonLayoutRecyclerViewBinding> implements PromoListener {

    public VideoView videoView;
    public StandardVideoController videoController;
    public PromoVideoAdapter adapter;
    public ArrayList<VideoBean.VideoContentBean> videos = new ArrayList<>();
    /**
     * -1 means nothing is playing. playAt ignores a request for this same position, and
     * releasePlayer resets it to -1.
     */
    public int currentPosition = -1;
    /**
     * Row that onResume starts again; -1 means none.
     */
    public int pendingPosition = -1;
    public LinearLayoutManager layoutManager;
    /**
     * Zero-based page sent with the next loadAdvertiseList call.
     */
    public int pageNumber = 0;
    public final int pageSize = 15;

    @Override
    public int getLayoutId() {
        return R.layout.common_layout_recycler_view;
    }

    @Override
    public void initView() {
        // The only player in the list. playAt detaches it from its old row and adds it to the new
        // one.
        videoView = new VideoView(getContext());
        videoView.setOnStateChangeListener(new PromoPlayStateListener(this));
        VideoPlayModeListener playModeListener = new VideoPlayModeListener();
        videoView.addOnStateChangeListener(playModeListener);

        videoController = new StandardVideoController(getActivity());
        ErrorView errorView = new ErrorView(getActivity());
        videoController.addControlComponent(errorView);
        CompleteView completeView = new CompleteView(getActivity());
        videoController.addControlComponent(completeView);
        TitleView titleView = new TitleView(getActivity());
        videoController.addControlComponent(titleView);
        BaseVideoController baseController = videoController;
        baseController.addControlComponent(new VodControlView(getActivity()));
        baseController.addControlComponent(new GestureView(getActivity()));
        // Switches off the controller's orientation-driven behaviour.
        videoController.setEnableOrientation(false);

        videoView.setVideoController(videoController);

        ((CommonLayoutRecyclerViewBinding) mBinding).recyclerView.setPadding(0, 20, 0, 0);
        layoutManager = new LinearLayoutManager(getContext());
        ((CommonLayoutRecyclerViewBinding) mBinding).recyclerView.setLayoutManager(layoutManager);
        // The adapter shares the videos list, so adding items and notifying is enough to show a
        // new page.
        adapter = new PromoVideoAdapter(videos);

        // Lets rows start playback by calling playAt on this fragment.
        adapter.listener = this;

        ((CommonLayoutRecyclerViewBinding) mBinding).recyclerView.setAdapter(adapter);

        ((CommonLayoutRecyclerViewBinding) mBinding).recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View childView) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Each row must contain player_container. playAt inserts the player at index 0,
                // which is why only child 0 is compared.
                FrameLayout playerContainer = (FrameLayout) view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                // A fullscreen player keeps playing even when its row leaves the screen.
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    releasePlayer();
                }
            }
        });


        ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.setNoMoreData(false);
                ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.finishRefresh();
                // Success appends, so the page is reset and the list emptied before reloading.
                pageNumber = 0;
                videos.clear();
                adapter.notifyDataSetChanged();
                loadAdvertiseList();

            }
        });

        ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.finishLoadMore();
                // Advanced before the request is made, and onFailure steps it back.
                pageNumber++;
                loadAdvertiseList();
            }
        });

        loadAdvertiseList();
    }

    @SuppressLint("CheckResult")
    public void loadAdvertiseList() {

        // Each request carries the current page and the fixed page size of 15.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);

        Observable<BaseBean<VideoBean>> advertiseList = ApiClient.createService(UserApi.class).getAdvertiseList(params);
        ApiClient apiClient = ApiClient.getInstance();
        android.support.v4.media.ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<VideoBean>>() {
            @Override
            public void onSuccess(BaseBean<VideoBean> data, boolean isSuccess) {
                // Appends the page. Only a refresh empties the list.
                videos.addAll(data.getResult().content);
                Log.d("视频", "" + JsonUtils.gsonString(videos));
                adapter.notifyDataSetChanged();
                ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.finishRefresh();
                ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(int code, String message) {
                Log.d("视频", "load failed: " + code + " " + message);
                // Steps the page back so the next load-more asks for the failed page again. For
                // example, a failed page 3 returns pageNumber to 2, and the next load-more
                // requests 3. Page 0 stays 0.
                if (pageNumber > 0) {
                    pageNumber--;
                }
                ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.finishRefresh(false);
                ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.finishLoadMore(false);
            }
        }), advertiseList);
    }

    /**
     * Stops playback, leaves fullscreen and forces portrait orientation. It then clears
     * currentPosition so that a later playAt for the same row is not skipped.
     */
    public void releasePlayer() {
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen();
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        currentPosition = -1;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the fragment leaves the foreground.
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bounds check keeps a position from an earlier, longer list from indexing past the
        // current one.
        if (pendingPosition != -1 && pendingPosition < videos.size()) {
            playAt(pendingPosition);
        }
    }

    @Override
    public void playAt(int position) {
        // 已在播，跳过
        if (currentPosition == position) {
            return;
        }

        // 之前有在播，释放掉
        if (currentPosition != -1) {
            releasePlayer();
        }

        // position must index into videos.
        VideoBean.VideoContentBean videoBean = videos.get(position);

        // The URL is set before the row is looked up. If the row is not laid out, the method
        // returns with currentPosition at -1, so a later call for this position tries again.
        videoView.setUrl(videoBean.advertiseUrl);

        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        // The row's tag must hold its VideoHolder for this cast.
        PromoVideoAdapter.VideoHolder viewHolder = (PromoVideoAdapter.VideoHolder) itemView.getTag();

        // 把列表中预置的PrepareView添加到控制器中
        videoController.addControlComponent(viewHolder.prepareView, true);
        // 播放器从列表中移除
        View oldView = videoView;
        if (oldView != null) {
            ViewParent parent = oldView.getParent();
            if (parent instanceof FrameLayout){
                ((FrameLayout) parent).removeView(oldView);
            }
        }
        // 添加到当前视图
        viewHolder.playerContainer.addView(videoView, 0);
        // 以 "list" 标签登记播放器，先释放同标签下旧的播放器
        VideoViewManager.instance().add(videoView, "list");

        videoView.start();

        // Set only after start, so the early returns above never mark an unstarted row as playing.
        currentPosition = position;
    }

}
