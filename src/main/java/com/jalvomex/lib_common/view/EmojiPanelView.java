/*
 * Popup form of the emoji grid: 36 names, emoji_cover_001 to emoji_cover_036, are shown in a
 * six-column RecyclerView that becomes this PopupWindow's content. Construction throws if the
 * inflated layout lacks the RecyclerView. Item clicks go to an EmojiPanelViewItemClickListener
 * given this popup.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.adapter.EmojiPanelAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EmojiPanelView extends PopupWindow {

    /**
     * Public listener field, null until a caller assigns it.
     */
    public OnEmojiClickListener emojiListener;

    public EmojiPanelView(@NonNull Context context) {
        this(context, null);
    }

    public EmojiPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // With no explicit style attribute, the platform's popupWindowStyle is used.
        this(context, attrs, R.attr.popupWindowStyle);
    }

    public EmojiPanelView(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's XML layout params are not applied; setContentView
        // below hands the view to the popup.
        final View rootView = inflater.inflate(R.layout.layout_emoji_panel, null, false);
        int id = R.id.emoji_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        EmojiPanelAdapter emojiPanelAdapter = new EmojiPanelAdapter(R.layout.item_emoji);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        recyclerView.setAdapter(emojiPanelAdapter);
        emojiPanelAdapter.setList(getEmojiArray());
        // The click listener is given this popup so it can reach its fields.
        emojiPanelAdapter.setOnItemClickListener(new EmojiPanelViewItemClickListener(this));
        setContentView(rootView);
        setOutsideTouchable(true);
    }

    private List<String> getEmojiArray() {
        List<String> emojiArray = new ArrayList<>();
        for (int i = 1; i <= 36; i++) {
            // Fixed English locale gives ASCII zero-padded names, e.g. i = 12 gives
            // "emoji_cover_012".
            String res = String.format(new Locale("en"), "emoji_cover_%03d", i);
            emojiArray.add(res);
        }
        return emojiArray;
    }

    public interface OnEmojiClickListener {
    }

}
