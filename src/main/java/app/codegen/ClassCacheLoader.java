/*
 * A class loader that answers a fixed set of classes from a static name-to-class map before normal
 * parent delegation, and that can define new classes from raw bytes. The parent is the current
 * thread's context loader when that loader can see the first listed class, otherwise the loader
 * that loaded that class. Classes defined through defineClassFromBytes get this class's protection
 * domain and resolve any cached name to the exact Class object in the map.
 */
package app.codegen;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONPathException;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.HashMap;

import t.n_2;
import t.s_2;

import u.a1_2;
import u.b1_2;
import u.c1_2;
import u.d1_2;
import u.e1_2;
import u.h1_2;
import u.i0_2;
import u.j0_2;
import u.l0_2;
import u.m0_2;
import u.r0_2;
import u.t0_2;
import u.u_2;
import u.v0_2;
import u.v_2;
import u.w0_2;
import u.y0_2;
import u.z0_2;

public final class ClassCacheLoader extends ClassLoader {
    /**
     * Filled once in the static block and only read afterwards, keyed by binary name as returned
     * by getName.
     */
    public static final HashMap<String, Class<?>> classCache;
    public static final ProtectionDomain PROTECTION_DOMAIN;

    static {
        HashMap<String, Class<?>> map = new HashMap<>();
        classCache = map;
        // Read inside doPrivileged so the lookup works where a security manager restricts
        // getProtectionDomain.
        PROTECTION_DOMAIN = (ProtectionDomain) AccessController.doPrivileged(new PrivilegedAction<Object>() {
            @Override
            public final Object run() {
                return ClassCacheLoader.class.getProtectionDomain();
            }
        });
        // Classes served directly by name, without asking the parent loader
        for (Class<?> cls : new Class[]{p.a_2.class, p.d_2.class, p.b_2.class, p.f.class, p.c_2.class, JSONException.class, JSONPathException.class, p.g_2.class, p.h_2.class, p.i_2.class, p.k_2.class, z.c_2.class, z.l.class, z.f.class, z.g_2.class, z.i_2.class, z.h_2.class, t0_2.class, j0_2.class, c1_2.class, z0_2.class, i0_2.class, d1_2.class, b1_2.class, m0_2.class, l0_2.class, v_2.class, u.c_2.class, u.k_2.class, r0_2.class, v0_2.class, w0_2.class, h1_2.class, e1_2.class, u_2.class, y0_2.class, a1_2.class, n_2.class, s.i_2.class, s.a_2.class, s.c_2.class, s.d_2.class, s.h_2.class, s.g_2.class, s.j_2.class, s.b_2.class, s.f.class, s.e_2.class, t.d_2.class, s_2.class, t.i_2.class, t.h_2.class, t.j_2.class, u.j_2.class, t.k_2.class, t.f.class}) {
            map.put(cls.getName(), cls);
        }
    }

    public ClassCacheLoader() throws ClassNotFoundException {
        super(resolveParentClassLoader());
    }

    private static ClassLoader resolveParentClassLoader() {
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader != null) {
            try {
                // Loading a known class is the test for whether the context loader can serve as
                // parent.
                contextClassLoader.loadClass(p.a_2.class.getName());
                return contextClassLoader;
            } catch (ClassNotFoundException unused) {
                // the context loader cannot see these classes; fall back below
            }
        }
        return p.a_2.class.getClassLoader();
    }

    public final Class defineClassFromBytes(String str, int i, byte[] bArr) throws ClassFormatError {
        // Only the first i bytes of bArr are used, starting at offset 0, so i must not exceed the
        // array length.
        return defineClass(str, bArr, 0, i, PROTECTION_DOMAIN);
    }

    @Override
    public final Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        // Cached names win over parent delegation, so these classes always come back as the same
        // Class objects.
        Class<?> cls = classCache.get(str);
        if (cls != null) {
            return cls;
        }
        try {
            return super.loadClass(str, z);
        } catch (ClassNotFoundException e) {
            throw e;
        }
    }
}
