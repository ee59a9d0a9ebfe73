/*
 * Runnable that carries one of two jobs in shared untyped fields, chosen by _IType, so a single
 * class can be queued on an executor for either. Kind 0 comes from the Context constructor and
 * repeats BannerLoader's inline banner load off the calling thread. Kind 1 picks a context and
 * passes it, with a listener and a list, to an adapter call. If that call throws, a failure
 * message goes to the listener instead.
 */
package ads.loader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a30;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.jh1;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.ou0;
import com.google.android.gms.internal.ads.zzfcf;

import adsdk.AdType;
import adsdk.Options;
import dynamic.ObjectHolder;

import java.util.ArrayList;
import java.util.List;

public final class LoadTask implements Runnable {
    /**
     * What each slot means depends on _IType, and run casts the slots back, so every constructor
     * must store the types its case expects.
     */
    public final Object _Params1, _Params2, _Params3, _Params4;
    public final String _Params5;
    public final int _IType;

    public LoadTask(final Context context, final Options options, final LoadCallback loadCallback) {
        _IType = 0;
        _Params1 = context;
        _Params2 = AdType.BANNER;
        _Params3 = options;
        // Banner loads carry no string, so the load receives null as its last argument.
        _Params5 = null;
        _Params4 = loadCallback;
    }

    public LoadTask(final ou0 ou0, final jh1 jh1, final nu0 nu0, final ArrayList arrayList, final String str) {
        _IType = 1;
        _Params1 = ou0;
        _Params2 = jh1;
        _Params3 = nu0;
        _Params4 = arrayList;
        _Params5 = str;
    }


    @Override
    public final void run() {
        switch (_IType) {
            case 0: {
                final Context context = (Context) _Params1;
                final AdType adSize = (AdType) _Params2;
                final Options options = (Options) _Params3;
                final LoadCallback loadCallback = (LoadCallback) _Params4;
                new hx(context, adSize, options == null ? null : options.params, (String) _Params5)
                        .a(loadCallback);

                return;
            }
            case 1: {
                final ou0 ou0 = (ou0) _Params1;
                final jh1 jh1 = (jh1) _Params2;
                final gr gr = (gr) _Params3;
                final List list = (List) _Params4;
                final String str = _Params5;
                ou0.getClass();
                try {
                    // Uses the context returned by ou0.g's get(), or ou0.f when that is null.
                    Context context = (Context) ou0.g.get();
                    if (context == null)
                        context = ou0.f;
                    jh1.getClass();
                    try {
                        jh1.a.j2(new ObjectHolder<>(context), gr, list);

                    } catch (final Throwable throwable) {
                        // Every throwable from the adapter call, including errors, is wrapped so
                        // the outer catch turns it into a failure report.
                        throw new zzfcf(throwable);
                    }

                } catch (final zzfcf zzfcf) {
                    try {
                        // str is placed inside the failure message. A RemoteException while
                        // delivering that message is passed to a30.e with an empty message rather
                        // than propagated.
                        gr.F("Failed to initialize adapter. " + str + " does not implement the initialize() method.");

                    } catch (final RemoteException e) {
                        a30.e("", e);
                    }
                }
            }
        }
    }
}
