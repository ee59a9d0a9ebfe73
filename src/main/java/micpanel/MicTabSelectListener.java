package micpanel;

import android.view.View;

import com.jalvomex.module_chatroom.dialog.MicManagementDialog;

import navigator.TitleNavigatorAdapter;

/**
 * A tap on a tab of the mic panel shows that tab's page.
 */
public final class MicTabSelectListener implements TitleNavigatorAdapter.OnTitleClickListener {
    public final MicManagementDialog dialog;

    public MicTabSelectListener(MicManagementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTitleClick(int position, View title) {
        dialog.mBinding.viewPager.setCurrentItem(position);
    }
}
