/*
 * Builds the rows for one home tab through a chain of requests that each append to one shared
 * list. loadByType starts the list, game rows come from the cache or a game-list request,
 * BannerCallback puts a banner row at the head, and loadRoomList adds room rows and posts the list
 * to MainViewModel.bannerListLiveData. Tab 0 runs the whole chain; any other tab goes straight to
 * rooms. The type field is read when rooms are requested and again when they arrive, so a newer
 * loadByType call changes what a pending chain uses.
 */
package home.model;

import android.util.Log;

import androidx.annotation.NonNull;

import app.image.GameCacheUtil;
import app.network.RetrofitFactory;
import app.network.ErrorCallbackObserver;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.game.GameListBean;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.api.HomeApi;
import com.jalvomex.module_home.bean.HomeRoomListBean;
import com.jalvomex.module_home.bean.RoomUserInfoList;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;
import com.jalvomex.module_home.viewmodel.MainViewModel;
import com.jalvomex.module_home.viewmodel.MicUserViewModel;
import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.model.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HomeModel extends BaseModel<MainViewModel> {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set from each room reply that has content; empty replies keep the earlier value.
     */
    public int totalPage = INITIAL_VALUE;
    /**
     * Tab chosen by loadByType; sent as pageNumber and tested for 0 when rooms arrive.
     */
    public int type;

    public HomeModel(@NonNull MainViewModel mainViewModel) {
        super(mainViewModel);
    }

    /**
     * Requests the page given to loadByType, 15 rooms a page. An empty reply still posts the list;
     * a failure posts only the error.
     */
    public final void loadRoomList(List<HomeItemViewModel> list) {
        HashMap<String,Object>hashMap = new HashMap<>();
        hashMap.put("pageNumber",type);
        hashMap.put("pageSize",15);
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(HomeApi.class).getHomeRoomList(hashMap)).subscribe(new ErrorCallbackObserver() {
            @Override
            public final void onFailure(int status, String message) {
                Log.e("c", "requestRoomList ... onFailure ...");
                getFailedMessage().postResult(status, message);
            }
            @Override
            public final void onSuccess(Object object) {
                BaseBean baseBean = (BaseBean) object;
                Log.d("c", "getRoomList ... onSuccess ...");
                HomeRoomListBean homeRoomListBean = (HomeRoomListBean) baseBean.getResult();
                // A null reply or empty content adds nothing but still reaches the post below, so
                // banner and game rows already in the list are still posted.
                if (homeRoomListBean != null && homeRoomListBean.content.size() > 0) {
                    totalPage = homeRoomListBean.totalPage;
                    // On tab 0 a chat-room header goes before the rooms only when earlier rows
                    // exist, e.g. [banners, header, games] gains it; an otherwise empty list gets
                    // rooms with no header.
                    if (type == 0 && list.size() != 0) {
                        HomeItemViewModel homeItemViewModel = new HomeItemViewModel(4);
                        homeItemViewModel.icon = R.mipmap.icon_room;
                        homeItemViewModel.title = BaseApplication.instance.getString(R.string.chatroom);
                        list.add(homeItemViewModel);
                    }
                    for ( HomeRoomListBean.ContentBean contentBean : homeRoomListBean.content) {
                        HomeItemViewModel homeItemViewModel2 = new HomeItemViewModel(1);
                        homeItemViewModel2.backgroundUrl = contentBean.backgroundUrl;
                        homeItemViewModel2.introduction = contentBean.introduction;
                        homeItemViewModel2.roomId = contentBean.roomId;
                        homeItemViewModel2.roomLabel = contentBean.roomLabel;
                        homeItemViewModel2.roomName = contentBean.roomName;
                        homeItemViewModel2.tagName = contentBean.tagName;
                        homeItemViewModel2.roomType = contentBean.roomType;
                        homeItemViewModel2.labelIcon = contentBean.labelIcon;
                        homeItemViewModel2.labelUrl = contentBean.labelUrl;
                        for ( RoomUserInfoList roomUserInfoList : contentBean.userInfoList) {
                            MicUserViewModel micUserViewModel = new MicUserViewModel();
                            micUserViewModel.userHeadUrl = roomUserInfoList.headUrl;
                            micUserViewModel.userId = roomUserInfoList.userId;
                            // The user list is made on the first user, so a room with no users
                            // keeps userInfoList null.
                            if (homeItemViewModel2.userInfoList == null) homeItemViewModel2.userInfoList = new ArrayList<>();
                            homeItemViewModel2.userInfoList.add(micUserViewModel);
                        }
                        list.add(homeItemViewModel2);
                    }
                }
                MainViewModel mainViewModel = (MainViewModel) HomeModel.this.mViewModel;
                // Created on first use; the shared list itself is posted, not a copy.
                if (mainViewModel.bannerListLiveData == null) mainViewModel.bannerListLiveData = new UnPeekLiveData<>();
                mainViewModel.bannerListLiveData.postValue(list);
            }
        });
    }

    /**
     * Starts a fresh list and the chain that fills it. On tab 0 a non-empty cached game-center
     * list is used at once, while an empty cache triggers a game-list request whose callback
     * reaches addGameItems. checkUserRoomStatus is called once the chain has been started, before
     * this method returns.
     */
    public final void loadByType(int type) {
        this.type = type;
        ArrayList<HomeItemViewModel> list = new ArrayList<>();
        if (type == 0) {
            List<GameListBean> gameList = GameCacheUtil.loadGameCenterList();
            if (GameCacheUtil.loadGameCenterList().isEmpty())
                android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getGameList(new HashMap<>())).subscribe(new GameListCallback(this, list));
             else addGameItems(list, gameList);
        } else  loadRoomList(list);
        ((MainViewModel)mViewModel).checkUserRoomStatus();
    }

    /**
     * Appends a game header and one row holding every game when list2 has entries, then requests
     * banners with hrefType 0, whose callback continues to loadRoomList. A null or empty list2
     * adds no game rows but still continues the chain.
     */
    public final void addGameItems(List<HomeItemViewModel> list, List<GameListBean> list2) {
        if (list2 != null && list2.size() > 0) {
            HomeItemViewModel item = new HomeItemViewModel(4);
            item.icon = R.mipmap.icon_game;
            item.title = BaseApplication.instance.getString(R.string.game);
            list.add(item);
            HomeItemViewModel item2 = new HomeItemViewModel(3);
            item2.homeGameViewModels = list2;
            list.add(item2);
        }
        HashMap hashMap = androidx.concurrent.futures.RequestBodies.withKey("hrefType", "0");
        android.support.v4.media.RequestSteps.ioToMain(RetrofitFactory.createService(HomeApi.class).getHomeBannerList(hashMap)).subscribe(new BannerCallback(this, list));
    }
}
