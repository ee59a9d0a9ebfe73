/*
 * Pairs each emoji code a chat message can carry with an icon by array index, and turns text into
 * a Spannable that shows every code as its icon. Both arrays list 35 entries in matching order, so
 * editing one means editing the other at the same index.
 */
package emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.jalvomex.module_im.R;

/** The emojis of the chat: the code a message carries for each, and its icon at the same index. */
public final class EmojiTable {
    /**
     * codes[i] is shown with icons[i]; the codes are fixed five-character tokens.
     */
    public static final String[] codes = {
            "[e01]", "[e02]", "[e03]", "[e04]", "[e05]", "[e06]", "[e07]",
            "[e08]", "[e09]", "[e10]", "[e11]", "[e12]", "[e13]", "[e14]",
            "[e15]", "[e16]", "[e17]", "[e18]", "[e19]", "[e20]", "[e21]",
            "[e22]", "[e23]", "[e24]", "[e25]", "[e26]", "[e27]", "[e28]",
            "[e29]", "[e30]", "[e31]", "[e32]", "[e33]", "[e34]", "[e35]",
    };
    /**
     * Each entry belongs to the code at the same index in codes.
     */
    public static final int[] icons = {
            R.mipmap.emoji_01, R.mipmap.emoji_02, R.mipmap.emoji_03, R.mipmap.emoji_04, R.mipmap.emoji_05,
            R.mipmap.emoji_06, R.mipmap.emoji_07, R.mipmap.emoji_08, R.mipmap.emoji_09, R.mipmap.emoji_10,
            R.mipmap.emoji_11, R.mipmap.emoji_12, R.mipmap.emoji_13, R.mipmap.emoji_14, R.mipmap.emoji_15,
            R.mipmap.emoji_16, R.mipmap.emoji_17, R.mipmap.emoji_18, R.mipmap.emoji_19, R.mipmap.emoji_20,
            R.mipmap.emoji_21, R.mipmap.emoji_22, R.mipmap.emoji_23, R.mipmap.emoji_24, R.mipmap.emoji_25,
            R.mipmap.emoji_26, R.mipmap.emoji_27, R.mipmap.emoji_28, R.mipmap.emoji_29, R.mipmap.emoji_30,
            R.mipmap.emoji_31, R.mipmap.emoji_32, R.mipmap.emoji_33, R.mipmap.emoji_34, R.mipmap.emoji_35,
    };

    private EmojiTable() {
    }

    /** The text with each emoji code shown as its icon. */
    public static Spannable smile(Context context, CharSequence text) {
        // Spans go on a copy of the text, and plain is used only to find where each code occurs.
        Spannable spannable = new SpannableString(text);
        String plain = text.toString();
        // Checks each code in turn, so the work grows with the text length times the number of
        // codes.
        for (int i = 0; i < codes.length; i++) {
            // Restarts the search one character after each match, so every occurrence is found.
            // For example, "[e01][e01]" gets spans at 0 to 5 and 5 to 10.
            for (int start = plain.indexOf(codes[i]); start >= 0; start = plain.indexOf(codes[i], start + 1)) {
                // Each match gets its own EmojiSpan, because a span object can sit in only one
                // range.
                spannable.setSpan(new EmojiSpan(context, icons[i]), start, start + codes[i].length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Text with no codes comes back as an unchanged Spannable copy.
        return spannable;
    }
}
