/*
 * Screen for searching users by keyword, with paged results, follow and unfollow buttons, and pull
 * to refresh. Typing stores the trimmed text in searchKeyword. A search action from the keyboard,
 * or a click on cancelText, calls searchUsers, which resets to page 0, copies the keyword into
 * lastSearchKeyword and asks the view model for that page. Refresh, load more and reloads after a
 * follow change all reuse lastSearchKeyword. The searchResultLiveData observer replaces the list
 * for page 0 and appends for later pages. initListener uses resultAdapter, which initContentView
 * creates, so initContentView must run first.
 */
package com.jalvomex.module_home.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.ApiClientSteps;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.adapter.SearchUserListAdapter;
import com.jalvomex.module_home.bean.UserSearchResultBean;
import com.jalvomex.module_home.databinding.ActivitySearchUserBinding;
import com.jalvomex.module_home.viewmodel.SearchUserViewModel;
import com.jalvomex.module_home.viewmodel.UserActionObserver;
import com.jalvomex.module_home.viewmodel.UserActionObserverAlt;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import app.api.ApiClient;
import observer.RequestObserver;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.rxjava3.core.Observable;
import app.util.ClickUtils;
import util.AppContext;
import util.KeyboardUtils;

/**
 * 搜索用户
 */
public class SearchUserActivity extends BaseSimpleActivity<SearchUserViewModel> implements OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_CODE = 0;

    /**
     * Set only by initViewBinding and null before it runs; every other method reads it.
     */
    public ActivitySearchUserBinding binding;
    public String searchKeyword;                 // 搜索关键字
    /**
     * The keyword of the last search that was sent. Refresh and load more reuse it.
     */
    private String lastSearchKeyword;
    /**
     * Zero-based; page 0 replaces the list and any higher page appends to it.
     */
    public int pageIndex = 0;                    // 当前页码
    /**
     * Copied from each non-empty result and used to decide whether load more may advance.
     */
    public int totalPages = 0;                   // 总页码
    /**
     * Created in initContentView and used by initListener and the result observer.
     */
    public SearchUserListAdapter resultAdapter;

    /**
     * Same check pattern as other bindings: id holds the first missing view's id when the block is
     * left early, and the root view is returned only when every lookup succeeds.
     */
    @Override
    public final View initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_search_user, null, false);
        int id;
        missingId:
        {
            id = R.id.action_divider;
            View actionDivider = ViewBindings.findChildViewById(view, id);
            if (actionDivider == null) {
                break missingId;
            }
            id = R.id.empty_image_view;
            ImageView emptyImageView = ViewBindings.findChildViewById(view, id);
            if (emptyImageView == null) {
                break missingId;
            }
            id = R.id.empty_text_view;
            TextView emptyTextView = ViewBindings.findChildViewById(view, id);
            if (emptyTextView == null) {
                break missingId;
            }
            id = R.id.go_search_action;
            TextView goSearchAction = ViewBindings.findChildViewById(view, id);
            if (goSearchAction == null) {
                break missingId;
            }
            id = R.id.loading_area;
            RelativeLayout loadingArea = ViewBindings.findChildViewById(view, id);
            if (loadingArea == null) {
                break missingId;
            }
            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(view, id);
            if (loadingProgress == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.result_empty_area;
            RelativeLayout resultEmptyArea = ViewBindings.findChildViewById(view, id);
            if (resultEmptyArea == null) {
                break missingId;
            }
            RelativeLayout rootView = (RelativeLayout) view;
            id = R.id.search_area;
            LinearLayout searchArea = ViewBindings.findChildViewById(view, id);
            if (searchArea == null) {
                break missingId;
            }
            id = R.id.search_image;
            ImageView searchImage = ViewBindings.findChildViewById(view, id);
            if (searchImage == null) {
                break missingId;
            }
            id = R.id.search_input_text;
            EditText searchInputText = ViewBindings.findChildViewById(view, id);
            if (searchInputText == null) {
                break missingId;
            }
            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            binding = new ActivitySearchUserBinding(rootView, actionDivider, emptyTextView, goSearchAction,
                    loadingArea, recyclerView, resultEmptyArea, rootView, searchArea, searchInputText,
                    smartRefreshLayout);
            return rootView;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListener() {
        // These views send their clicks to onClick below, which starts a search only for
        // cancelText.
        binding.loadingLayout.setOnClickListener(this);
        binding.toolbarLayout.setOnClickListener(this);
        binding.refreshLayout.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Child clicks in a result row: the relation button follows or unfollows, and the avatar
        // opens the profile screen.
        resultAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                UserSearchResultBean bean = (UserSearchResultBean) adapter.getData().get(position);
                Log.e("SearchUserActivity", "onItemChildClick.... UserSearchResultBean = " + JsonUtils.gsonString(bean));
                // Rows without a userId are ignored for both buttons.
                if (bean.userId == null) {
                    return;
                }
                if (view.getId() == R.id.user_relation) {
                    // Status 2 sends followUser; any other status sends cancelFollowUser. Both
                    // requests carry the row's userId under followUserId.
                    if (bean.status == 2) {
                        SearchUserViewModel model = mViewModel;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("followUserId", bean.userId);
                        Observable<BaseBean<String>> call = ApiClient.createService(CommonApi.class).followUser(map);
                        ApiClient client = ApiClient.getInstance();
                        ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new UserActionObserver(model)), call);
                    } else {
                        SearchUserViewModel model = mViewModel;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("followUserId", bean.userId);
                        Observable<BaseBean<String>> call = ApiClient.createService(CommonApi.class).cancelFollowUser(map);
                        ApiClient client = ApiClient.getInstance();
                        ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new UserActionObserverAlt(model)), call);
                    }
                } else if (view.getId() == R.id.user_avatar) {
                    // Passes the row's userId as targetUserId to the profile route.
                    ARouter.getInstance().build("/home/profile_activity")
                            .withString("targetUserId", bean.userId)
                            .navigation();
                }
            }
        });
        // Only the search and send actions start a search, but every action returns true, so the
        // editor consumes all actions, for example done, without searching.
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean doSearch = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch = true;
                } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                    doSearch = true;
                }
                if (doSearch) {
                    searchUsers();
                }
                return true;
            }
        });
    }

    @Override
    public final void initContentView() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so "  bob " is stored as "bob" and whitespace-only input becomes "",
                // which searchUsers rejects.
                String keyword = s.toString().trim();
                searchKeyword = keyword;
            }
        });

        resultAdapter = new SearchUserListAdapter(R.layout.item_search_user_result);
        binding.resultList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.resultList.setAdapter(resultAdapter);

        // The screen opens on the empty area with the result list hidden.
        showResultArea(true);
        // The soft keyboard is toggled only when KeyboardUtils reports no navigation bar height.
        boolean hasNavigationBar = KeyboardUtils.getNavigationHeight(getWindow()) > 0;
        if (!hasNavigationBar) {
            InputMethodManager imm = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(0, 0);
            }
        }
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        // Asks for the soft keyboard to be shown when the window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mViewModel = new ViewModelProvider(this).get(SearchUserViewModel.class);
        mViewModel.searchResultLiveData.observe(this, new Observer<BasePageContentBean<UserSearchResultBean>>() {
            @Override
            public void onChanged(BasePageContentBean<UserSearchResultBean> response) {
                // searchLayout is made visible when a search starts and is hidden here when any
                // response arrives, and both refresh spinners are stopped whichever request this
                // was.
                binding.searchLayout.setVisibility(View.GONE);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                if (response != null) {
                    List<UserSearchResultBean> list = response.content;
                    // A null or empty content list shows the empty area at any page index and
                    // leaves totalPages unchanged.
                    if (list == null) {
                        showResultArea(true);
                        return;
                    } else if (list.size() == 0) {
                        showResultArea(true);
                        return;
                    }

                    totalPages = response.totalPage;
                    showResultArea(false);

                    int totalElements = response.totalElements;
                    // 每页 20 条，不足一页时没有更多数据
                    if (totalElements < 20) {
                        binding.refreshLayout.setNoMoreData(true);
                    }

                    // pageIndex 0 means a new search, refresh or reload, so the list is replaced;
                    // for example pageIndex 2 appends the third page.
                    if (pageIndex < 1) {
                        resultAdapter.setList(response.content);
                    } else {
                        resultAdapter.addData(response.content);
                    }
                    // Load more stays on only while another page exists: pageIndex 0 with
                    // totalPages 3 gives true, and pageIndex 2 with totalPages 3 gives false.
                    binding.refreshLayout.setEnableLoadMore(pageIndex + 1 < totalPages);
                }
            }
        });

        mViewModel.messageLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // After a follow change succeeds, the last search reloads page 0 to show updated
                // statuses.
                ToastUtils.showSucceed(s);
                pageIndex = 0;
                mViewModel.searchUsers2(pageIndex, lastSearchKeyword);
            }
        });
        // Failed requests are shown as failure toasts.
        mViewModel.getFailedMessage().observe(this, new FailedMessageObserver());
    }

    @Override
    public final void onBackPressed() {
        // Back always closes the screen.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Clicks inside the window checked by ClickUtils.isFastClick(1000) are dropped before any
        // handling.
        if (ClickUtils.isFastClick(1000)) {
            return;
        }
        // A click on the search input does nothing; any other registered view hides the keyboard,
        // and only cancelText then starts a search.
        if (v == binding.searchInput) {
        } else {
            KeyboardUtils.hideKeyboard(this);
            if (v == binding.cancelText) {
                searchUsers();
            }
        }
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances only when a next page exists; for example pageIndex 1 with totalPages 2 sends
        // no request.
        if (pageIndex + 1 < totalPages) {
            pageIndex++;
            mViewModel.searchUsers2(pageIndex, lastSearchKeyword);
        }
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data mark set when a short result arrives.
        binding.refreshLayout.setNoMoreData(false);
        pageIndex = 0;
        mViewModel.searchUsers2(pageIndex, lastSearchKeyword);
    }

    public final void searchUsers() {
        // The page is reset even when the keyword is rejected.
        pageIndex = 0;
        KeyboardUtils.hideKeyboard(this);
        // Null or empty input shows a failure toast and sends nothing.
        if (!TextUtils.isEmpty(searchKeyword)) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            // Saved only for a search that is actually sent, so later refreshes use this keyword
            // even if the input has changed since.
            lastSearchKeyword = searchKeyword;
            mViewModel.searchUsers2(pageIndex, lastSearchKeyword);
        } else {
            ToastUtils.showFailed(getString(R.string.search_user_need_word_limit));
        }
    }

    /**
     * Hides searchLayout and the keyboard in every case; true shows the empty area and hides the
     * result list, false does the reverse.
     */
    public final void showResultArea(boolean isEmpty) {
        binding.searchLayout.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(this);
        binding.emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
