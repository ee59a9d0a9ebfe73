package listener;

import com.jalvomex.lib_common.bean.gift.GiftBean;

/** Told which gift was picked on a gift page (null: none), or that the pages were reset. */
public interface GiftSelectedListener {
    void onPanelReset();

    void onGiftSelected(GiftBean gift);
}
