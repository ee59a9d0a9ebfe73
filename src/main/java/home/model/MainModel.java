/*
 * Model behind MainViewModel for the account callbacks; each of its four static getters returns
 * the same view model, so UserInfoCallback, DeleteAccountCallback and GamfunVersionCallback reach
 * it through the model they hold.
 */
package home.model;

import androidx.annotation.NonNull;

import com.jalvomex.module_home.viewmodel.MainViewModel;
import com.welretra.lib_base.mvvm.model.BaseModel;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

public final class MainModel extends BaseModel<MainViewModel> {
    public static final int INITIAL_VALUE = 0;

    public MainModel( @NonNull MainViewModel mainViewModel) {
        super(mainViewModel);
    }

    /**
     * Callers cast the result to MainViewModel, the type the constructor takes.
     */
    public static SimpleViewModel getViewModelForUser(MainModel mainModel) {
        return mainModel.mViewModel;
    }

    public static SimpleViewModel getViewModelForCheckIn(MainModel mainModel) {
        return mainModel.mViewModel;
    }

    public static SimpleViewModel getViewModelForVersion(MainModel mainModel) {
        return mainModel.mViewModel;
    }

    public static SimpleViewModel getViewModelForDeleteAccount(MainModel mainModel) {
        return mainModel.mViewModel;
    }
}
