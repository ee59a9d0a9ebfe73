package com.welretra.lib_base.mvvm.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The screen's lifecycle events a view model follows.
 */
public interface ViewModelLifecycle {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onAny(LifecycleOwner owner, Lifecycle.Event event);
}
