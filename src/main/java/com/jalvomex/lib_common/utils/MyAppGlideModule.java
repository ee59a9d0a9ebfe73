package com.jalvomex.lib_common.utils;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.bumptech.glide.d_2;
import com.bumptech.glide.load.engine.cache.b_2;
import com.bumptech.glide.load.engine.cache.c_2;

import app.image.DefaultRequestOptionsFactory;

import java.io.File;

import y0.a_2;

/**
 * @description glide配置
 */
public final class MyAppGlideModule extends a_2 {


    /**
     * Disk cache goes in a _glide_cache folder under the app's external Pictures directory, capped
     * at 536870912 bytes (512 × 1024 × 1024).
     */
    @Override
    public final void a(@NonNull Context context, @NonNull d_2 builder) {

        // 1. 设置统一的文件缓存目录及缓存尺寸 512MB
        builder.i = new c_2(
                new b_2(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+File.separator+"_glide_cache"),
                536870912L
        );

        builder.m = new DefaultRequestOptionsFactory();
    }


}
