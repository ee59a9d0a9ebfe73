package com.jalvomex.lib_common.utils;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

import app.image.DefaultRequestOptionsFactory;

import java.io.File;

/**
 * @description glide配置
 */
public final class MyAppGlideModule extends AppGlideModule {


    /**
     * Disk cache goes in a _glide_cache folder under the app's external Pictures directory (or the
     * internal cache directory when that is unavailable), capped at 536870912 bytes (512 × 1024 × 1024).
     */
    @Override
    public final void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

        // 1. 设置统一的文件缓存目录及缓存尺寸 512MB
        File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File cacheRoot = picturesDir != null ? picturesDir : context.getCacheDir();
        builder.setDiskCache(new DiskLruCacheFactory(
                cacheRoot+File.separator+"_glide_cache",
                536870912L
        ));

        builder.setDefaultRequestOptions(new DefaultRequestOptionsFactory());
    }


}
