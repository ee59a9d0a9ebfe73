/*
 * Anchor statistics screen with three tabs in a ViewPager2, one fragment per tab, and a toolbar
 * option that opens a year and month picker. initContentView and initListener read the binding
 * that initViewBinding sets, so that method must run first. dispatchTouchEvent watches every touch
 * and closes the screen on a long edge swipe from the first tab, showing an arrow while the
 * gesture qualifies. Failure messages from the view model are shown as toasts.
 */
package com.jalvomex.module_user.activity;

import util.DateUtils;

import app.util.PriceFormatter;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvomex.lib_common.pickerView.CustomPickerUtil;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.ActivityAnchormanPanelBinding;
import com.jalvomex.module_user.fragment.AnchormanGameDurationFragment;
import com.jalvomex.module_user.fragment.AnchormanIncomeFragment;
import com.jalvomex.module_user.fragment.AnchormanLiveDurationFragment;
import com.jalvomex.module_user.viewmodel.AnchormanPanelViewModel;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;

import user.ui.callbacks.AnchormanDateSelectListener;

import java.util.ArrayList;
import java.util.Locale;

@Route(path = "/user/AnchormanPanelActivity")
public class AnchormanPanelActivity extends BaseSimpleActivity<AnchormanPanelViewModel> {
    /**
     * The edge swipe closes the screen only while this tab is current; drags on other tabs never
     * close it.
     */
    public static final int DEFAULT_TAB_INDEX = 0;

    public ActivityAnchormanPanelBinding binding;

    public String[] tabTitles;

    /**
     * Position of the latest ACTION_DOWN, used to measure how far the finger has moved on later
     * moves.
     */
    public float touchDownX, touchDownY;
    /**
     * Set while the current drag meets the close threshold; read on ACTION_UP to decide whether to
     * finish.
     */
    public boolean isSwipingBack = false;
    /**
     * Pager width taken at each touch down; zero means the pager is not laid out yet, and that
     * disables the swipe check.
     */
    public int pagerWidth;

    @Override
    public final View initViewBinding() {
        // id is updated before each lookup, so if a required child is missing, the exception below
        // names exactly that view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_anchorman_panel, null, false);
        int id = R.id.slide_back_arrow;
        ImageView slideBackArrow = ViewBindings.findChildViewById(rootView, id);
        if (slideBackArrow != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.toolbar;
                ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        RelativeLayout root = (RelativeLayout) rootView;
                        binding = new ActivityAnchormanPanelBinding(root, slideBackArrow, tabLayout, toolbar, viewPager);
                        return root;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        setBannerToolbar(this);
        // The provider gives this activity the same view model across configuration changes, and
        // its failure messages are shown as toasts.
        mViewModel = new ViewModelProvider(this).get(AnchormanPanelViewModel.class);

        mViewModel.getFailedMessage().observe(this, new FailedMessageObserver());

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void initContentView() {
        // Three titles; getItemCount reads their count, so a fourth title would add a page that
        // falls to the default branch of createFragment.
        tabTitles = new String[]{getString(R.string.all), getString(R.string.games), getString(R.string.settled)};
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 1 maps to game duration, 2 to income, and 0 or any other index to the
                // live-duration fragment.
                switch (position) {
                    case 1:
                        return new AnchormanGameDurationFragment();
                    case 2:
                        return new AnchormanIncomeFragment();
                    default:
                        return new AnchormanLiveDurationFragment();
                }
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });

        // Tabs are linked to pages by index, and each tab takes its label from tabTitles at the
        // same position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // This covers the page already current at setup time; the callback below handles later
        // changes.
        if (binding.viewPager.getCurrentItem() == 2) {
            binding.toolbar.getOptionImageView().setVisibility(View.GONE);
        }

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The option icon is hidden only on page 2 and shown again on any other page.
                binding.toolbar.getOptionImageView().setVisibility(position == 2 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public final void initListener() {
        // 设置Toolbar事件监听
        binding.toolbar.setToolbarViewClickListener(new ToolbarView.ToolbarViewClickListener() {
            @Override
            public void onBackClick() {
                AnchormanPanelActivity.this.onBackPressed();
            }

            @Override
            public void onOptionClick() {
                // Years run from the current year down to 2022 inclusive, newest first; months run
                // from 12 down to 1, zero-padded, so the first entry is "12" and the last is "01".
                int thisYear = Integer.parseInt(DateUtils.format("yyyy"));
                ArrayList<String> yearList = new ArrayList<>();
                ArrayList<String> displayYearList = new ArrayList<>();
                ArrayList<String> monthList = new ArrayList<>();
                ArrayList<String> displayMonthList = new ArrayList<>();

                while (thisYear >= 2022) {
                    yearList.add(String.valueOf(thisYear));
                    displayYearList.add(PriceFormatter.formatYearLabel(thisYear));
                    thisYear--;
                }

                for (int i = 12; i > 0; i--) {
                    // Raw values use English digits, while the display copy uses the default
                    // locale, which may format digits differently.
                    monthList.add(String.format(Locale.ENGLISH, "%02d", i));
                    displayMonthList.add(String.format(Locale.getDefault(), "%02d", i));
                }

                // 英文环境直接显示原始年月
                if (isEnglish()) {
                    // In English the display lists are the raw ones themselves.
                    displayYearList = yearList;
                    displayMonthList = monthList;
                }

                // The picker shows the display lists, and the listener gets the raw lists, which
                // are built in the same loop order, so index i in one matches index i in the
                // other.
                CustomPickerUtil.getPickerData(
                        AnchormanPanelActivity.this,
                        displayYearList,
                        displayMonthList,
                        getString(R.string.select_date),
                        new AnchormanDateSelectListener(
                                AnchormanPanelActivity.this, yearList, monthList
                        ));
            }
        });
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }

    /**
     * Finishes directly and skips the default back handling.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Each new touch resets the flag and records the start point and the current pager
            // width.
            case MotionEvent.ACTION_DOWN:
                pagerWidth = binding.viewPager.getWidth();
                isSwipingBack = false;
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            // A move counts only on the first tab with a laid-out pager, and only if it started
            // within 50px of the left edge, or the right edge in Arabic. For example, with width
            // 1080 in Arabic, touchDownX must be at least 1030. Moves that fail this leave the
            // flag unchanged.
            case MotionEvent.ACTION_MOVE:
                // 判断是否可以滑动返回
                float offsetX = ev.getX();
                float offsetY = ev.getY();
                // 适配多语言
                if (binding.viewPager.getCurrentItem() == DEFAULT_TAB_INDEX
                        && pagerWidth != 0
                        && ((isArabic()) || !(touchDownX > 50))
                        && ((!isArabic()) || !(touchDownX < pagerWidth - 50))) {

                    // A move qualifies when horizontal travel in either direction exceeds a third
                    // of the width and vertical drift stays under 200px; at width 1080 that means
                    // more than 360px across.
                    if ((Math.abs(offsetX - touchDownX) > pagerWidth / 3f && Math.abs(offsetY - touchDownY) < 200)) {
                        binding.imageView.setVisibility(View.VISIBLE);
                        isSwipingBack = true;
                    } else {
                        isSwipingBack = false;
                        binding.imageView.setVisibility(View.GONE);
                    }
                }
                break;
            // The arrow always hides on lift, and the screen closes only if the last checked move
            // had set the flag.
            case MotionEvent.ACTION_UP:
                binding.imageView.setVisibility(View.GONE);
                if (isSwipingBack) {
                    finish();
                }
                break;
        }

        // Every event still goes to super, so the pager and tabs keep receiving touches.
        return super.dispatchTouchEvent(ev);
    }
}
