package com.jalvomex.gamfun;

import android.content.Context;
import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter's LogisticsCenter.init finds the generated route tables (ARouter$$Root$$*, $$Providers$$*, $$Interceptors$$*)
 * by listing classes of the dex files (ClassUtils.getFileNameByPackageName); on the JVM there are none. This shadow lists
 * the same package on the JVM class path instead. Everything else in ARouter runs as is.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowARouterClassUtils {
  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
    Set<String> names = new HashSet<>();
    String dir = packageName.replace('.', '/');
    Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(dir);
    while (urls.hasMoreElements()) {
      URL url = urls.nextElement();
      if ("file".equals(url.getProtocol())) {
        for (String f : new File(url.toURI()).list()) {
          if (f.endsWith(".class")) names.add(packageName + "." + f.substring(0, f.length() - 6));
        }
      } else if ("jar".equals(url.getProtocol())) {
        Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
        while (entries.hasMoreElements()) {
          String e = entries.nextElement().getName();
          if (e.startsWith(dir + "/") && e.endsWith(".class") && e.indexOf('/', dir.length() + 1) < 0) {
            names.add(e.substring(0, e.length() - 6).replace('/', '.'));
          }
        }
      }
    }
    return names;
  }
}
