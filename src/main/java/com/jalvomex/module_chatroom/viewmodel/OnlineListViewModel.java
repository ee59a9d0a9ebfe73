/*
 * Provides a view model whose data model is an OnlineUserListModel for one room id; the nested
 * factory lets ViewModelProvider create it with that id, since the class has no no-argument
 * constructor.
 */
package com.jalvomex.module_chatroom.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.module_chatroom.model.OnlineUserListModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

public class OnlineListViewModel extends BaseMvvmViewModel {

    public final String roomId;


    public OnlineListViewModel(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public final BaseMvvmModel createModel() {
        return new OnlineUserListModel(roomId);
    }

    public static class OnlineListViewModelFactory implements ViewModelProvider.Factory {

        public final String roomId;

        public OnlineListViewModelFactory(String roomId) {
            super();
            this.roomId = roomId;
        }

        @NonNull
        @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked, so this factory should only be asked for an
            // OnlineListViewModel; any other class still gets this type cast to T.
            return (T) new OnlineListViewModel(roomId);
        }
    }
}
