/*
 * Shows emoji icons whose items are drawable resource names, resolved to ids at bind time.
 */
package com.jalvomex.lib_common.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.R;

public class EmojiPanelAdapter extends BaseQuickAdapter {

    public EmojiPanelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Items must be Strings.
        String string = (String) o;
        try {
            // getIdentifier returns 0 when no drawable has that name; a thrown exception is only
            // printed.
            int res = getContext().getResources().getIdentifier(string, "drawable", getContext().getPackageName());
            baseViewHolder.setImageResource(R.id.emoji_item_icon, res);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
