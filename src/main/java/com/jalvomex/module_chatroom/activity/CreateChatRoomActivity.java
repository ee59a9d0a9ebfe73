/*
 * Runs the create-chat-room screen: the user types a name and picks a cover from a horizontal
 * list, and the checked cover either starts room creation or, if not yet owned, opens a purchase
 * dialog first. initContentView sends two network requests whose callbacks get the view model, and
 * initialize observes its LiveData so results come back here as onLoadCoverList, onLoadExistRoom,
 * onCreateSuccess or a failure toast. A shared loading overlay is shown when work starts and
 * hidden on failure, on cover load, or when the click stops early. The buy-goods listener creates
 * the room with the purchased goods id and the roomName kept from the last create click.
 */
package com.jalvomex.module_chatroom.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.ValueLog;
import android.support.v4.media.ArouterServiceLocator;
import android.support.v4.media.RequestSteps;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.arouter.ICommonProvider;
import com.jalvomex.lib_common.arouter.mall.IBuyPropsDialogProviderListener;
import com.jalvomex.lib_common.bean.room.CreateChatRoomBean;
import com.jalvomex.lib_common.bean.room.ExistRoomBean;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.lib_common.view.RoomCoverLayout;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.adapter.CreateChatRoomCoverAdapter;
import com.jalvomex.module_chatroom.databinding.ActivityCreateChatroomBinding;
import com.jalvomex.module_chatroom.viewmodel.CreateChatRoomViewModel;
import com.jalvomex.module_chatroom.viewmodel.ExistRoomCallback;
import com.jalvomex.module_chatroom.viewmodel.RecommendRoomCoverCallback;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.utils.ToastUtils;

import callback.BuyPropsCallback;
import callback.StringCallback;
import app.network.RetrofitFactory;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;

@Route(path = "/chat/create_chatroom")
public class CreateChatRoomActivity extends BaseSimpleActivity<CreateChatRoomViewModel>  {

    /**
     * Resolved by route path; onClick shows its dialog when the checked cover has isUse equal to
     * 0.
     */
    @Autowired(name = "/mall/show_buy_props_dialog")
    public IBuyPropsDialogProviderListener buyPropsDialogProvider;
    /**
     * The listener set on it in initListener receives a goods id and creates the room with it.
     */
    @Autowired(name = "/mall/buy_goods_provider")
    public ICommonProvider<StringCallback> buyGoodsProvider;

    public static final int DEFAULT_CODE = 0;
    public ActivityCreateChatroomBinding binding;
    /**
     * Kept from the last create click so the purchase listener can reuse it after the dialog.
     */
    public String roomName;
    public CreateChatRoomCoverAdapter coverAdapter;

    /**
     * Filled from the "existRoomData" intent extra; when it or its roomName is null,
     * initContentView queries the server instead.
     */
    @Autowired
    public ExistRoomBean existRoom;

    @Override
    public final void initialize(@Nullable Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(CreateChatRoomViewModel.class);
        // Each observer is tied to this activity's lifecycle; a failure with a null message still
        // hides the overlay, just without a toast.
        mViewModel.getFailedMessage().observe(this, commonResult -> {
            if(commonResult.getMessage() != null) ToastUtils.showFailed(commonResult.getMessage());
            setLoadingVisible(false);
        });
        mViewModel.recommendRoomsLiveData.observe(this, this::onLoadCoverList);
        mViewModel.createRoomLiveData.observe(this, this::onCreateSuccess);
        mViewModel.existRoomLiveData.observe(this, this::onLoadExistRoom);
    }

    @Override
    public void onClick(View v) {
        if(v == binding.imageView) {
            finish();
        } else if(v == binding.textView) {
            //点击创建房间
            setLoadingVisible(true);
            roomName = binding.editText.getText().toString().trim();
            // Accepts 1 to 23 characters after trimming: "  ab  " becomes length 2 and passes,
            // while a 24-character name is rejected; this is the same range the text watcher uses
            // to activate the button.
            if(roomName == null || roomName.length() <= 0 || roomName.length() >= 24){
                ToastUtils.showFailed(getString(R.string.please_enter_a_room_name));
                setLoadingVisible(false);
                return;
            }
            // Acts on the checked cover; the item click handler leaves exactly one cover checked
            // after each click.
            List<RecommendRoomCoverBean> data = coverAdapter.getData();
            boolean anyChecked = false;
            for(RecommendRoomCoverBean m : data){
                if(m.isChecked){
                    anyChecked = true;
                    if(m.isUse == 0){
                        //封面没有购买，跳转购买封面弹窗
                        buyPropsDialogProvider.showBuyPropsDialog(getSupportFragmentManager(), m.goodsId, new BuyPropsCallback() {
                        });
                        // The dialog takes over, so the overlay is hidden; if a goods id reaches
                        // the buyGoodsProvider listener, that listener creates the room.
                        setLoadingVisible(false);
                    } else {
                        // The overlay stays up until onCreateSuccess leaves the screen or the
                        // failure observer hides it.
                        mViewModel.createChatRoom2(roomName, m.goodsId);
                    }
                }
            }
            // With no cover checked nothing else would clear the overlay.
            if(!anyChecked) setLoadingVisible(false);
        } else if (v.getId() == R.id.rl_footer_backpack) {
            // Both footer entries open the mall goods list for goodsType 1; pageMode is 1 for the
            // backpack and 0 for the mall.
            ARouter.getInstance().build("/mall/GoodsListActivity")
                    .withInt("goodsType", 1)
                    .withInt("pageMode", 1)
                    .navigation();
        } else if (v.getId() == R.id.rl_footer_mall) {
            ARouter.getInstance().build("/mall/GoodsListActivity")
                    .withInt("goodsType", 1)
                    .withInt("pageMode", 0)
                    .navigation();
        }
    }

    private void onCreateSuccess(CreateChatRoomBean bean) {
        // Navigates only when the response carries a roomId, passing roomId and roomType on and
        // closing this screen; a null bean or roomId leaves the screen and its overlay as they
        // are.
        if(bean != null && bean.roomId != null){
            ARouter.getInstance().build("/chat/chatroom_activity")
                    .withString("roomId", bean.roomId)
                    .withInt("roomType", bean.roomType)
                    .navigation();
            finish();
        }
    }

    private void onLoadExistRoom(ExistRoomBean bean) {
        // Prefilling the field also fires the text watcher, so the create button's activated state
        // follows the loaded name.
        if (bean != null) binding.editText.setText(bean.roomName);
    }

    private void onLoadCoverList(List<RecommendRoomCoverBean> list) {
        // Expects a non-empty list, since get(0) throws IndexOutOfBoundsException on an empty one;
        // the first cover is previewed before the adapter is filled.
        previewRoomCover(list.get(0));
        coverAdapter.setList(list);
        setLoadingVisible(false);
    }




    private void previewRoomCover(RecommendRoomCoverBean bean){
        ArouterServiceLocator.appendAndLog(new StringBuilder("previewRoomCover: "), bean.goodsId, "CreateChatRoomActivity");
        binding.roomCoverLayout.setData(bean);
    }


    public final void setLoadingVisible(boolean visible) {
        // GONE removes the overlay from layout instead of only hiding it.
        binding.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void initListener() {
        binding.imageView.setOnClickListener(this);
        binding.textView.setOnClickListener(this);

        //进去编辑文字自动激活创建按钮
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if(s == null) return;
                String name = s.toString().trim();
                // Activated only for 1 to 23 trimmed characters, matching the check in onClick.
                binding.textView.setActivated(name != null && name.length() > 0 && name.length() < 24);
            }
        });
        //购买聊天室封面回调，使用购买返回的goodsId重新创建
        buyGoodsProvider.setListener(userGoods -> {
            ValueLog.debug("IBuyGoodsProviderListener userGoods: ", userGoods, "CreateChatRoomActivity");
            mViewModel.createChatRoom2(roomName, userGoods);
        });
        // Depends on coverAdapter, which initContentView creates, so initContentView must run
        // before this method.
        coverAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> list = adapter.getData();
            // Clicking the cover that is already checked does nothing; otherwise the check moves
            // to the clicked item and the whole list is redrawn.
            if(!((RecommendRoomCoverBean) list.get(position)).isChecked){
                for (int i = 0 ; i <list.size() ; i++){
                    if(((RecommendRoomCoverBean) list.get(i)).isChecked)
                        ((RecommendRoomCoverBean) list.get(i)).isChecked = false;
                }
                ((RecommendRoomCoverBean) list.get(position)).isChecked = true;
                coverAdapter.notifyDataSetChanged();
                //定位指定位置的item
                LinearLayoutManager manager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if(manager != null) {
                    // Scrolls so the clicked item is fully shown: before the first fully visible
                    // item it is pinned to the start; past the last, the list starts at position
                    // minus the visible span, e.g. items 2 to 5 fully visible and a click on 8
                    // gives n = 8 - (5 - 2) = 5, bringing 8 in at the right edge.
                    int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                    int firstPosition = manager.findFirstCompletelyVisibleItemPosition();
                    if (position < firstPosition) {
                        manager.scrollToPositionWithOffset(position, 0);
                    } else if (position > lastPosition) {
                        int n = position - (lastPosition - firstPosition);
                        manager.scrollToPositionWithOffset(n, 0);
                    }
                }
                previewRoomCover((RecommendRoomCoverBean) list.get(position));
            }
        });
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public final EditText autoHideKeyboard() {
        return binding.editText;
    }

    @Override
    public final boolean isImmersionBar() {
        return true;
    }

    @Override
    public final void initContentView() {

        // The overlay stays up until the cover list arrives or a failure is reported.
        setLoadingVisible(true);

        setImmersionBar();

        //如果老房间有名字，设置名字
        if(existRoom == null || existRoom.roomName == null){
            // The callback is handed the view model, through which the result reaches this
            // screen's observers.
            RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).checkUserExistRoom())
                    .subscribe(new ExistRoomCallback(mViewModel));
        } else {
            binding.editText.setText(existRoom.roomName);
        }

        // The adapter is created here, and initListener and onClick both use it.
        coverAdapter = new CreateChatRoomCoverAdapter(R.layout.item_create_room_cover); // 创建适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)); // 设置布局管理器
        binding.recyclerView.setAdapter(coverAdapter);

        // The footer with backpack and mall entries follows the cover items; its clicks reach
        // onClick and are told apart by view id.
        View inflate = getLayoutInflater().inflate(R.layout.item_create_chat_room_footer, null);
        inflate.findViewById(R.id.rl_footer_backpack).setOnClickListener(this);
        inflate.findViewById(R.id.rl_footer_mall).setOnClickListener(this);
        binding.recyclerView.setAdapter(coverAdapter);
        coverAdapter.addFooterView(inflate, 0, LinearLayout.HORIZONTAL);
        //加载图库列表
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getRecommendRoomCover(new HashMap<>()))
                .subscribe(new RecommendRoomCoverCallback(mViewModel));
    }

    @Override
    public final View initViewBinding() {
        // Inflates with no parent and looks up each required child in turn; id always holds the id
        // being looked up, so the first one missing is named in the thrown exception, and
        // tv_theme_title is only checked for presence, not kept in the binding.
        View root = getLayoutInflater().inflate(R.layout.activity_create_chatroom, null, false);
        int id = R.id.et_chatroom_name;
        EditText editText = (EditText) ViewBindings.findChildViewById(root, id);
        if (editText != null) {
            id = R.id.iv_close_page;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
            if (imageView != null) {
                id = R.id.line_view;
                View lineView = ViewBindings.findChildViewById(root, id);
                if (lineView != null) {
                    id = R.id.loading_mask_layer;
                    CommonLoadingView loadingView = (CommonLoadingView) ViewBindings.findChildViewById(root, id);
                    if (loadingView != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                        if (recyclerView != null) {
                            RelativeLayout rootLayout = (RelativeLayout) root;
                            id = R.id.room_cover_layout;
                            RoomCoverLayout roomCoverLayout = (RoomCoverLayout) ViewBindings.findChildViewById(root, id);
                            if (roomCoverLayout != null) {
                                id = R.id.tv_create_button;
                                TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
                                if (textView != null) {
                                    id = R.id.tv_theme_title;
                                    if ((TextView) ViewBindings.findChildViewById(root, id) != null) {
                                        binding = new ActivityCreateChatroomBinding(rootLayout, editText, imageView,
                                                lineView, loadingView, recyclerView, roomCoverLayout, textView);
                                        return rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, with id still set to that lookup.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
