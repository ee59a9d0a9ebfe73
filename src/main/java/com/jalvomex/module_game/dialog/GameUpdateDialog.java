/*
 * Dialog telling the user that the installed version of a game is too old. The cancel button
 * closes it, and the update button sends the user to an app store. gameName must be set before the
 * view is built. callback must be an UpdateDialogCallbackImpl, because its provider supplies the
 * context that the store helpers use.
 */
package com.jalvomex.module_game.dialog;

import com.jalvomex.module_game.R;

import com.jalvomex.module_game.databinding.GameDialogUpdateBinding;
import com.jalvomex.module_game.provider.GameEventProviderImpl;
import com.jalvomex.module_game.provider.GameEventProviderImpl.UpdateDialogCallbackImpl;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;
import com.welretra.lib_base.utils.GamfunUtils;

import util.AppContextHolder;

import app.image.MarketUtils;

public class GameUpdateDialog extends BaseDataBindingDialogFragment<GameDialogUpdateBinding> {

    public UpdateCallback callback;

    public String gameName;

    @Override
    public final int getLayoutId() {
        return R.layout.game_dialog_update;
    }

    @Override
    public final void initView() {
        // gameName fills the placeholder in the tip string; a null name is formatted into the text
        // as it is.
        mBinding.contentText.setText(getString(R.string.start_game_version_too_low_tip, gameName));
        mBinding.cancelButton.setOnClickListener(v -> {
            this.dismiss();
        });

        mBinding.updateButton.setOnClickListener(v -> {
            // The cast fails if callback is some other UpdateCallback implementation.
            UpdateDialogCallbackImpl callbackImpl = (UpdateDialogCallbackImpl) callback;
            // Prefer Google Play, fall back to the Huawei store
            boolean playStoreInstalled = AppContextHolder.isAppInstalled("com.android.vending");
            GameEventProviderImpl provider = callbackImpl.provider;
            if (playStoreInstalled) {
                MarketUtils.goGooglePlay(provider.context);
            } else if (AppContextHolder.isAppInstalled("com.huawei.appmarket")) {
                GamfunUtils.goHuawei(provider.context);
            }
        });
    }

    @Override
    public final String getFragmentTag() {
        return getTag();
    }

    public interface UpdateCallback {
    }

}
