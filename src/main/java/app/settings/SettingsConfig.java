/*
 * Mutable holder of display options: icon and title flags, selected and unselected drawables and
 * text colors, indicator size, text size, padding and a divider drawable. Unset fields stay false,
 * null or 0.
 */
package app.settings;

import base.SettingsBase;

/**
 * Simple configuration storage.
 */
public final class SettingsConfig extends SettingsBase {

    public boolean showIcon;
    public boolean showTitle;
    public android.graphics.drawable.Drawable selectedIcon;
    public android.graphics.drawable.Drawable unselectedIcon;
    public int indicatorHeight;
    public int indicatorWidth;
    public int textSize;
    public int selectedTextColor;
    public int unselectedTextColor;
    public int iconPadding;
    public android.graphics.drawable.Drawable dividerDrawable;
}
