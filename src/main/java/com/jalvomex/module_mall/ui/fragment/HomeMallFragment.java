/*
 * Shows a fixed list of goods-category banners. Tapping a banner opens GoodsListActivity through
 * the router, passing that banner's goodsType and pageMode 0. The list is built in place in
 * onViewCreated, with no request. initViewBinding must run first, because onViewCreated reads
 * binding.
 */
package com.jalvomex.module_mall.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.lib_common.view.EmptyFooterView;
import com.jalvomex.module_mall.R;
import com.jalvomex.module_mall.adapter.PropsBannerAdapter;
import com.jalvomex.module_mall.bean.GoodsBannerListBean;
import com.jalvomex.module_mall.databinding.FragmentGoodsListBinding;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城: the categories of goods on sale, each opening its goods list in mall mode (pageMode 0).
 */
public class HomeMallFragment extends BaseSimpleFragment {
    public FragmentGoodsListBinding binding;

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentGoodsListBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh and load-more are both off because the list is local and complete from
        // the start.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        PropsBannerAdapter adapter = new PropsBannerAdapter();
        // The footer sits after the banner items.
        adapter.setFooterView(new EmptyFooterView(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // The item is read from the adapter's own data at the tapped position, so goodsType
            // always comes from the list set below.
            GoodsBannerListBean item = (GoodsBannerListBean) a.getData().get(position);
            ARouter.getInstance().build("/mall/GoodsListActivity")
                    .withInt("goodsType", item.goodsType)
                    .withInt("pageMode", 0)
                    .navigation();
        });

        // The order added here is the order on screen, not numeric order: type 9 comes before 8,
        // and 200 (ludo props) is last. Each number is passed unchanged as goodsType.
        List<GoodsBannerListBean> bannerBeans = new ArrayList<>();
        bannerBeans.add(new GoodsBannerListBean(0, getString(R.string.avatar_frame), R.mipmap.bg_frame_banner));
        bannerBeans.add(new GoodsBannerListBean(1, getString(R.string.theme), R.mipmap.bg_room_cover));
        bannerBeans.add(new GoodsBannerListBean(6, getString(R.string.vehicles), R.mipmap.bg_vehicles_banner));
        bannerBeans.add(new GoodsBannerListBean(7, getString(R.string.chat_bubble), R.mipmap.bg_chat_bubble));
        bannerBeans.add(new GoodsBannerListBean(9, getString(R.string.mini_frame), R.mipmap.bg_mini_profile_banner));
        bannerBeans.add(new GoodsBannerListBean(8, getString(R.string.chat_barrage), R.mipmap.bg_chat_barrage));
        bannerBeans.add(new GoodsBannerListBean(200, getString(R.string.ludo_props), R.mipmap.bg_flychess_banner));
        // setList gives the adapter these seven entries as its data.
        adapter.setList(bannerBeans);
    }
}
