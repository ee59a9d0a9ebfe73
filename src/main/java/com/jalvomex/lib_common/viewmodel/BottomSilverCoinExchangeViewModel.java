/*
 * Has the same shape as the diamond exchange view model, but it is typed on UserBalanceBean and
 * builds a BottomSilverCoinExchangeModel. Its nested factory lets ViewModelProvider create it
 * without constructor arguments.
 */
package com.jalvomex.lib_common.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.jalvomex.lib_common.model.BottomSilverCoinExchangeModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

public class BottomSilverCoinExchangeViewModel extends BaseMvvmViewModel<BottomSilverCoinExchangeModel, UserBalanceBean> {

    @Override
    public BottomSilverCoinExchangeModel createModel() {
        return new BottomSilverCoinExchangeModel();
    }

    public static class BottomSilverCoinExchangeViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not read, so each call yields a fresh instance whatever class is asked
            // for.
            return (T) new BottomSilverCoinExchangeViewModel();
        }
    }
}
