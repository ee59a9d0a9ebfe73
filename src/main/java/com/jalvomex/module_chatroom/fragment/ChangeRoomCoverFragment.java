/*
 * Horizontal picker of recommended room covers with a live preview. initView builds the adapter
 * with a footer that links to the backpack and mall pages and installs a single-selection click
 * handler. It also starts a request for recommended covers, whose result goes to a
 * RecommendCoverObserver that is given this fragment. Tapping an item moves the checked flag to
 * it, scrolls it fully into view and pushes it to roomCoverLayout; applyCoverData does the same
 * preview update from outside.
 */
package com.jalvomex.module_chatroom.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.adapter.CreateChatRoomCoverAdapter;
import com.jalvomex.module_chatroom.databinding.ChatFragmentChangeRoomCoverBinding;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;

import observer.RequestObserver;

import io.reactivex.rxjava3.core.Observable;

import com.alibaba.android.arouter.launcher.ARouter;

import app.api.ApiClient;

import java.util.HashMap;
import java.util.List;

public class ChangeRoomCoverFragment extends BaseBindFragment<ChatFragmentChangeRoomCoverBinding> implements View.OnClickListener {
    public CreateChatRoomCoverAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.chat_fragment_change_room_cover;
    }

    @Override
    public final void initListener() {


    }

    @Override
    public final void initView() {
        adapter = new CreateChatRoomCoverAdapter(R.layout.item_create_room_cover);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        // Inflated with no parent, so it gets no layout params from a container; they are set
        // explicitly below with full width.
        View footerView = getLayoutInflater().inflate(R.layout.item_create_chat_room_footer, null);
        footerView.findViewById(R.id.rl_footer_backpack).setOnClickListener(this);
        footerView.findViewById(R.id.rl_footer_mall).setOnClickListener(this);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        // The footer is added at index 0 with horizontal orientation so it sits in line after the
        // cover items.
        adapter.addFooterView(footerView,0,LinearLayout.HORIZONTAL);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This is the adapter's own data list, so changing the flags below changes what
                // the adapter binds.
                List<RecommendRoomCoverBean> mRecommendRoomCover=(List<RecommendRoomCoverBean>)adapter.getData();

                // Clearing every flag before setting one keeps at most one cover checked.
                for (int i = 0; i < mRecommendRoomCover.size(); i++) {
                    if(mRecommendRoomCover.get(i).isChecked){
                        mRecommendRoomCover.get(i).isChecked = false;
                    }
                }
                mRecommendRoomCover.get(position).isChecked = true;
                // A full refresh redraws both the previously checked item and the newly checked
                // one.
                ChangeRoomCoverFragment.this.adapter.notifyDataSetChanged();
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
                // These are fully visible positions; when no item is fully visible, both calls
                // return RecyclerView.NO_POSITION, which is -1.
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                // An item off the left edge is scrolled to the start of the list.
                if (position < firstVisibleItem) {
                    layoutManager.scrollToPositionWithOffset(position,0);
                }else if (position > lastVisibleItem) {
                    // Example: with items 2 to 5 fully visible, tapping 7 scrolls to 7-(5-2)=4 at
                    // offset 0, so 7 lands near the right edge.
                    layoutManager.scrollToPositionWithOffset(position-(lastVisibleItem-firstVisibleItem),0);
                }

                mBinding.roomCoverLayout.setData(mRecommendRoomCover.get(position));
            }
        });


        // The request is sent with an empty parameter map.
        Observable<BaseBean<List<RecommendRoomCoverBean>>> recommendRoomCover = ApiClient.createService(CommonApi.class).getRecommendRoomCover(new HashMap());
        ApiClient apiClient = ApiClient.getInstance();
        // The response reaches RecommendCoverObserver, which is given this fragment, through a
        // RequestObserver wrapper.
        android.support.v4.media.ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new RecommendCoverObserver(this)), recommendRoomCover);
    }

    /** Shows the chosen cover in the preview. */
    public static void applyCoverData(ChangeRoomCoverFragment fragment, RecommendRoomCoverBean cover) {
        // Uses mBinding, so it only works after the fragment's view is created.
        fragment.mBinding.roomCoverLayout.setData(cover);
    }

    @Override
    public final void onClick(View v) {
        // Both footer rows open the same goods list with goodsType 1; backpack passes pageMode 1
        // and mall passes pageMode 0.
        if(v.getId()==R.id.rl_footer_backpack){
            ARouter.getInstance().build("/mall/GoodsListActivity").withInt("goodsType",1).withInt("pageMode",1).navigation();
        }else
        if(v.getId()==R.id.rl_footer_mall){
            ARouter.getInstance().build("/mall/GoodsListActivity").withInt("goodsType",1).withInt("pageMode",0).navigation();
        }

    }
}
