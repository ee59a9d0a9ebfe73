/*
 * Provides a leaderboard list view model whose data model is a RoomLeaderboardModel built from a
 * board type and index. The nested factory lets ViewModelProvider construct it with those two
 * arguments, since the class has no no-argument constructor.
 */
package com.jalvomex.module_chatroom.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.module_chatroom.model.RoomLeaderboardModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

public class LeaderboardListViewModel extends BaseMvvmViewModel {

    public final String boardType;
    public final int boardIndex;


    public LeaderboardListViewModel(String boardType,int boardIndex) {
        this.boardType = boardType;
        this.boardIndex = boardIndex;
    }

    @Override
    public final BaseMvvmModel createModel() {
        // Both fields are final and set in the constructor, so the model is built from the values
        // the factory passed in.
        return new RoomLeaderboardModel(boardType,boardIndex);
    }

    public static class LeaderboardListViewModelFactory implements ViewModelProvider.Factory {

        public final String boardType;
        public final int boardIndex;

        public LeaderboardListViewModelFactory(String boardType,int boardIndex) {
            super();
            this.boardType = boardType;
            this.boardIndex = boardIndex;
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not consulted: whatever class is requested, a new
            // LeaderboardListViewModel is returned and cast to T.
            return (T) new LeaderboardListViewModel(boardType,boardIndex);
        }
    }
}
