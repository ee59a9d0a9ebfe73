/*
 * Starts a banner load for the given context and options and reports through the callback. When
 * both flags are true, the work is queued on an executor as a LoadTask. Otherwise the same
 * construction and call run inline on the calling thread.
 */
package ads.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.r20;
import com.google.android.gms.internal.ads.wj;

import adconfig.ConfigRegistry;
import adsdk.AdType;
import adsdk.Options;

public final class BannerLoader {
    public static void loadBanner(@NonNull final Context context, @Nullable final Options options, @NonNull final LoadCallback loadCallback) {
        final AdType adSize = AdType.BANNER;

        wj.a(context);
        // Both flags must be true, and the ConfigRegistry flag is read only when the first one
        // holds.
        if ((Boolean) hl.j.d() && ((Boolean) ConfigRegistry.instance.flags.read(wj.h9)))
            r20.b.execute(new LoadTask(context, options, loadCallback));

        else
            new hx(context, adSize, options == null ? null : options.params, null)
                    .a(loadCallback);
    }
}
