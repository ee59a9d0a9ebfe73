/*
 * Fragment pager whose page count is fixed at construction and whose fragments come from a
 * FragmentProvider callback.
 */
package com.jalvomex.lib_common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPageAdapterSquare extends FragmentPagerAdapter {
    private int PAGE_COUNT;
    public FragmentProvider listener;

    /**
     * @param fm Fragment管理器
     * @param count 页数
     */
    public ViewPageAdapterSquare(FragmentManager fm, int count) {
        super(fm);
        this.PAGE_COUNT = count;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    //需要展示的fragment
    @Override
    public Fragment getItem(int position) {
        // listener must be set before the pager asks for pages; FragmentPagerAdapter calls this
        // only for pages it has not yet created.
        return listener.createFragment(position);
    }


    public void setListener(FragmentProvider listener) {
        this.listener = listener;
    }

    //供外部调用，用来获取需要展示的fragment
    public interface FragmentProvider {
        Fragment createFragment(int position);
    }
}
