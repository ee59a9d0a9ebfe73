/*
 * Binds a section title of the home feed, the items of type 4. It puts the item's icon resource
 * and title text into the title layout when the multi-type adapter shows an item of that type.
 */
package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;

/**
 * A section title of the home feed (item type 4): its icon and title.
 */
public class RoomFooterProvider extends BaseItemProvider<HomeItemViewModel> {

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_title_view;
    }

    @Override
    public void convert(BaseViewHolder holder, HomeItemViewModel item) {
        // item.icon is used as a drawable resource id.
        holder.setImageResource(R.id.iv_icon, item.icon);
        holder.setText(R.id.tv_title, item.title);
    }
}
