/*
 * Supplies the application's cache directory, read from AppContextProvider's application context,
 * each time the callable is invoked.
 */
package app.callbacks

import java.io.File
import java.util.concurrent.Callable

class CacheDirCallable : Callable<File?>{
    override fun call(): File {
        val cacheDir = AppContextProvider.applicationContext.cacheDir
        return cacheDir
    }
}
