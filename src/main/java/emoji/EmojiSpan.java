package emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/** Shows an emoji code in text as its icon, at the size of the text. */
public final class EmojiSpan extends ImageSpan {
    public EmojiSpan(Context context, int iconRes) {
        super(sized(ContextCompat.getDrawable(context, iconRes), context), ALIGN_BOTTOM);
    }

    private static Drawable sized(Drawable drawable, Context context) {
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
