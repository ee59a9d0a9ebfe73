/*
 * Bottom dialog with four leaderboard tabs (daily, weekly, monthly and all), each page a
 * LeaderboardListFragment for the same room. The tab titles, the pager's page count and its
 * offscreen limit are all 4 and must change together. Page changes are passed to the indicator
 * through MagicIndicatorPageListener, and tab selections go to OnTabSelectListener. roomId and
 * callback must be set before the dialog is shown, since createFragment passes them to each page.
 */
package com.jalvomex.module_chatroom.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import listener.LeaderboardCallback;

import com.jalvomex.lib_common.adapter.ViewPageAdapterSquare;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatFragmentLeaderboardBinding;
import com.jalvomex.module_chatroom.fragment.LeaderboardListFragment;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;

import navigator.TitleNavigatorAdapter;

import java.util.Arrays;

import leaderboard.OnTabSelectListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import indicator.MagicIndicatorPageListener;

public class LeaderboardDialogFragment extends BaseDataBindingDialogFragment<ChatFragmentLeaderboardBinding> implements ViewPageAdapterSquare.FragmentProvider {


    public static final int DEFAULT_PAGE = 0;

    public String roomId;
    public LeaderboardCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is not kept in the saved state, so a dialog that the system re-creates
        // closes.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final String getFragmentTag() {
        return "LeaderboardDialogFragment";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_fragment_leaderboard;
    }

    @Override
    public final void initView() {

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        TitleNavigatorAdapter navigatorAdapter = new TitleNavigatorAdapter(Arrays.asList(getString(R.string.daily), getString(R.string.weekly),
                getString(R.string.month), getString(R.string.all)));
        navigatorAdapter.listener = new OnTabSelectListener(this);
        commonNavigator.setAdapter(navigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);

        // An offscreen limit of 4 keeps all four pages alive once they are created, so switching
        // tabs does not rebuild them.
        ViewPageAdapterSquare viewPagerAdapter = new ViewPageAdapterSquare(getChildFragmentManager(), 4);
        viewPagerAdapter.setListener(this);
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.viewPager.setAdapter(viewPagerAdapter);




        mBinding.viewPager.addOnPageChangeListener(new MagicIndicatorPageListener(mBinding.magicIndicator));



        // Returning false lets the pager handle touches as usual.
        mBinding.viewPager.setOnTouchListener(new PassThroughTouchListener());
    }



    @Override
    public final Fragment createFragment(int position) {
        // The position, 0 to 3, is the tab index in title order, so 0 is daily and 3 is all.
        LeaderboardListFragment fragment = new LeaderboardListFragment(position, roomId, callback);
        return fragment;
    }
}
