package callbacks;

import android.util.Log;

import app.image.MediaFiles;
import com.jalvomex.lib_common.bean.UploadFileBean;
import com.jalvomex.module_auth.viewmodel.SetProfileViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;

import java.io.File;

/**
 * The avatar upload of the profile step: the uploaded file's url goes to the screen and the picked file is kept as
 * the profile avatar; a failure goes to the failed message.
 */
public final class UploadFileCallback implements MvvmDataObserver<BaseBean<UploadFileBean>> {

    private final SetProfileViewModel viewModel;
    private final File file;

    public UploadFileCallback(SetProfileViewModel viewModel, File file) {
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public void onSuccess(BaseBean<UploadFileBean> data, boolean isFromCache) {
        viewModel.uploadFileLiveData.postValue(data.getResult());
        MediaFiles.saveProfileAvatar(file, data.getResult().url);
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        Log.e("SetProfileActivity", "uploadFile onFailure " + errorMsg + " code " + code);
        viewModel.getFailedMessage().postResult(code, errorMsg);
    }
}
