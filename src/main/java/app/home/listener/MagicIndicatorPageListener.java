package app.home.listener;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import indicator.PageChangeListener;

/**
 * Forwards each ViewPager2 page event to the PageChangeListener in indicator.a. Events are skipped
 * while that field is null.
 */
public final class MagicIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator index) {
        indicator = index;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // The field is read on every event, so a listener set later is picked up.
        PageChangeListener pageChangeListener = indicator.a;
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        PageChangeListener pageChangeListener = indicator.a;
        if (pageChangeListener != null) {
            // The pixel offset is dropped. Only position and the fractional offset reach the
            // listener.
            pageChangeListener.onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        PageChangeListener pageChangeListener = indicator.a;
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }
}
