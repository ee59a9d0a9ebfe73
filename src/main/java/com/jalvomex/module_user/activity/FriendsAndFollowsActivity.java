/*
 * Shows a paged, searchable list of users split into three tabs, and lets the user follow or
 * unfollow an entry or open that user's profile. Every load goes through
 * mViewModel.loadFansOrFriends(currentType, currentPage, searchText), with that state held in this
 * activity. Results arrive on the view model's fansAndFriends, which FriendsFollowsObserver
 * handles. Tab switches, search edits and pull-to-refresh restart at page 0, while load-more steps
 * forward while pages remain. The code relies on initViewBinding setting binding first and on
 * initContentView creating adapter and emptyLayout before initListener or setLoadingState use
 * them.
 */
package com.jalvomex.module_user.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import user.ui.callbacks.FriendsFollowsObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.view.CommonEmptyLayout;
import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.adapter.FriendsAndFollowsAdapter;
import com.jalvomex.module_user.databinding.ActivityFriendsAndFollowsBinding;
import com.jalvomex.module_user.viewmodel.FriendsAndFollowsViewModel;
import com.welretra.lib_base.bean.user_bean.UserResultBean;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.network.RetrofitFactory;

import app.observer.CancelFollowCallback;
import app.observer.FollowUserCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

@Route(path = "/user/FriendsAndFollowsActivity")
public class FriendsAndFollowsActivity extends BaseSimpleActivity<FriendsAndFollowsViewModel> implements TextWatcher {

    /**
     * Assigned only in initViewBinding, and only after every required child view was found.
     */
    public ActivityFriendsAndFollowsBinding binding;
    public FriendsAndFollowsAdapter adapter;
    /**
     * Installed as the adapter's empty view. It is hidden whenever a load starts.
     */
    public CommonEmptyLayout emptyLayout;
    /**
     * Tab type sent to the view model: thirdLabel gives 0, firstLabel gives 1 and secondLabel
     * gives 2. The first load uses 0.
     */
    public int currentType = 0;

    /**
     * currentPage is zero-based. Load-more only advances while currentPage + 1 < totalPages.
     */
    public int totalPages = 0, currentPage = 0;
    /**
     * Null until the first search edit or tab switch; it is passed to every load as it stands.
     */
    public String searchText;

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        // The view model is scoped to this activity, so it outlives configuration changes.
        mViewModel = new ViewModelProvider(this).get(FriendsAndFollowsViewModel.class);

        // fansAndFriends is created here if the view model left it null, so the observe call below
        // has a target.
        if (mViewModel.fansAndFriends == null) {
            mViewModel.fansAndFriends = new UnPeekLiveData<>();
        }
        mViewModel.fansAndFriends.observe(this, new FriendsFollowsObserver(this));

        // A new keyword hides loading and reloads page 0 using the searchText field, not the
        // emitted value s.
        mViewModel.searchKeyword.observe(this, s -> {
                    setLoadingState(false);
                    currentPage = 0;
                    mViewModel.loadFansOrFriends(currentType, currentPage, searchText);
                }
        );

        // Every failure hides the loading view, but a toast appears only when the failure reports
        // itself valid.
        mViewModel.getFailedMessage().observe(this, failed -> {
            setLoadingState(false);
            if (failed.isValid()) {
                ToastUtils.showFailed(failed.getMessage());
            }
        });
    }

    @Override
    public final void initListener() {
        binding.leadingIcon.setOnClickListener(this);
        binding.thirdLabel.setOnClickListener(this);
        binding.firstLabel.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
        binding.searchInput.setOnClickListener(this);
        binding.searchInput.addTextChangedListener(this);

        // Item child clicks either toggle the follow state through the interactive button or open
        // the profile from the avatar.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                UserResultBean bean = (UserResultBean) adapter.getData().get(position);
                if (view.getId() == R.id.user_interactive_button) {
                    setLoadingState(true);
                    // Status 2 sends a follow request and any other status sends an unfollow. Both
                    // send only followUserId, and both show loading first and hand the view model
                    // to their callbacks.
                    if (bean.status == 2) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("followUserId", bean.userId);
                        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).followUser(map))
                                .subscribe(new FollowUserCallback(mViewModel));
                    } else {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("followUserId", bean.userId);
                        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).cancelFollowUser(map))
                                .subscribe(new CancelFollowCallback(mViewModel));
                    }
                } else if (view.getId() == R.id.user_avatar_frame || view.getId() == R.id.user_avatar) {
                    // Either avatar view opens the profile route with this entry's userId as
                    // targetUserId.
                    ARouter.getInstance().build("/home/profile_activity").withString("targetUserId", bean.userId).navigation();
                }
            }
        });

        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Clearing the no-more-data flag lets load-more fire again after an earlier end of
                // list. The list then reloads from page 0.
                binding.refreshLayout.setNoMoreData(false);
                currentPage = 0;
                mViewModel.loadFansOrFriends(currentType, currentPage, searchText);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // With totalPages 3, load-more moves from 0 to 1 and from 1 to 2, then returns at
                // 2 because 3 >= 3.
                if (currentPage + 1 >= totalPages) {
                    return;
                }
                currentPage++;
                mViewModel.loadFansOrFriends(currentType, currentPage, searchText);
            }
        });
    }

    @Override
    public final void initContentView() {
        // Adds the status bar height as top margin so the toolbar sits below the status bar.
        addStatusBarTopMargin(binding.toolbar);

        adapter = new FriendsAndFollowsAdapter(R.layout.item_friend);

        binding.itemListContainer.setLayoutManager(new LinearLayoutManager(FriendsAndFollowsActivity.this));
        binding.itemListContainer.setAdapter(adapter);

        // the same type requested again and another type both start at the first page
        mViewModel.mCurrentPageNumber = 0;
        // The view model's type and page are seeded before the first request, which loads type 0,
        // page 0 with the current searchText.
        mViewModel.mCurrentType = currentType;
        Log.d("requestUserList", "mCurrentPageNumber: " + mViewModel.mCurrentPageNumber
                + ", mCurrentType:" + mViewModel.mCurrentType);
        mViewModel.loadFansOrFriends(currentType, mViewModel.mCurrentPageNumber, searchText);

        // The empty view is added after the first request is issued, using the friend-list image.
        emptyLayout = new CommonEmptyLayout(this);
        emptyLayout.binding.ivEmptyImage.setImageResource(R.mipmap.icon_friend_list_empty);
        adapter.setEmptyView(emptyLayout);
    }

    @Override
    public final View initViewBinding() {
        // Inflated without a parent; the root is later cast to RelativeLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_friends_and_follows, null, false);
        // every required child view must be present, the first missing one is reported
        int id;
        // The labeled block lets each failed lookup break out to the throw, with id still naming
        // the missing view. Success returns from inside the block. For example, a layout without
        // loading_view fails with that resource's name in the message.
        missingId:
        {
            id = R.id.act_back;
            ImageView actBack = ViewBindings.findChildViewById(root, id);
            if (actBack == null) {
                break missingId;
            }
            id = R.id.header_title_followers;
            TextView headerTitleFollowers = ViewBindings.findChildViewById(root, id);
            if (headerTitleFollowers == null) {
                break missingId;
            }
            id = R.id.header_title_followers_active;
            ImageView headerTitleFollowersActive = ViewBindings.findChildViewById(root, id);
            if (headerTitleFollowersActive == null) {
                break missingId;
            }
            id = R.id.header_title_followings;
            TextView headerTitleFollowings = ViewBindings.findChildViewById(root, id);
            if (headerTitleFollowings == null) {
                break missingId;
            }
            id = R.id.header_title_followings_active;
            ImageView headerTitleFollowingsActive = ViewBindings.findChildViewById(root, id);
            if (headerTitleFollowingsActive == null) {
                break missingId;
            }
            id = R.id.header_title_friends;
            TextView headerTitleFriends = ViewBindings.findChildViewById(root, id);
            if (headerTitleFriends == null) {
                break missingId;
            }
            id = R.id.header_title_friends_active;
            ImageView headerTitleFriendsActive = ViewBindings.findChildViewById(root, id);
            if (headerTitleFriendsActive == null) {
                break missingId;
            }
            id = R.id.item_list_container;
            RecyclerView itemListContainer = ViewBindings.findChildViewById(root, id);
            if (itemListContainer == null) {
                break missingId;
            }
            id = R.id.loading_view;
            CommonLoadingView loadingView = ViewBindings.findChildViewById(root, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.my_friends;
            TextView myFriends = ViewBindings.findChildViewById(root, id);
            if (myFriends == null) {
                break missingId;
            }
            id = R.id.my_friends_area;
            LinearLayout myFriendsArea = ViewBindings.findChildViewById(root, id);
            if (myFriendsArea == null) {
                break missingId;
            }
            id = R.id.page_title_area;
            GridLayout pageTitleArea = ViewBindings.findChildViewById(root, id);
            if (pageTitleArea == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.search_area;
            LinearLayout searchArea = ViewBindings.findChildViewById(root, id);
            if (searchArea == null) {
                break missingId;
            }
            id = R.id.search_input_text;
            EditText searchInputText = ViewBindings.findChildViewById(root, id);
            if (searchInputText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            // Arguments must follow the binding constructor's order. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            binding = new ActivityFriendsAndFollowsBinding((RelativeLayout) root, actBack,
                    headerTitleFollowers, headerTitleFollowersActive, headerTitleFollowings,
                    headerTitleFollowingsActive, headerTitleFriends, headerTitleFriendsActive,
                    itemListContainer, loadingView, myFriends, refreshLayout, searchInputText, toolbar);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final EditText autoHideKeyboard() {
        // Hands the search field to the base class's keyboard-hiding hook.
        return binding.searchInput;
    }

    @Override
    public void onClick(View v) {
        // The back icon always closes the screen. Tab clicks are ignored while the loading view is
        // shown, so a tab cannot change mid-load.
        if (v == binding.leadingIcon) {
            finish();
        } else if (!binding.loadingView.isShown()) {
            if (v == binding.thirdLabel) {
                switchTab(binding.thirdLabel, binding.thirdIcon, 0);
            } else if (v == binding.firstLabel) {
                switchTab(binding.firstLabel, binding.firstIcon, 1);
            } else if (v == binding.secondLabel) {
                switchTab(binding.secondLabel, binding.secondIcon, 2);
            }
        }
    }

    /**
     * All three tabs are first dimmed and their indicators hidden, then only the chosen tab is
     * highlighted. This keeps exactly one indicator visible. The list, search and page are then
     * reset and a new load starts.
     */
    public final void switchTab(TextView tab, ImageView icon, int targetType) {
        currentType = targetType;
        // Passing null to setList empties the list right away, so entries from the previous tab
        // are not shown during loading.
        adapter.setList(null);
        binding.thirdIcon.setVisibility(View.INVISIBLE);
        binding.firstIcon.setVisibility(View.INVISIBLE);
        binding.secondIcon.setVisibility(View.INVISIBLE);
        binding.thirdLabel.setTextColor(getResources().getColor(R.color.color_99E1CEFF));
        binding.firstLabel.setTextColor(getResources().getColor(R.color.color_99E1CEFF));
        binding.secondLabel.setTextColor(getResources().getColor(R.color.color_99E1CEFF));

        tab.setTextColor(getResources().getColor(R.color.white));
        icon.setVisibility(View.VISIBLE);

        searchText = "";
        // Setting the field to "" also reaches afterTextChanged through the watcher added in
        // initListener. That watcher starts its own page-0 load with the empty search.
        binding.searchInput.setText("");
        currentPage = 0;
        setLoadingState(true);
        mViewModel.loadFansOrFriends(currentType, currentPage, searchText);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Each edit reloads with the trimmed text and restarts at page 0.
        searchText = s.toString().trim();
        currentPage = 0;
        // Loading stays visible, blocking tab clicks, until the search keyword or failure
        // observers hide it.
        setLoadingState(true);
        mViewModel.loadFansOrFriends(currentType, currentPage, searchText);

    }

    public final void setLoadingState(boolean isLoading) {
        // Turning loading off leaves the empty layout as it is; only starting a load hides it.
        binding.loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        if (isLoading) {
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
