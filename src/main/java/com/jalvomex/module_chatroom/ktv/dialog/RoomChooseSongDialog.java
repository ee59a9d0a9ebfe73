/*
 * Bottom sheet with two tabs: song picking, and the list of songs already chosen. Each tab is
 * backed by a fragment in a ViewPager2 that changes page only from the tab bar, not by swiping.
 * onViewCreated builds the fragments, tab titles and adapter, then links tab taps and page changes
 * so each follows the other. The chosen-song count starts from KtvManager's songNum and is
 * refreshed through upDateSongNum. upDateSongNum needs commonTabLayout assigned, so it has to run
 * after onViewCreated.
 */
package com.jalvomex.module_chatroom.ktv.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.jalvomex.module_chatroom.ktv.ui.ChooseSongFragment;
import com.jalvomex.module_chatroom.ktv.ui.ClickedSongsListFragment;
import com.welretra.lib_base.bean.TabBean;
import com.welretra.lib_base.tablayout.CommonTabLayout;
import com.welretra.lib_base.tablayout.widget.MsgView;

import ui.tab.TabItem;
import ui.tab.TabSelectionListener;

import java.util.ArrayList;

public class RoomChooseSongDialog extends BaseBottomSheetDialogFragment {

    public static final String TAG= RoomChooseSongDialog.class.getSimpleName();

    /**
     * The adapter hands these out by position and in the same order as mTitles, so index 1 is the
     * chosen-songs list whose tab carries the count badge.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<TabItem> list = new ArrayList<>();
    CommonTabLayout commonTabLayout;
    ViewPager2 viewPager2;

    private final int[] mTitles = {
            R.string.ktv_sing, R.string.clicked
    };
    /**
     * Set by newInstance so other code can reach the latest dialog; each call replaces the
     * previous reference.
     */
    public static RoomChooseSongDialog roomChooseSongDialog;
    public static RoomChooseSongDialog newInstance(){
        return roomChooseSongDialog= new RoomChooseSongDialog();
    }


    @Override
    public int setLayoutId() {
        return R.layout.layout_choose_song_view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commonTabLayout=view.findViewById(R.id.tb_home_tablayout);
        viewPager2=view.findViewById(R.id.viewpager2);
        // The order here must match mTitles, since tab i selects page i.
        mFragments.add(new ChooseSongFragment());
        mFragments.add(new ClickedSongsListFragment());

        for (int i = 0; i < mTitles.length; i++) {
            list.add(new TabBean(getString(mTitles[i])));
        }

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(this);
        viewPager2.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both alive, so switching tabs does not recreate
        // either list.
        viewPager2.setOffscreenPageLimit(2);
        commonTabLayout.setTabData(list);
        // Together with the page callback below, this keeps the tab bar and the pager in step in
        // both directions.
        commonTabLayout.setOnTabSelectListener(new TabSelectionListener() {

            @Override
            public void onTabSelect(int position) {
                viewPager2.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }
        });
        //禁止viewpager2滑动
        viewPager2.setUserInputEnabled(false);
        viewPager2.requestDisallowInterceptTouchEvent(true);
        // Shows the badge at once from the count KtvManager already holds, before any later update
        // call.
        upDateSongNum(KtvManager.Instance().songNum);
        viewPager2.setCurrentItem(0);

    }

    public class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        public MyPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public MyPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @Override
        public Fragment createFragment(int position) {

            // Returns the instance stored in onViewCreated instead of building a new one, so each
            // page shows that same fragment object.
            return mFragments.get(position);

        }

        @Override
        public int getItemCount() {

            return mFragments.size();

        }
    }

    /**
     * 更新点歌列表 数字显示
     */
    public void upDateSongNum(int songNum ){
        // A count of zero or less hides the badge instead of showing a number. The badge view may
        // be absent, hence the null checks in both branches.
        if(songNum>0){
            // The count shows on the badge of the second tab ("clicked"), moved up to the title's corner.
            commonTabLayout.showMsg(1, songNum);
            commonTabLayout.setMsgMargin(1, -5, -20);
            MsgView tip = commonTabLayout.getMsgView(1);
            if (tip != null) {
                tip.setStrokeColor(getContext().getResources().getColor(R.color.color_00FFFFFF));
            }
        } else {
            MsgView tip = commonTabLayout.getMsgView(1);
            if (tip != null) {
                // Only the view is hidden; no stored count is reset here.
                tip.setVisibility(View.GONE);
            }
        }
    }

}
