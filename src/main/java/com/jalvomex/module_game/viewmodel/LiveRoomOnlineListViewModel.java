/*
 * View model for a room's online list that hands its room id to the LiveRoomOnlineModel it
 * creates; the nested factory carries that id into ViewModelProvider.
 */
package com.jalvomex.module_game.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

import gameroom.LiveRoomOnlineModel;

public class LiveRoomOnlineListViewModel extends BaseMvvmViewModel {
    public final String roomId;

    public LiveRoomOnlineListViewModel(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final BaseMvvmModel createModel() {
        return new LiveRoomOnlineModel(this.roomId);
    }

    public static class InviteUserViewModelFactory implements ViewModelProvider.Factory {
        public final String roomId;

        public InviteUserViewModelFactory(String roomId) {
            this.roomId = roomId;
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked: whatever class is asked for, a
            // LiveRoomOnlineListViewModel for the stored roomId is returned.
            return (T) new LiveRoomOnlineListViewModel(roomId);
        }
    }
}
