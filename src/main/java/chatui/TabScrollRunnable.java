/*
 * Scrolls the emoji tab bar's horizontal scroll view just far enough to bring the tab at index
 * fully into view.
 */
package chatui;

import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.jalvomex.module_im.view.EmojiIconScrollTabBar;

public final class TabScrollRunnable implements Runnable {
    public final EmojiIconScrollTabBar tabBar;
    public final int index;

    @Override
    public final void run() {
        int currentScrollX = tabBar.scrollView.getScrollX();
        int childX = (int) ViewCompat.getX(tabBar.tabContainer.getChildAt(index));

        // Tab starts left of the visible area: align its left edge with the viewport's left edge.
        if (childX < currentScrollX) {
            tabBar.scrollView.scrollTo(childX, 0);
            return;
        }

        int childWidth = tabBar.tabContainer.getChildAt(index).getWidth();
        int tabBarWidth = tabBar.scrollView.getWidth();
        int rightEdge = childX + childWidth;
        int currentRight = currentScrollX + tabBarWidth;

        // Tab ends past the right edge: shift by the overflow. Example: scrollX 100 and width 300
        // give a visible right edge of 400; a tab at x 350 with width 80 ends at 430, so it
        // scrolls to 130.
        if (rightEdge > currentRight) {
            tabBar.scrollView.scrollTo(currentScrollX + rightEdge - currentRight, 0);
        }
    }

    public TabScrollRunnable(EmojiIconScrollTabBar tabBar, int index) {
        this.tabBar = tabBar;
        this.index = index;
    }


}
