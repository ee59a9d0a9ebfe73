/*
 * Shows a two-row on/off choice for one push notification setting described by the routed
 * NoticeBean and sends the choice to the server. onViewCreated builds the rows from
 * noticeBean.status and wires item clicks; each click posts setPushSwitch through ApiClient with a
 * NoticeSettingObserver holding the view model's PushSwitchModel and the tapped position.
 * onNetworkResponded takes a NoticeSettingState; on success with a non-empty list it replaces the
 * rows and sends a SWITCH_NOTICE_SUCCESS event. noticeBean must be injected before getViewModel
 * and onViewCreated run, since both read it.
 */
package com.jalvomex.module_user.fragment;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiClient;
import app.observer.NoticeSettingState;
import observer.RequestObserver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.adapter.NoticeSwitchTypeAdapter;
import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.bean.NoticeBean;
import com.jalvomex.module_user.bean.SettingNoticeBean;
import com.jalvomex.module_user.databinding.UserFragmentSettingNoticeBinding;
import com.jalvomex.module_user.model.NoticeSettingObserver;
import com.jalvomex.module_user.model.PushSwitchModel;
import com.jalvomex.module_user.viewmodel.SettingNoticeViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.eventbus.Event;
import com.welretra.lib_base.eventbus.EventBusUtil;
import com.welretra.lib_base.mvvm.fragment.BaseMvvmFragment;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;
import com.welretra.lib_base.utils.JsonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/user/setting_notice")
public class SettingNoticeFragment extends BaseMvvmFragment {

    /**
     * Created in onViewCreated, so a response handled in onNetworkResponded needs the view to
     * exist already.
     */
    public NoticeSwitchTypeAdapter adapter;

    /**
     * Filled by SettingNoticeFragment$$ARouter$$Autowired from the "noticePageData" argument.
     */
    @Autowired
    public NoticeBean noticeBean;

    @Override
    public final int getLayoutId() {
        return R.layout.user_fragment_setting_notice;
    }

    @Override
    public final BaseMvvmViewModel getViewModel() {
        // The factory receives noticeBean, so injection has to be done before the view model is
        // first requested.
        return new ViewModelProvider(this,
                new SettingNoticeViewModel.SettingNoticeViewModelFactory(noticeBean)).get(SettingNoticeViewModel.class);
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final void onNetworkResponded(Object value, boolean isSuccess) {
        // The value is cast without a check, so anything delivered here has to be a
        // NoticeSettingState.
        final NoticeSettingState noticeSettingState = (NoticeSettingState) value;
        Log.d("SettingNoticeFragment", JsonUtils.gsonString(noticeSettingState));

        if (isSuccess) {
            final List<SettingNoticeBean> settingNoticeBeanList = noticeSettingState.settingNoticeBeanList;
            // A failed or empty reply leaves the current rows in place and sends no event.
            if (settingNoticeBeanList != null && settingNoticeBeanList.size() > 0) {
                adapter.setList(noticeSettingState.settingNoticeBeanList);

                EventBusUtil.sendEvent(new Event<>("SWITCH_NOTICE_SUCCESS", ""));
            }
        }
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void onViewCreated() {
        ((UserFragmentSettingNoticeBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final List<SettingNoticeBean> settingNoticeBeanList = new ArrayList<>();
        // Exactly one row starts selected: status 1 marks "turn on", any other status, 0 included,
        // marks "close".
        settingNoticeBeanList.add(new SettingNoticeBean(getString(R.string.notifications_turn_on), noticeBean.status == 1));
        settingNoticeBeanList.add(new SettingNoticeBean(getString(R.string.notifications_close), noticeBean.status != 1));
        ((UserFragmentSettingNoticeBinding) mBinding).headTip.setText(noticeBean.title);
        ((UserFragmentSettingNoticeBinding) mBinding).headTip.setVisibility(View.VISIBLE);

        adapter = new NoticeSwitchTypeAdapter(R.layout.user_item_notice_switch);
        adapter.setList(settingNoticeBeanList);
        ((UserFragmentSettingNoticeBinding) mBinding).recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast assumes the SettingNoticeViewModel's model is a PushSwitchModel.
                PushSwitchModel model = (PushSwitchModel) ((SettingNoticeViewModel) viewModel).getModel();
                HashMap<String, Object> map = new HashMap<>();
                map.put("configId", noticeBean.configId);
                // configs with code "3" are sent without a status; item 0 means "turn on"
                if (!noticeBean.code.equals("3")) {
                    map.put("status", position == 0 ? "1" : "0");
                }
                Observable<BaseBean> call = ApiClient.createService(UserApi.class).setPushSwitch(map);
                ApiClient client = ApiClient.getInstance();
                // The tapped position is handed to NoticeSettingObserver together with the model,
                // so the response handling knows which row was chosen.
                android.support.v4.media.ApiClientSteps.throughTransformer(client, client, new RequestObserver<>(new NoticeSettingObserver(model, position)), call);
            }
        });
    }
}
