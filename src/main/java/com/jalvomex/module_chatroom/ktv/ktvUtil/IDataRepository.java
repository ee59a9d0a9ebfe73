/*
 * Contract for one operation: download a URL into a File, reported through an RxJava Completable.
 */
package com.jalvomex.module_chatroom.ktv.ktvUtil;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Completable;

import java.io.File;

public interface IDataRepository {

    Completable download(@NonNull File file, @NonNull String url);
}
