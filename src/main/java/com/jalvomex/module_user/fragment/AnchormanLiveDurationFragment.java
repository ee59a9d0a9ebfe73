/*
 * Shows an anchor's live-show durations as a paged, pull-to-refresh list, either for one month
 * (queryMonth) or overall, with a header for the total duration. Requests go through
 * AnchormanPanelViewModel.loadLiveShowData, and results come back through three observers on that
 * activity-scoped view model: liveShowDurations fills the list, monthTotalDuration fills the
 * header, and commonResult carries a newly chosen month that restarts paging. currentPage,
 * totalPages and queryMonth are shared between the handlers that send requests and the observers
 * that apply results. Tapping a row with an income log id opens the income detail dialog.
 */
package com.jalvomex.module_user.fragment;

import app.util.ClickUtils;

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
import com.jalvomex.module_user.adapter.LiveDurationAdapter;
import com.jalvomex.module_user.bean.LiveShowDurationBean;
import com.jalvomex.module_user.bean.MonthTotalDurationBean;
import com.jalvomex.module_user.databinding.FragmentAnchorLiveDurationBinding;
import com.jalvomex.module_user.dialog.IncomeListDetailDialogFragment;
import com.jalvomex.module_user.viewmodel.AnchormanPanelViewModel;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

import util.DateUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.TimeZone;

public class AnchormanLiveDurationFragment extends BaseSimpleFragment {

    public FragmentAnchorLiveDurationBinding binding;

    public LiveDurationAdapter adapter;

    public AnchormanPanelViewModel viewModel;

    /**
     * Month used for the query and the header title; null means no month filter, and the title
     * then shows the "total" string.
     */
    public String queryMonth;

    /**
     * Zero-based page index; 0 makes the observer replace the list and higher values make it
     * append.
     */
    public int currentPage = 0;

    /**
     * Stays 0 until the first page is observed, so load-more does nothing before then.
     */
    public int totalPages;

    @Override
    public final void initView() {
        String timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        // logs the default time zone under this fragment's tag
        android.support.v4.media.ValueLog.debug("TimeZone getDefault() = ", timeZone, "AnchormanLiveDurationFragment");
        binding.timeZoneText.setText(getString(R.string.time_zone, timeZone));
        // The header shows the formatted month when one is set, and otherwise the generic "total"
        // label.
        if(queryMonth != null){
            binding.totalTitle.setText(DateUtils.formatMonth(queryMonth));
        }else {
            binding.totalTitle.setText(getString(R.string.total));
        }

        adapter = new LiveDurationAdapter(0);

        EmptyAdapterView emptyAdapterView = new EmptyAdapterView(getContext());
        emptyAdapterView.setTipText(getString(R.string.the_transaction_record_is_empty));
        adapter.setEmptyView(emptyAdapterView);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Repeat taps on the same view within 1000 ms are ignored, so one tap opens only
                // one dialog.
                if (ClickUtils.isFastClick(view.getId(), 1000L)) return;
                LiveShowDurationBean item = (LiveShowDurationBean) (adapter.getData().get(position));
                if (item == null) return;
                // Rows without userIncomeLogId are not clickable.
                if (item.userIncomeLogId == null) return;
                IncomeListDetailDialogFragment incomeListDetailDialogFragment = new IncomeListDetailDialogFragment();
                // This dialog is keyed by incomeLogId, whereas the income list keys the same
                // dialog by settlementId.
                incomeListDetailDialogFragment.incomeLogId = item.userIncomeLogId;
                incomeListDetailDialogFragment.totalIncome = item.income;
                // The log id is also used as the dialog's fragment tag.
                incomeListDetailDialogFragment.show(getChildFragmentManager(),item.userIncomeLogId);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Lifts the "no more data" state so paging works again after the reset to page 0.
                binding.refreshLayout.setNoMoreData(false);
                currentPage = 0;
                loadLiveDurations();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Guards against going past the last page: with currentPage 4 and totalPages 5, 4
                // + 1 >= 5 returns without a request.
                if(currentPage + 1 >= totalPages){
                    return;
                }
                currentPage = currentPage + 1;
                loadLiveDurations();
            }
        });

        binding.totalTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(requireContext());
                commonNoTitleDialog.setMessage(R.string.live_show_duration_history_tip);
                commonNoTitleDialog.binding.confirmButton.setText(R.string.ok);
                commonNoTitleDialog.show();
            }
        });

        // First load uses page 0 and the current queryMonth; viewModel must already be set by
        // initialize.
        loadLiveDurations();
    }

    public final void loadLiveDurations() {
        binding.loadingView.setVisibility(View.VISIBLE);
        // Passes the page, the month (null for no month filter) and the fixed "CHATROOM" type.
        viewModel.loadLiveShowData(currentPage,queryMonth,"CHATROOM");
    }

    @Override
    public final View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentAnchorLiveDurationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void initialize(@Nullable Bundle savedInstanceState) {
        // Shared with the activity's other fragments, which read and write the same LiveData
        // fields.
        viewModel = new ViewModelProvider(requireActivity()).get(AnchormanPanelViewModel.class);
        if (viewModel.liveShowDurations == null) {
            viewModel.liveShowDurations = new MutableLiveData<>();
        }
        // Observed with the fragment as lifecycle owner, so results arrive only while its
        // lifecycle is active.
        viewModel.liveShowDurations.observe(this, new Observer<BasePageContentBean>() {
            @Override
            public void onChanged(BasePageContentBean basePageContentBean) {
                // Pages with subType 1 are skipped entirely, leaving the loading view, the refresh
                // state and totalPages untouched.
                if(basePageContentBean.subType == 1) return;
                binding.loadingView.setVisibility(View.GONE);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                totalPages = basePageContentBean.totalPage;
                // Non-empty pages are appended when paging forward and replace the list on page 0;
                // null or empty content empties the adapter so its empty view shows.
                if (basePageContentBean.content != null && basePageContentBean.content.size() > 0) {
                    if(currentPage > 0){
                        adapter.addData(basePageContentBean.content);
                    }else {
                        adapter.setList(basePageContentBean.content);
                    }
                } else {
                    adapter.setList(null);
                }
                // Load-more is enabled only while pages remain: with currentPage 0 and totalPages
                // 1, 1 < 1 is false, so it is off.
                binding.refreshLayout.setEnableLoadMore(currentPage + 1 < totalPages);
            }
        });
        if (viewModel.monthTotalDuration == null) {
            viewModel.monthTotalDuration = new MutableLiveData<>();
        }
        viewModel.monthTotalDuration.observe(this, new Observer<MonthTotalDurationBean>() {
            @Override
            public void onChanged(MonthTotalDurationBean monthTotalDurationBean) {
                // Totals with queryType 1 are ignored here; the rest are shown as a duration
                // formatted from totalSeconds.
                if(monthTotalDurationBean.queryType == 1) return;
                binding.totalAmount.setText(DateUtils.formatDuration(requireActivity(),monthTotalDurationBean.totalSeconds));
            }
        });
        if (viewModel.commonResult == null) {
            // Created as an UnPeekLiveData when no fragment has created it yet.
            viewModel.commonResult = new UnPeekLiveData<>();
        }
        viewModel.commonResult.observe(this, new Observer<CommonResult>() {
            @Override
            public void onChanged(CommonResult commonResult) {
                // Only code 0 is acted on; its message is taken as the new month, paging restarts
                // at page 0, the title is updated and the list is reloaded.
                if(commonResult.getCode() == 0){
                    queryMonth = commonResult.getMessage();
                    currentPage = 0;
                    binding.totalTitle.setText(DateUtils.formatMonth(queryMonth));
                    loadLiveDurations();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
