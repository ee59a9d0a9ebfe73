/*
 * Holds one static helper. It opens the gallery for images only, loads the pictures through the
 * Glide-backed image engine, limits the choice to one, and hands the result to the caller's
 * callback.
 */
package com.google.android.gms.internal.play_billing;

import androidx.appcompat.app.AppCompatActivity;

import app.image.GlideImageLoader;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/** Shared step of the app (R8 outline): opens PictureSelector's gallery to pick one picture. */
public final class GalleryPicker {

    /**
     * The constructor is private, so no instance can be made outside the class.
     */
    private GalleryPicker() {
    }

    public static void pickOnePicture(AppCompatActivity activity, OnResultCallbackListener<LocalMedia> callback) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.SingletonHolder.INSTANCE).setMaxSelectNum(1).forResult(callback);
    }
}
