/*
 * Shows one paged song list chosen by the tag passed in: recommended songs, a ranking list, or
 * songs the current user has sung, all loaded from ktvApi with pull-to-refresh and load-more. Each
 * loader reads its own paging fields. It replaces the adapter data on the first page, appends on
 * later pages and rolls the paging back on failure. Tapping an item's song button stores the song
 * and its row, sends an analytics event and opens the lyrics sheet. The sheet's onClickMusic
 * callback writes the chosen flag into the stored bean and redraws that row.
 */
package com.jalvomex.module_chatroom.ktv.ui;

import android.support.v4.media.ApiClientSteps;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.FragmentChooseListBinding;
import com.jalvomex.module_chatroom.ktv.adapter.ChooseSongListAdapter;
import com.jalvomex.module_chatroom.ktv.api.ktvApi;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;
import com.jalvomex.module_chatroom.ktv.bean.UserSongListBean;
import com.jalvomex.module_chatroom.ktv.ktvUtil.EmptyViewUtil;
import com.jalvomex.module_chatroom.ktv.dialog.MusicLrcSheetDialogFragment;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.GamfunUtils;

import app.api.ApiClient;

import observer.RequestObserver;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.image.AnalyticsHelper;

public class ChooseSongListFragment extends BaseBindFragment<FragmentChooseListBinding> implements OnRefreshListener, OnLoadMoreListener, MusicLrcSheetDialogFragment.SongMusicListener {
    private ChooseSongListAdapter chooseSongListAdapter;
    private KtvRoomBean ktvRoomBean;
    private String tag;
    private MusicLrcSheetDialogFragment musicLrcSheetDialogFragment;
    private KtvSongListBean ktvSongListBean;
    /**
     * pageIndex is the recommended list's page number; pageSize is sent with it and is also its
     * end-of-data threshold.
     */
    private int pageSize = 10, pageIndex = 0;
    /**
     * The ranking list uses a start/end range instead of a page number; the first range is 0 to 9.
     */
    private int pageStart = 0, pageEnd = 9;
    /**
     * This is the page number for the sung list only, so paging in one list never moves another.
     */
    private int pageIndexSong = 0;
    private View emptyView;
    /**
     * This is set only for sung-list taps; its ktvSongInfo becomes ktvSongListBean, so both refer
     * to the same song object.
     */
    private UserSongListBean userSongListBean;
    /**
     * This is the row of the last tapped item, used later by onClickMusic to redraw that row.
     */
    private int mPosition;
    /**
     * This is true when the current selection came from the sung list, so upDataItem also updates
     * userSongListBean.
     */
    private boolean isSONGTAGMEMUSICING = false;

    public ChooseSongListFragment(String tag) {
        this.tag = tag;
    }

    @Override
    public void initView() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        // The room comes from the KtvFragment instance; each loader sends its id.
        ktvRoomBean = KtvFragment.getKtvFragment().getCreateKtvRoomBean();
        mBinding.songList.setLayoutManager(new LinearLayoutManager(getContext()));
        chooseSongListAdapter = new ChooseSongListAdapter(R.layout.choosesong_list_item, tag);
        mBinding.songList.setAdapter(chooseSongListAdapter);
        // The empty view is built once and reused by every loader when a first page comes back
        // empty.
        emptyView = EmptyViewUtil.getKtvEmptyView(R.layout.empty_ktv_serch_music_view, R.mipmap.serch_ktv_icon, getString(R.string.ktv_search_empty));
        addChildClickViewIds();

        // Without a room no list is requested, although the adapter and click handling above are
        // already set up.
        if (ktvRoomBean == null) return;
        if (tag.equals(ChooseSongListAdapter.SONG_TAG_RECOMMEND)) {
            findRecommendSongList();
        } else if (tag.equals(ChooseSongListAdapter.SONG_TAG_MUSIC_LIST)) {
            findRankSongList();
        } else if (tag.equals(ChooseSongListAdapter.SONG_TAG_SANG)) {
            findUserSongList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_list;
    }

    @Override
    public void initListener() {
    }

    /**
     * Requests one page of recommended songs for this room using pageIndex and pageSize. The
     * request goes through ApiClientSteps.throughTransformer with the observer below.
     */
    public void findRecommendSongList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ktvRoomId", ktvRoomBean.id);
        map.put("pageSize", pageSize);
        map.put("pageNumber", pageIndex);
        Observable<BaseBean<List<KtvSongListBean>>> apiCall = ApiClient.createService(ktvApi.class).findRecommendSongList(map);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<List<KtvSongListBean>>>() {
            @Override
            public void onFailure(int errorType, String content) {
                // This undoes the increment made in onLoadMore, so the next load asks for the same
                // page again; page 0 stays 0.
                if (pageIndex > 0) pageIndex--;
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(BaseBean<List<KtvSongListBean>> bean, boolean isCache) {
                // Page 0 comes from the first load or a refresh and replaces the list; any later
                // page is appended.
                if (pageIndex == 0) {
                    if (bean.getResult() != null && !bean.getResult().isEmpty()) {
                        chooseSongListAdapter.setList(bean.getResult());
                    } else {
                        chooseSongListAdapter.setList(null);
                        chooseSongListAdapter.setEmptyView(emptyView);
                    }
                    chooseSongListAdapter.notifyDataSetChanged();
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    if (bean.getResult() != null) {
                        chooseSongListAdapter.addData(bean.getResult());
                    }
                    chooseSongListAdapter.notifyDataSetChanged();
                    mBinding.refreshLayout.finishLoadMore();
                }
                // A null result or fewer than pageSize items marks the last page. For example, 7
                // of 10 items turns load-more off, while a full 10 turns it back on.
                if (bean.getResult() == null || bean.getResult().size() < pageSize) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    mBinding.refreshLayout.setEnableLoadMore(false);
                } else {
                    mBinding.refreshLayout.setNoMoreData(false);
                    mBinding.refreshLayout.setEnableLoadMore(true);
                }
            }
        }), apiCall);
    }

    /**
     * Requests the ranking list for the range pageStart to pageEnd; the start is sent under the
     * key pageNumber.
     */
    public void findRankSongList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ktvRoomId", ktvRoomBean.id);
        map.put("pageNumber", pageStart);
        map.put("pageEnd", pageEnd);
        Observable<BaseBean<List<KtvSongListBean>>> apiCall = ApiClient.createService(ktvApi.class).findRankSongList(map);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<List<KtvSongListBean>>>() {
            @Override
            public void onFailure(int errorType, String content) {
                // Restores the previous range after a failed load-more. From 10..20: pageEnd
                // becomes 9, and because it equals 9, pageStart becomes 0, giving 0..9. From
                // 21..31: pageEnd becomes 20 and pageStart 10, giving 10..20.
                if (pageStart > 0) {
                    pageEnd = pageStart - 1;
                    pageStart = pageEnd == 9 ? 0 : pageEnd - 10;
                }
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(BaseBean<List<KtvSongListBean>> bean, boolean isCache) {
                // A start of 0 means the first range, so the list is replaced rather than
                // appended.
                if (pageStart == 0) {
                    if (bean.getResult() != null && !bean.getResult().isEmpty()) {
                        chooseSongListAdapter.setList(bean.getResult());
                        chooseSongListAdapter.notifyDataSetChanged();
                    } else {
                        chooseSongListAdapter.setList(null);
                        chooseSongListAdapter.setEmptyView(emptyView);
                        chooseSongListAdapter.notifyDataSetChanged();
                    }
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    if (bean.getResult() != null) {
                        chooseSongListAdapter.addData(bean.getResult());
                    }
                    chooseSongListAdapter.notifyDataSetChanged();
                    mBinding.refreshLayout.finishLoadMore();
                }
                // Here the threshold is the literal 10, not pageSize.
                if (bean.getResult() == null || bean.getResult().size() < 10) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    mBinding.refreshLayout.setEnableLoadMore(false);
                } else {
                    mBinding.refreshLayout.setNoMoreData(false);
                    mBinding.refreshLayout.setEnableLoadMore(true);
                }
            }
        }), apiCall);
    }

    /**
     * Requests the current user's sung songs in this room, paged by pageIndexSong. The rows are
     * UserSongListBean objects, which is why the click handler checks the adapter tag before
     * casting.
     */
    public void findUserSongList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ktvRoomId", ktvRoomBean.id);
        map.put("userId", GamfunUtils.getCurrentUserId());
        map.put("pageSize", pageSize);
        map.put("pageNumber", pageIndexSong);
        Observable<BaseBean<List<UserSongListBean>>> apiCall = ApiClient.createService(ktvApi.class).findUserSongList(map);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<List<UserSongListBean>>>() {
            @Override
            public void onFailure(int errorType, String content) {
                // This undoes the load-more increment, so a retry requests the same page.
                if (pageIndexSong > 0) pageIndexSong--;
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(BaseBean<List<UserSongListBean>> bean, boolean isCache) {
                // When the first page comes back empty, the list is cleared and the empty view
                // is shown.
                if (pageIndexSong == 0) {
                    if (bean.getResult() != null && !bean.getResult().isEmpty()) {
                        chooseSongListAdapter.setList(bean.getResult());
                    } else {
                        chooseSongListAdapter.setList(null);
                        chooseSongListAdapter.setEmptyView(emptyView);
                    }
                    chooseSongListAdapter.notifyDataSetChanged();
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    if (bean.getResult() != null) {
                        chooseSongListAdapter.addData(bean.getResult());
                    }
                    chooseSongListAdapter.notifyDataSetChanged();
                    mBinding.refreshLayout.finishLoadMore();
                }
                // As with the ranking list, fewer than 10 rows, or none, disables load-more.
                if (bean.getResult() == null || bean.getResult().size() < 10) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    mBinding.refreshLayout.setEnableLoadMore(false);
                } else {
                    mBinding.refreshLayout.setNoMoreData(false);
                    mBinding.refreshLayout.setEnableLoadMore(true);
                }
            }
        }), apiCall);
    }

    /**
     * Handles child-view clicks on rows. The cast must match what the loaders put in the adapter:
     * sung rows wrap the song in ktvSongInfo, while other rows are songs themselves.
     */
    private void addChildClickViewIds() {
        chooseSongListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (chooseSongListAdapter.getTag().equals(ChooseSongListAdapter.SONG_TAG_SANG)) {
                    userSongListBean = (UserSongListBean) adapter.getData().get(position);
                    ktvSongListBean = userSongListBean.ktvSongInfo;
                    isSONGTAGMEMUSICING = true;
                } else {
                    ktvSongListBean = (KtvSongListBean) adapter.getData().get(position);
                    isSONGTAGMEMUSICING = false;
                }
                // The selection and position are stored for any child click, but only the song
                // button sends the event and opens the sheet.
                mPosition = position;
                if (view.getId() == R.id.button_song) {
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    // Sends the ktv_order analytics event with the song id under SongId.
                    stringObjectHashMap.put("SongId", ktvSongListBean.id);
                    AnalyticsHelper.trackEventWithProperties("ktv_order", stringObjectHashMap);
                    if (ktvRoomBean != null) {
                        showDialog();
                    }
                }
            }
        });
    }

    /**
     * Resets only this list's paging fields to the first page and reloads; the ranking list goes
     * back to 0..9.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (tag.equals(ChooseSongListAdapter.SONG_TAG_RECOMMEND)) {
            pageIndex = 0;
            findRecommendSongList();
        } else if (tag.equals(ChooseSongListAdapter.SONG_TAG_MUSIC_LIST)) {
            pageStart = 0;
            pageEnd = 9;
            findRankSongList();
        } else if (tag.equals(ChooseSongListAdapter.SONG_TAG_SANG)) {
            pageIndexSong = 0;
            findUserSongList();
        }
    }

    /**
     * Advances this list's paging. For the ranking list, 0..9 moves to pageStart 10 and pageEnd
     * 20, and then to 21..31.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (tag.equals(ChooseSongListAdapter.SONG_TAG_RECOMMEND)) {
            pageIndex++;
            findRecommendSongList();
        } else if (tag.equals(ChooseSongListAdapter.SONG_TAG_MUSIC_LIST)) {
            pageStart = pageEnd + 1;
            pageEnd = pageStart + 10;
            findRankSongList();
        } else if (tag.equals(ChooseSongListAdapter.SONG_TAG_SANG)) {
            pageIndexSong++;
            findUserSongList();
        }
    }

    /**
     * If the sheet is already showing, this call dismisses it instead of opening another.
     * Otherwise it gets the sheet, sets this fragment as the listener, places it at the bottom
     * with the stored song, and shows it through the child fragment manager.
     */
    public void showDialog() {
        if (musicLrcSheetDialogFragment != null && musicLrcSheetDialogFragment.getDialog() != null && musicLrcSheetDialogFragment.getDialog().isShowing()) {
            musicLrcSheetDialogFragment.dismiss();
        } else {
            musicLrcSheetDialogFragment = MusicLrcSheetDialogFragment.getMusicLrcSheetDialogFragment();
            musicLrcSheetDialogFragment.setSongMusicListener(this);
            musicLrcSheetDialogFragment.setViewSite(Gravity.BOTTOM);
            musicLrcSheetDialogFragment.setKtvSongListBean(ktvSongListBean).show(getChildFragmentManager(), "MusicLrcSheetDialogFragment");
        }
    }

    @Override
    public void onClickMusic(boolean tag) {
        // Uses the position and song stored by the last row tap, not values from the sheet.
        upDataItem(mPosition, tag, ktvSongListBean);
    }

    /**
     * Sets isFlag to 1 for true and 0 for false. For a sung-list selection it also sets the flag
     * on the wrapping UserSongListBean, then redraws only the given row.
     */
    public void upDataItem(int position, boolean tag, KtvSongListBean ktvSongListBean) {
        if (tag) {
            ktvSongListBean.isFlag = 1;
        } else {
            ktvSongListBean.isFlag = 0;
        }
        if (userSongListBean != null && isSONGTAGMEMUSICING) {
            userSongListBean.isFlag = tag ? 1 : 0;
        }
        chooseSongListAdapter.notifyItemChanged(position);
    }
}
