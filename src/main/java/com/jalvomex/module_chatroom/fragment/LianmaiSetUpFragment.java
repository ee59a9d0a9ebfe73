/*
 * Shows the room's mic seats in a list where they can be managed. The view-model constructor
 * observes micInfoLiveData and refills the adapter whenever seat info changes. onViewCreated
 * builds the adapter, attaches ItemChildClickListener and shows the current seat info once, and
 * network results arrive through onNetworkResponded. prepareMicList is the shared path: for
 * network data it first copies each seat into the local cache kept by micRoomModel, then returns
 * the seats to display.
 */
package com.jalvomex.module_chatroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.databinding.CommonLayoutRecyclerViewBinding;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.adapter.SetUpListAdapter;
import com.jalvomex.module_chatroom.model.MicListManager;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;
import com.jalvomex.module_chatroom.viewmodel.LianmaiSetUpViewModel;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.utils.GamfunUtils;

import java.util.ArrayList;
import java.util.List;

import provider.ChatRoomEventProvider;
import com.alibaba.android.arouter.launcher.ARouter;

public class LianmaiSetUpFragment extends BaseMvvmFragment {
    public static final int DEFAULT_INDEX = 0;
    public SetUpListAdapter adapter;
    public final ChatRoomViewModel chatRoomViewModel;


    @Autowired(name = "/chatroom/chatroom_event_provider")
    public ChatRoomEventProvider eventProvider;

    public LianmaiSetUpFragment(ChatRoomViewModel model) {
        chatRoomViewModel = model;
        // The fragment is the lifecycle owner, so updates are delivered only while it is at least
        // started, which is after onViewCreated has created the adapter, and they stop when it is
        // destroyed.
        chatRoomViewModel.micInfoLiveData.observe(this, (Observer<RoomMicInfoModel>) micInfo -> {
            if (micInfo == null || micInfo.getMicList() == null) {
                return;
            }
            adapter.setList(prepareMicList(micInfo.getMicList(), false));
        });
    }

    /**
     * Used when the system re-creates the mic panel, which dismisses itself then.
     */
    public LianmaiSetUpFragment() {
        // This constructor leaves chatRoomViewModel null and registers no observer.
        chatRoomViewModel = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated attaches the tap listener that
        // dereferences eventProvider.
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
        ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.setEnableRefresh(false);
        ((CommonLayoutRecyclerViewBinding) mBinding).refreshLayout.setEnableLoadMore(false);
        adapter = new SetUpListAdapter(R.layout.chat_item_set_up);
        ((CommonLayoutRecyclerViewBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((CommonLayoutRecyclerViewBinding) mBinding).recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
        if (chatRoomViewModel.getMicInfo() != null) {
            // Passing false means the cached seats are only filtered, not written back into the
            // cache.
            adapter.setList(prepareMicList(chatRoomViewModel.getMicInfo().getMicList(), false));
        }
    }

    /**
     * Returns a new list of the seats to show; null or empty input gives an empty list. When
     * isNetData is true, the cache is synced first.
     */
    public final ArrayList prepareMicList(List<MicPointCacheBean> ml, boolean isNetData) {
        if (isNetData && ml != null) {
            //用网络数据更新本地麦位缓存,缓存中找不到麦位时停止且不通知
            MicListManager micListManager = chatRoomViewModel.micRoomModel;
            // The change notification is sent only if every network seat exists in the cache.
            // Seats handled before the first missing one stay updated: for ids [1, 2, 9] with 9
            // unknown, seats 1 and 2 are cloned and no notification is sent.
            boolean allMatched = true;
            for (MicPointCacheBean netBean : ml) {
                MicPointCacheBean cacheBean = micListManager.findMicById(netBean.mikeId);
                if (cacheBean == null) {
                    allMatched = false;
                    break;
                }
                cacheBean.clone(netBean);
                // For the current user's own seat, the seat id, the anchor-mute flag and the local
                // mute state are mirrored into micInfoModel. The local mute state is read from the
                // cache entry after the clone.
                if (!TextUtils.isEmpty(netBean.userId) && netBean.userId.equals(micListManager.currentUserId)) {
                    micListManager.micInfoModel.setCurrentUserMicId(netBean.mikeId);
                    micListManager.micInfoModel.setMuteByAnchor(netBean.isMute > 0);
                    micListManager.micInfoModel.setLocalMuted(cacheBean.isLocalMuted());
                }
            }
            if (allMatched) {
                micListManager.notifyMicListChanged();
            }
        }
        ArrayList list = new ArrayList<>();
        if (ml != null && ml.size() > 0) {
            for (MicPointCacheBean micEntityListBean : ml) {
                // An anchor does not see their own seat: with current user A and seats held by A
                // and B, only B's seat is returned.
                if(chatRoomViewModel.isAnchorman()){
                    if(GamfunUtils.getCurrentUserId().equals(micEntityListBean.userId)){
                        //主播并且是自己,不显示
                        continue;
                    }
                }
                list.add(micEntityListBean);
            }
        }
        return list;
    }

    @Override
    public final void onNetworkResponded(Object result, boolean status) {
        List<MicPointCacheBean> ml = (List<MicPointCacheBean>) result;
        // On failure the adapter keeps its current list.
        if (status) {
            adapter.setList(prepareMicList(ml, true));
        }
    }

    @Override
    public final BaseMvvmViewModel getViewModel() {
        // The factory passes the room id into the view model. Because ViewModelProvider is scoped
        // to this fragment, later calls return the same instance.
        LianmaiSetUpViewModel.LianmaiSetUpViewModelFactory factory = new LianmaiSetUpViewModel.LianmaiSetUpViewModelFactory(chatRoomViewModel.roomId);
        LianmaiSetUpViewModel setUpViewModel = new ViewModelProvider(this, factory).get(LianmaiSetUpViewModel.class);
        return setUpViewModel;
    }
}
