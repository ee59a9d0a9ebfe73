/*
 * Shows an account that is already bound. It keeps the bound-account bean, passes it to the
 * ChangeBindingAccountModel it creates as its model, and stops that model's countdown timer when
 * destroyed. The nested factory carries the same bean into the constructor, since there is no
 * no-argument constructor for a default provider to call.
 */
package com.jalvomex.module_user.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalvomex.module_user.bean.BindingAccountBean;
import com.jalvomex.module_user.model.ChangeBindingAccountModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

public class AccountHasBeenBoundViewModel extends BaseMvvmViewModel {
    public final BindingAccountBean account;

    public AccountHasBeenBoundViewModel(BindingAccountBean account) {
        this.account = account;
    }

    @Override
    public final BaseMvvmModel createModel() {
        return new ChangeBindingAccountModel(account);
    }

    /**
     * Cancels the model's countdown timer before the base teardown so the timer stops with the
     * view model. The cast relies on getModel returning the ChangeBindingAccountModel built by
     * createModel.
     */
    @Override
    public final void onDestroy() {
        ((ChangeBindingAccountModel) getModel()).countdownTimer.cancel();
        super.onDestroy();
    }

    public static class AccountHasBeenBoundViewModelFactory implements ViewModelProvider.Factory {
        public final BindingAccountBean account;

        public AccountHasBeenBoundViewModelFactory(BindingAccountBean account) {
            this.account = account;
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so every request to this factory yields this type.
            return (T) new AccountHasBeenBoundViewModel(account);
        }
    }
}
