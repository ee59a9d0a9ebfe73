/*
 * View model for notification settings that creates a PushSwitchModel as its model. The nested
 * factory holds a NoticeBean and hands it to the constructor, because the view model has no
 * no-argument constructor for a default provider.
 */
package com.jalvomex.module_user.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalvomex.module_user.bean.NoticeBean;
import com.jalvomex.module_user.model.PushSwitchModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.viewmodel.BaseMvvmViewModel;

@SuppressWarnings("unchecked")
public class SettingNoticeViewModel extends BaseMvvmViewModel {

    public SettingNoticeViewModel(NoticeBean notice) {
    
    }
    
    @Override
    public final BaseMvvmModel createModel() {
        return new PushSwitchModel();
    }

    public static class SettingNoticeViewModelFactory implements ViewModelProvider.Factory {

        public final NoticeBean notice;

        public SettingNoticeViewModelFactory(NoticeBean notice) {
            this.notice = notice;
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }

        @NonNull @Override
        public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored, so this factory returns a SettingNoticeViewModel for every
            // class it is asked for.
            return (T) new SettingNoticeViewModel(this.notice);
        }
    }
}
