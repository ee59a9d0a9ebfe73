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

/**
 * Bottom sheet with two tabs, song picking and the clicked-songs list. The tab bar and the pager
 * are kept in step both ways by the listeners set in onViewCreated.
 */
public class RoomChooseSongDialog extends BaseBottomSheetDialogFragment {

    public static final String TAG= RoomChooseSongDialog.class.getSimpleName();

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<TabItem> list = new ArrayList<>();
    CommonTabLayout commonTabLayout;
    ViewPager2 viewPager2;

    /**
     * Titles are matched to pages by index: index 0 is ChooseSongFragment and index 1 is
     * ClickedSongsListFragment, in the order they are added to mFragments.
     */
    private final int[] mTitles = {
            R.string.ktv_sing, R.string.clicked
    };
    public static RoomChooseSongDialog roomChooseSongDialog;
    public static RoomChooseSongDialog newInstance(){
        // Each call replaces the instance held in the static field with the new dialog.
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
        mFragments.add(new ChooseSongFragment());
        mFragments.add(new ClickedSongsListFragment());

        for (int i = 0; i < mTitles.length; i++) {
            list.add(new TabBean(getString(mTitles[i])));
        }

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(this);
        viewPager2.setAdapter(pagerAdapter);
        // Only two pages exist, so a limit of 2 keeps both pages alive once created.
        viewPager2.setOffscreenPageLimit(2);
        commonTabLayout.setTabData(list);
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
        // The badge starts from the count held by KtvManager at the time the view is built.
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

            // Returns the instances already built in onViewCreated, not new ones, so position must
            // be 0 or 1.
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
        if(songNum>0){
            //位置不能超过最后一个tab
            int position = 1;
            if (position >= commonTabLayout.g) {
                position = commonTabLayout.g - 1;
            }
            MsgView rtvMsgTip = commonTabLayout.d.getChildAt(position).findViewById(com.welretra.lib_base.R.id.rtv_msg_tip);
            if (rtvMsgTip != null) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        rtvMsgTip.getLayoutParams();
                DisplayMetrics dm = rtvMsgTip.getResources().getDisplayMetrics();

                rtvMsgTip.setVisibility(View.VISIBLE);
                if (songNum <= 0) {
                    rtvMsgTip.setStrokeWidth(0);
                    rtvMsgTip.setText("");
                    int mTinyRadius=5;
                    params.height = params.width = (int) (mTinyRadius * dm.density);
                    rtvMsgTip.setLayoutParams(params);
                } else {
                    int mCircleSize=18;
                    int mCirclePadding=6;
                    params.height = (int) (mCircleSize * dm.density);
                    if (songNum> 0 && songNum < 10) { //圆形
                        params.width = (int) (mCircleSize * dm.density);
                        rtvMsgTip.setText(songNum + "");
                    } else if (songNum > 9 && songNum < 100) { //带一个padding值的圆形
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        int padding = (int) (mCirclePadding * dm.density);
                        rtvMsgTip.setPadding(padding, 0, padding, 0);
                        rtvMsgTip.setText(songNum+ "");
                    } else {//数字大于99，显示99+
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        int padding = (int) (mCirclePadding * dm.density);
                        rtvMsgTip.setPadding(padding, 0, padding, 0);
                        rtvMsgTip.setText("99+");
                    }
                    rtvMsgTip.setLayoutParams(params);
                }

                SparseArray<Boolean> mInitSetMap = commonTabLayout.y0;
                // Margin setup runs once per tab position; later updates skip it.
                if (mInitSetMap.get(position) != null && mInitSetMap.get(position)) {

                } else {
                    if (!commonTabLayout.o0) {
                        commonTabLayout.d(2, 2, position);
                    } else {
                        int mMsgMarginLeft = 0;
                        int tabViewType = commonTabLayout.p0;
                        // The bottom margin is 4 only for tab view types 3 and 5, otherwise 0.
                        int mMsgMarginBottom = tabViewType == 3 || tabViewType == 5 ? 4 : 0;
                        commonTabLayout.d(mMsgMarginLeft, mMsgMarginBottom, position);
                    }

                    mInitSetMap.put(position, true);
                }
            }

            // This call and the stroke colour below run on every positive update, whether or not
            // the setup above ran.
            commonTabLayout.d(-5, -20, 1);
            int tipPosition = 1;
            if (tipPosition >= commonTabLayout.g) {
                tipPosition = commonTabLayout.g - 1;
            }
            final MsgView rtv_msg_tip1 = (MsgView) commonTabLayout.d.getChildAt(tipPosition).findViewById(com.welretra.lib_base.R.id.rtv_msg_tip);
            if (rtv_msg_tip1 != null) {
                rtv_msg_tip1.setStrokeColor(getContext().getResources().getColor(R.color.color_00FFFFFF));
            }
        }

    }

}
