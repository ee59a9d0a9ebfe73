/*
 * Application class whose onCreate only runs BaseApplication's startup.
 */
package com.jalvomex.module_game;

import com.welretra.lib_base.BaseApplication;

public class GameModuleApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
