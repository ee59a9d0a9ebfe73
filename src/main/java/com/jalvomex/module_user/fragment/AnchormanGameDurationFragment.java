/*
 * Lists game live-show durations page by page, with a month or overall total above the list.
 * initialize takes the activity-scoped AnchormanPanelViewModel, creates any of its three LiveData
 * fields that are null, and observes them. liveShowDurations fills the adapter and the paging
 * state, monthTotalDuration sets the total text, and a commonResult with code 1 switches the month
 * and reloads from page 0. initView sets up the list and refresh controls and makes the first
 * request, and initViewBinding must have built binding before either touches it. pageIndex,
 * totalPages and message are shared by the refresh listeners, the observers and loadData.
 */
package com.jalvomex.module_user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.lib_common.view.EmptyAdapterView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.adapter.LiveDurationAdapter;
import com.jalvomex.module_user.bean.MonthTotalDurationBean;
import com.jalvomex.module_user.databinding.FragmentAnchorGameDurationBinding;
import com.jalvomex.module_user.viewmodel.AnchormanPanelViewModel;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.TimeZone;

import util.DateUtils;

public class AnchormanGameDurationFragment extends BaseSimpleFragment {

    public FragmentAnchorGameDurationBinding binding;

    public AnchormanPanelViewModel panelViewModel;

    public LiveDurationAdapter durationAdapter;

    /**
     * pageIndex is zero-based. totalPages comes from each list response and bounds load-more.
     */
    public int pageIndex=0,totalPages;

    /**
     * The month sent with each request and shown through DateUtils.formatMonth. Null means the
     * generic total title is shown instead.
     */
    public String message;

    /**
     * Shows the loading view, which only the durations observer hides again, then requests page
     * pageIndex for the current month with the "GAMES" type.
     */
    public final void loadData(){
        binding.loadingView.setVisibility(View.VISIBLE);
        panelViewModel.loadLiveShowData(pageIndex,message,"GAMES");
    }

    @Override
    public final void initView() {
        // Short display name of the default zone, in its standard-time form because the daylight
        // argument is false.
        String timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        android.support.v4.media.ValueLog.debug("TimeZone getDefault() = ", timeZone, "AnchormanGameDurationFragment");
        binding.timeZoneText.setText(getString(R.string.time_zone,timeZone));
        if (message!=null){
            binding.totalTitle.setText(DateUtils.formatMonth(message));
        }else{
            binding.totalTitle.setText(getString(R.string.total));
        }
        durationAdapter = new LiveDurationAdapter(1);
        EmptyAdapterView emptyAdapterView = new EmptyAdapterView(getContext());
        emptyAdapterView.setTipText(getString(R.string.the_transaction_record_is_empty));
        durationAdapter.setEmptyView(emptyAdapterView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(durationAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the no-more-data flag and restarts at page 0, so the
                // observer replaces the list instead of appending to it.
                binding.refreshLayout.setNoMoreData(false);
                pageIndex=0;
                loadData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops at the last page: with totalPages 3 and pageIndex 2, the check 2+1 >= 3
                // returns without loading.
                if (pageIndex+1>=totalPages){
                    return;
                }
                pageIndex=pageIndex+1;
                loadData();
            }
        });
        // Tapping the total title shows an explanatory dialog and does not change the data.
        binding.totalTitle.setOnClickListener(v->{
            CommonNoTitleDialog dialog = new CommonNoTitleDialog(requireContext());
            dialog.setMessage(R.string.live_show_duration_history_tip);
            dialog.binding.confirmButton.setText(R.string.ok);
            dialog.show();
        });
        loadData();
    }

    @Override
    public final View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Looks up each required child in turn and keeps its id in id, so the exception below
        // names the first one missing. header_banner and list_title are only checked for presence,
        // not stored. The root is cast to LinearLayout, so the layout's root must be one.
        View view = inflater.inflate(R.layout.fragment_anchor_game_duration, container, false);
        int id = R.id.header_banner;
        if (ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.list_title;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.loading_view;
                CommonLoadingView loadingView = ViewBindings.findChildViewById(view, id);
                if (loadingView != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.refresh_layout;
                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
                        if (refreshLayout != null) {
                            id = R.id.time_zone_text;
                            TextView timeZoneText = ViewBindings.findChildViewById(view, id);
                            if (timeZoneText != null) {
                                id = R.id.total_amount;
                                TextView totalAmount = ViewBindings.findChildViewById(view, id);
                                if (totalAmount != null) {
                                    id = R.id.total_title;
                                    TextView totalTitle = ViewBindings.findChildViewById(view, id);
                                    if (totalTitle != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        binding = new FragmentAnchorGameDurationBinding(root, loadingView, recyclerView,
                                                refreshLayout, timeZoneText, totalAmount, totalTitle);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        // Activity scope lets this fragment share the view model's data with anything else in the
        // same activity that gets it.
        panelViewModel = new ViewModelProvider(requireActivity()).get(AnchormanPanelViewModel.class);
        // These LiveData fields can be null on a fresh view model, so each is created before it is
        // observed.
        if (panelViewModel.liveShowDurations == null) {
            panelViewModel.liveShowDurations = new MutableLiveData<>();
        }
        MutableLiveData ldbLiveData = panelViewModel.liveShowDurations;
        ldbLiveData.observe(this, data -> {
            BasePageContentBean ldbBean = (BasePageContentBean) data;
            // Responses with subType 0 are ignored, which leaves the loading view and the refresh
            // indicators as they are.
            if (ldbBean.subType == 0) return;
            binding.loadingView.setVisibility(View.GONE);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            totalPages = ldbBean.totalPage;
            // Page 0 replaces the list and later pages append to it. Empty or null content clears
            // the list, even on a later page.
            if (ldbBean.content != null && ldbBean.content.size() > 0) {
                if (pageIndex > 0) {
                    durationAdapter.addData(ldbBean.content);
                } else {
                    durationAdapter.setList(ldbBean.content);
                }
            } else {
                durationAdapter.setList(null);
            }
            // With totalPages 3, page 1 leaves load-more on (2 < 3) and page 2 turns it off.
            boolean enableLoadMore = pageIndex + 1 < totalPages;
            binding.refreshLayout.setEnableLoadMore(enableLoadMore);
        });
        if (panelViewModel.monthTotalDuration == null) {
            panelViewModel.monthTotalDuration = new MutableLiveData<>();
        }
        MutableLiveData mtdbLiveData = panelViewModel.monthTotalDuration;
        mtdbLiveData.observe(this,data->{
            MonthTotalDurationBean mtdbBean = (MonthTotalDurationBean) data;
            // Results with queryType 0 leave the total text unchanged.
            if (mtdbBean.queryType==0)return;
            /**要展示的总时长*/
            String totalText = DateUtils.formatDuration(requireActivity(), mtdbBean.totalSeconds);
            binding.totalAmount.setText(totalText);
        });
        if (panelViewModel.commonResult == null) {
            panelViewModel.commonResult = new UnPeekLiveData<>();
        }
        UnPeekLiveData commonResultLiveData = panelViewModel.commonResult;
        commonResultLiveData.observe(this,data->{
            CommonResult commonResultRes = (CommonResult) data;
            // Only code 1 acts: its message becomes the month, paging restarts at 0, the title is
            // updated and the data is reloaded.
            if (commonResultRes.getCode() != 1) {
                return;
            }
            message = commonResultRes.getMessage();
            pageIndex = 0;
            binding.totalTitle.setText(DateUtils.formatMonth(message));
            loadData();
        });
    }

}
