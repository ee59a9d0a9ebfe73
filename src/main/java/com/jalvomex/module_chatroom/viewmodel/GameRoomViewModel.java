/*
 * Binds a game room screen to a GameRoomModel through the base MVVM view model. A factory builds
 * it with no arguments.
 */
package com.jalvomex.module_chatroom.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.module_chatroom.model.GameRoomModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

public class GameRoomViewModel extends BaseMvvmViewModel {


    @Override
    public final BaseMvvmModel createModel() {
        return new GameRoomModel();
    }

    /**
     * Ignores modelClass and always returns a GameRoomViewModel, so it must only be asked for that
     * class; any other class fails with a ClassCastException where the result is used.
     */
    public static class GameRoomViewModelFactory implements ViewModelProvider.Factory {

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new GameRoomViewModel();
        }
    }
}
