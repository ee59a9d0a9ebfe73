/*
 * View model for a user's blocked-accounts list. It keeps the user id and passes it to the
 * BlockedAccountsModel it creates. The nested factory carries that id into the constructor,
 * because the class has no no-argument constructor.
 */
package com.jalvomex.module_user.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalvomex.module_user.model.BlockedAccountsModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

public class BlockedAccountsViewModel extends BaseMvvmViewModel {
    
    public final String userId;

    public BlockedAccountsViewModel(String userId) {
        this.userId = userId;
    }

    @Override
    public final BaseMvvmModel createModel() {
        return new BlockedAccountsModel(userId);
    }

    public static class BlockedAccountsFactory implements ViewModelProvider.Factory {
        public final String userId;

        public BlockedAccountsFactory(String userId) {
            this.userId = userId;
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    
        @NonNull @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so every request returns a BlockedAccountsViewModel for the
            // stored user id.
            return (T) new BlockedAccountsViewModel(this.userId);
        }
    }
}
