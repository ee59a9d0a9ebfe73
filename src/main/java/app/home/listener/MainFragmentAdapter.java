/*
 * Feeds ViewPager2 pages from a list of fragments: the list's size is the page count and each
 * position maps to the same index.
 */
package app.home.listener;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class MainFragmentAdapter extends FragmentStateAdapter {

    public final ArrayList fragments;

    public MainFragmentAdapter(FragmentActivity fragmentActivity, ArrayList fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // The list is held, not copied, and every entry must be a Fragment or this cast throws
        // ClassCastException.
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
