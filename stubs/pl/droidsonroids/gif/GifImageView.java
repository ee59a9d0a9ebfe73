/* Stand-in for android-gif-drawable (see GifDrawable): an ImageView that shows a GIF resource as a GifDrawable. */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A GIF resource plays as a GifDrawable; anything else shows as ImageView shows it. */
    @Override
    public void setImageResource(int resId) {
        if (resId != 0) {
            try {
                byte[] bytes = GifDrawable.read(getResources().openRawResource(resId));
                if (GifDrawable.isGif(bytes)) {
                    GifDrawable drawable = new GifDrawable(bytes);
                    setImageDrawable(drawable);
                    drawable.start();
                    return;
                }
            } catch (IOException | android.content.res.Resources.NotFoundException ignored) {
                // not a raw GIF: shown the ImageView way
            }
        }
        super.setImageResource(resId);
    }
}
