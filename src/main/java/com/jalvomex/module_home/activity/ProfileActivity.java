/*
 * Shows a ProfileFragment alone on its own screen, for the user id from the "targetUserId" route
 * extra or, without it, the current user; "isFromRoom" makes the fragment read-only. initialize
 * must run before initContentView, because it creates the fragment that the transaction places in
 * profile_frame, and before initListener, which attaches FailureObserver to the view model's
 * failures.
 */
package com.jalvomex.module_home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.fragment.ProfileFragment;
import com.jalvomex.module_home.viewmodel.MainViewModel;
import com.welretra.lib_base.mvvm.activity.BaseActivity;
import com.welretra.lib_base.utils.GamfunUtils;

@Route(path = "/home/profile_activity")
public class ProfileActivity extends BaseActivity {

    @Autowired(name = "targetUserId")
    public String targetUserId;
    @Autowired(name = "isFromRoom")
    public boolean isFromRoom;
    public ProfileFragment profileFragment;
    public MainViewModel viewModel;

    @Override
    public int getLayoutId() {
        // Returns 0 because the layout is supplied by getLayoutView instead.
        return 0;
    }

    @Override
    public View getLayoutView() {
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        int profileFrame = R.id.profile_frame;
        // the layout must contain the fragment container
        if (ViewBindings.findChildViewById(view, profileFrame) == null) {
            String resourceName = view.getResources().getResourceName(profileFrame);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (LinearLayout) view;
    }

    @Override
    public boolean isImmersionBar() {
        return true;
    }

    @Override
    public void initContentView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.profile_frame, profileFragment);
        // commitAllowingStateLoss doesn't throw after state has been saved, and
        // executePendingTransactions runs the replace at once, so the fragment is attached when
        // this method returns.
        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void initListener() {
        viewModel.getFailedMessage().observe(this, new FailureObserver());
    }

    @Override
    public boolean isBindARouterInjectServices() {
        return true;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        profileFragment = new ProfileFragment();
        // fall back to the current user when no target user is given
        if (targetUserId == null) {
            profileFragment.userId = GamfunUtils.getCurrentUserId();
        } else {
            profileFragment.userId = targetUserId;
        }
        profileFragment.isReadOnly = isFromRoom;
    }
}
