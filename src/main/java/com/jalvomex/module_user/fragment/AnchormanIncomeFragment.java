/*
 * Shows an anchor's income history as a paged, pull-to-refresh list with a header for total
 * income, and opens a detail dialog when a settled row is tapped. The activity-scoped
 * AnchormanPanelViewModel carries the results: initialize registers observers on its incomeList
 * and incomeTotal LiveData, and initView wires the list, refresh and load-more handlers, then
 * fires the first page request and the total-income request. Each request's callback is given the
 * view model. currentPage and totalPages are shared between the handlers that send requests and
 * the observer that applies results.
 */
package com.jalvomex.module_user.fragment;

import app.util.ClickUtils;
import app.util.NumberFormatUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.lib_common.view.EmptyAdapterView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.adapter.IncomeAdapter;
import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.bean.IncomeBean;
import com.jalvomex.module_user.bean.IncomeTotalBean;
import com.jalvomex.module_user.databinding.FragmentAnchorIncomeHistoryBinding;
import com.jalvomex.module_user.dialog.IncomeListDetailDialogFragment;
import com.jalvomex.module_user.viewmodel.AnchormanPanelViewModel;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;

import app.network.RetrofitFactory;
import app.observer.IncomeHistoryCallback;
import app.observer.TotalIncomeCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.TimeZone;

public class AnchormanIncomeFragment extends BaseSimpleFragment {

    /**
     * Assigned in initViewBinding, so every other method depends on that having run first.
     */
    public FragmentAnchorIncomeHistoryBinding binding;

    public IncomeAdapter adapter;

    /**
     * Taken from the activity's ViewModelProvider, so other fragments of the same activity get
     * this same instance and its LiveData.
     */
    public AnchormanPanelViewModel viewModel;

    /**
     * Zero-based page index sent as pageNumber; the incomeList observer treats 0 as "replace the
     * list" and anything higher as "append".
     */
    public int currentPage = 0;
    /**
     * Stays 0 until the first page arrives, so load-more returns early before then.
     */
    public int totalPages;

    @Override
    public final void initView() {
        // Short display name of the device's default zone, without daylight saving, shown as the
        // time-zone label.
        String timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        // logs the default time zone under this fragment's tag
        android.support.v4.media.ValueLog.debug("TimeZone getDefault() = ", timeZone, "AnchormanIncomeFragment");
        binding.timeZoneText.setText(getString(R.string.time_zone, timeZone));

        adapter = new IncomeAdapter(R.layout.item_anchor_incoming);

        EmptyAdapterView emptyAdapterView = new EmptyAdapterView(getContext());
        emptyAdapterView.setTipText(getString(R.string.the_transaction_record_is_empty));
        adapter.setEmptyView(emptyAdapterView);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps on the same view within 1000 ms are dropped, so a double tap cannot open
                // two dialogs.
                if (ClickUtils.isFastClick(view.getId(), 1000L)) return;
                IncomeBean item = (IncomeBean) (adapter.getData().get(position));
                if (item == null) return;
                // Rows without a settlementLogId have no detail to show and are not clickable.
                if (item.settlementLogId == null) return;
                IncomeListDetailDialogFragment incomeListDetailDialogFragment = new IncomeListDetailDialogFragment();
                incomeListDetailDialogFragment.settlementId = item.settlementLogId;
                incomeListDetailDialogFragment.totalIncome = item.currentBalance;
                // The settlement id doubles as the fragment tag of the dialog.
                incomeListDetailDialogFragment.show(getChildFragmentManager(),item.settlementLogId);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears any "no more data" footer so paging can work again after the reload.
                binding.refreshLayout.setNoMoreData(false);
                // Resetting to page 0 makes the observer replace the adapter's list rather than
                // append to it.
                currentPage = 0;
                loadIncomeList();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops past the last page: with currentPage 2 and totalPages 3, 2 + 1 >= 3, so no
                // request is made.
                if(currentPage + 1 >=totalPages){
                    return;
                }
                currentPage = currentPage + 1;
                loadIncomeList();
            }
        });

        binding.totalTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(requireContext());
                commonNoTitleDialog.setMessage(R.string.income_history_tip);
                commonNoTitleDialog.binding.confirmButton.setText(R.string.ok);
                commonNoTitleDialog.show();
            }
        });

        // First page (currentPage 0) is requested straight away; viewModel must already be set by
        // initialize.
        loadIncomeList();

        // Separate request for the header total; its callback gets viewModel so the result can
        // reach the incomeTotal observer.
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getAnchorTotalIncome()).subscribe(new TotalIncomeCallback(viewModel));
    }

    /**
     * Shows the loading view; the incomeList observer hides it when a page arrives. The request
     * map always holds status 1 and asks for currentPage.
     */
    public final void loadIncomeList() {
        binding.loadingView.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", 1);
        map.put("pageNumber", currentPage);
        // The callback gets viewModel, through which the page reaches the incomeList observer set
        // up in initialize.
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getAnchorIncomeList(map)).subscribe(new IncomeHistoryCallback(viewModel));
    }

    @Override
    public final View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentAnchorIncomeHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initialize(@Nullable Bundle savedInstanceState) {
        // Scoped to the activity, not the fragment, so the data outlives this fragment's view and
        // is shared with sibling fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(AnchormanPanelViewModel.class);
        // The LiveData fields are created on first use, so whichever fragment gets here first
        // makes them and later ones reuse them.
        if (viewModel.incomeList == null) {
            viewModel.incomeList = new MutableLiveData<>();
        }
        // Observed with the fragment as lifecycle owner, so updates are delivered only while it is
        // at least started.
        viewModel.incomeList.observe(this, new Observer<BasePageContentBean>() {
            @Override
            public void onChanged(BasePageContentBean basePageContentBean) {
                binding.loadingView.setVisibility(View.GONE);
                // Both finish calls are made whatever the request was, ending either the
                // pull-to-refresh or the load-more spinner.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                totalPages = basePageContentBean.totalPage;
                // A non-empty page is appended when paging forward and replaces the list on page
                // 0.
                if (basePageContentBean.content != null && basePageContentBean.content.size() > 0) {
                    if(currentPage > 0){
                        adapter.addData(basePageContentBean.content);
                    }else {
                        adapter.setList(basePageContentBean.content);
                    }
                } else {
                    // When content is null or empty, setList(null) empties the adapter so its
                    // empty view is shown.
                    adapter.setList(null);
                }
                // Load-more stays enabled only while pages remain: with currentPage 1 and
                // totalPages 3, 2 < 3 enables it; at currentPage 2 it is disabled.
                binding.refreshLayout.setEnableLoadMore(currentPage + 1 < totalPages);
            }
        });
        if (viewModel.incomeTotal == null) {
            viewModel.incomeTotal = new MutableLiveData<>();
        }
        viewModel.incomeTotal.observe(this, new Observer<IncomeTotalBean>() {
            @Override
            public void onChanged(IncomeTotalBean incomeTotalBean) {
                // diamondIncome is formatted as an amount for the header total.
                binding.totalAmount.setText(NumberFormatUtils.formatAmount(incomeTotalBean.diamondIncome));
            }
        });
    }
}
