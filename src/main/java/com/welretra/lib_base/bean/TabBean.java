/*
 * Text-only tab item: the title is the stored name, both icon getters return 0, and both
 * icon-string getters return null, so the tab supplies no icon.
 */
package com.welretra.lib_base.bean;

import ui.tab.TabItem;

public class TabBean implements TabItem {
    public String name;

    public TabBean(String name){
        this.name=name;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public String getTabSelectedIconByString() {
        return null;
    }

    @Override
    public String getTabTitle() {
        return name;
    }

    @Override
    public String getTabUnSelectedIconByString() {
        return null;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }

    /**
     * Leaves name null, so getTabTitle returns null until name is assigned.
     */
    public TabBean() {}
}
