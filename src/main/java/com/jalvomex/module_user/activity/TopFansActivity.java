/*
 * Shows a paged, tabbed ranking of fans for one user. A tab selection, a pull-to-refresh or a
 * load-more each asks the view model for a page. The single observer on topFansLiveData then
 * replaces or appends the adapter's rows and stores the paging totals that decide whether
 * load-more stays enabled. selectTab reads mViewModel and currentUserId, so both must be set
 * before initContentView makes the first tab selection.
 */
package com.jalvomex.module_user.activity;

import app.util.ClickUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.module_user.adapter.TopFansAdapter;
import com.jalvomex.module_user.bean.FansBeanWithPagination;
import com.jalvomex.module_user.databinding.ActivityTopFansBinding;
import com.jalvomex.module_user.viewmodel.TopFansViewModel;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/user/TopFansActivity")
public class TopFansActivity extends BaseSimpleActivity<TopFansViewModel> {

    @Autowired
    public String userId;
    public ActivityTopFansBinding binding;
    public TopFansAdapter adapter;
    public String currentUserId;
    /**
     * Index 0 to 3 of the chosen tab, sent to the view model with each request; it is -1 only
     * before the first selectTab call.
     */
    public int selectedTab = -1;
    // tab of the last load-more request; -1 means the next result replaces the list
    public int loadedTab = -1;
    /**
     * Paging figures copied from the last non-empty response; pageNumber is treated as zero-based,
     * so the last page is totalPages - 1.
     */
    public int totalElements = 0;
    public int totalPages = 0;
    public int pageNumber = 0;


    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final View initViewBinding() {
        binding = ActivityTopFansBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initialize(Bundle bundle) {
        setBannerToolbar(this);
        // Prefers the injected userId, then the intent's userId extra read directly, and otherwise
        // the id GamfunUtils reports as current.
        currentUserId = (userId == null) ? (getIntent() != null && getIntent().getStringExtra("userId") != null
                ? getIntent().getStringExtra("userId")
                : GamfunUtils.getCurrentUserId())
                : userId;
        registerViewModelListener();
    }

    private void registerViewModelListener() {

        mViewModel = new ViewModelProvider(this).get(TopFansViewModel.class);
        if (mViewModel.topFansLiveData == null) {
            mViewModel.topFansLiveData = new UnPeekLiveData<>();
        }
        mViewModel.topFansLiveData.observe(this, new Observer<FansBeanWithPagination>() {
            @Override
            public void onChanged(FansBeanWithPagination userResultBean) {
                // Both indicators are stopped on every result, because this one observer serves
                // refresh, tab-switch and load-more responses.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                binding.noDataGroup.setVisibility(View.GONE);
                if (userResultBean != null && userResultBean.totalElements > 0) {
                    totalElements = userResultBean.totalElements;
                    totalPages = userResultBean.totalPage;
                    pageNumber = userResultBean.pageNumber;
                    if (userResultBean.content != null && userResultBean.content.size() > 0) {
                        // Only a load-more on the tab that is still selected sets loadedTab to
                        // selectedTab, so those pages are appended; refreshes and tab switches
                        // reset loadedTab to -1, so their first page replaces the list.
                        if (loadedTab == selectedTab)
                            adapter.addData(userResultBean.content);
                        else
                            adapter.setList(userResultBean.content);
                    } else {
                        // A positive total with no content is handled as empty: the list is
                        // cleared, the empty view is shown and further loading is stopped.
                        adapter.setList(null);
                        binding.noDataGroup.setVisibility(View.VISIBLE);
                        binding.smartRefreshLayout.setNoMoreData(true);
                    }
                } else {
                    adapter.setList(null);
                    binding.smartRefreshLayout.setNoMoreData(true);
                    binding.noDataGroup.setVisibility(View.VISIBLE);
                }

                // Example: pageNumber 1 with totalPages 3 gives 2 < 3, so load-more stays on;
                // pageNumber 2 gives 3 < 3, which turns it off.
                binding.smartRefreshLayout.setEnableLoadMore(pageNumber + 1 < totalPages);
            }
        });
        mViewModel.getFailedMessage().observe(this, new FailedMessageObserver());
    }


    @Override
    public final void initContentView() {
        selectTab(0, binding.ivTopFansIconBrushSelected);
        binding.rvTopFanItems.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopFansAdapter();
        binding.rvTopFanItems.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ItemChildClickListener());
    }

    @Override
    public final void initListener() {


        binding.llTopFansHeader.setOnClickListener(this);
        binding.llBrushList.setOnClickListener(this);
        binding.llTipList.setOnClickListener(this);
        binding.llGiftCardList.setOnClickListener(this);
        binding.llDiamondList.setOnClickListener(this);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This clears the no-more-data state left by an earlier empty result.
                binding.smartRefreshLayout.setNoMoreData(false);
                loadedTab = -1;
                pageNumber = 0;
                mViewModel.loadTopFans(selectedTab, pageNumber, currentUserId);
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested only when the last response had items and another
                // page exists. pageNumber is incremented before the call, so both the request and
                // the later append use the new page.
                if (totalElements >= 1) {
                    if (pageNumber + 1 < totalPages) {
                        pageNumber++;
                        loadedTab = selectedTab;
                        mViewModel.loadTopFans(selectedTab, pageNumber, currentUserId);
                    }
                }
            }
        });
    }



    @Override
    public void onClick(View view) {
        // Repeated quick taps are ignored so that one tab change does not start several loads.
        if (ClickUtils.isFastClick(view)) return;

        if (view == binding.llBrushList) {
            selectTab(0, binding.ivTopFansIconBrushSelected);
        } else if (view == binding.llTipList) {
            selectTab(1, binding.ivTopFansIconTipSelected);
        } else if (view == binding.llGiftCardList) {
            selectTab(2, binding.ivTopFansIconGiftCardSelected);
        } else if (view == binding.llDiamondList) {
            selectTab(3, binding.ivTopFansIconDiamondSelected);
        }
    }

    /**
     * Marks the tab as chosen, shows only its indicator image and requests page 0 for it;
     * loadedTab is reset so that page replaces the previous tab's rows.
     */
    public final void selectTab(int tabIndex, ImageView tabImageView) {
        selectedTab = tabIndex;
        loadedTab = -1;
        binding.ivTopFansIconBrushSelected.setVisibility(View.INVISIBLE);
        binding.ivTopFansIconTipSelected.setVisibility(View.INVISIBLE);
        binding.ivTopFansIconGiftCardSelected.setVisibility(View.INVISIBLE);
        binding.ivTopFansIconDiamondSelected.setVisibility(View.INVISIBLE);
        tabImageView.setVisibility(View.VISIBLE);
        mViewModel.loadTopFans(selectedTab, 0, currentUserId);

    }
}
