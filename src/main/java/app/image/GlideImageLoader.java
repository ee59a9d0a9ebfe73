package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.jalvomex.lib_common.R;

public final class GlideImageLoader implements qd.c_2 {
    public static final class SingletonHolder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    @Override // qd.c_2
    public final void a(Context context, String imgUrl, ImageView imageView) {
        // Nothing loads when this context check fails; otherwise it requests 200 by 200 with
        // ps_image_placeholder set.
        if (a0.p_2.h(context)) {
            GlideHelper.getRequests(context).p(imgUrl).q(200, 200).c().g(l0.l.b).r(R.drawable.ps_image_placeholder).K(imageView);
        }
    }
}
