/*
 * Builds a six-column grid of 36 emoji names, emoji_cover_001 to emoji_cover_036, inside this
 * RelativeLayout. The inflated layout is added as a child and must contain the RecyclerView, or
 * construction throws. Item clicks go to an EmojiPanelLayoutItemClickListener that is handed this
 * layout.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.adapter.EmojiPanelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EmojiPanelLayout extends RelativeLayout {

    /**
     * Public listener field, null until a caller assigns it.
     */
    public OnEmojiClickListener emojiListener;

    public EmojiPanelLayout(Context context) {
        this(context, null);
    }

    public EmojiPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as parent but not attached lets the root get layout params from this
        // RelativeLayout before addView attaches it.
        final View rootView = inflater.inflate(R.layout.emoji_panel_layout, this, false);
        addView(rootView);
        int id = R.id.emoji_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        EmojiPanelAdapter emojiPanelAdapter = new EmojiPanelAdapter(R.layout.item_emoji);
        // Six columns, so the 36 entries fill six rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        recyclerView.setAdapter(emojiPanelAdapter);
        // The click listener receives this layout, so it can reach its fields such as
        // emojiListener.
        emojiPanelAdapter.setOnItemClickListener(new EmojiPanelLayoutItemClickListener(this));
        emojiPanelAdapter.setList(getEmojiArray());
    }

    private List<String> getEmojiArray() {
        List<String> emojiArray = new ArrayList<>();
        for (int i = 1; i <= 36; i++) {
            // A fixed English locale keeps %03d in ASCII digits on any device, e.g. i = 7 gives
            // "emoji_cover_007".
            String res = String.format(new Locale("en"), "emoji_cover_%03d", i);
            emojiArray.add(res);
        }
        return emojiArray;
    }

    public interface OnEmojiClickListener {
    }
}
