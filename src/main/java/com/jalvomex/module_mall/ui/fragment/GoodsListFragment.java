/*
 * Shows a three-column, paged grid for one goodsType, holding either shop goods (pageMode 0) or
 * backpack props (any other pageMode). loadPage subscribes a callback, which holds the view model
 * and goodsType, to a Retrofit request. The LiveData observers registered in onCreate stop the
 * refresh spinners, drop pages for another type, update totalPages, and either replace or append
 * the adapter's items. onViewCreated builds the adapter for the mode, wires pull-to-refresh and
 * load-more to currentPage, and loads page 0. Item taps open a detail dialog; failures and
 * backpack success messages become toasts.
 */
package com.jalvomex.module_mall.ui.fragment;

import app.util.ClickUtils;

import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.network.RetrofitFactory;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.GoodsBean;
import com.jalvomex.lib_common.bean.PropsBean;
import com.jalvomex.module_mall.R;
import com.jalvomex.module_mall.adapter.BackpackListAdapter;
import com.jalvomex.module_mall.adapter.GoodsListAdapter;
import com.jalvomex.module_mall.api.MallApi;
import com.jalvomex.module_mall.databinding.FragmentGoodsListBinding;
import com.jalvomex.module_mall.dialog.BackpackDetailDialog;
import com.jalvomex.module_mall.dialog.MallDetailDialog;
import com.jalvomex.module_mall.viewmodel.GoodsListViewModel;
import com.jalvomex.module_mall.viewmodel.GoodsPageParams;
import com.jalvomex.module_mall.viewmodel.GoodsPageCallback;
import com.jalvomex.module_mall.viewmodel.GoodsPageQuery;
import com.jalvomex.module_mall.viewmodel.PropsPageCallback;
import com.jalvomex.module_mall.viewmodel.TopGiftCallback;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.HashMap;

import mall.GoodsListNavigator;

public class GoodsListFragment extends BaseSimpleFragment {
    public FragmentGoodsListBinding binding;
    public GoodsListViewModel viewModel;
    /**
     * Category whose pages this fragment shows. Results carrying another subType are ignored, and
     * a negative value stops loadPage from sending anything.
     */
    public final int goodsType;
    /**
     * 0 selects shop goods with GoodsListAdapter. Any other value selects backpack props with
     * BackpackListAdapter and the buy-now empty state.
     */
    public final int pageMode;

    public GoodsListFragment(int goodsType, int pageMode) {
        this.goodsType = goodsType;
        this.pageMode = pageMode;
    }

    /**
     * Used when the system re-creates the fragment. Its screen puts a new list in its place, and
     * the negative goodsType keeps this one from sending a request meanwhile.
     */
    public GoodsListFragment() {
        this(-1, 0);
    }

    /**
     * Only the adapter that matches pageMode is created, in onViewCreated; the other stays null.
     */
    public GoodsListAdapter goodsAdapter;
    public BackpackListAdapter backpackAdapter;

    /**
     * Zero-based index of the last requested page. It is reset to 0 on refresh and on a backpack
     * success message.
     */
    public int currentPage = 0;
    /**
     * Page count from the latest accepted result. It stays 0 until a result arrives, which keeps
     * load-more from advancing.
     */
    public int totalPages = 0;

    /**
     * Requires the view binding to exist. Only backpack mode rewrites the tip and shows a buy-now
     * button, whose click is handled by GoodsListNavigator. In shop mode, the empty layout keeps
     * whatever text and button state the layout gives it.
     */
    public static void setEmptyState(GoodsListFragment fragment, boolean isEmpty) {
        fragment.binding.emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty && fragment.pageMode == 1) {
            fragment.binding.emptyTipText.setText(R.string.backpack_is_empty);
            fragment.binding.emptyButton.setVisibility(View.VISIBLE);
            fragment.binding.emptyButton.setText(R.string.buy_now);
            fragment.binding.emptyButton.setOnClickListener(new GoodsListNavigator(fragment));
        }
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentGoodsListBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("GoodsListFragment", "onCreate goodsType: " + goodsType);
        // The view model is scoped to this fragment, so each list fragment has its own LiveData
        // even though the hosting activity also obtains one.
        viewModel = new ViewModelProvider(this).get(GoodsListViewModel.class);
        if (pageMode == 0) {
            // These LiveData fields can be null, so they are created on first use here, because
            // observing requires an instance.
            if (viewModel.goodsListLiveData == null) {
                viewModel.goodsListLiveData = new MutableLiveData<>();
            }
            viewModel.goodsListLiveData.observe(this, basePageContentBean -> {
                //页面数据
                binding.refreshLayout.finishRefresh();
                // Both spinners are stopped before the subType check, so a refresh or load-more
                // ends even when the arriving page belongs to another type.
                binding.refreshLayout.finishLoadMore();

                //拦截其他商品列表数据
                if (basePageContentBean.subType != goodsType) {
                    return;
                }
                totalPages = basePageContentBean.totalPage;
                // Load-more stays enabled while another page exists. With totalPages 3,
                // currentPage 1 gives 2 < 3 and enables it; currentPage 2 gives 3 < 3 and disables
                // it.
                binding.refreshLayout.setEnableLoadMore(currentPage + 1 < totalPages);
                // An empty result shows the empty state and clears the adapter's previous items.
                if (basePageContentBean.totalElements == 0) {
                    setEmptyState(this, true);
                    goodsAdapter.setList(null);
                } else {
                    setEmptyState(this, false);
                    // Page 0 replaces the whole list, so a refresh drops the old items. Later
                    // pages are appended.
                    if (currentPage > 0) {
                        goodsAdapter.addData(basePageContentBean.content);
                    } else {
                        goodsAdapter.setList(basePageContentBean.content);
                    }
                }
            });
        } else {
            if (viewModel.propsListLiveData == null) {
                viewModel.propsListLiveData = new MutableLiveData<>();
            }
            // Same handling as the goods observer, applied to backpack props and backpackAdapter.
            viewModel.propsListLiveData.observe(this, basePageContentBean -> {
                //页面数据
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                //拦截其他商品列表数据
                if (basePageContentBean.subType != goodsType) {
                    return;
                }
                totalPages = basePageContentBean.totalPage;
                binding.refreshLayout.setEnableLoadMore(currentPage + 1 < totalPages);
                if (basePageContentBean.totalElements == 0) {
                    setEmptyState(this, true);
                    backpackAdapter.setList(null);
                } else {
                    setEmptyState(this, false);
                    if (currentPage > 0) {
                        backpackAdapter.addData(basePageContentBean.content);
                    } else {
                        backpackAdapter.setList(basePageContentBean.content);
                    }
                }
            });
            // After the toast, the backpack reloads from page 0, and that result replaces the
            // list.
            viewModel.getMessageLiveData().observe(this, s -> {
                //使用成功提示
                ToastUtils.showSucceed((String) s);
                currentPage = 0;
                loadPage(currentPage);
            });
        }
        // Registered in both modes, so every failed result becomes a failure toast.
        viewModel.getFailedMessage().observe(this, new FailedMessageObserver());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (pageMode == 0) {
            goodsAdapter = new GoodsListAdapter();
            binding.recyclerView.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener((adapter, view1, position) -> {
                // Clicks for which ClickUtils.isFastClick returns true for this view id and 1000L
                // are dropped before a dialog is built.
                if (ClickUtils.isFastClick(view1.getId(), 1000L)) return;
                GoodsBean item = (GoodsBean) adapter.getData().get(position);
                MallDetailDialog dialog = new MallDetailDialog(item);
                dialog.placeBuy = "MALL";
                // Mini profile frames (type 9) also get the gift panel. The LiveData is created if
                // needed so getValue cannot hit null, but its value stays null until something
                // sets it.
                if (goodsType == 9) {
                    if (viewModel.giftPanelLiveData == null) {
                        viewModel.giftPanelLiveData = new MutableLiveData<>();
                    }
                    dialog.giftPanel = viewModel.giftPanelLiveData.getValue();
                }
                // The goods id doubles as the dialog's fragment tag.
                dialog.show(getChildFragmentManager(), item.getGoodsId());
            });
        } else {
            backpackAdapter = new BackpackListAdapter();
            binding.recyclerView.setAdapter(backpackAdapter);
            backpackAdapter.setOnItemClickListener((adapter, view1, position) -> {
                if (ClickUtils.isFastClick(view1.getId(), 1000L)) return;
                PropsBean item = (PropsBean) adapter.getData().get(position);
                BackpackDetailDialog dialog = new BackpackDetailDialog(item);
                // The dialog gets this fragment's view model, the same one whose message LiveData
                // triggers a reload above.
                dialog.viewModel = viewModel;
                dialog.show(getChildFragmentManager(), item.getBackpackId());
            });
        }
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always restarts at page 0, and its result replaces the list.
            currentPage = 0;
            loadPage(currentPage);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout ->{
            // Advances only while pages remain, for example from page 1 to 2 when totalPages is 3.
            // Otherwise nothing is requested.
            if (currentPage + 1 < totalPages) {
                currentPage++;
                loadPage(currentPage);
            }
        });
        // First load. It runs after the adapter exists, which the observers rely on when a result
        // arrives.
        loadPage(currentPage);
    }


    /**
     * Requests the given page for the current mode, subscribing a callback that is given the view
     * model and goodsType.
     */
    public void loadPage(int page) {
        if (pageMode == 0) {
            GoodsListViewModel model = viewModel;
            // Skipped for the negative goodsType set by the no-argument constructor.
            if (goodsType >= 0) {
                GoodsPageParams params = new GoodsPageParams(model, goodsType, page);
                RequestSteps.ioToMain(RetrofitFactory.createService(MallApi.class).getMallPropsList(params))
                        .subscribe(new GoodsPageCallback(model, goodsType));
                // 迷你资料卡额外请求礼物列表
                if (goodsType == 9) {
                    // Sent with an empty parameter map. Its callback receives only the view model.
                    RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getTopGiftListNewApi(new HashMap<>()))
                            .subscribe(new TopGiftCallback(model));
                }
            }
        } else {
            GoodsListViewModel model = viewModel;
            if (goodsType >= 0) {
                // Backpack mode builds a GoodsPageQuery instead, calls getBackpackPropsList, and
                // handles the result with PropsPageCallback.
                GoodsPageQuery query = new GoodsPageQuery(model, goodsType, page);
                RequestSteps.ioToMain(RetrofitFactory.createService(MallApi.class).getBackpackPropsList(query))
                        .subscribe(new PropsPageCallback(model, goodsType));
            }
        }
    }

}
