/*
 * Describes one tab: a title plus selected and unselected icons, given as drawable resource ids or
 * as strings.
 */
package ui.tab;

import androidx.annotation.DrawableRes;

/**
 * Tab item interface
 */
public interface TabItem {

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();

    String getTabTitle();

    String getTabSelectedIconByString();

    String getTabUnSelectedIconByString();
}
