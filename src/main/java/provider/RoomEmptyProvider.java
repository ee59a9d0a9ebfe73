/*
 * Binds the home feed's placeholder card, the items of type 0. It ignores the item's data and
 * fills the card's horizontal strip with a HomeDefaultAdapter built from 0. The multi-type adapter
 * picks this provider for items whose type matches getItemViewType.
 */
package provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.adapter.HomeDefaultAdapter;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;

/**
 * The placeholder card of the home feed (item type 0): the empty cover and a strip of blank seats.
 */
public class RoomEmptyProvider extends BaseItemProvider<HomeItemViewModel> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_layout_default_list_view;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeItemViewModel item) {
        RecyclerView seats = holder.getView(R.id.recyclerViewAvatarEmpty);
        seats.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The item is not read here, so every placeholder card binds alike.
        seats.setAdapter(new HomeDefaultAdapter(0));
    }
}
