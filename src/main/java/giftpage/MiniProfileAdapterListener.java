package giftpage;

import com.jalvomex.lib_common.adapter.MiniProfileGiftListAdapter;
import com.jalvomex.lib_common.view.GiftLinerPageLayout;

/** A mini profile's gift cells report a tap to the page layout that holds them (its adapters and selection listener). */
public final class MiniProfileAdapterListener implements MiniProfileGiftListAdapter.MiniProfileGiftClickListener {
    public final GiftLinerPageLayout layout;

    public MiniProfileAdapterListener(GiftLinerPageLayout layout) {
        this.layout = layout;
    }
}
