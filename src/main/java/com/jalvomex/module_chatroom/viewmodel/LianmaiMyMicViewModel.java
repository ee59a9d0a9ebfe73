/*
 * Provides a view model whose data model is a RoomMikeConfigModel for one room id. A nested
 * factory lets ViewModelProvider build it with that id. LianmaiSetUpViewModel is built the same
 * way on the same model type.
 */
package com.jalvomex.module_chatroom.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.module_chatroom.model.RoomMikeConfigModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

public class LianmaiMyMicViewModel extends BaseMvvmViewModel {

    public final String roomId;

    public LianmaiMyMicViewModel(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final BaseMvvmModel createModel() {
        return new RoomMikeConfigModel(roomId);
    }

    public static class LianmaiMyMicViewModelFactory implements ViewModelProvider.Factory {

        public final String roomId;

        public LianmaiMyMicViewModelFactory(String roomId) {
            super();
            this.roomId = roomId;
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested modelClass is not consulted; each call returns a new
            // LianmaiMyMicViewModel for the stored room id.
            return (T) new LianmaiMyMicViewModel(roomId);
        }
    }
}
