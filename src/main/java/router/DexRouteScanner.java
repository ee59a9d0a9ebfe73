/*
 * Reads every class name in one dex or zip file, adds those under a fixed routes package to a
 * shared set, and counts down the latch whatever happens. A caller can await the latch to know
 * that this scan has finished.
 */
package router;

import android.util.Log;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class DexRouteScanner implements Runnable {
    public final String path;
    public final String packagePrefix = "com.alibaba.android.arouter.routes";
    public final Set routes;
    public final CountDownLatch latch;

    public DexRouteScanner(String path, HashSet routes, CountDownLatch latch) {
        this.path = path;
        this.routes = routes;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // 收集 dex 中位于路由包下的类名
        DexFile dexFile = null;
        CountDownLatch latch = this.latch;
        String path = this.path;
        try {
            if (path.endsWith(".zip")) {
                // Zip files are loaded with an optimized output file named by appending .tmp to
                // the path.
                dexFile = DexFile.loadDex(path, path + ".tmp", 0);
            } else {
                dexFile = new DexFile(path);
            }
            Enumeration dexEntries = dexFile.entries();
            do {
                if (!dexEntries.hasMoreElements()) {
                    break;
                }
                String className = (String) dexEntries.nextElement();
                if (className.startsWith(this.packagePrefix)) {
                    this.routes.add(className);
                }
            } while (true);
        } catch (Throwable e) {
            // Failures are logged, not rethrown, so the set keeps only the names read before the
            // error.
            Log.e("ARouter", "Scan map file in dex files made error.", e);
        } finally {
            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (Throwable ignored) {
                }
            }
            // Counting down in finally releases a waiting caller even after a failed scan.
            latch.countDown();
        }
    }
}
