/*
 * Provides a view model whose data model is an ApplyMikeListModel for one room id, plus a nested
 * factory through which ViewModelProvider passes that id to the constructor.
 */
package com.jalvomex.module_chatroom.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.module_chatroom.model.ApplyMikeListModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

public class WaitingViewModel extends BaseMvvmViewModel {

    public final String roomId;

    public WaitingViewModel(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final BaseMvvmModel createModel() {
        // roomId is final and set in the constructor, so the model is always built for the room
        // given to the factory.
        return new ApplyMikeListModel(roomId);
    }

    public static class WaitingViewModelFactory implements ViewModelProvider.Factory {

        public final String roomId;

        public WaitingViewModelFactory(String roomId) {
            super();
            this.roomId = roomId;
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new WaitingViewModel(roomId);
        }
    }
}
