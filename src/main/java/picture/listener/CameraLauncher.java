/*
 * Opens the system image-capture screen for a picture fragment. openCamera reads the
 * SelectorConfig from the fragment and builds a file name from it. On Android Q or later with no
 * outputCameraDir it inserts a MediaStore row; otherwise it creates a file through IoUtils. It
 * stores that target in the config's cameraPath, then starts capture with request code 909 so the
 * result returns to the fragment. requestCameraPermission passes the CAMERA permission group to
 * the fragment.
 */
package picture.listener;

import app.util.PriceFormatter;
import app.util.TimeFormatter;
import media.util.IoUtils;
import mediautil.SdkVersion;
import media.util.TimeUtils;
import permission.PermissionGroups;
import permission.PermissionResultCallback;
import selector.SelectorConfig;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.service.ForegroundService;

import java.io.File;

public final class CameraLauncher implements PermissionResultCallback {
    public final PictureCommonFragment fragment;

    public CameraLauncher(PictureCommonFragment pictureCommonFragment) {
        this.fragment = pictureCommonFragment;
    }

    @Override
    public final void openCamera() {
        PictureCommonFragment pictureCommonFragment = this.fragment;
        // Returns without building an intent when PriceFormatter.isDestroyed is true for the host
        // activity.
        if (PriceFormatter.isDestroyed(pictureCommonFragment.getActivity())) {
            return;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // If no app handles IMAGE_CAPTURE, resolveActivity is null and the method ends without any
        // feedback.
        if (intent.resolveActivity(pictureCommonFragment.getActivity().getPackageManager()) != null) {
            ForegroundService.a(pictureCommonFragment.d0());
            Context context = pictureCommonFragment.d0();
            Uri uri = null;
            SelectorConfig instance = pictureCommonFragment.f;
            // Configured name is used as is or prefixed with the current time
            String suffixFile;
            // Example: name a.jpg at time 1000 gives 1000_a.jpg, while useExactFileName keeps
            // a.jpg; an empty name leaves the suffix empty.
            if (TextUtils.isEmpty(instance.cameraImageFileName)) {
                suffixFile = "";
            } else if (instance.useExactFileName) {
                suffixFile = instance.cameraImageFileName;
            } else {
                suffixFile = System.currentTimeMillis() + "_" + instance.cameraImageFileName;
            }
            // A set outputCameraDir always takes the file branch, even on Q or later.
            if (SdkVersion.isAtLeastQ() && TextUtils.isEmpty(instance.outputCameraDir)) {
                String str = instance.cameraMimeType;
                Context applicationContext = context.getApplicationContext();
                String externalStorageState = Environment.getExternalStorageState();
                String dateTaken = TimeFormatter.formatDate(System.currentTimeMillis());
                ContentValues contentValues = new ContentValues(3);
                // Display name without the extension
                suffixFile = TextUtils.isEmpty(suffixFile) ? TimeUtils.createFileName("IMG_") : suffixFile.lastIndexOf(".") == -1 ? TimeUtils.createFileName("IMG_") : suffixFile.replaceAll(suffixFile.substring(suffixFile.lastIndexOf(".")), "");
                // Missing or video mime types become image/jpeg, because the row goes into the
                // images collection.
                if (TextUtils.isEmpty(str) || str.startsWith("video")) {
                    str = "image/jpeg";
                }
                contentValues.put("_display_name", suffixFile);
                contentValues.put("mime_type", str);
                if (SdkVersion.isAtLeastQ()) {
                    contentValues.put("datetaken", dateTaken);
                    contentValues.put("relative_path", "DCIM/Camera");
                }
                // The external images collection is used only when storage state is mounted, and
                // the internal one otherwise; a failed insert leaves uri and cameraPath null.
                uri = externalStorageState.equals("mounted")
                        ? applicationContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                        : applicationContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
                instance.cameraPath = uri != null ? uri.toString() : null;
            } else {
                // Here cameraPath holds an absolute file path, whereas the MediaStore branch
                // stores a content URI string.
                File outFile = IoUtils.createCameraFile(1, context, suffixFile, instance.cameraImageFormat, instance.outputCameraDir);
                instance.cameraPath = outFile.getAbsolutePath();
                uri = IoUtils.getUriForFile(context, outFile);
            }
            // With no output URI the camera is not launched.
            if (uri != null) {
                if (pictureCommonFragment.f.useFrontCamera) {
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                }
                intent.putExtra("output", uri);
                // The result reaches the fragment's onActivityResult under request code 909, and
                // cameraPath is already set by then.
                pictureCommonFragment.startActivityForResult(intent, 909);
            }
        }
    }

    @Override
    public final void requestCameraPermission() {
        String[] strArr = PermissionGroups.CAMERA;
        // The fragment's k0 receives the CAMERA permission group.
        fragment.k0(strArr);
    }
}
