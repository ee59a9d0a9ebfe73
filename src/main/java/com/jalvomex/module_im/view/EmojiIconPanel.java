/*
 * An emoji panel of fixed height: a 7-column grid fills the space above a tab bar. init adds the
 * one tab, hooks the tab listener and fills the grid. Taps reach onEmojiClicked, which edits the
 * input bar's text field only when the listener is an InputMenuBar.
 */
package com.jalvomex.module_im.view;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.jalvomex.module_im.R;

import java.util.ArrayList;

import app.chat.adapter.ExpressionAdapter;
import emoji.EmojiTable;
import expression.ExpressionItem;
import inputmenu.EmojiIconMenu;
import inputmenu.InputMenuListener;

/**
 * The emoji panel of the chat input bar: a grid of the emojis of the selected group (one group: the table) ending with
 * a delete key, and the group tabs. A tapped emoji goes into the bar's text at the cursor.
 */
public class EmojiIconPanel extends LinearLayout implements EmojiIconMenu {
    /**
     * Code of the trailing grid item, which deletes instead of inserting. It is added with icon 0.
     */
    static final String DELETE = "em_delete_delete_expression";

    public final GroupPager groupPager;
    public final EmojiIconScrollTabBar tabBar;
    public InputMenuListener listener;

    public EmojiIconPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
        groupPager = new GroupPager(context);
        tabBar = new EmojiIconScrollTabBar(context);
        // A height of 0 with weight 1 gives the grid all the height that the tab bar leaves.
        addView(groupPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(tabBar);
        // 220 dp in pixels; at density 2.0 the panel is 440 px tall.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (220 * getResources().getDisplayMetrics().density)));
    }

    /**
     * Must be called after construction, because the grid gets its adapter only in
     * setGroupPosition.
     */
    public void init() {
        tabBar.addTab(R.mipmap.im_icon_emoji);
        tabBar.tabListener = new EmojiPanelTabListener(this);
        groupPager.setGroupPosition(0);
    }

    @Override
    public void setEmojiIconMenuListener(InputMenuListener listener) {
        this.listener = listener;
    }

    void onEmojiClicked(ExpressionItem item) {
        // With any other kind of listener, a tap on an emoji does nothing.
        if (!(listener instanceof InputMenuBar)) {
            return;
        }
        EditText editText = ((InputMenuBar) listener).getPrimaryMenu().getEditText();
        if (DELETE.equals(item.emojiCode)) {
            // A down and up pair of DEL key events makes the field delete as a backspace would:
            // the character before the cursor, or the selection.
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        } else {
            // Replaces the selection with the rendered emoji, or inserts it when start equals end.
            // A selection index of -1, which means no cursor, is clamped to 0, so the emoji then
            // goes at the start.
            editText.getText().replace(Math.max(editText.getSelectionStart(), 0), Math.max(editText.getSelectionEnd(), 0),
                    EmojiTable.smile(getContext(), item.emojiCode));
        }
    }

    /** The grid of the emojis of one group. */
    public final class GroupPager extends GridView {
        GroupPager(Context context) {
            super(context);
            setNumColumns(7);
            setOnItemClickListener((parent, view, position, id) ->
                    onEmojiClicked((ExpressionItem) parent.getItemAtPosition(position)));
        }

        /**
         * position only chooses the selected tab. The grid always holds the whole table plus the
         * delete key, so N codes make N+1 items. Each code takes the icon at the same index.
         */
        public void setGroupPosition(int position) {
            ArrayList<ExpressionItem> items = new ArrayList<>();
            for (int i = 0; i < EmojiTable.codes.length; i++) {
                items.add(new ExpressionItem(EmojiTable.codes[i], EmojiTable.icons[i]));
            }
            items.add(new ExpressionItem(DELETE, 0));
            setAdapter(new ExpressionAdapter(getContext(), items, 1));
            // Also scrolls the chosen tab into view.
            tabBar.selectedTab(position);
        }
    }
}
