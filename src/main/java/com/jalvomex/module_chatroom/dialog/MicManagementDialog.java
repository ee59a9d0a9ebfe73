/*
 * Tabbed dialog for mic management in a chat room, with a waiting page, a my-mic page and, for the
 * anchorman only, a set-up page. The constructor builds the three page fragments once around the
 * same ChatRoomViewModel. onCreate then fills tabTitles, and initView sizes the pager and its
 * offscreen limit from that list, so onCreate must run first. A dialog re-created through the
 * no-argument constructor has no view model, so onCreate dismisses it before any titles are added.
 */
package com.jalvomex.module_chatroom.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvomex.lib_common.adapter.ViewPageAdapterSquare;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatDialogMikePositionManagementBinding;
import com.jalvomex.module_chatroom.fragment.LianmaiMyMicFragment;
import com.jalvomex.module_chatroom.fragment.LianmaiSetUpFragment;
import com.jalvomex.module_chatroom.fragment.LianmaiWaitingFragment;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;

import navigator.TitleNavigatorAdapter;

import java.util.ArrayList;

import micpanel.MicTabSelectListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import indicator.MagicIndicatorPageListener;

public class MicManagementDialog extends BaseDataBindingDialogFragment<ChatDialogMikePositionManagementBinding> implements ViewPageAdapterSquare.FragmentProvider {
    public static final int DEFAULT_PAGE = 0;

    public final LianmaiWaitingFragment waitingFragment;
    public final LianmaiMyMicFragment myMicFragment;
    public final LianmaiSetUpFragment setUpFragment;
    public final ChatRoomViewModel viewModel;
    /**
     * Decides the page count; its order is the tab order that createFragment maps positions to.
     */
    public final ArrayList<String> tabTitles = new ArrayList<>();

    public MicManagementDialog(ChatRoomViewModel viewModel) {
        this.viewModel = viewModel;
        waitingFragment = new LianmaiWaitingFragment(viewModel);
        myMicFragment = new LianmaiMyMicFragment(viewModel);
        setUpFragment = new LianmaiSetUpFragment(viewModel);
    }

    /**
     * Used when the system re-creates the dialog. The room's view model is not kept in the saved
     * state, so onCreate dismisses the re-created dialog.
     */
    public MicManagementDialog() {
        viewModel = null;
        waitingFragment = null;
        myMicFragment = null;
        setUpFragment = null;
    }

    @Override
    public final String getFragmentTag() {
        return "MicManagementDialog";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_dialog_mike_position_management;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void initView() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        TitleNavigatorAdapter navigatorAdapter = new TitleNavigatorAdapter(tabTitles);
        navigatorAdapter.listener = new MicTabSelectListener(this);
        commonNavigator.setAdapter(navigatorAdapter);
        // Adjust mode spreads the tabs over the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        mBinding.magicIndicator.setNavigator(commonNavigator);

        ViewPageAdapterSquare viewPagerAdapter = new ViewPageAdapterSquare(getChildFragmentManager(), tabTitles.size());
        viewPagerAdapter.setListener(this);
        // The limit equals the page count, so every page stays alive after it is first shown.
        mBinding.viewPager.setOffscreenPageLimit(tabTitles.size());
        mBinding.viewPager.setAdapter(viewPagerAdapter);

        mBinding.viewPager.addOnPageChangeListener(new MagicIndicatorPageListener(mBinding.magicIndicator));

        // The pass-through listener returns false, so the pager keeps its own swipe handling.
        mBinding.viewPager.setOnTouchListener(new MicPassThroughTouchListener());
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (viewModel == null) {
            dismiss();
            return;
        }
        tabTitles.add(getString(R.string.mic_panel_waiting));
        tabTitles.add(getString(R.string.mic_panel_my_mic));
        // Order matters: createFragment maps positions by this order, with 0 as waiting, 1 as my
        // mic and 2 as set up.
        if (viewModel.isAnchorman()) tabTitles.add(getString(R.string.mic_panel_set_up));
    }


    @Override
    public final Fragment createFragment(int position) {
        // With two titles and no anchorman, position 0 gives the waiting page, and position 1
        // falls through to the my-mic page below. isAnchorman is read again here rather than taken
        // from onCreate.
        if (tabTitles.size() == 3) {
            if (position == 0) return waitingFragment;
            else if (position == 1) return myMicFragment;
            else return setUpFragment;
        } else if (tabTitles.size() == 2) {
            if (viewModel.isAnchorman()) {
                if (position == 0) return myMicFragment;
                else return setUpFragment;
            } else {
                if (position == 0) return waitingFragment;
            }
        }
        return myMicFragment;
    }
}
