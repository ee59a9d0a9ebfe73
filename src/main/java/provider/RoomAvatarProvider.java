/*
 * Binds the home feed's game-centre row, the items of type 3. It fills the row's horizontal list
 * with the item's game view models. The multi-type adapter picks this provider for an item whose
 * type equals the value from getItemViewType.
 */
package provider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.adapter.GameCenterAdapter;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;

/**
 * The row of game cards of the home feed (item type 3).
 */
public class RoomAvatarProvider extends BaseItemProvider<HomeItemViewModel> {

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_game_center_view;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeItemViewModel item) {
        RecyclerView games = holder.getView(R.id.recyclerView);
        // A new horizontal layout manager and adapter are set on every bind, so a recycled row
        // never keeps the previous item's games.
        games.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        games.setAdapter(new GameCenterAdapter(R.layout.home_layout_game_center_view, item.homeGameViewModels));
    }
}
