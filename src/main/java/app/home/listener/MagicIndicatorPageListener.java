/*
 * Keeps a MagicIndicator in step with a ViewPager2 once registered through
 * registerOnPageChangeCallback: each of the three page callbacks hands its arguments unchanged to
 * the indicator after the superclass call.
 */
package app.home.listener;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;


/**
 * Forwards each ViewPager2 page event to the indicator, which skips it while it has no navigator.
 */
public final class MagicIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator indicator;

    public MagicIndicatorPageListener(MagicIndicator index) {
        indicator = index;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        indicator.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // positionOffset is the fraction of the way toward the next page, so position 2 with 0.5
        // means halfway between pages 2 and 3.
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        indicator.onPageSelected(position);
    }
}
