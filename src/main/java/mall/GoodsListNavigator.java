/*
 * Click handler that opens the goods list screen through ARouter. It passes the fragment's
 * goodsType and a pageMode of 0, then finishes the activity that hosts the fragment.
 */
package mall;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;


import com.alibaba.android.arouter.facade.Postcard;
import com.jalvomex.module_mall.ui.fragment.GoodsListFragment;

public final class GoodsListNavigator implements View.OnClickListener {
    public final GoodsListFragment fragment;

    public GoodsListNavigator(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // goodsType is read at click time, so the current value on the fragment is the one sent.
        Postcard withInt = ARouter.getInstance().build("/mall/GoodsListActivity").withInt("goodsType", this.fragment.goodsType);
        withInt.withInt("pageMode", 0).navigation();
        // requireActivity throws IllegalStateException if the fragment is no longer attached. The
        // activity is finished only after navigation has started.
        this.fragment.requireActivity().finish();
    }
}
