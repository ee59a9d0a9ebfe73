/*
 * Binds the banner row at the head of the home feed, the items of type 2. On each bind it gives
 * the Banner view a new HomeBannerAdapter over the item's banner view models.
 */
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.adapter.HomeBannerAdapter;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;
import com.youth.banner.Banner;

/**
 * The banner row at the head of the home feed (item type 2).
 */
public class RoomHeaderProvider extends BaseItemProvider<HomeItemViewModel> {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_banner_view;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeItemViewModel item) {
        Banner banner = holder.getView(R.id.banner);
        // The adapter is replaced on every bind, so the banner always shows the list of the item
        // being bound.
        banner.setAdapter(new HomeBannerAdapter(item.homeBannerViewModels));
    }
}
