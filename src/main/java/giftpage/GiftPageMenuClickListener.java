package giftpage;

import com.jalvomex.lib_common.adapter.GiftListAdapter;
import com.jalvomex.lib_common.view.GiftPageMenuLayout;

/** A gift page's cells report a tap to the page layout that holds them (its adapters and selection listener). */
public final class GiftPageMenuClickListener implements GiftListAdapter.GiftClickListener {
    public final GiftPageMenuLayout layout;

    public GiftPageMenuClickListener(GiftPageMenuLayout layout) {
        this.layout = layout;
    }
}
