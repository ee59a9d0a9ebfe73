/*
 * Shows a KTV room's song queue in a paged, pull-to-refresh list and lets users pin a song to the
 * top or delete their own songs. initView sets up the RecyclerView, adapter and refresh listeners,
 * takes the room from KtvFragment, and then loads page 0. onRefresh and onLoadMore change
 * pageIndex and call findKtvRoomSongList, which replaces or extends the adapter data. Tapping the
 * top icon, or long-pressing one of the user's own songs, opens a confirm dialog whose confirm
 * button calls topKtvRoomSong or removeKtvRoomSong. On success both of these reload the list from
 * page 0.
 */
package com.jalvomex.module_chatroom.ktv.ui;

import android.support.v4.media.ApiClientSteps;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jalvomex.lib_common.dialog.BottomRechargeDialog;
import com.jalvomex.lib_common.dialog.KtvRoomCenterDialog;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.FragmentClickedsongslistViewBinding;
import com.jalvomex.module_chatroom.ktv.adapter.ClickedSongAdapter;
import com.jalvomex.module_chatroom.ktv.api.ktvApi;
import com.jalvomex.module_chatroom.ktv.bean.FindKtvRoomSongListBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.jalvomex.module_chatroom.ktv.bean.UpdateRoomSongBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.image.AnalyticsHelper;
import app.api.ApiClient;
import observer.RequestObserver;
import io.reactivex.rxjava3.core.Observable;
import provider.ChatRoomRtmEventProvider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * pageIndex is state shared by the refresh and load-more listeners, the list-load callbacks and
 * the delete-success path.
 */
public class ClickedSongsListFragment extends BaseBindFragment<FragmentClickedsongslistViewBinding> implements OnRefreshListener, OnLoadMoreListener {
    @Autowired(name = "/chatroom/chatroom_rtm_event_provider")
    public ChatRoomRtmEventProvider mChatRoomRtmEventProvider;
    private KtvRoomBean createKtvRoomBean;
    private ClickedSongAdapter clickedSongAdapter;
    /**
     * The page number is zero-based and sent as pageNumber. Refresh and a successful delete reset
     * it to 0, and load-more raises it by one.
     */
    private int pageIndex = 0;
    /**
     * This size is also the end-of-list test: a page with fewer than 10 queued songs turns
     * load-more off.
     */
    private final int pageSize = 10;
    private BottomRechargeDialog mBottomRechargeDialog;

    /**
     * 方法：弹出充值窗
     */
    private void showBottomRechargeDialog(String title) {
        // If the sheet is already visible, this call closes it and returns rather than stacking a
        // second one. Otherwise a new dialog replaces the field and is shown.
        if (mBottomRechargeDialog != null && mBottomRechargeDialog.getDialog() != null && mBottomRechargeDialog.getDialog().isShowing()) {
            mBottomRechargeDialog.dismiss();
            return;
        }
        mBottomRechargeDialog = new BottomRechargeDialog();
        mBottomRechargeDialog.title = title;
        mBottomRechargeDialog.setViewSite(Gravity.BOTTOM);
        mBottomRechargeDialog.show(requireActivity().getSupportFragmentManager(), "BottomRechargeDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clickedsongslist_view;
    }

    @Override
    public void initView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        // This has to be set before any list request, because findKtvRoomSongList reads its id.
        createKtvRoomBean = KtvFragment.getKtvFragment().getCreateKtvRoomBean();
        clickedSongAdapter = new ClickedSongAdapter(R.layout.clicked_song_list_item);
        mBinding.recyclerView.setAdapter(clickedSongAdapter);
        // Only clicks on the image_topSong child do anything. The bean is read from the adapter
        // data at the clicked position.
        clickedSongAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            KtvRoomSongInfoBean ktvRoomSongInfoBean = (KtvRoomSongInfoBean) adapter.getData().get(position);
            if (view.getId() == R.id.image_topSong) {
                KtvRoomCenterDialog.Builder builder = new KtvRoomCenterDialog.Builder();
                builder.cancelText = getString(R.string.cancel);
                builder.confirmText = getString(R.string.confirm);
                builder.message = getString(R.string.ktv_top_song_content);
                builder.iconResId = R.mipmap.ktv_top_music_icon;
                builder.callback = new KtvRoomCenterDialog.ConfirmCallback() {
                    @Override
                    public void onCancelClickListener() {

                    }

                    @Override
                    public void onConfirmClickListener() {
                        topKtvRoomSong(ktvRoomSongInfoBean);
                    }
                };
                new KtvRoomCenterDialog(builder).show(getChildFragmentManager(), "KtvRoomCenterDialog");
            }
        });
        clickedSongAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            KtvRoomSongInfoBean ktvRoomSongInfoBean = (KtvRoomSongInfoBean) adapter.getData().get(position);
            // A song with status 3 returns here before any dialog is built.
            if (ktvRoomSongInfoBean.status == 3) {
                return false;
            }
            // Only the user who requested the song gets the delete dialog. Long presses on other
            // users' songs fall through with no effect.
            if (ktvRoomSongInfoBean.userId.equals(GamfunUtils.getCurrentUserId())) {
                KtvRoomCenterDialog.Builder builder = new KtvRoomCenterDialog.Builder();
                builder.cancelText = getString(R.string.cancel);
                builder.confirmText = getString(R.string.confirm);
                builder.message = getString(R.string.ktv_are_you_sure_you_want_to_delete_this_song);
                builder.iconResId = R.mipmap.ktv_delete_music_icon;
                builder.callback = new KtvRoomCenterDialog.ConfirmCallback() {
                    @Override
                    public void onCancelClickListener() {

                    }

                    @Override
                    public void onConfirmClickListener() {
                        removeKtvRoomSong(ktvRoomSongInfoBean);
                    }
                };
                new KtvRoomCenterDialog(builder).show(getChildFragmentManager(), "KtvRoomCenterDialog");
            }
            return false;
        });
        // The first load runs with pageIndex still 0, so the adapter is filled rather than
        // appended to.
        findKtvRoomSongList();
    }

    @Override
    public void initListener() {
    }

    @Override
    public boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting to 0 makes onSuccess replace the adapter contents instead of appending.
        pageIndex = 0;
        findKtvRoomSongList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is raised before the request, so onSuccess sees the new page number and
        // appends.
        pageIndex++;
        findKtvRoomSongList();
    }

    /**
     * The success and failure branches read pageIndex when the callback runs, not when the request
     * was sent. Any change made between the two changes which branch is taken.
     */
    public void findKtvRoomSongList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ktvRoomId", createKtvRoomBean.id);
        map.put("pageSize", pageSize);
        map.put("pageNumber", pageIndex);
        Observable<BaseBean<FindKtvRoomSongListBean>> apiCall = ApiClient.createService(ktvApi.class).findKtvRoomSongList(map);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<FindKtvRoomSongListBean>>() {
            @Override
            public void onSuccess(BaseBean<FindKtvRoomSongListBean> baseResBean, boolean isFromCache) {
                if (pageIndex == 0) {
                    // On the first page the current song, when present, goes at position 0 ahead
                    // of the queued songs. When both are empty the adapter is cleared.
                    if ((baseResBean.getResult().ktvRoomSongList != null && !baseResBean.getResult().ktvRoomSongList.isEmpty()) || baseResBean.getResult().ktvRoomSongInfo != null) {
                        // Example: with a current song and 10 queued songs, the adapter ends up
                        // with 11 rows, and the current song is at index 0.
                        clickedSongAdapter.setList(baseResBean.getResult().ktvRoomSongList);
                        if (baseResBean.getResult().ktvRoomSongInfo != null) {
                            clickedSongAdapter.addData(0, baseResBean.getResult().ktvRoomSongInfo);
                        }
                    } else {
                        clickedSongAdapter.setList(null);
                    }
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    // If a later page comes back with a null list, the adapter is left unchanged
                    // but the load-more spinner still stops.
                    if (baseResBean.getResult().ktvRoomSongList != null) {
                        clickedSongAdapter.addData(baseResBean.getResult().ktvRoomSongList);
                    }
                    mBinding.refreshLayout.finishLoadMore();
                }
                // Only ktvRoomSongList counts toward the page size, so the current song inserted
                // at index 0 never affects paging. For example, 10 queued songs keep load-more on
                // and 9 turn it off.
                if (baseResBean.getResult().ktvRoomSongList == null || baseResBean.getResult().ktvRoomSongList.size() < pageSize) {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                } else {
                    // The no-more-data state is cleared before load-more is enabled again, so a
                    // full page can lead to another fetch.
                    mBinding.refreshLayout.setNoMoreData(false);
                    mBinding.refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                // The failure handler makes both calls that onSuccess splits between page 0 and
                // later pages, and steps a raised page number back so the page is retried.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
            }
        }), apiCall);
    }

    /**
     * 删除点歌列表歌
     */
    public void removeKtvRoomSong(KtvRoomSongInfoBean ktvRoomSongInfoBean) {
        HashMap<String, Object> map = new HashMap<>();
        // Precondition: the bean must carry both ktvRoomInfo and ktvSongInfo, because both are
        // dereferenced to build the request.
        map.put("roomId", ktvRoomSongInfoBean.ktvRoomInfo.roomId);
        map.put("ktvRoomSongId", ktvRoomSongInfoBean.id);
        map.put("ktvRoomId", ktvRoomSongInfoBean.ktvRoomInfo.id);
        map.put("ktvSongId", ktvRoomSongInfoBean.ktvSongInfo.id);
        // The user id sent is the current user's, which matches the ownership check that gates the
        // delete dialog.
        map.put("userId", GamfunUtils.getCurrentUserId());
        Observable<BaseBean<UpdateRoomSongBean>> apiCall = ApiClient.createService(ktvApi.class).removeKtvRoomSong(map);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<UpdateRoomSongBean>>() {
            @Override
            public void onSuccess(BaseBean<UpdateRoomSongBean> baseResBean, boolean isFromCache) {
                ToastUtils.showCustomView(getString(R.string.ktv_successfully_deleted));
                // The list reloads from page 0 so the deleted row disappears and paging starts
                // over.
                pageIndex = 0;
                findKtvRoomSongList();
            }

            @Override
            public void onFailure(int errCode, String message) {
                // On failure the server's message is shown and the list is left as it is.
                ToastUtils.showCustomView(message);
            }
        }), apiCall);
    }

    /**
     * 置顶点歌列表歌
     */
    public void topKtvRoomSong(KtvRoomSongInfoBean ktvRoomSongInfoBean) {
        HashMap<String, Object> map = new HashMap<>();
        // The room ids come from the song's own ktvRoomInfo, not from createKtvRoomBean.
        map.put("roomId", ktvRoomSongInfoBean.ktvRoomInfo.roomId);
        map.put("ktvRoomSongId", ktvRoomSongInfoBean.id);
        map.put("ktvRoomId", ktvRoomSongInfoBean.ktvRoomInfo.id);
        // Every top request sends the fixed status value 1.
        map.put("status", 1);
        Observable<BaseBean<KtvRoomSongInfoBean>> apiCall = ApiClient.createService(ktvApi.class).topKtvRoomSong(map);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<KtvRoomSongInfoBean>>() {
            @Override
            public void onSuccess(BaseBean<KtvRoomSongInfoBean> baseResBean, boolean isFromCache) {
                ToastUtils.showCustomView(getString(R.string.ktv_top_song_success));
                HashMap<String, Object> map = new HashMap<>();
                // The analytics property is the room-song entry id, not the id of ktvSongInfo.
                map.put("SongId", ktvRoomSongInfoBean.id);
                AnalyticsHelper.trackEventWithProperties("ktv_change",map);
                // 触发列表自动刷新
                // After a successful top the list refreshes on its own (SmartRefreshLayout's autoRefresh).
                mBinding.refreshLayout.autoRefresh();
                // The top is announced through the injected provider's listener with action code
                // 3003 and the localized "topped" text filled with the song name. This requires
                // mChatRoomRtmEventProvider to have been set by the ARouter syringe.
                mChatRoomRtmEventProvider.listener.onUserAction(3003, getString(R.string.topped, ktvRoomSongInfoBean.ktvSongInfo.name), null);
            }

            @Override
            public void onFailure(int errCode, String message) {
                // Error code 5585 shows the insufficient-balance toast and opens the recharge
                // sheet. Any other code shows the server's message.
                if (errCode == 5585) {
                    ToastUtils.showCustomView(getString(R.string.ktv_insufficient_balance));
                    showBottomRechargeDialog("RECHARGE_TITLE");
                } else {
                    ToastUtils.showCustomView(message);
                }
            }
        }), apiCall);
    }

}
