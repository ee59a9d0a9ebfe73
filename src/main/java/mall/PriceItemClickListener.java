/*
 * Marks the tapped price option as the only selected one in the given list, redraws the whole
 * adapter, then hands that option to the dialog's showPriceInfo.
 */
package mall;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.module_mall.bean.GoodsPriceBean;
import com.jalvomex.module_mall.dialog.MallDetailDialog;

import java.util.List;

/**
 * A tap on a price option selects it alone and shows it as the price to buy.
 */
public final class PriceItemClickListener implements OnItemClickListener {
    public final MallDetailDialog dialog;
    public final List<GoodsPriceBean> prices;

    public PriceItemClickListener(MallDetailDialog dialog, List<GoodsPriceBean> prices) {
        this.dialog = dialog;
        this.prices = prices;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every entry is rewritten, so an earlier selection is cleared. Tapping position 2 of
        // three options leaves the flags false, false, true. The position must be a valid index
        // into prices.
        for (int i = 0; i < prices.size(); i++) {
            prices.get(i).isSelected = i == position;
        }
        adapter.notifyDataSetChanged();
        dialog.showPriceInfo(prices.get(position));
    }
}
