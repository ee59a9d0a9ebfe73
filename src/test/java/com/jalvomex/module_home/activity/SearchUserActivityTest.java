/*
 * Tests user search from the home tab's search icon, and offers openSearch, search, results and
 * tapInRow to other tests. Typing words and tapping cancelText submits a search. Results are
 * polled until the first row passes a predicate, so a list left from an earlier search or a follow
 * state that has not flipped yet is never taken. tapInRow forces a layout, so rows exist before a
 * view inside one is tapped.
 */
package com.jalvomex.module_home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.bean.UserSearchResultBean;
import com.jalvomex.module_home.fragment.HomeFragment;

import backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchUserActivityTest {

    /** Taps a view of the row at the position, once the list has laid out its rows. */
    public static void tapInRow(RecyclerView list, int position, int viewId) {
        // The list is measured and laid out at 1080×1920, because without a layout pass
        // findViewHolderForAdapterPosition returns null and the tap would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TestSupport.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId));
    }

    /** The signed-in user's search screen, opened from the home tab's search icon. */
    public static SearchUserActivity openSearch(User me) {
        // Needs a user that is already in the store, since it signs in through the full start-up
        // path.
        MainActivity main = MainActivityTest.openFromTheStart(me);
        TestSupport.tap(((HomeFragment) main.viewModel.fragments.get(0)).binding.imageSearch);
        return Robolectric.buildActivity(SearchUserActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** The results once the server's answer shows the first one as wanted. */
    static List<UserSearchResultBean> search(SearchUserActivity search, String words, java.util.function.Predicate<UserSearchResultBean> first) {
        search.binding.searchInput.setText(words);
        TestSupport.tap(search.binding.cancelText);
        return results(search, first);
    }

    static List<UserSearchResultBean> results(SearchUserActivity search, java.util.function.Predicate<UserSearchResultBean> first) {
        // Both conditions are needed, because a non-empty list alone may still be the previous
        // answer.
        TestSupport.waitFor("the results", () -> !search.resultAdapter.getData().isEmpty() && first.test(search.resultAdapter.getData().get(0)));
        return search.resultAdapter.getData();
    }

    @Test
    public void findsUsersByNameOrNumberAndFollowsAndUnfollowsThemFromTheList() {
        User me = MainActivityTest.user("Me");
        User zed = MainActivityTest.user("Zedd");
        MainActivityTest.user("Zelda");
        SearchUserActivity search = openSearch(me);

        // "ZED" matches Zedd but not Zelda, so exactly one row comes back; status 2 means not
        // followed and status 3 means followed, as the next steps check.
        List<UserSearchResultBean> found = search(search, "ZED", r -> "Zedd".equals(r.nickName));
        assertEquals(1, found.size());
        assertEquals(2, found.get(0).status);
        tapInRow(search.binding.resultList, 0, R.id.user_relation);
        // Waiting for the status to flip confirms that the tap reached the server before the store
        // is checked.
        results(search, r -> r.status == 3);
        assertEquals(true, me.following.contains(zed.userId));
        tapInRow(search.binding.resultList, 0, R.id.user_relation);
        results(search, r -> r.status == 2);
        assertEquals(false, me.following.contains(zed.userId));

        // Searching by the user number finds the same user as a single row.
        found = search(search, zed.userNumber, r -> zed.userId.equals(r.userId));
        assertEquals(1, found.size());
    }

    @Test
    public void aSearchWithoutWordsAsksForThem() {
        SearchUserActivity search = openSearch(MainActivityTest.user("Me"));
        // Input made only of spaces counts as no words and gives the minimum-words toast.
        search.binding.searchInput.setText("   ");
        TestSupport.tap(search.binding.cancelText);
        assertEquals(search.getString(R.string.search_user_need_word_limit), ShadowToast.getTextOfLatestToast());
    }
}
