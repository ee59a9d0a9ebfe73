/*
 * Handles the answer to an update prompt: refusing does nothing, and confirming opens an app store
 * picked by which store app is installed.
 */
package app.home.listener;

import com.jalvomex.lib_common.dialog.CommonChoiceDialog;
import com.jalvomex.module_home.activity.MainActivity;
import com.welretra.lib_base.utils.GamfunUtils;

import store.StoreNavigator;
import util.AppContextHolder;

public final class StoreUpdateDialogListener implements CommonChoiceDialog.ChoiceListener {

    public final MainActivity activity;

    public StoreUpdateDialogListener(MainActivity main) {
        activity = main;
    }

    @Override
    public final void onRefuse() {

    }

    @Override
    public final void onConfirm() { // 跳转到应用商店 ("Update")
        // Google Play wins when both are installed; with neither present, confirming does nothing.
        if (AppContextHolder.isInstalled("com.android.vending")) { // 谷歌商店
            StoreNavigator.openStore(activity);
        } else if (AppContextHolder.isInstalled("com.huawei.appmarket")) { // 华为商店
            GamfunUtils.goHuawei(activity);
        }
    }
}
