package giftpage;

import android.view.View;

import com.jalvomex.lib_common.view.GiftLinerPageLayout;

/** The "all gifts" cell at the end of a mini profile's gift page: the profile hands over to the full gift panel. */
public final class MiniProfileFooterClickListener implements View.OnClickListener {
    public final GiftLinerPageLayout layout;

    public MiniProfileFooterClickListener(GiftLinerPageLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.giftSelectedListener != null) {
            layout.giftSelectedListener.onPanelReset();
        }
    }
}
