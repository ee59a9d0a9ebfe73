/*
 * Builds one SelectPageTitleView per title for a MagicIndicator navigator, styles it from the
 * adapter's public size and colour fields, and forwards taps on it to listener. getIndicator
 * supplies no indicator.
 */
package navigator;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalvomex.lib_common.view.SelectPageTitleView;

import java.util.List;

/**
 * Text tabs for a MagicIndicator: one title per string; a tap on a title is handed to the listener with its position.
 * Sizes are in sp, colours are colour resources (0: white when selected, grey otherwise).
 */
public class TitleNavigatorAdapter extends CommonNavigatorAdapter {

    /** Hears which tab was tapped. */
    public interface OnTitleClickListener {
        void onTitleClick(int position, View title);
    }

    public final List<String> titles;
    /**
     * Read when a title is tapped, not when it is built, so it can be set or replaced after the
     * views exist. While it is null, taps are ignored.
     */
    public OnTitleClickListener listener;
    public float normalTextSize = 14f;
    public float selectedTextSize = 16f;
    public int normalTextColor;
    public int selectedTextColor;

    public TitleNavigatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null titles list gives zero tabs instead of failing on size().
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SelectPageTitleView title = new SelectPageTitleView(context);
        // Sizes and colours are read here, so changing the fields later only affects title views
        // built afterwards.
        title.setSelectedTextSize(selectedTextSize);
        title.setNormalTextSize(normalTextSize);
        title.setText(titles.get(index));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
        title.setNormalColor(normalTextColor == 0 ? 0xFF9A9AA5 : ContextCompat.getColor(context, normalTextColor));
        title.setSelectedColor(selectedTextColor == 0 ? 0xFFFFFFFF : ContextCompat.getColor(context, selectedTextColor));
        // The lambda captures index, so each title reports its own position.
        title.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(index, v);
            }
        });
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
