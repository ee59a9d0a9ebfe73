/*
 * Shows one ranking, page by page, from a RankingListViewModel shared across the activity.
 * initViewBinding builds the binding; initView wires the adapter and the observer and requests the
 * current page; initListener handles pull-to-refresh, load-more and avatar taps. Several of these
 * fragments observe the same LiveData, so each keeps only results whose topType and subType match
 * its own. page and totalPage track paging, and topType and dateType survive re-creation through
 * the saved state.
 */
package com.jalvomex.module_home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.adapter.RankingListAdapter;
import com.jalvomex.module_home.bean.RankingListBean;
import com.jalvomex.module_home.databinding.FragmentRankingListBinding;
import com.jalvomex.module_home.viewmodel.RankingListViewModel;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;

/**
 * One ranking (topType 0 richest, 1 charm) over one period (dateType 0 daily, 1 weekly, 2 monthly, 3 all), a page
 * at a time; tapping an avatar opens that user's profile.
 */
public class RankingListFragment extends BaseSimpleFragment {
    public int topType;
    public int dateType;
    public FragmentRankingListBinding binding;
    public RankingListViewModel viewModel;
    public RankingListAdapter adapter;
    /**
     * Zero-based index of the last requested page; a refresh resets it to 0.
     */
    public int page;
    /**
     * Page count from the latest matching result. It is 0 until a result arrives, so load-more
     * only finishes without asking for a page.
     */
    public int totalPage;

    public RankingListFragment(int topType, int dateType) {
        this.topType = topType;
        this.dateType = dateType;
    }

    /**
     * Used when the system re-creates the fragment. Both types are restored from the saved state.
     */
    public RankingListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the no-argument constructor ran, so both types come from the bundle;
        // otherwise the constructor's values stay.
        if (savedInstanceState != null) {
            topType = savedInstanceState.getInt("topType");
            dateType = savedInstanceState.getInt("dateType");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("topType", topType);
        outState.putInt("dateType", dateType);
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_ranking_list, container, false);
        // The cast requires the root of fragment_ranking_list to be a LinearLayout.
        binding = new FragmentRankingListBinding((LinearLayout) view, view.findViewById(R.id.recycler_view),
                view.findViewById(R.id.refresh_layout));
        return view;
    }

    @Override
    public void initView() {
        // The view model is scoped to the activity, so sibling ranking fragments share one view
        // model and one LiveData.
        viewModel = new ViewModelProvider(requireActivity()).get(RankingListViewModel.class);
        adapter = new RankingListAdapter(topType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        viewModel.getData().observe(getViewLifecycleOwner(), result -> {
            // Drops results meant for other tabs. For example, a fragment with topType 1 and
            // dateType 1 ignores a result with topType 0.
            if (result.subType != dateType || result.topType != topType) {
                return;
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            totalPage = result.totalPage;
            // Page 0 replaces the list, as on a first load or a refresh; later pages append.
            if (result.pageNumber == 0) {
                adapter.setList(result.content);
            } else {
                adapter.addData(result.content);
            }
            // Example: after page 1 with totalPage 3, load-more stays on (2 < 3); after page 2 it
            // turns off (3 < 3 is false).
            binding.refreshLayout.setEnableLoadMore(page + 1 < totalPage);
        });
        viewModel.loadRankingList(topType, dateType, page);
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(layout -> {
            page = 0;
            viewModel.loadRankingList(topType, dateType, page);
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // The guard repeats the enable check, so a pull past the last page only closes the
            // load-more spinner.
            if (page + 1 < totalPage) {
                page++;
                viewModel.loadRankingList(topType, dateType, page);
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Only the avatar child opens a profile; other child clicks in the row are ignored
            // here.
            if (view.getId() == R.id.leaderboard_avatar) {
                RankingListBean item = (RankingListBean) quickAdapter.getData().get(position);
                ARouter.getInstance().build("/home/profile_activity").withString("targetUserId", item.userId).navigation();
            }
        });
    }
}
