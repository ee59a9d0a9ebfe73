/*
 * Observer that renders one page of a friends, fans or follows list into the activity. It stops
 * the loading indicators, updates paging state, shows either the empty tip or the rows, and writes
 * the total count. It reads currentPage and currentType from the activity, so those must be set
 * before the result arrives.
 */
package user.ui.callbacks;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.jalvomex.lib_common.bean.FansAndFriendBean;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.activity.FriendsAndFollowsActivity;

import java.util.Locale;

public final class FriendsFollowsObserver implements Observer<Object> {

    public final FriendsAndFollowsActivity activity;

    public FriendsFollowsObserver(FriendsAndFollowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        FansAndFriendBean fansAndFriendBean = ((FansAndFriendBean) o);
        // 隐藏loading
        activity.setLoadingState(false);
        // The indicators stop before the null checks, so even an empty or failed result ends the
        // refresh and load-more spinners.
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
        // A null bean or null content leaves the list and the count untouched.
        if (fansAndFriendBean != null) {
            if (fansAndFriendBean.content != null) {
                Log.d("observe", "resultListBeans.size() =" + fansAndFriendBean.content.size());
                activity.totalPages = fansAndFriendBean.totalPage;
                // Load more stays on while a later page exists. Page 0 of 3 gives 1 < 3, so it is
                // enabled; page 2 gives 3 < 3, so it is disabled.
                activity.binding.refreshLayout.setEnableLoadMore(activity.currentPage + 1 < activity.totalPages);
                if (fansAndFriendBean.totalElements == 0) {
                    // Type 0 is friends and 1 is fans; any other value is treated as follows.
                    switch (activity.currentType) {
                        case 0:
                            activity.emptyLayout.binding.tvEmptyTip.setText(R.string.you_have_no_friends);
                            break;
                        case 1:
                            activity.emptyLayout.binding.tvEmptyTip.setText(R.string.you_have_no_fans);
                            break;
                        default:
                            activity.emptyLayout.binding.tvEmptyTip.setText(R.string.you_are_not_follow_anyone);
                            break;
                    }
                    activity.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.emptyLayout.setVisibility(View.GONE);
                    // Page 0 replaces the list, and later pages append to it.
                    if (activity.currentPage > 0)
                        activity.adapter.addData(fansAndFriendBean.content);
                    else
                        activity.adapter.setList(fansAndFriendBean.content);
                }
                // The count shows totalElements, not the size of this page.
                int size = fansAndFriendBean.totalElements;
                switch (activity.currentType) {
                    case 0:
                        activity.binding.countText.setText(String.format(Locale.US, activity.getString(R.string.my_friends_with_args), size));
                        break;
                    case 1:
                        activity.binding.countText.setText(String.format(Locale.US, activity.getString(R.string.my_fans_with_args), size));
                        break;
                    default:
                        activity.binding.countText.setText(String.format(Locale.US, activity.getString(R.string.my_follow_anyone_with_args), size));
                        break;
                }
            }
        }
    }
}
