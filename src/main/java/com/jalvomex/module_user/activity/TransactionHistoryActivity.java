/*
 * Shows transaction history in a ViewPager2 whose pages are linked to TabLayout tabs. The tab
 * title array sets the page count: three for ordinary users, and four when GamfunUtils reports an
 * anchorman, which adds a resell page. Each page builds its fragment from its position. An
 * optional pageIndex extra chooses the first page shown, and the toolbar back button finishes the
 * activity.
 */
package com.jalvomex.module_user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.ActivityTransationHistoryBinding;
import com.jalvomex.module_user.fragment.ResellHistoryFragment;
import com.jalvomex.module_user.fragment.TransactionHistoryFragment;
import com.jalvomex.module_user.viewmodel.TransactionHistoryViewModel;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.utils.GamfunUtils;

public class TransactionHistoryActivity extends BaseSimpleActivity<TransactionHistoryViewModel> {

    public ActivityTransationHistoryBinding binding;

    /**
     * Filled in initContentView before the adapter reads it for the item count and the mediator
     * reads it for tab labels.
     */
    public String tabTitles[];


    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final View initViewBinding() {
        binding = ActivityTransationHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initialize(Bundle bundle) {
        setBannerToolbar(this);

        registerViewModelListener();
    }

    private void registerViewModelListener() {

        mViewModel = new ViewModelProvider(this).get(TransactionHistoryViewModel.class);

        mViewModel.getFailedMessage().observe(this, new TransactionFailedMessageObserver());
    }

    @Override
    public final void initContentView() {

        if (GamfunUtils.isAnchorman())
            tabTitles = new String[]{getString(R.string.coins), getString(R.string.silver), getString(R.string.diamonds)
                    , getString(R.string.resell)};
        else
            tabTitles = new String[]{getString(R.string.coins), getString(R.string.silver), getString(R.string.diamonds)
            };

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment;
                // Positions 0, 1 and 2 map to TransactionHistoryFragment with arguments 1, 2 and
                // 3. Position 3 is reachable only when the resell title makes the array four long.
                switch (position) {
                    case 1:
                        fragment = new TransactionHistoryFragment(2);
                        break;
                    case 2:
                        fragment = new TransactionHistoryFragment(3);
                        break;

                    case 3:
                        fragment = new ResellHistoryFragment();
                        break;

                    default:
                        fragment = new TransactionHistoryFragment(1);
                        break;
                }
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // This is attached after the adapter is set, because TabLayoutMediator.attach throws when
        // the ViewPager2 has no adapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // Index 0 is already the default page, so only positive values move the pager, and the
        // jump is not animated.
        int index = getIntent().getIntExtra("pageIndex", 0);
        if (index > 0) {
            binding.viewPager.setCurrentItem(index, false);
        }
    }

    @Override
    public final void initListener() {
        // The back arrow goes through onBackPressed, so it closes the screen in the same way as
        // the system back button.
        binding.toolbar.setToolbarBackClickListener(new ToolbarView.BackClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
