/*
 * A dialog that shows a paged list of income detail entries for one live show or one settlement,
 * with the total income in a header. onCreate obtains the view model and observes its
 * incomeDetails LiveData. loadIncomeDetails sends the request and hands the view model to the
 * response callback. The observer then ends the refresh or load-more spinner and replaces or
 * appends rows based on pageNumber. pageNumber and totalPages are shared by the refresh listener,
 * the load-more listener and the observer. Callers set incomeLogId or settlementId, and
 * totalIncome, before the view is created, because onViewCreated reads them and starts the first
 * load.
 */
package com.jalvomex.module_user.dialog;

import com.jalvomex.module_user.R;

import app.util.NumberFormatUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.module_user.activity.TransactionHistoryDetailActivity;
import com.jalvomex.module_user.adapter.IncomeDetailAdapter;
import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.bean.IncomeDetailBean;
import com.jalvomex.module_user.databinding.FragmentIncomeDetailListBinding;
import com.jalvomex.module_user.viewmodel.IncomeDialogViewModel;
import com.welretra.lib_base.mvvm.dialog.BaseDialogFragment;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.network.RetrofitFactory;

import app.observer.IncomeDetailListCallback;
import app.observer.SettlementIncomeCallback;

import java.util.HashMap;
import java.util.List;

public class IncomeListDetailDialogFragment extends BaseDialogFragment {
    
    public FragmentIncomeDetailListBinding binding;
    
    public IncomeDetailAdapter adapter;
    public IncomeDialogViewModel viewModel;
    /**
     * Zero-based index of the last requested page; 0 makes the observer replace the list instead
     * of appending to it.
     */
    public int pageNumber = 0;
    /**
     * Page count from the latest response. Load-more stays enabled only while pageNumber + 1 <
     * totalPages, so with 3 pages it is on at page 1 (2 < 3) and off at page 2 (3 < 3 is false).
     */
    public int totalPages;
    
    // incomeLogId 用于查询单场直播收益，settlementId 用于查询结算收益
    public String incomeLogId;
    public String settlementId;
    
    /**
     * Read once in onViewCreated to fill the header, so it must be set before the view exists.
     */
    public int totalIncome = 0;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(IncomeDialogViewModel.class);
        // The provider returns the same view model across configuration changes, so an existing
        // LiveData is reused instead of replaced.
        if (viewModel.incomeDetails == null) {
            viewModel.incomeDetails = new MutableLiveData<>();
        }
        viewModel.incomeDetails.observe(this, pageContentBean -> {
            // Both spinners are stopped on every emission, including a null one, so neither stays
            // stuck after an empty result.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (pageContentBean != null) {
                totalPages = pageContentBean.totalPage;
                binding.refreshLayout.setEnableLoadMore(pageNumber + 1 < totalPages);
                List<IncomeDetailBean> data = pageContentBean.content;
                // An empty or null page leaves the current rows untouched, so a refresh that
                // returns no rows still shows the old ones.
                if (data != null && data.size() > 0) {
                    if (pageNumber > 0) {
                        adapter.addData(pageContentBean.content);
                    } else {
                        adapter.setList(pageContentBean.content);
                    }
                }
            }
        });
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the binding by hand by looking up each required child in turn. id always holds
        // the last looked-up id, so the exception below names the first view that was missing.
        View view = inflater.inflate(R.layout.fragment_income_detail_list, container, false);
        int id = R.id.btn_close;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null) {
                    id = R.id.total_income;
                    TextView totalIncomeText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (totalIncomeText != null) {
                        LinearLayout root = (LinearLayout) view;
                        binding = new FragmentIncomeDetailListBinding(root, closeButton, recyclerView, refreshLayout, totalIncomeText);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        adapter = new IncomeDetailAdapter(R.layout.item_anchor_income_detail);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Rows without an orderId cannot open the transaction detail, so they show a
            // parsing-error toast instead.
            IncomeDetailBean bean = (IncomeDetailBean) adapter1.getData().get(position);
            if (bean != null && !TextUtils.isEmpty(bean.orderId)) {
                Intent intent = new Intent(requireContext(), TransactionHistoryDetailActivity.class);
                intent.putExtra("pay_wallet_log_id", bean.orderId);
                intent.putExtra("transaction_type", 3);
                startActivity(intent);
            } else {
                ToastUtils.showFailed(getString(R.string.data_parsing_error));
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
        
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh clears the no-more-data flag and restarts at page 0, so the observer
            // replaces the list.
            binding.refreshLayout.setNoMoreData(false);
            pageNumber = 0;
            loadIncomeDetails();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            int nextPage = pageNumber + 1;
            // pageNumber is advanced only when a request is actually sent, so a rejected load-more
            // leaves the index on the last loaded page.
            if (nextPage >= totalPages) {
                return;
            }
            pageNumber = nextPage;
            loadIncomeDetails();
        });
        
        // The binding's emptyImage field dismisses the dialog.
        binding.emptyImage.setOnClickListener(v -> dismiss());
        binding.totalText.setText(NumberFormatUtils.format(totalIncome));
        
        // The first load runs with pageNumber 0.
        loadIncomeDetails();
    }
    
    // 加载收益明细，incomeLogId 用于查询单场直播收益，settlementId 用于查询结算收益
    public final void loadIncomeDetails() {
        // Each request asks for 15 rows.
        Integer pageSize = 15;
        // incomeLogId wins when both ids are set. If both are null, the settlement branch sends a
        // null id.
        if (incomeLogId != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("userId", GamfunUtils.getCurrentUserId());
            params.put("userIncomeLogId", incomeLogId);
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getAnchorIncomeBySingleShow(params))
                    .subscribe(new IncomeDetailListCallback(viewModel));
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", settlementId);
            params.put("type", 1);
            params.put("pageNumber", pageNumber);
            params.put("pageSize", pageSize);
            // The two branches differ in endpoint, parameter names and callback type, but both
            // callbacks receive the same view model.
            RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getAnchorIncomeBySettlement(params))
                    .subscribe(new SettlementIncomeCallback(viewModel));
        }
    }
}
