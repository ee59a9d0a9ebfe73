/*
 * Shows the notice settings as a list, and each row opens a detail screen for its item. The view
 * model is built through a factory, and list data arrives in onNetworkResponded as a
 * NoticeSettingState. A successful reply replaces the adapter's list. When a
 * "SWITCH_NOTICE_SUCCESS" event comes over the event bus, the fragment asks the view model's
 * PushSwitchModel to load again.
 */
package com.jalvomex.module_user.fragment;

import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.observer.NoticeSettingState;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.adapter.NoticeJumpTypeAdapter;
import com.jalvomex.module_user.bean.NoticeBean;
import com.jalvomex.module_user.databinding.UserFragmentSettingNoticeBinding;
import com.jalvomex.module_user.model.PushSwitchModel;
import com.jalvomex.module_user.viewmodel.SettingNoticeViewModel;
import com.welretra.lib_base.eventbus.Event;
import com.welretra.lib_base.eventbus.EventBusUtil;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.utils.JsonUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/notice_page")
public class NoticeFragment extends BaseMvvmFragment {

    public NoticeJumpTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_setting_notice;
    }

    @Override
    public boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public BaseMvvmViewModel getViewModel() {
        // ViewModelProvider returns the view model already held for this fragment if one exists.
        // So the fresh NoticeBean and factory matter only the first time.
        NoticeBean noticeBean = new NoticeBean();
        SettingNoticeViewModel.SettingNoticeViewModelFactory factory = new SettingNoticeViewModel.SettingNoticeViewModelFactory(noticeBean);
        return new ViewModelProvider(this, factory).get(SettingNoticeViewModel.class);
    }

    @Override
    public void onViewCreated() {

        // Registers this fragment so onEventBusCome receives events posted on the bus.
        EventBusUtil.register(this);

        ((UserFragmentSettingNoticeBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NoticeJumpTypeAdapter(R.layout.layout_common_linear);
        ((UserFragmentSettingNoticeBinding) mBinding).recyclerView.setAdapter(adapter);
        // Row taps go to NoticeItemClickListener, which opens the detail screen for the tapped
        // item.
        adapter.setOnItemClickListener(new NoticeItemClickListener());

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onNetworkResponded(Object data, boolean isSuccess) {
        // The cast runs before isSuccess is checked, so data must be a NoticeSettingState on both
        // paths. On failure, only the log line runs and the list keeps its old rows.
        NoticeSettingState noticeSettingState = (NoticeSettingState) data;
        Log.d("NoticeFragment", JsonUtils.gsonString(noticeSettingState));
        if (isSuccess) {
            // setList replaces the rows rather than appending to them.
            adapter.setList(noticeSettingState.list);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            // Any other event code is ignored. The model is reached through the view model and
            // must be a PushSwitchModel for the cast.
            if (event.getCode().equals("SWITCH_NOTICE_SUCCESS")) {
                ((PushSwitchModel) ((SettingNoticeViewModel) viewModel).getModel()).load();
            }
        }
    }
}
