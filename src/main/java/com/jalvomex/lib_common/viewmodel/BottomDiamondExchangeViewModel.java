/*
 * Binds BottomDiamondExchangeModel to the BaseMvvmViewModel base, with BaseCustomViewModel as its
 * data type. A nested factory lets ViewModelProvider build this view model without constructor
 * arguments.
 */
package com.jalvomex.lib_common.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.lib_common.model.BottomDiamondExchangeModel;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

public class BottomDiamondExchangeViewModel extends BaseMvvmViewModel<BottomDiamondExchangeModel, BaseCustomViewModel> {
    @Override
    public BottomDiamondExchangeModel createModel() {
        return new BottomDiamondExchangeModel();
    }

    public static class BottomDiamondExchangeViewModelFactory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and each call returns a new BottomDiamondExchangeViewModel.
            // The unchecked cast only holds when modelClass is that class or a supertype of it.
            return (T) new BottomDiamondExchangeViewModel();
        }
    }
}
