/*
 * Shows the backpack entry page: a fixed vertical list of six category banners, each pairing a
 * goodsType with its title and background image. It reuses the goods list layout with
 * pull-to-refresh and load-more switched off and an EmptyFooterView as the footer. Tapping a
 * banner goes through BannerItemClickListener, which opens GoodsListActivity in backpack mode for
 * that type.
 */
package com.jalvomex.module_mall.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.lib_common.view.EmptyFooterView;
import com.jalvomex.module_mall.R;
import com.jalvomex.module_mall.adapter.PropsBannerAdapter;
import com.jalvomex.module_mall.bean.GoodsBannerListBean;
import com.jalvomex.module_mall.databinding.FragmentGoodsListBinding;
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的背包
 */
public class HomeBackpackFragment extends BaseSimpleFragment {
    public FragmentGoodsListBinding binding;

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentGoodsListBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both are turned off because the list below is built locally and never requested.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        PropsBannerAdapter adapter = new PropsBannerAdapter();
        View footerView = new EmptyFooterView(requireContext());
        adapter.setFooterView(footerView);
        binding.recyclerView.setAdapter(adapter);
        // The listener casts each item to GoodsBannerListBean, which matches the list set below.
        adapter.setOnItemClickListener(new BannerItemClickListener());

        List<GoodsBannerListBean> bannerBeans = new ArrayList<>();
        // Each goodsType matches the case in GoodsListActivity that sets the same title, for
        // example 9 with mini_frame. List order is display order, so 9 appears before 8.
        bannerBeans.add(new GoodsBannerListBean(0, getString(R.string.avatar_frame), R.mipmap.bg_frame_banner));
        bannerBeans.add(new GoodsBannerListBean(1, getString(R.string.theme), R.mipmap.bg_room_cover));
        bannerBeans.add(new GoodsBannerListBean(6, getString(R.string.vehicles), R.mipmap.bg_vehicles_banner));
        bannerBeans.add(new GoodsBannerListBean(7, getString(R.string.chat_bubble), R.mipmap.bg_chat_bubble));
        bannerBeans.add(new GoodsBannerListBean(9, getString(R.string.mini_frame), R.mipmap.bg_mini_profile_banner));
        bannerBeans.add(new GoodsBannerListBean(8, getString(R.string.chat_barrage), R.mipmap.bg_chat_barrage));
        adapter.setList(bannerBeans);
    }

}
