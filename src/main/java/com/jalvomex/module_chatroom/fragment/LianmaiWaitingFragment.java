/*
 * Lists users waiting for a mic seat and lets the anchor accept or refuse them. The constructor
 * subscribes to micPointLiveData, so a pending request disappears once that user's seat status
 * changes. onViewCreated builds the adapter, enables tap targets according to role, and wires
 * pull-to-refresh and load-more to WaitingViewModel. That view model's results arrive in
 * onNetworkResponded, which fills the list or shows an empty message. Accept and refuse remove the
 * row right away, without waiting for a server reply.
 */
package com.jalvomex.module_chatroom.fragment;

import app.util.ClickUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.databinding.CommonLayoutRecyclerViewBinding;
import com.jalvomex.lib_common.view.CommonEmptyLayout;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.adapter.WaitingListAdapter;
import com.jalvomex.module_chatroom.bean.MicRequestBean;
import com.jalvomex.module_chatroom.ktv.ktvUtil.EmptyViewUtil;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;
import com.jalvomex.module_chatroom.viewmodel.WaitingViewModel;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

import java.util.HashMap;
import java.util.List;

import app.image.AnalyticsHelper;
import provider.ChatRoomEventProvider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.alibaba.android.arouter.launcher.ARouter;

public class LianmaiWaitingFragment extends BaseMvvmFragment {
    public WaitingListAdapter adapter;
    public final ChatRoomViewModel chatRoomViewModel;

    @Autowired(name = "/chatroom/chatroom_event_provider")
    public ChatRoomEventProvider eventProvider;

    public LianmaiWaitingFragment(ChatRoomViewModel chatRoomViewModel) {
        this.chatRoomViewModel = chatRoomViewModel;
        // With no view model, or no seat LiveData, nothing is observed; the no-argument
        // constructor takes this path.
        if (chatRoomViewModel == null || chatRoomViewModel.micPointLiveData == null) {
            return;
        }
        chatRoomViewModel.micPointLiveData.observe(this, observerMicRequestRemoval);
    }

    /**
     * Used when the system re-creates the mic panel, which dismisses itself then.
     */
    public LianmaiWaitingFragment() {
        this(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // eventProvider is filled here and must be set before an avatar tap reaches the listener
        // in onViewCreated.
        ARouter.getInstance().inject(this);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.common_layout_recycler_view;
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void onViewCreated() {
        adapter = new WaitingListAdapter(R.layout.chat_item_waiting);
        // This empty view is attached to the adapter itself and carries no tip text; the message
        // shown for an empty result is added separately in onNetworkResponded.
        View empty = EmptyViewUtil.getKtvEmptyView(R.layout.empty_ktv_serch_music_view, R.mipmap.icon_load_failed_rounded, "");
        adapter.setEmptyView(empty);
        ((CommonLayoutRecyclerViewBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((CommonLayoutRecyclerViewBinding) mBinding).recyclerView.setAdapter(adapter);
        // Avatar taps are enabled for everyone. The agree and refuse buttons are registered only
        // for the anchor, so for other users those buttons produce no callback.
        adapter.addChildClickViewIds(R.id.iv_user_avatar);
        if (chatRoomViewModel.isAnchorman()) {
            adapter.addChildClickViewIds(R.id.agree_button);
            adapter.addChildClickViewIds(R.id.refuse_button);
        }
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(ClickUtils.isFastClick(view)){
                    return;
                }
                final MicRequestBean bean = (MicRequestBean) adapter.getItem(position);
                // Seat id "0" is sent as an empty string and any other value is sent unchanged:
                // "0" becomes "", "3" stays "3".
                String mikeIdString = "0".equals(bean.mikeId) ? "" : bean.mikeId;
                if (view.getId() == R.id.iv_user_avatar) {
                    eventProvider.listener.onResourceUpdated(bean.userId, bean.headUrl, bean.frameUrl, bean.resourceEntity);
                } else if (view.getId() == R.id.agree_button) {
                    // Agree and refuse use the same applyMike2 call and differ only in the first
                    // argument: 1 here, 2 for refuse.
                    chatRoomViewModel.getKtvRoomModel().applyMike2(1, bean.userId, mikeIdString);
                    // The qualified field is needed because the listener parameter named adapter
                    // hides the fragment's field. The row is removed immediately, so the position
                    // must still match the tapped item.
                    LianmaiWaitingFragment.this.adapter.removeAt(position);
                    // user_id records the room owner, not the tapped user; the applicant goes in
                    // receive_user_id, and status is "confirm" here and "deny" for refuse.
                    AnalyticsHelper.trackEventWithProperties("mic_confirm", new HashMap<String, Object>() {
                        {
                            put("room_id", chatRoomViewModel.roomId);
                            put("user_id", chatRoomViewModel.getOwnerId());
                            put("receive_user_id", bean.userId);
                            put("status", "confirm");
                        }
                    });
                } else if (view.getId() == R.id.refuse_button) {
                    chatRoomViewModel.getKtvRoomModel().applyMike2(2, bean.userId, mikeIdString);
                    LianmaiWaitingFragment.this.adapter.removeAt(position);
                    AnalyticsHelper.trackEventWithProperties("mic_confirm", new HashMap<String, Object>() {
                        {
                            put("room_id", chatRoomViewModel.roomId);
                            put("user_id", chatRoomViewModel.getOwnerId());
                            put("receive_user_id", bean.userId);
                            put("status", "deny");
                        }
                    });
                }
            }
        });
        ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.setNoMoreData(false);
                ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.finishRefresh();
                ((WaitingViewModel) viewModel).refresh();
            }
        });
        ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.finishLoadMore();
                ((WaitingViewModel) viewModel).getCachedDataAndLoad();
            }
        });
    }

    @Override
    public final void onNetworkResponded(Object result, boolean status) {
        List<MicRequestBean> list = (List<MicRequestBean>) result;
        if (status) {
            // For a non-empty result, the old empty message is cleared and each bean is stamped
            // with the current user's anchor flag before the list reaches the adapter.
            if (list.size() > 0) {
                ((CommonLayoutRecyclerViewBinding) mBinding).emptyViewContainer.removeAllViews();
                for (MicRequestBean bean : list) {
                    bean.isAnchorman = chatRoomViewModel.isAnchorman();
                }
                adapter.setList(list);
            } else {
                adapter.setList(list);
                ((CommonLayoutRecyclerViewBinding) mBinding).emptyViewContainer.removeAllViews();
                CommonEmptyLayout emptyLayout = new CommonEmptyLayout(getContext());
                emptyLayout.binding.tvEmptyTip.setText("没有人申请连麦");
                ((CommonLayoutRecyclerViewBinding) mBinding).emptyViewContainer.addView(emptyLayout);
            }
        }
    }

    @Override
    public final BaseMvvmViewModel getViewModel() {
        // The room id reaches WaitingViewModel through the factory; ViewModelProvider returns the
        // same instance for this fragment on later calls.
        WaitingViewModel.WaitingViewModelFactory factory = new WaitingViewModel.WaitingViewModelFactory(chatRoomViewModel.roomId);
        WaitingViewModel waitingViewModel = new ViewModelProvider(this, factory).get(WaitingViewModel.class);
        return waitingViewModel;
    }

    /**
     * Removes a pending request when that user's seat changes. It finds the first row whose userId
     * equals the seat's userId and removes it only if the seat status is nonzero. With rows [u1,
     * u2], a seat update for u2 with status 1 removes row 1, while status 0 leaves the list
     * unchanged.
     */
    private final Observer observerMicRequestRemoval = new Observer<MicPointCacheBean>() {
        @Override
        public void onChanged(MicPointCacheBean s) {
            boolean isContains = false;
            int position = 0;
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((MicRequestBean) adapter.getData().get(i)).userId.equals(s.userId)) {
                    isContains = true;
                    position = i;
                    break;
                }
            }
            if (isContains && s.status != 0) {
                adapter.removeAt(position);
            }
        }
    };
}
