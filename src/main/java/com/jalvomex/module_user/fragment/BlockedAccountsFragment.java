/*
 * Shows a pull-to-refresh, paged list of blocked accounts of one block type, backed by an
 * activity-scoped BlockedAccountsViewModel built from blockType. Refresh and load-more gestures
 * call the view model, and its results arrive in onNetworkResponded. That method stops both
 * spinners, then either replaces the list or, for the empty and refresh-error states, shows an
 * empty tip. Tapping a row's delete area goes through RemoveClickListener and then
 * ConfirmRemoveListener, which use viewModelOf and the public adapter field to send the unblock
 * request and drop the row.
 */
package com.jalvomex.module_user.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.databinding.CommonLayoutRecyclerViewBinding;
import com.jalvomex.lib_common.view.CommonEmptyLayout;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.adapter.BlockedAccountsAdapter;
import com.jalvomex.module_user.viewmodel.BlockedAccountsViewModel;
import com.welretra.lib_base.bean.BlockedAccountsBean;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.mvvm.viewmodel.ViewStatus;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/user/blocked_accounts")
public class BlockedAccountsFragment extends BaseMvvmFragment {

    /**
     * Filled from the route's "blockType" argument by the companion injector. It is passed to the
     * view model factory, so it must be set before getViewModel runs.
     */
    @Autowired
    public String blockType;

    /**
     * Public because ConfirmRemoveListener removes the unblocked row through it.
     */
    public BlockedAccountsAdapter adapter;

    // The item listeners live in their own classes and reach the protected view model through here
    static BaseMvvmViewModel viewModelOf(BlockedAccountsFragment fragment) {
        return fragment.viewModel;
    }

    @Override
    public final String getFragmentTag() {
        return "BlockedAccountsFragment";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.common_layout_recycler_view;
    }

    @Override
    public final BaseMvvmViewModel getViewModel() {
        // The provider is scoped to the activity and keyed by class, so the factory and its
        // blockType only take effect when the activity holds no BlockedAccountsViewModel yet.
        // Later fragments in the same activity reuse that instance.
        return new ViewModelProvider(requireActivity(), new BlockedAccountsViewModel.BlockedAccountsFactory(blockType))
                .get(BlockedAccountsViewModel.class);
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void onViewCreated() {
        adapter = new BlockedAccountsAdapter(R.layout.user_item_blocked_accounts);
        ((CommonLayoutRecyclerViewBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((CommonLayoutRecyclerViewBinding) mBinding).recyclerView.setAdapter(adapter);

        // Only taps on delete_layout inside a row reach the child click listener, which asks for
        // confirmation before unblocking.
        adapter.addChildClickViewIds(R.id.delete_layout);
        adapter.setOnItemChildClickListener(new RemoveClickListener(this));

        ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((BlockedAccountsViewModel) viewModel).refresh();
            }
        });
        ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((BlockedAccountsViewModel) viewModel).getCachedDataAndLoad();
            }
        });
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void onNetworkResponded(final Object result, final boolean success) {
        // The cast assumes the view model delivers a list of ContentBean. Both spinners are then
        // stopped, whichever gesture started the request.
        List<BlockedAccountsBean.ContentBean> apiResult = (List<BlockedAccountsBean.ContentBean>) result;
        ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.finishRefresh();
        ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.finishLoadMore();
        if (success) {
            ((CommonLayoutRecyclerViewBinding) mBinding).emptyViewContainer.removeAllViews();
            // setList replaces the whole adapter list with the result rather than appending, and
            // any empty tip is cleared first.
            adapter.setList(apiResult);
        } else {
            // Only EMPTY and REFRESH_ERROR swap in a fresh empty tip. Any other failure state
            // leaves the current rows and the empty container untouched.
            if (((BlockedAccountsViewModel) viewModel).viewStatusLiveData.getValue() == ViewStatus.EMPTY
                    || ((BlockedAccountsViewModel) viewModel).viewStatusLiveData.getValue() == ViewStatus.REFRESH_ERROR) {
                ((CommonLayoutRecyclerViewBinding) mBinding).emptyViewContainer.removeAllViews();
                CommonEmptyLayout emptyLayout = new CommonEmptyLayout(this.getContext());
                emptyLayout.binding.tvEmptyTip.setText(getString(R.string.blocked_accounts_list_are_empty));
                ((CommonLayoutRecyclerViewBinding) mBinding).emptyViewContainer.addView(emptyLayout);
            }
        }
    }

}
