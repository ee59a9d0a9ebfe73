/*
 * Drives the home feed, a paged room list loaded through MainViewModel's check-in helper, with
 * pull-to-refresh and load-more on a SmartRefreshLayout. It also handles the header buttons and
 * EventBus banner and game-center events, routing to other screens through ARouter. currentPage is
 * the shared cursor: refresh and onResume reset it to 0, load-more advances it, and the
 * banner-list observer uses it to choose between replacing and appending rows. The observers set
 * in onCreate touch binding and roomListAdapter, which only initViewBinding and initView assign,
 * so those must have run before any value is delivered. A full-screen loading mask goes up before
 * loads and navigation, and the observers take it down.
 */
package com.jalvomex.module_home.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.gyf.immersionbar.ImmersionBar
import com.jalvomex.lib_common.arouter.game.IGameEventProvider
import com.jalvomex.lib_common.bean.game.GameListBean
import com.jalvomex.lib_common.bean.room.CreateChatRoomBean
import com.jalvomex.lib_common.bean.room.RoomCoverBean
import com.jalvomex.lib_common.view.CommonLoadingView
import com.jalvomex.lib_common.viewmodel.HomeBannerBean
import com.jalvomex.module_home.R
import com.jalvomex.module_home.activity.SearchUserActivity
import com.jalvomex.module_home.adapter.HomeRoomListAdapter
import com.jalvomex.module_home.adapter.helper.ScaleRecyclerView
import com.jalvomex.module_home.databinding.FragmentHomeBinding
import com.jalvomex.module_home.viewmodel.HomeItemViewModel
import com.jalvomex.module_home.viewmodel.MainViewModel
import com.welretra.lib_base.eventbus.Event
import com.welretra.lib_base.eventbus.EventBusUtil
import com.welretra.lib_base.mvvm.customview.ApplyPermissionsListener
import com.welretra.lib_base.mvvm.fragment.BaseSimpleFragment
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData
import com.welretra.lib_base.utils.GamfunUtils
import com.welretra.lib_base.utils.JsonUtils
import com.welretra.lib_base.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import util.AppComponents
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import app.util.ClickUtils

class HomeFragment : BaseSimpleFragment(), View.OnClickListener {

    override fun getFragmentTag(): String {
        return "HomeFragment"
    }

    lateinit var viewModel: MainViewModel
    lateinit var binding: FragmentHomeBinding
    lateinit var roomListAdapter: HomeRoomListAdapter
    /**
     * Requested as one set before entering a chat room or the game center.
     */
    val permissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.INTERNET
    )
    /**
     * Zero-based index of the last page requested; it is compared against the helper's totalPage.
     */
    var currentPage = 0

    /**
     * Set by the ARouter injector from this route; onBannerEventBus dereferences it with !!, so it
     * must be set before a game-center event arrives.
     */
    @Autowired(name = "/game/game_event_provider")
    @JvmField
    var gameEventProvider: IGameEventProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so fragments of the same activity share this instance and its
        // live data.
        viewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        // Created only when absent, so an instance already made elsewhere is kept and observed.
        if (viewModel.bannerListLiveData == null) {
            viewModel.bannerListLiveData = UnPeekLiveData()
        }
        // Each delivery stops both spinners and hides the mask before touching rows; a null
        // payload leaves the rows as they are but still updates load-more.
        viewModel.bannerListLiveData!!.observe(this) {
            setLoadingVisible(false)
            binding.mSwipeRefreshLayout.finishRefresh()
            binding.mSwipeRefreshLayout.finishLoadMore()
            (it as List<HomeItemViewModel>?)?.let {  list ->
                if (currentPage == 0) {
                    roomListAdapter.setList(list)
                } else {
                    roomListAdapter.addData(list)
                }
            }
            // Load-more stays on only while a later page exists: with totalPage 3, page 1 gives 2
            // < 3 and stays on, page 2 gives 3 < 3 and turns it off.
            binding.mSwipeRefreshLayout.setEnableLoadMore(currentPage + 1 < viewModel.getCheckInHelper().totalPage)
        }
        if (viewModel.existRoomLiveData == null) {
            viewModel.existRoomLiveData = UnPeekLiveData()
        }
        // Only lowers the mask raised by onClick; this fragment reads the room itself from
        // viewModel.existRoom on a later tap.
        viewModel.existRoomLiveData!!.observe(this) {
            setLoadingVisible(false)
        }
        // A failed load ends both spinners and hides the mask but keeps the current rows.
        viewModel.failedMessage.observe(this) {
            binding.mSwipeRefreshLayout.finishRefresh()
            binding.mSwipeRefreshLayout.finishLoadMore()
            setLoadingVisible(false)
        }
    }

    fun setLoadingVisible(isVisible: Boolean) {
        binding.loadingMaskLayer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        binding.imageLeaderboard.setOnClickListener(this)
        binding.imageSearch.setOnClickListener(this)
        binding.imageAddChatroom.setOnClickListener(this)
        // The listener makes the mask clickable, so taps stop there while it covers the screen; in
        // onClick it matches no branch.
        binding.loadingMaskLayer.setOnClickListener(this)
    }

    override fun initView() {
        // Paired with the unregister in onDestroy, so banner and game-center events reach
        // onBannerEventBus.
        EventBusUtil.register(this)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarAlpha(0.0F)
        immersionBar.navigationBarAlpha(0.0F)
        immersionBar.init()
        roomListAdapter = HomeRoomListAdapter(object : RoomActionListener {})
        binding.recycle.layoutManager = LinearLayoutManager(context)
        binding.recycle.adapter = roomListAdapter
        binding.recycle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Each list scroll delta is replayed on the outer NestedScrollView so both move
                // together.
                binding.scroll.scrollBy(dx, dy)
            }
        })
        roomListAdapter.setOnItemClickListener { adapter, _, position ->
            Log.d("HomeFragment", "onItemClick ${JsonUtils.formatJsonString(adapter.data[position])}")
            val isFastClick: Boolean
            // The first tap after another tag was stored only stores this adapter's tag and counts
            // as slow. Later taps count as fast when isFastDoubleClick finds them within 1000 ms.
            if (!TextUtils.isEmpty("homeRoomListAdapter") && "homeRoomListAdapter" == ClickUtils.lastTag) {
                isFastClick = ClickUtils.isFastDoubleClick(1000L)
            } else {
                ClickUtils.lastTag = "homeRoomListAdapter"
                isFastClick = false
            }
            if (!isFastClick) {
                (adapter.data[position] as HomeItemViewModel?)?.let {
                    // Only rows of itemType 1 open a room; other rows do nothing.
                    if (it.itemType == 1) {
                        // The mask stays up until an observer or the next onResume load lowers it.
                        setLoadingVisible(true)
                        val roomData = CreateChatRoomBean()
                        val cover = RoomCoverBean()
                        cover.goodsUrl = it.backgroundUrl
                        roomData.introduction = it.introduction
                        roomData.roomId = it.roomId
                        roomData.roomName = it.roomName
                        roomData.roomType = it.roomType
                        roomData.userId = "-1"
                        roomData.cover = cover
                        val permissionCallback =  object : ApplyPermissionsListener {
                            override fun applySuccess() {
                                ARouter.getInstance().build("/chat/chatroom_activity")
                                    .withString("roomId",roomData.roomId)
                                    .withInt("roomType",roomData.roomType)
                                    .navigation()
                            }

                            override fun applyFail() {
                                ToastUtils.showFailed(getString(R.string.permissions_request_failed))
                                Log.e("HomeFragment", "ChatRoom permission apply failed ....................")
                            }
                        }
                        // checkPermissions comes from the base fragment and reports back through
                        // this callback; navigation happens only in applySuccess.
                        checkPermissions(permissions, permissionCallback)
                    }
                }
            } else {
                Log.e("HomeFragment", "DoubleClickUtil checked false")
            }
        }
        binding.mSwipeRefreshLayout.apply {
            // Clearing the no-more-data flag and going back to page 0 makes the observer replace
            // every row.
            setOnRefreshListener { refreshLayout ->
                binding.mSwipeRefreshLayout.setNoMoreData(false)
                currentPage = 0
                viewModel.getCheckInHelper().loadByType(currentPage)
            }
            setOnLoadMoreListener { refreshLayout ->
                if (currentPage + 1 < viewModel.getCheckInHelper().totalPage) {
                    currentPage++
                    viewModel.getCheckInHelper().loadByType(currentPage)
                } else {
                    binding.mSwipeRefreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * Binds by hand: each required child is looked up in turn and id keeps the last one tried, so
     * the exception names the first missing view. relative_title must exist but is not kept in the
     * binding, and the root must be a RelativeLayout.
     */
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // Every required child must exist before the binding is built
        var id = R.id.background
        val background = ViewBindings.findChildViewById<ImageView>(view, id)
        if (background != null) {
            id = R.id.image_add_chatroom
            val imageAddChatroom = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageAddChatroom != null) {
                id = R.id.image_leaderboard
                val imageLeaderboard = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageLeaderboard != null) {
                    id = R.id.image_search
                    val imageSearch = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imageSearch != null) {
                        id = R.id.loading_mask_layer
                        val loadingMaskLayer = ViewBindings.findChildViewById<CommonLoadingView>(view, id)
                        if (loadingMaskLayer != null) {
                            id = R.id.mSwipeRefreshLayout
                            val swipeRefreshLayout = ViewBindings.findChildViewById<SmartRefreshLayout>(view, id)
                            if (swipeRefreshLayout != null) {
                                id = R.id.recycle
                                val recycle = ViewBindings.findChildViewById<ScaleRecyclerView>(view, id)
                                if (recycle != null) {
                                    id = R.id.relative_title
                                    if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                        id = R.id.scroll
                                        val scroll = ViewBindings.findChildViewById<NestedScrollView>(view, id)
                                        if (scroll != null) {
                                            binding = FragmentHomeBinding(
                                                view as RelativeLayout, background, imageAddChatroom,
                                                imageLeaderboard, imageSearch, loadingMaskLayer,
                                                swipeRefreshLayout, recycle, scroll
                                            )
                                            return view
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Each resume with a token restarts from page 0 with the mask up, so the list is reloaded
     * after returning from another screen; without a token nothing loads.
     */
    override fun onResume() {
        super.onResume()
        if (GamfunUtils.getToken() != null) {
            setLoadingVisible(true)
            currentPage = 0
            viewModel.getCheckInHelper().loadByType(currentPage)
        }
    }

    override fun onDestroy() {
        // Ends the EventBus registration made in initView.
        EventBusUtil.unregister(this)
        super.onDestroy()
    }

    override fun isBindARouterInjectServices(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread; event.code picks the branch, and event.data must be the
     * matching bean type or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBannerEventBus(event: Event<Any>) {
        Log.e("msg", JsonUtils.gsonString(event.data))
        if ("ENTER_BANNER" == event.code) {
            val bannerData = event.data as HomeBannerBean
            val targetType = bannerData.targetType
            var url = bannerData.hrefUrl
            // targetType picks the destination: 0 a web page, 1 an external viewer, 3 a chat room,
            // 2 and 4 to 9 fixed app screens; other values do nothing.
            when (targetType) {
                0 -> {
                    // When isUserInfo is 1, the token, language and current time in milliseconds
                    // are added as query parameters. They are joined with & if url already holds a
                    // ? and with ? otherwise, so "p?a=1" becomes "p?a=1&token=…&locale=ar&t=…".
                    if (bannerData.isUserInfo == 1) {
                        val token = GamfunUtils.getToken()
                        val lang = AppComponents.getInstance("multi_language")
                            .getString("language", "ar")
                        url = String.format(
                            "%s%stoken=%s&locale=%s&t=%s",
                            url,
                            if (url.contains("?")) "&" else "?",
                            token,
                            lang,
                            Date().time
                        )
                    }
                    ARouter.getInstance()
                    ARouter.getInstance().build("/home/BannerActivity")
                        .withString("url", url)
                        .withString("sourcePage", "homepage_banner")
                        .withString("bannerId" ,bannerData.bannerId)
                        .withString("campaignName",bannerData.name).navigation()
                }
                1 -> {
                    Intent().apply {
                        // Hands hrefUrl to whichever app handles ACTION_VIEW for it, outside
                        // ARouter.
                        action = "android.intent.action.VIEW"
                        data = Uri.parse(bannerData.hrefUrl)
                        startActivity(this)
                    }
                }
                2 -> {
                    ARouter.getInstance().build("/user/WalletActivity").navigation()
                }
                3 -> {
                    //跳转到房间
                    val roomId = bannerData.hrefUrl
                    // hrefUrl carries the room id here, and roomType is fixed at 0.
                    ARouter.getInstance().build("/chat/chatroom_activity")
                        .withString("roomId",roomId)
                        .withInt("roomType",0)
                        .navigation()
                }
                4 -> {
                    ARouter.getInstance().build("/mall/MallActivity").navigation()
                }
                5 -> {
                    ARouter.getInstance()
                    ARouter.getInstance().build("/mall/MallActivity").withInt("idx", 1).navigation()
                }
                6 -> {
                    ARouter.getInstance().build("/user/TopFansActivity").navigation()
                }
                7 -> {
                    ARouter.getInstance().build("/home/RankingListActivity").navigation()
                }
                8 -> {
                    ARouter.getInstance()
                    ARouter.getInstance().build("/user/WalletActivity").withInt("page", 2).navigation()
                }
                9 -> {
                    ARouter.getInstance()
                    ARouter.getInstance().build("/user/WalletActivity").withInt("page", 1).navigation()
                }
            }
        } else if ("ENTER_GAME_CENTER" == event.code) {
            // The game center also waits for the permission set; the payload cast and both !!
            // calls run only after success.
            val permissionCallback = object : ApplyPermissionsListener {
                override fun applySuccess() {
                    val data = event.data as GameListBean
                    // Shows the center in this fragment's child fragment manager, then gives it
                    // the game list.
                    gameEventProvider!!.showGameCenter(childFragmentManager)
                    gameEventProvider!!.updateGameList(data)
                }

                override fun applyFail() {
                    ToastUtils.showFailed(getString(R.string.permissions_request_failed))
                    Log.e("HomeFragment", "GameCenter permission apply failed ....................")
                }
            }
            checkPermissions(permissions, permissionCallback)
        }
    }

    override fun onClick(view: View?) {
        // One 1000 ms fast-click window covers all header buttons; a fast tap returns before the
        // mask is raised.
        if (ClickUtils.isFastDoubleClick(1000)) return
        // Raised for every accepted tap, including the leaderboard and search buttons, which
        // navigate away.
        setLoadingVisible(true)
        binding.apply {
            if (view == imageAddChatroom) {
                // Without a cached room the view model is asked to check, and the
                // existRoomLiveData observer lowers the mask. A cached room with isVerify 1 is
                // entered directly; any other cached room opens the create screen with that room.
                when(val existRoom = viewModel.existRoom) {
                    null -> viewModel.checkUserRoomStatus()
                    else -> {
                        if (existRoom.isVerify == 1) {
                            ARouter.getInstance().build("/chat/chatroom_activity")
                                .withString("roomId", existRoom.roomId)
                                .withInt("roomType", existRoom.roomType).navigation()
                        } else {
                            ARouter.getInstance()
                            ARouter.getInstance().build("/chat/create_chatroom")
                                .withSerializable("existRoomData", existRoom).navigation()
                        }
                    }
                }
            } else if (view == imageLeaderboard) {
                ARouter.getInstance().build("/home/RankingListActivity").navigation()
            } else if (view == imageSearch) {
                startActivity(Intent(requireActivity(), SearchUserActivity::class.java))
            }
        }
    }

    /** What a room row hands back to the feed. */
    interface RoomActionListener

    companion object {
        const val initialValue = 0
    }
}
