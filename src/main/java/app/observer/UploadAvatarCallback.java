/*
 * Completes an avatar upload for an EditProfileViewModel, keeping the local File that was
 * uploaded. Failures are posted with their code. On success the UploadFileBean is logged as JSON
 * and posted to uploadResult. Its url is then passed, together with the local file, to
 * MediaFiles.saveProfileAvatar.
 */
package app.observer;

import android.util.Log;

import app.image.MediaFiles;
import app.network.ErrorCallbackObserver;
import com.jalvomex.lib_common.bean.UploadFileBean;
import com.jalvomex.module_user.viewmodel.EditProfileViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.utils.JsonUtils;

import java.io.File;

public final class UploadAvatarCallback extends ErrorCallbackObserver {
    public final File avatarFile;
    public final EditProfileViewModel editProfileViewModel;
    public UploadAvatarCallback(final EditProfileViewModel editProfileViewModel, final File avatarFile) {
        this.editProfileViewModel = editProfileViewModel;
        this.avatarFile = avatarFile;
    }

    @Override
    public void onFailure(int code, String message) {
        editProfileViewModel.getFailedMessage().postResult(code, message);
    }
    @Override
    public void onSuccess(Object object) {
        @SuppressWarnings("unchecked")
        BaseBean<UploadFileBean> bean = (BaseBean<UploadFileBean>) object;
        Log.d("EditProfileViewModel", "uploadAvatarFile 请求成功 " + JsonUtils.gsonString(bean.getResult()));
        editProfileViewModel.uploadResult.postValue(bean.getResult());
        // The result must be non-null here, because its url field is read after the post.
        String url = bean.getResult().url;
        MediaFiles.saveProfileAvatar(avatarFile, url);
    }
}
