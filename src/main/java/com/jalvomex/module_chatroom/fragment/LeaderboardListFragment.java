/*
 * Shows one leaderboard page as a scrolling list whose rows come from a view model built from the
 * room id and board type. Results reach onNetworkResponded, which either replaces the list or puts
 * an empty-state view in the container above it. A tap on an avatar gives that user's details to
 * the callback when one was given, and otherwise opens the profile route. Pull-to-refresh calls
 * viewModel.refresh() and load-more calls getCachedDataAndLoad(), and each closes its spinner
 * right away without waiting for the data.
 */
package com.jalvomex.module_chatroom.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jalvomex.lib_common.databinding.CommonLayoutRecyclerViewBinding;
import com.jalvomex.lib_common.view.CommonEmptyLayout;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.adapter.LeaderboardListAdapter;
import com.jalvomex.module_chatroom.viewmodel.LeaderboardListViewModel;
import com.jalvomex.module_chatroom.viewmodel.LeaderboardUserModel;
import com.welretra.lib_base.bean.user_bean.ResourceEntity;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;

import java.util.List;

import listener.LeaderboardCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Registered under this router path. The leaderboard creates it directly with the three constructor
 * arguments.
 */
@Route(path = "/chatroom/leaderboard_page")
public class LeaderboardListFragment extends BaseMvvmFragment<CommonLayoutRecyclerViewBinding, LeaderboardListViewModel> {

    /**
     * Passed with roomId to the view model factory, so it picks which board the view model loads.
     */
    public final int boardType;
    public final String roomId;
    /**
     * May be null, and that decides what an avatar tap does: with a callback the details go to it,
     * without one the profile route opens.
     */
    public final LeaderboardCallback callback;

    /**
     * Null until onViewCreated creates it, yet onNetworkResponded writes non-empty results into
     * it, so results are handled only after the view exists.
     */
    public LeaderboardListAdapter adapter;

    public LeaderboardListFragment(int boardType, String roomId, LeaderboardCallback callback) {
        this.boardType = boardType;
        this.roomId = roomId;
        this.callback = callback;
    }

    /**
     * Used when the system re-creates the leaderboard, which then closes itself.
     */
    public LeaderboardListFragment() {
        // Board type 0 with a null room id and callback, so avatar taps here go to the profile
        // route.
        this(0, null, null);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.common_layout_recycler_view;
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final LeaderboardListViewModel getViewModel() {
        // ViewModelProvider hands back the instance already kept for this fragment, so the factory
        // with roomId and boardType runs only when none exists yet.
        return new ViewModelProvider(this, new LeaderboardListViewModel.LeaderboardListViewModelFactory(roomId, boardType)).get(LeaderboardListViewModel.class);
    }

    @Override
    public final void onNetworkResponded(Object result, boolean isSuccess) {
        // Unchecked cast, and data is read only on success; a success with a null list would fail
        // at size().
        List<LeaderboardUserModel> data = (List<LeaderboardUserModel>) result;
        // Only successful results change the view; a failure or an empty status (isSuccess
        // false) leaves it as it is.
        if (isSuccess) {
            if (data.size() > 0) {
                // Clears any empty view left by an earlier empty result so it doesn't stay above
                // the refilled list.
                mBinding.emptyViewContainer.removeAllViews();
                // setList replaces the adapter's whole contents rather than appending, so each
                // response shows exactly the rows it carries.
                adapter.setList(data);
            } else {
                // Emptying the container first keeps at most one empty view even after several
                // empty responses in a row.
                mBinding.emptyViewContainer.removeAllViews();
                CommonEmptyLayout emptyView = new CommonEmptyLayout(getContext());
                emptyView.binding.tvEmptyTip.setText(getString(R.string.top_list_is_empty));
                mBinding.emptyViewContainer.addView(emptyView);
            }
        }
    }

    @Override
    public final void onViewCreated() {
        adapter = new LeaderboardListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only the avatar child view is acted on; clicks on any other child view the
                // adapter registers are ignored.
                if (view.getId() == R.id.leaderboard_avatar) {
                    LeaderboardUserModel userModel = (LeaderboardUserModel) baseQuickAdapter.getData().get(i);
                    if (callback != null) {
                        String userId = userModel.userId;
                        String nickname = userModel.nickName;
                        String avatarUrl = userModel.headUrl;
                        ResourceEntity resourceEntity = userModel.resourceEntity;
                        // A row with a null userId makes the tap do nothing, because the profile
                        // route is used only when there is no callback.
                        if (userId != null) {
                            callback.onDialogAvatarClick(userId, nickname, avatarUrl, resourceEntity);
                        }
                    } else {
                        // Opens the profile with isFromRoom set to true; the userId here may be
                        // null, since it is checked only on the callback path.
                        ARouter.getInstance().build("/home/profile_activity").withString("targetUserId", userModel.userId)
                                .withBoolean("isFromRoom", true)
                                .navigation();
                    }
                }
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the no-more-data flag so load-more can fire again after a refresh.
                mBinding.refreshLayout.setNoMoreData(false);
                // Ends the refresh animation at once; the new rows come later through
                // onNetworkResponded.
                mBinding.refreshLayout.finishRefresh();
                viewModel.refresh();
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // As with refresh, the load-more spinner closes before getCachedDataAndLoad
                // returns any data.
                mBinding.refreshLayout.finishLoadMore();
                viewModel.getCachedDataAndLoad();
            }
        });
    }

}
