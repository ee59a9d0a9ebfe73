/*
 * Turns a banner-list reply into one carousel row at the head of the home list, then hands the
 * list to HomeModel.loadRoomList so room rows are appended after it. HomeModel.addGameItems
 * creates it with the list that already holds any game rows, and the same list object flows on
 * through the room request, which posts it. A failure posts the error through the model and stops
 * the chain, so no rooms are requested and no list is posted.
 */
package home.model;

import android.util.Log;

import app.network.ErrorCallbackObserver;
import com.jalvomex.lib_common.viewmodel.HomeBannerBean;
import com.jalvomex.module_home.bean.BannerBean;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;
import com.welretra.lib_base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public final class  BannerCallback extends ErrorCallbackObserver {

    public final HomeModel model;
    public final List<HomeItemViewModel> list;

    public BannerCallback(HomeModel homeModel, List<HomeItemViewModel> list) {
        model = homeModel;
        this.list = list;
    }

    @Override
    public final void onFailure(int status, String message) {
        Log.e("c", "getBanner ... onFailure ...");
        model.getFailedMessage().postResult(status, message);
    }

    @Override
    public final void onSuccess(Object object) {
        List<BannerBean> bannerBeanList = (List<BannerBean>) ((BaseBean) object).getResult();
        Log.d("c", "getBannerList ... onSuccess ...");
        List<HomeItemViewModel> nodeList = list;
        // An absent or empty banner list adds no row, but the room request still runs with the
        // list unchanged.
        if (bannerBeanList != null && bannerBeanList.size() > 0) {
            // One row carries every banner, each copied field by field into a HomeBannerBean.
            HomeItemViewModel homeItemViewModel2 = new HomeItemViewModel(2);
            List<HomeBannerBean> arrayList = new ArrayList<>();
            for ( BannerBean bannerBean : bannerBeanList) {
                HomeBannerBean homeBannerBean = new HomeBannerBean();
                homeBannerBean.bannerId = bannerBean.bannerId;
                homeBannerBean.name = bannerBean.name;
                homeBannerBean.hrefUrl = bannerBean.hrefUrl;
                homeBannerBean.imgUrl = bannerBean.imgUrl;
                homeBannerBean.isUserInfo = bannerBean.isUserInfo;
                homeBannerBean.targetType = bannerBean.targetType;
                homeBannerBean.hrefType = bannerBean.hrefType;
                homeBannerBean.backgroundUrl = bannerBean.backgroundUrl;
                arrayList.add(homeBannerBean);
            }
            homeItemViewModel2.homeBannerViewModels = arrayList;
            // Inserting at index 0 puts the banners above the game header and game rows added
            // earlier, e.g. [header, games] becomes [banners, header, games].
            nodeList.add(0, homeItemViewModel2);
        }
        model.loadRoomList(nodeList);
    }
}
