package com.jalvomex.module_chatroom.ktv.ktvUtil;

import androidx.annotation.NonNull;

import call.DownloadCall;

import java.io.File;

public interface IDataRepository {

    /**
     * Starts fetching url into file; both arguments must be non-null.
     */
    DownloadCall download(@NonNull File file, @NonNull String url);
}
