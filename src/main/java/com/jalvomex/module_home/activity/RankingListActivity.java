/*
 * Ranking screen with two rows of tabs: one picks the ranking kind (two titles) and one picks the
 * period (four titles). initView builds two lists of four RankingListFragment each: the date list
 * with first argument DEFAULT_TYPE and the top list with first argument 1, the second argument
 * being the period index 0 to 3. The ViewPager2 shows only dateFragments, and its page changes are
 * passed to firstIndicator through MagicIndicatorPageListener. Tab clicks are handled by listener
 * objects that receive this activity and can reach both public fragment lists. createBinding
 * inflates the layout and checks that each required child view is present before building the
 * binding.
 */
package com.jalvomex.module_home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.login.RankingListTabClickListener;
import com.facebook.login.RankingPeriodClickListener;
import com.jalvomex.lib_common.activity.BaseLiveActivity;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.databinding.ActivityRankingListBinding;
import com.jalvomex.module_home.fragment.RankingListFragment;
import com.jalvomex.module_home.viewmodel.RankingListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navigator.TitleNavigatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import app.home.listener.MagicIndicatorPageListener;
import app.home.listener.MainFragmentAdapter;
import app.home.listener.RankingCloseListener;

/**
 * 排行榜 - 最富，魅力值
 */
@Route(path = "/home/RankingListActivity")
public class RankingListActivity extends BaseLiveActivity<ActivityRankingListBinding, RankingListViewModel> {
    /**
     * First constructor argument for the date-period fragments; the kind-based fragments pass the
     * literal 1 instead.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Four fragments, one per period index 0 to 3, in the same order as the period titles; this is
     * the list the pager shows.
     */
    public final ArrayList<Fragment> dateFragments = new ArrayList<>();
    /**
     * Four fragments with first argument 1, one per period index 0 to 3; public so the listeners
     * that receive this activity can reach them.
     */
    public final ArrayList<Fragment> topFragments = new ArrayList<>();

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // Index 0 to 3 lines up with the titles daily, weekly, month and all, so fragment i
        // matches tab i.
        for (int dayType = 0; dayType < 4; dayType++) {
            RankingListFragment fragment = new RankingListFragment(DEFAULT_TYPE, dayType);
            dateFragments.add(fragment);
        }

        for (int topType = 0; topType < 4; topType++) {
            RankingListFragment fragment = new RankingListFragment(1, topType);
            topFragments.add(fragment);
        }

        // The two titles go to secondIndicator; clicks on them are handled by RankingListTabClickListener(this).
        final List<String> topTypeList = Arrays.asList(getString(R.string.ranking_richest), getString(R.string.ranking_charm));
        TitleNavigatorAdapter adapter2 = new TitleNavigatorAdapter(topTypeList);
        adapter2.listener = new RankingListTabClickListener(this);
        CommonNavigator commonNavigator2 = new CommonNavigator(this);
        commonNavigator2.setAdapter(adapter2);
        ((ActivityRankingListBinding) binding).secondIndicator.setNavigator(commonNavigator2);

        final List<String> dateTypeList = Arrays.asList(
                getString(R.string.daily),
                getString(R.string.weekly),
                getString(R.string.month),
                getString(R.string.all)
        );
        TitleNavigatorAdapter adapter = new TitleNavigatorAdapter(dateTypeList);
        // Period tab clicks go to RankingPeriodClickListener, which is given this activity.
        adapter.listener = new RankingPeriodClickListener(this);
        CommonNavigator commonNavigator1 = new CommonNavigator(this);
        commonNavigator1.setAdapter(adapter);
        ((ActivityRankingListBinding) binding).firstIndicator.setNavigator(commonNavigator1);

        ((ActivityRankingListBinding) binding).viewPager.registerOnPageChangeCallback(
                new MagicIndicatorPageListener(((ActivityRankingListBinding) binding).firstIndicator));
        ((ActivityRankingListBinding) binding).viewPager.setAdapter(new MainFragmentAdapter(this, dateFragments));
        ((ActivityRankingListBinding) binding).imageView.setOnClickListener(new RankingCloseListener(this));
    }

    @Override
    public final ActivityRankingListBinding createBinding() {
        // Inflated with no parent; the result is cast to RelativeLayout below, so the layout root
        // must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_ranking_list, null, false);
        int id;
        // Each check sets id before its lookup, so when a break leaves this block, id still holds
        // the id of the first missing view and the exception below can name it.
        missingId:
        {
            id = R.id.act_back_view;
            ImageView backView = ViewBindings.findChildViewById(view, id);
            if (backView == null) {
                break missingId;
            }
            id = R.id.indicator_date_type;
            MagicIndicator dateIndicator = ViewBindings.findChildViewById(view, id);
            if (dateIndicator == null) {
                break missingId;
            }
            id = R.id.indicator_top_type;
            MagicIndicator topIndicator = ViewBindings.findChildViewById(view, id);
            if (topIndicator == null) {
                break missingId;
            }
            id = R.id.loading_area;
            RelativeLayout loadingArea = ViewBindings.findChildViewById(view, id);
            if (loadingArea == null) {
                break missingId;
            }
            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(view, id);
            if (loadingProgress == null) {
                break missingId;
            }
            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when all seven lookups found their view.
            return new ActivityRankingListBinding((RelativeLayout) view, backView, dateIndicator, topIndicator, viewPager);
        }
        // Turns the missing id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
