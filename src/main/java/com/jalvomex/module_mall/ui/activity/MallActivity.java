/*
 * Shows the mall and the backpack as two swipeable tabs under a toolbar with a banner image.
 * initialize builds the tab titles and a FragmentStateAdapter that makes HomeMallFragment for the
 * first page and HomeBackpackFragment for the second. initContentView then injects the idx extra,
 * connects the adapter and the tab labels to the ViewPager2, and jumps to the requested tab. The
 * toolbar back button finishes the activity.
 */
package com.jalvomex.module_mall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_mall.R;
import com.jalvomex.module_mall.databinding.ActivityMallBinding;
import com.jalvomex.module_mall.ui.fragment.HomeBackpackFragment;
import com.jalvomex.module_mall.ui.fragment.HomeMallFragment;
import com.welretra.lib_base.mvvm.activity.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mall/MallActivity")
public class MallActivity extends BaseActivity {

    public ActivityMallBinding binding;
    /**
     * Holds the two tab labels. Its length is the page count, and the tab mediator indexes it by
     * page position.
     */
    public String[] tabTitles;
    public FragmentStateAdapter pagerAdapter;

    /**
     * Index of the page shown first, read from the idx extra.
     */
    @Autowired(name = "idx")
    public int tabIndex = 0;

    @Override
    public View getLayoutView() {
        View view = getLayoutInflater().inflate(R.layout.activity_mall, null, false);
        // Checks tab_layout, toolbar_view and view_pager in that order. id is reassigned each
        // time, so the exception names the first missing view.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.toolbar_view;
            ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                if (viewPager != null) {
                    // The cast requires the layout's root to be a RelativeLayout.
                    RelativeLayout root = (RelativeLayout) view;
                    binding = new ActivityMallBinding(root, tabLayout, toolbar, viewPager);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        tabTitles = new String[]{getString(R.string.mall), getString(R.string.backpack)};
        // Created here but attached in initContentView, which requires initialize to have set both
        // tabTitles and this adapter first.
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return tabTitles.length;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 0 yields the backpack page. With two titles, that is
                // only position 1.
                if (position == 0) {
                    return new HomeMallFragment();
                } else {
                    return new HomeBackpackFragment();
                }
            }
        };
    }

    @Override
    public void initContentView() {
        // Injected here, immediately before tabIndex is used below.
        ARouter.getInstance().inject(this);

        // Joins the two titles with a space: the mall string, a space, then the backpack string.
        binding.toolbar.setMainTitleText(String.format("%s %s", getString(R.string.mall), getString(R.string.backpack)));
        binding.toolbar.setBannerImage(R.mipmap.bg_mall_banner);
        binding.viewPager.setAdapter(pagerAdapter);
        // attach throws if the ViewPager2 has no adapter yet, so it must follow setAdapter. Tab
        // labels come from tabTitles at each page's position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // ViewPager2 clamps the index to the available pages. An idx of 5 opens the backpack tab,
        // and a negative one opens the mall tab.
        binding.viewPager.setCurrentItem(tabIndex);
    }

    @Override
    public void initListener() {
        binding.toolbar.setToolbarBackClickListener(new ToolbarView.BackClickListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
    }

}
