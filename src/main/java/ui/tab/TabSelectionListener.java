/*
 * Callbacks given the tab position, for a selection or a reselection.
 */
package ui.tab;

/**
 * Tab 选择或再选择监听
 */
public interface TabSelectionListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
