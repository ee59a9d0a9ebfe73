/*
 * Drives a KTV song search screen: the trimmed search text is sent as a paged query for the
 * current room, and the results fill a list adapter inside a pull-to-refresh layout. The last
 * submitted text is kept in trim, so a refresh restarts at page 0 and a load-more moves pageIndex
 * forward with the same query; a failed request steps pageIndex back. Tapping an item's order
 * button logs an analytics event, remembers the item and its position, and opens a lyrics sheet
 * dialog. That dialog's callback sets the item's isFlag and redraws its row. A back tap clears the
 * list and reports to a searchLister set from outside.
 */
package com.jalvomex.module_chatroom.ktv.ui;

import android.support.v4.media.ApiClientSteps;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.FragmentChoosesongSearchBinding;
import com.jalvomex.module_chatroom.ktv.adapter.ChooseSongListAdapter;
import com.jalvomex.module_chatroom.ktv.api.ktvApi;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;
import com.jalvomex.module_chatroom.ktv.dialog.MusicLrcSheetDialogFragment;
import com.jalvomex.module_chatroom.ktv.ktvUtil.EmptyViewUtil;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

import io.reactivex.rxjava3.core.Observable;

import util.KeyboardUtils;

import java.util.HashMap;
import java.util.List;

import observer.RequestObserver;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.image.AnalyticsHelper;

import app.api.ApiClient;

/**
 * The fragment is itself the refresh listener, the load-more listener and the dialog callback, and
 * initView and showDialog register it as each one.
 */
public class ChooseSongSearchFragment extends BaseBindFragment<FragmentChoosesongSearchBinding> implements OnRefreshListener, OnLoadMoreListener, MusicLrcSheetDialogFragment.SongMusicListener {
    private View ktvEmptyView;
    /**
     * Also serves as the end-of-data test: a page with fewer items than this turns load-more off.
     */
    private int pageSize = 10;
    private ChooseSongListAdapter chooseSongListAdapter;
    /**
     * A zero-based page number sent as pageNumber. A new search or a refresh resets it to 0, and
     * onLoadMore increments it before sending the request.
     */
    private int pageIndex = 0;
    private KtvRoomBean createKtvRoomBean;
    /**
     * The last submitted query. While it is null or empty, refresh and load-more only stop their
     * indicators and send no request.
     */
    private String trim;
    private KtvRoomBean ktvRoomBean;
    public static ChooseSongSearchFragment chooseSongSearchFragment;
    private MusicLrcSheetDialogFragment musicLrcSheetDialogFragment;
    /**
     * The item and position most recently tapped; onClickMusic applies the dialog's result to
     * these two fields.
     */
    private KtvSongListBean ktvSongListBean;
    private int mPosition;

    /**
     * Creates the shared instance on the first call, under a class lock, and returns that same
     * instance on every later call.
     */
    public static ChooseSongSearchFragment getChooseSongSearchFragment() {
        if (chooseSongSearchFragment == null) {
            synchronized (ChooseSongSearchFragment.class) {
                if (chooseSongSearchFragment == null) {
                    chooseSongSearchFragment = new ChooseSongSearchFragment();
                }
            }
        }
        return chooseSongSearchFragment;
    }

    /**
     * Needs ktvRoomBean from initView for the room id. The response handler reads pageIndex when
     * the reply arrives, so it decides there whether to replace the list or append to it.
     */
    public void findKtvSongList(String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ktvRoomId", ktvRoomBean.id);
        map.put("pageSize", pageSize);
        map.put("pageNumber", pageIndex);
        map.put("content", content);
        Observable<BaseBean<List<KtvSongListBean>>> call = ApiClient.createService(ktvApi.class).findKtvSongList(map);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(
                new MvvmDataObserver<BaseBean<List<KtvSongListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<KtvSongListBean>> data, boolean isCache) {
                        // Page 0 replaces the whole list. An empty or null result clears the list
                        // and attaches the search empty view.
                        if (pageIndex == 0) {
                            if (data.getResult() != null && !data.getResult().isEmpty()) {
                                chooseSongListAdapter.setList(data.getResult());
                                chooseSongListAdapter.notifyDataSetChanged();

                            } else {
                                chooseSongListAdapter.setList(null);
                                chooseSongListAdapter.setEmptyView(ktvEmptyView);
                                chooseSongListAdapter.notifyDataSetChanged();
                            }
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            // Later pages are appended to the current list, and only the load-more
                            // indicator is stopped.
                            chooseSongListAdapter.addData(data.getResult());
                            chooseSongListAdapter.notifyDataSetChanged();
                            mBinding.refreshLayout.finishLoadMore();
                        }
                        // With pageSize 10, a reply of 7 items marks no more data and disables
                        // load-more. A reply of exactly 10 re-enables it, even if the next page
                        // turns out to be empty.
                        if (data.getResult() == null || data.getResult().size() < pageSize) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            mBinding.refreshLayout.setNoMoreData(false);
                            mBinding.refreshLayout.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        // For example, if a load-more from page 2 to page 3 fails, pageIndex
                        // returns to 2, so the next attempt asks for page 3 again. Both finish
                        // calls are made so that whichever indicator is running stops.
                        if (pageIndex > 0) pageIndex--;
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                    }
                }), call);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_choosesong_search;
    }

    public void hideSoftInput(View view) {
        KeyboardUtils.hideKeyboard(view);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        mBinding.songList.setLayoutManager(new LinearLayoutManager(getContext()));
        createKtvRoomBean = KtvFragment.getKtvFragment().getCreateKtvRoomBean();

        // Both fields come from the same getter. ktvRoomBean supplies the room id for requests and
        // gates opening the dialog.
        ktvRoomBean = KtvFragment.getKtvFragment().getCreateKtvRoomBean();
        mBinding.refreshLayout.setOnLoadMoreListener(this);
        // load-more listener of the refresh layout
        mBinding.refreshLayout.setOnRefreshListener(this);
        chooseSongListAdapter = new ChooseSongListAdapter(R.layout.choosesong_list_item, ChooseSongListAdapter.SONG_TAG_RECOMMEND);
        mBinding.songList.setAdapter(chooseSongListAdapter);
        // The empty view is built once and attached only when the first page comes back empty.
        ktvEmptyView = EmptyViewUtil.getKtvEmptyView(R.layout.empty_ktv_serch_music_view, R.mipmap.serch_ktv_icon, getString(R.string.ktv_search_empty));
        mBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the input holds non-blank text; INVISIBLE
                // keeps its layout space.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.searchImage.setVisibility(View.VISIBLE);
                } else {
                    mBinding.searchImage.setVisibility(View.INVISIBLE);
                }
            }
        });
        mBinding.searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.showKeyboard(mBinding.searchInput);

            }
        });
        mBinding.searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput(mBinding.searchInput);
                // The keyboard is hidden even when the input is blank, but a blank query sends no
                // request.
                trim = mBinding.searchInput.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    pageIndex = 0;
                    findKtvSongList(trim);
                }
            }
        });

        mBinding.searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput(mBinding.searchInput);
                // Clearing the text leaves the current results on screen. Because trim is now
                // empty, refresh and load-more do nothing until a new search.
                trim = "";
                mBinding.searchInput.setText("");
            }
        });

        chooseSongListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The item and position are stored before the view id is checked, so a click on
                // any child updates them.
                ktvSongListBean = (KtvSongListBean) adapter.getData().get(position);
                mPosition = position;
                if (view.getId() == R.id.button_song) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("SongId", ktvSongListBean.id);
                    AnalyticsHelper.trackEventWithProperties("ktv_order", map);
                    // Without a room the event is still logged, but no dialog opens.
                    if (ktvRoomBean != null) {
                        showDialog();
                    }


                }
            }
        });
        mBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list and the search text are cleared only when a searchLister has been set.
                if (msearchLister != null) {
                    KeyboardUtils.hideKeyboard(mBinding.searchInput);
                    chooseSongListAdapter.setList(null);
                    msearchLister.onBackClick();
                    trim = "";
                    mBinding.searchInput.setText("");
                }
            }
        });
    }

    /**
     * Does the same as the back button handler, but it also notifies the adapter and does not
     * clear the search text or trim.
     */
    public void onClick(View v) {
        if (mBinding.backImage == v) {
            if (msearchLister != null) {
                KeyboardUtils.hideKeyboard(mBinding.searchInput);
                chooseSongListAdapter.setList(null);
                chooseSongListAdapter.notifyDataSetChanged();
                msearchLister.onBackClick();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads page 0 of the current query; with no query it only stops the refresh
        // indicator.
        if (!TextUtils.isEmpty(trim)) {
            pageIndex = 0;
            findKtvSongList(trim);
        } else {
            mBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(trim)) {
            // pageIndex is advanced before the request, and onFailure rolls it back if the request
            // fails.
            pageIndex++;
            findKtvSongList(trim);
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setMsearchLister(searchLister msearchLister) {
        this.msearchLister = msearchLister;
    }

    private searchLister msearchLister;

    /**
     * Acts as a toggle: a dialog that is already showing is dismissed. Otherwise the dialog
     * instance is fetched, this fragment is registered as its listener, and the tapped item is
     * passed to it. It is then shown through the child fragment manager under the class's simple
     * name as its tag.
     */
    public void showDialog() {
        if (musicLrcSheetDialogFragment != null && musicLrcSheetDialogFragment.getDialog() != null && musicLrcSheetDialogFragment.getDialog().isShowing()) {
            musicLrcSheetDialogFragment.dismiss();
        } else {
            musicLrcSheetDialogFragment = MusicLrcSheetDialogFragment.getMusicLrcSheetDialogFragment();
            musicLrcSheetDialogFragment.setSongMusicListener(this);
            musicLrcSheetDialogFragment.setKtvSongListBean(ktvSongListBean).show(getChildFragmentManager(), MusicLrcSheetDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onClickMusic(boolean isClick) {
        upDataItem(mPosition, isClick, ktvSongListBean);
    }

    /**
     * For example, isClick true sets isFlag to 1 and false sets it to 0. Only the row at position
     * is redrawn, so position must still match the item in the adapter.
     */
    public void upDataItem(int position, boolean isClick, KtvSongListBean ktvSongListBean) {
        if (isClick) {
            ktvSongListBean.isFlag = 1;
        } else {
            ktvSongListBean.isFlag = 0;
        }
        chooseSongListAdapter.notifyItemChanged(position);
    }


    /**
     * Lets the host react when the user leaves search through the back button.
     */
    public interface searchLister {
        void onBackClick();
    }

}
