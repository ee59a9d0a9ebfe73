/*
 * Hosts the song-picking screen: a tab bar, a search entry and four child fragments that share one
 * frame. initView builds three list fragments and one search fragment. setFragment swaps between
 * them by hiding every added child and showing only the chosen one. Tapping the search layout
 * hides the bar and the entry and shows the search fragment. The search fragment's back callback
 * restores them and returns to the tab saved in currentPosition.
 */
package com.jalvomex.module_chatroom.ktv.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.FragmentChoosesongViewBinding;
import com.jalvomex.module_chatroom.ktv.adapter.ChooseSongListAdapter;
import com.welretra.lib_base.bean.TabBean;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;

import ui.tab.TabItem;
import ui.tab.TabSelectionListener;

import java.util.ArrayList;

public class ChooseSongFragment extends BaseBindFragment<FragmentChoosesongViewBinding> implements ChooseSongSearchFragment.searchLister, View.OnClickListener {

    /**
     * There are three titles, one for each list fragment at indices 0 to 2; the search fragment at
     * index 3 has no tab.
     */
    private final int[] mTitles = {
            R.string.ktv_recommend, R.string.ktv_list, R.string.ktv_isang
    };
    private ArrayList<TabItem> list = new ArrayList<>();
    /**
     * The order is fixed: indices 0 to 2 match tab positions and index 3 is the search fragment
     * that onClick shows.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Only tab selection updates this value, so leaving search returns to the last chosen tab; it
     * starts at 0 to match setFragment(0).
     */
    private int currentPosition;

    @Override
    public void initView() {
        mFragments.add(new ChooseSongListFragment(ChooseSongListAdapter.SONG_TAG_RECOMMEND));
        mFragments.add(new ChooseSongListFragment(ChooseSongListAdapter.SONG_TAG_MUSIC_LIST));
        mFragments.add(new ChooseSongListFragment(ChooseSongListAdapter.SONG_TAG_SANG));
        ChooseSongSearchFragment chooseSongSearchFragment = ChooseSongSearchFragment.getChooseSongSearchFragment();
        // Registers this fragment so the search fragment can call onBackClick.
        chooseSongSearchFragment.setMsearchLister(this);
        mFragments.add(chooseSongSearchFragment);
        for (int i = 0; i < mTitles.length; i++) {
            list.add(new TabBean(getString(mTitles[i])));
        }
        mBinding.tabLayout.setTabData(list);
        mBinding.tabLayout.setOnTabSelectListener(new TabSelectionListener() {
            @Override
            public void onTabSelect(int position) {
                currentPosition = position;
                setFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        setFragment(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choosesong_view;
    }

    /**
     * Hides each child already added, adds the chosen one only on first use, then shows it. Each
     * list therefore keeps its loaded data between switches. executePendingTransactions applies
     * the change at once, so isAdded is current for the next call.
     */
    private void setFragment(int i) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            if (fragment.isAdded()) {
                beginTransaction.hide(fragment);
            }
        }
        if (!mFragments.get(i).isAdded()) {
            beginTransaction.add(R.id.content_chatroom_frame, mFragments.get(i));
        }
        beginTransaction.show(mFragments.get(i));
        beginTransaction.commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void onBackClick() {
        mBinding.searchLayout.setVisibility(View.VISIBLE);
        mBinding.tabLayout.setVisibility(View.VISIBLE);
        setFragment(currentPosition);
    }

    @Override
    public void initListener() {
        mBinding.searchLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mBinding.searchLayout == v) {
            mBinding.searchLayout.setVisibility(View.GONE);
            mBinding.tabLayout.setVisibility(View.GONE);
            // Index 3 is the search fragment added last in initView.
            setFragment(3);
        }
    }


}
