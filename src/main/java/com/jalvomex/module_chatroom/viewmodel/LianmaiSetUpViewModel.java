/*
 * Provides a view model backed by a RoomMikeConfigModel for one room id, with a nested factory
 * that passes that id to the constructor; it mirrors LianmaiMyMicViewModel, which uses the same
 * model type.
 */
package com.jalvomex.module_chatroom.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.module_chatroom.model.RoomMikeConfigModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

public class LianmaiSetUpViewModel extends BaseMvvmViewModel {

    public final String roomId;

    public LianmaiSetUpViewModel(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final BaseMvvmModel createModel() {
        // Each call builds a new RoomMikeConfigModel, so this view model and a
        // LianmaiMyMicViewModel never share a model instance, even for the same room id.
        return new RoomMikeConfigModel(roomId);
    }

    public static class LianmaiSetUpViewModelFactory implements ViewModelProvider.Factory {

        public final String roomId;

        public LianmaiSetUpViewModelFactory(String roomId) {
            super();
            this.roomId = roomId;
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new LianmaiSetUpViewModel(roomId);
        }
    }
}
