/*
 * Hosts one goods list screen that is opened by route with goodsType and pageMode extras. After
 * ARouter injects those extras, initContentView sets the toolbar title from goodsType and puts one
 * fragment in the page container: a LudoViewPageFragment for goodsType 200, or a GoodsListFragment
 * for any other type. Failed request messages from an activity-scoped GoodsListViewModel become
 * toasts. The toolbar back button ends the screen through onBackPressed.
 */
package com.jalvomex.module_mall.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_mall.R;
import com.jalvomex.module_mall.databinding.ActivityGoodsListBinding;
import com.jalvomex.module_mall.ui.fragment.GoodsListFragment;
import com.jalvomex.module_mall.ui.fragment.LudoViewPageFragment;
import com.jalvomex.module_mall.viewmodel.GoodsListViewModel;
import com.welretra.lib_base.mvvm.activity.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mall/GoodsListActivity")
public class GoodsListActivity extends BaseActivity {

    /**
     * Set only by getLayoutView. initContentView and initListener read it, so they require the
     * layout to be built first.
     */
    public ActivityGoodsListBinding binding;
    /**
     * Category of goods. It picks the title and which fragment is shown, with 200 selecting the
     * Ludo page, and stays 0 unless the goodsType extra is present.
     */
    @Autowired
    public int goodsType = 0;
    /**
     * Passed unchanged to the shown fragment. BannerItemClickListener opens this screen with 1.
     */
    @Autowired
    public int pageMode = 0;

    @Override
    public View getLayoutView() {
        View view = getLayoutInflater().inflate(R.layout.activity_goods_list, null, false);
        // id is reassigned before each lookup, so a failed lookup leaves id naming the missing
        // view. For example, a missing toolbar_view leaves id at R.id.toolbar_view when the
        // exception message is built.
        int id = R.id.page_container;
        FrameLayout pageContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (pageContainer != null) {
            id = R.id.toolbar_view;
            ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // The cast requires the layout's root to be a LinearLayout.
                LinearLayout root = (LinearLayout) view;
                binding = new ActivityGoodsListBinding(root, pageContainer, toolbar);
                return root;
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
        // Must run before initContentView, which reads goodsType and pageMode. Until then both
        // fields stay at 0.
        ARouter.getInstance().inject(this);

        // The provider is keyed on this activity, so this observer sees failures posted to the
        // activity's own GoodsListViewModel. It does not see those posted to the instance a
        // GoodsListFragment gets from its own provider.
        new ViewModelProvider(this).get(GoodsListViewModel.class).getFailedMessage()
                .observe(this, new FailedMessageObserver());
    }

    @Override
    public void initContentView() {
        // Types 4 and 5, negative values and any other value not listed all fall back to the
        // general mall title. For example, goodsType 5 shows R.string.mall.
        switch (goodsType) {
            case 0:
                binding.toolbar.setTitleText(getString(R.string.avatar_frame));
                break;
            case 1:
                binding.toolbar.setTitleText(getString(R.string.theme));
                break;
            case 2:
                binding.toolbar.setTitleText(getString(R.string.chessboard));
                break;
            case 3:
                binding.toolbar.setTitleText(getString(R.string.chess_pieces));
                break;
            case 6:
                binding.toolbar.setTitleText(getString(R.string.vehicles));
                break;
            case 7:
                binding.toolbar.setTitleText(getString(R.string.chat_bubble));
                break;
            case 8:
                binding.toolbar.setTitleText(getString(R.string.chat_barrage));
                break;
            case 9:
                binding.toolbar.setTitleText(getString(R.string.mini_frame));
                break;
            case 200:
                binding.toolbar.setTitleText(getString(R.string.ludo_props));
                break;
            default:
                binding.toolbar.setTitleText(getString(R.string.mall));
                break;
        }

        // Only 200 gets the Ludo page, which receives pageMode alone. Every other type, including
        // those shown with the default title, goes to GoodsListFragment with both values.
        if (goodsType == 200) {
            LudoViewPageFragment homePageFragment = new LudoViewPageFragment(pageMode);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.page_container, homePageFragment);
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved. executePendingTransactions then runs it at once instead of on a
            // later main-thread pass.
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        } else {
            GoodsListFragment homePageFragment = new GoodsListFragment(goodsType, pageMode);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.page_container, homePageFragment);
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public void initListener() {
        // The toolbar back button is routed through onBackPressed, so both back paths end the
        // screen the same way.
        binding.toolbar.setToolbarBackClickListener(new ToolbarView.BackClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of using the default back handling.
        finish();
    }

}
