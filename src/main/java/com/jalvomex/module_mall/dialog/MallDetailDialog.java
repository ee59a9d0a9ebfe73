/*
 * Shows one mall item in a dialog and lets the user buy or use it. An item passed to the
 * constructor is drawn at once, and onViewCreated also requests the detail by goodsId. Each detail
 * value from the view model replaces goods, redraws the item and builds the price grid with the
 * first price selected, which becomes selectedPrice. The buy button either asks the view model to
 * use a permanent item or posts a buy request for selectedPrice. A success opens a confirmation
 * whose "use now" handler works on this dialog after it is dismissed, and failure code 5585 opens
 * or closes a recharge dialog. The loading overlay is shown when a request starts and hidden by
 * the result and failure observers.
 */
package com.jalvomex.module_mall.dialog;

import app.util.ClickUtils;
import app.util.NumberFormatUtils;

import mall.Mp4PlayRunnable;
import mall.PriceItemClickListener;

import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.image.ImageLoader;
import app.image.MediaFiles;
import app.network.RetrofitFactory;

import service.BuyGoodsService;

import callback.BuyPropsCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.GoodsBean;
import com.jalvomex.lib_common.bean.gift.GiftPanelBean;
import com.jalvomex.lib_common.dialog.BaseMiniProfileDialog;
import com.jalvomex.lib_common.dialog.BottomRechargeDialog;
import com.jalvomex.lib_common.dialog.CommonDialog;
import com.jalvomex.lib_common.player.AlphaVideoLayout;
import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.jalvomex.module_mall.R;
import com.jalvomex.module_mall.adapter.GoodsPriceAdapter;
import com.jalvomex.module_mall.api.MallApi;
import com.jalvomex.module_mall.bean.GoodsBuyResultBean;
import com.jalvomex.module_mall.bean.GoodsPriceBean;
import com.jalvomex.module_mall.bean.MallDetailBean;
import com.jalvomex.module_mall.databinding.DialogMallDetailBinding;
import com.jalvomex.module_mall.viewmodel.BuyGoodsObserver;
import com.jalvomex.module_mall.viewmodel.GoodsListViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.dialog.BaseDialogFragment;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MallDetailDialog extends BaseDialogFragment {
    /**
     * Built in onCreateView and null until then, so onDestroy checks it and every show method
     * needs the view to exist.
     */
    public DialogMallDetailBinding binding;
    /**
     * Restored from the "goodsId" key in onCreate and written back in onSaveInstanceState. It
     * drives the detail request, the "use now" call and the useProps log line.
     */
    public String goodsId;
    /**
     * Only the constructor sets this and it is not saved, so on a recreated dialog it stays 0; it
     * feeds only the log line.
     */
    public int goodsType;
    public GoodsListViewModel viewModel;
    /**
     * Set by showPriceInfo. While it is null, tapping buy on a non-permanent item does nothing.
     */
    public GoodsPriceBean selectedPrice;
    /**
     * The recharge dialog from the last 5585 failure, kept so a later 5585 can dismiss it while it
     * is showing.
     */
    public BottomRechargeDialog rechargeDialog;
    @Autowired(name = "/mall/buy_goods_provider")
    public BuyGoodsService buyGoodsService;
    /**
     * Set from outside. When it is null, message values and "use now" skip onBuySuccess and the
     * service's useProps.
     */
    public BuyPropsCallback chatRoomCallback;
    /**
     * Index of the price entry marked selected and shown when a detail value arrives.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Sent as "placeBuy" with a buy request; null or empty is sent as "MALL".
     */
    public String placeBuy;
    /**
     * Replaced by each detail value and cleared in onDestroy; onViewCreated draws it at once when
     * set.
     */
    public GoodsBean goods;
    /**
     * Handed to the profile preview of type 9 items when it is set.
     */
    public GiftPanelBean giftPanel;

    /**
     * goods must be non-null, since its id and type are read at once; the item is drawn before the
     * detail arrives.
     */
    public MallDetailDialog(GoodsBean goods) {
        this.goods = goods;
        this.goodsId = goods.getGoodsId();
        this.goodsType = goods.getGoodsType();
    }

    /**
     * Used when the fragment is recreated, which restores goodsId from the saved state, and by
     * callers that assign goodsId. The detail request uses it.
     */
    public MallDetailDialog() {
    }

    /**
     * Looks up each required child by id in a fixed order. The first lookup that returns null
     * breaks out of the labeled block while id still holds that view's id, so the exception names
     * the missing resource. When all are found, the binding is built with the root passed both as
     * root and as rootLayout, and the root is returned.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_mall_detail, container, false);
        // 逐个查找必需的子视图，缺少时抛出异常
        int id;
        missingId:
        {
            id = R.id.alpha_video_layer;
            AlphaVideoLayout alphaVideoLayer = ViewBindings.findChildViewById(view, id);
            if (alphaVideoLayer == null) {
                break missingId;
            }
            id = R.id.buy_button;
            TextView buyButton = ViewBindings.findChildViewById(view, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.dotted_divider;
            View dottedDivider = ViewBindings.findChildViewById(view, id);
            if (dottedDivider == null) {
                break missingId;
            }
            id = R.id.frame_preview;
            CommonRoundedAvatarView framePreview = ViewBindings.findChildViewById(view, id);
            if (framePreview == null) {
                break missingId;
            }
            id = R.id.goods_text_tip;
            TextView goodsTextTip = ViewBindings.findChildViewById(view, id);
            if (goodsTextTip == null) {
                break missingId;
            }
            id = R.id.iv_shop_cover;
            ImageView ivShopCover = ViewBindings.findChildViewById(view, id);
            if (ivShopCover == null) {
                break missingId;
            }
            id = R.id.iv_theme_cover;
            RoundedImageView ivThemeCover = ViewBindings.findChildViewById(view, id);
            if (ivThemeCover == null) {
                break missingId;
            }
            id = R.id.loading_view;
            CommonLoadingView loadingView = ViewBindings.findChildViewById(view, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.player_layout;
            FrameLayout playerLayout = ViewBindings.findChildViewById(view, id);
            if (playerLayout == null) {
                break missingId;
            }
            id = R.id.preview_button;
            ImageView previewButton = ViewBindings.findChildViewById(view, id);
            if (previewButton == null) {
                break missingId;
            }
            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(view, id);
            if (priceLayout == null) {
                break missingId;
            }
            id = R.id.price_recycler_view;
            RecyclerView priceRecyclerView = ViewBindings.findChildViewById(view, id);
            if (priceRecyclerView == null) {
                break missingId;
            }
            id = R.id.rl_cover_layout;
            RelativeLayout rlCoverLayout = ViewBindings.findChildViewById(view, id);
            if (rlCoverLayout == null) {
                break missingId;
            }
            id = R.id.rl_dialog_layout;
            RelativeLayout rlDialogLayout = ViewBindings.findChildViewById(view, id);
            if (rlDialogLayout == null) {
                break missingId;
            }
            id = R.id.rl_props_layout;
            RelativeLayout rlPropsLayout = ViewBindings.findChildViewById(view, id);
            if (rlPropsLayout == null) {
                break missingId;
            }
            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) view;
            id = R.id.tv_expiration_period;
            TextView tvExpirationPeriod = ViewBindings.findChildViewById(view, id);
            if (tvExpirationPeriod == null) {
                break missingId;
            }
            id = R.id.tv_props_describe;
            TextView tvPropsDescribe = ViewBindings.findChildViewById(view, id);
            if (tvPropsDescribe == null) {
                break missingId;
            }
            id = R.id.tv_props_name;
            TextView tvPropsName = ViewBindings.findChildViewById(view, id);
            if (tvPropsName == null) {
                break missingId;
            }
            id = R.id.tv_props_price;
            TextView tvPropsPrice = ViewBindings.findChildViewById(view, id);
            if (tvPropsPrice == null) {
                break missingId;
            }
            binding = new DialogMallDetailBinding(rootLayout, alphaVideoLayer, buyButton, dottedDivider, framePreview,
                    goodsTextTip, ivShopCover, ivThemeCover, loadingView, playerLayout, previewButton, priceLayout,
                    priceRecyclerView, rlDialogLayout, rootLayout, tvExpirationPeriod, tvPropsDescribe, tvPropsName,
                    tvPropsPrice);
            return rootLayout;
        }
        // Reached only through a break, so id is the id of the first child that was not found.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // goodsId is restored before injection and the observers, which read it.
        if (savedInstanceState != null) {
            goodsId = savedInstanceState.getString("goodsId");
        }
        // Fills buyGoodsService before the message observer below copies it.
        ARouter.getInstance().inject(this);
        // Scoped to this fragment, so the view model and its live data outlive a recreated dialog
        // instance.
        viewModel = new ViewModelProvider(this).get(GoodsListViewModel.class);
        // Each live data is created once per view model, so a recreated dialog observes the same
        // one.
        if (viewModel.mallDetailLiveData == null) {
            viewModel.mallDetailLiveData = new UnPeekLiveData<>();
        }
        // 观察商品详情数据
        viewModel.mallDetailLiveData.observe(this, new Observer<MallDetailBean>() {
            @Override
            public void onChanged(MallDetailBean detail) {
                setLoadingVisible(MallDetailDialog.this, false);
                // The detail replaces the field, so the "mounts" preview and later redraws use the
                // detail rather than the bean from the constructor.
                goods = detail;
                showGoodsInfo(detail);

                // 设置价格列表
                List<GoodsPriceBean> priceList = detail.getPriceList();
                // A null or empty price list leaves the grid empty and selectedPrice unchanged.
                if (priceList != null && priceList.size() != 0) {
                    // The first entry is marked selected and shown, so buy works without a tap on
                    // the grid.
                    priceList.get(DEFAULT_INDEX).isSelected = true;
                    showPriceInfo(priceList.get(DEFAULT_INDEX));

                    BaseQuickAdapter<GoodsPriceBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> adapter;
                    // A single price uses its own item layout; two or more share the grid layout.
                    if(priceList.size() > 1){
                        adapter = new GoodsPriceAdapter(R.layout.item_props_price);
                    } else {
                        adapter = new GoodsPriceAdapter(R.layout.item_props_price_one);
                    }
                    // Columns are capped at three: 2 prices give 2 columns, 5 prices give 3
                    // columns over two rows.
                    binding.priceRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.min(priceList.size(), 3)));
                    binding.priceRecyclerView.setAdapter(adapter);
                    adapter.setList(priceList);

                    // Item taps are handled with this dialog and the same list.
                    adapter.setOnItemClickListener(new PriceItemClickListener(MallDetailDialog.this, priceList));
                }
            }
        });
        if (viewModel.buyResultLiveData == null) {
            viewModel.buyResultLiveData = new UnPeekLiveData<>();
        }
        // 监听购买结果
        viewModel.buyResultLiveData.observe(this, new Observer<GoodsBuyResultBean>() {
            @Override
            public void onChanged(GoodsBuyResultBean result) {
                setLoadingVisible(MallDetailDialog.this, false);
                // The success dialog is built on the activity, so it stays after this dialog is
                // dismissed just below, and its confirm button uses this dialog's fields.
                CommonDialog dialog = new CommonDialog(requireActivity());
                dialog.title = getString(R.string.successful_purchase);
                dialog.cancelable = true;
                dialog.message = getString(R.string.You_have_successfully_purchased_this_product);
                dialog.confirmText = getString(R.string.use_now);
                dialog.confirmListener = new UseNowClickListener(MallDetailDialog.this);
                dialog.show();
                dismiss();
            }
        });

        // Each message value notifies the chat room callback. Only a dialog that the create screen
        // opened with that callback, asking for the cover, passes goodsId to the buy service listener.
        // "Use now" posts the message after this dialog is dismissed, so the observer lives with the
        // activity and keeps the service that onDestroy clears.
        BuyGoodsService service = buyGoodsService;
        viewModel.getMessageLiveData().observe(requireActivity(), new Observer<String>() {
            @Override
            public void onChanged(String response) {
                // Called for every message value, even when no service is injected.
                if (chatRoomCallback != null) {
                    chatRoomCallback.onBuySuccess();
                }
                if (service != null && chatRoomCallback != null) {
                    // goodsId is read from the field when the message arrives, so it is the
                    // restored id after recreation.
                    Log.d("MallDetailDialog", " useProps --- id:" + goodsId + ", type:" + goodsType);
                    service.listener.useProps(goodsId);
                }
            }
        });

        // 监听请求失败
        viewModel.getFailedMessage().observe(this, new Observer<CommonResult>() {
            @Override
            public void onChanged(CommonResult response) {
                setLoadingVisible(MallDetailDialog.this, false);
                if (response.getCode() == 5585) {
                    // A second 5585 while the recharge dialog is showing closes it and opens no
                    // new one; otherwise a new one is shown at the bottom.
                    if (rechargeDialog != null && rechargeDialog.getDialog() != null && rechargeDialog.getDialog().isShowing()) {
                        rechargeDialog.dismiss();
                        return;
                    }
                    rechargeDialog = new BottomRechargeDialog();
                    rechargeDialog.title = "BALANCE_NOT_ENOUGH_TITLE";
                    rechargeDialog.setViewSite(Gravity.BOTTOM);
                    rechargeDialog.show(requireActivity().getSupportFragmentManager(), "BottomRechargeDialog");
                }
            }
        });
    }

    /**
     * Taps on the root outside the dialog body dismiss it. The body and the loading overlay get
     * empty click handlers, so their taps neither dismiss nor reach the buy and preview buttons
     * under the overlay. The detail is requested in every case, so a bean given to the constructor
     * is later replaced by the detail.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (goods != null) {
            showGoodsInfo(goods);
        } else {
            viewModel.loadGoodsDetail(goodsId);
        }
        binding.rootLayout.setOnClickListener(v -> dismiss());
        binding.rlDialogLayout.setOnClickListener(new CloseClickListener());
        binding.loadingView.setOnClickListener(new OverlayClickListener());
        viewModel.loadGoodsDetail(goodsId);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only goodsId is saved. goods, goodsType and the callback are lost on recreation, which
        // is why the detail is fetched by id.
        outState.putString("goodsId", goodsId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the field is cleared; the message observer keeps the copy it took in onCreate.
        buyGoodsService = null;
        goods = null;
        // A dialog re-created by the system and removed before it showed has no views.
        if (binding != null) binding.alphaVideoLayer.detachView();
    }

    /**
     * Draws the name and description, sets up the buy button and chooses the preview by goods
     * type. Each call replaces the listeners it sets, and it only changes the visibilities its
     * chosen branch names, so views another branch showed earlier stay as they were.
     */
    public final void showGoodsInfo(GoodsBean goods) {
        binding.tvPropsName.setText(goods.getName());
        binding.tvPropsDescribe.setText(goods.getDesc());
        int tag = goods.getTag();
        // Tag 0 hides the price, disables the button and sets no click listener; any other tag
        // shows the price and enables buying.
        if (tag == 0) {
            binding.buyButton.setText(R.string.activity_gain);
            binding.buyButton.setBackgroundResource(R.mipmap.icon_activity_gain);
            binding.priceLayout.setVisibility(View.GONE);
            binding.buyButton.setEnabled(false);
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            if (goods.isPermanent()) {
                binding.buyButton.setText(getString(R.string.use));
            } else {
                binding.buyButton.setText(getString(R.string.buy_now));
            }
            binding.buyButton.setEnabled(true);
            binding.buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastClick(view.getId(), 2000)) {// 设置2次点击间隔时间2000毫秒
                        return;
                    }
                    // These listeners read the goods passed to this call, not the field; a
                    // permanent item is used at once with no price.
                    if (goods.isPermanent()) {
                        setLoadingVisible(MallDetailDialog.this, true);
                        viewModel.useProps2(goods.getGoodsId(), null);
                    } else {
                        if (selectedPrice == null) {
                            return;
                        }
                        setLoadingVisible(MallDetailDialog.this, true);
                        HashMap<String, Object> map = new HashMap<>();
                        // The ids come from selectedPrice, not from goods, so the request matches
                        // the price the user picked.
                        map.put("goodsId", selectedPrice.goodsId);
                        map.put("priceId", selectedPrice.priceId);
                        map.put("placeBuy", TextUtils.isEmpty(placeBuy) ? "MALL" : placeBuy);
                        // The request is made through MallApi, and its response goes to a
                        // BuyGoodsObserver that holds the view model.
                        RequestSteps.ioToMain(RetrofitFactory.createService(MallApi.class).buyGoods(map))
                                .subscribe(new BuyGoodsObserver(viewModel));
                    }
                }
            });
        }

        // Each type chooses which of the preview views show and what the preview button does.
        // Types without a case take the default branch.
        switch (goods.getGoodsType()) {
            case 0: {
                binding.framePreview.setVisibility(View.VISIBLE);
                binding.ivShopCover.setVisibility(View.GONE);
                binding.previewButton.setVisibility(View.GONE);
                if (GamfunUtils.getUserBean() != null) {
                    // With no signed-in user bean, the frame preview stays visible but gets no
                    // avatar.
                    binding.framePreview.bindAvatar(GamfunUtils.getUserBean().getAvatarUrl(), goods.getOriginalUrl());
                }
                break;
            }
            case 9: {
                binding.framePreview.setVisibility(View.GONE);
                binding.ivShopCover.setVisibility(View.VISIBLE);
                binding.previewButton.setVisibility(View.VISIBLE);
                ImageLoader.loadImageUrl(getContext(), goods.getIconUrl(), binding.ivShopCover);
                binding.previewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (GamfunUtils.getUserBean() == null) {
                            return;
                        }
                        // The profile preview uses the current user's id, avatar and frame, shows
                        // this item's original URL and is shown as a child of this dialog.
                        BaseMiniProfileDialog dialog = new BaseMiniProfileDialog(GamfunUtils.getCurrentUserId(), GamfunUtils.getUserBean().getAvatarUrl(), GamfunUtils.getUserBean().getFrameUrl(), null);
                        dialog.previewUrl = goods.getOriginalUrl();
                        // 设置父礼物面板
                        if (giftPanel != null) {
                            dialog.giftPanel = giftPanel;
                        }
                        dialog.show(getChildFragmentManager(), "MallDetailDialog");
                    }
                });
                break;
            }
            case 8: {
                binding.framePreview.setVisibility(View.GONE);
                binding.ivShopCover.setVisibility(View.VISIBLE);
                binding.previewButton.setVisibility(View.VISIBLE);
                ImageLoader.loadImageUrl(getContext(), goods.getIconUrl(), binding.ivShopCover);
                binding.previewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TransparentDialog dialog = new TransparentDialog(goods.getOriginalUrl());
                        // The goods id is the fragment tag, so each item's preview gets its own
                        // tag.
                        dialog.show(getChildFragmentManager(), goods.getGoodsId());
                    }
                });
                break;
            }
            case 1: {
                binding.framePreview.setVisibility(View.GONE);
                binding.ivThemeCover.setVisibility(View.VISIBLE);
                ImageLoader.loadRoomCover(getContext(), goods.getGoodsId(), goods.getOriginalUrl(), false, binding.ivThemeCover);
                break;
            }
            case 6: {
                binding.ivShopCover.setVisibility(View.VISIBLE);
                binding.previewButton.setVisibility(View.VISIBLE);
                // Goods id "42" gives "rider/42" where the separator is "/". The icon is loaded
                // from that cached file when it exists, and from the URL otherwise.
                String riderPath = "rider" + File.separator + goods.getGoodsId();
                File riderFile = MediaFiles.getMediaFile(riderPath, goods.getIconUrl());
                if (riderFile.exists()) {
                    ImageLoader.loadImageFile(getContext(), riderFile, binding.ivShopCover);
                } else {
                    ImageLoader.loadImageUrl(getContext(), goods.getIconUrl(), binding.ivShopCover);
                }

                binding.previewButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ClickUtils.isFastClick(view)) {
                            return;
                        }

                        // With no goods, or no config file for its type and id, the tap does
                        // nothing.
                        GoodsBean mounts = goods;
                        if (mounts != null) {
                            Log.d("MallDetailDialog", "playMp4: " + JsonUtils.formatJsonString(mounts));
                            int goodsType = mounts.getGoodsType();
                            String goodsId = mounts.getGoodsId();
                            // The folder name comes from the goods type and is used with the goods
                            // id to find the video file.
                            String zipDir = NumberFormatUtils.goodsTypeName(goodsType);
                            File mp4File = MediaFiles.getGameConfigFile(zipDir, goodsId);
                            if (mp4File != null && mp4File.exists()) {
                                // 动态设置宽高
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                );
                                // The player layer is stretched to fill its parent, set up with
                                // this dialog, then attached; onDestroy detaches it.
                                binding.alphaVideoLayer.setLayoutParams(layoutParams);
                                binding.alphaVideoLayer.initPlayerController(requireContext(), MallDetailDialog.this);
                                binding.alphaVideoLayer.attachView();
                                if (mp4File.getParent() != null) {
                                    Log.d("MallDetailDialog", "playMp4 开始播放......");
                                    // Playback is posted to the layer's queue, so it runs after
                                    // the new layout params and the attach have been handled.
                                    binding.alphaVideoLayer.post(new Mp4PlayRunnable(MallDetailDialog.this, mp4File));
                                } else {
                                    Log.e("MallDetailDialog", "playMp4 false: mp4File.getParent() == null ");
                                }
                            }
                        }
                    }
                });
                break;
            }
            case 7: {
                binding.framePreview.setVisibility(View.GONE);
                // Type 7 shows the text tip and loads the icon without changing the cover's
                // visibility.
                binding.goodsTextTip.setVisibility(View.VISIBLE);
                ImageLoader.loadImageUrl(getContext(), goods.getIconUrl(), binding.ivShopCover);
                break;
            }
            default: {
                binding.framePreview.setVisibility(View.GONE);
                // The default branch hides the text tip but leaves the cover's visibility as it
                // was.
                binding.goodsTextTip.setVisibility(View.GONE);
                ImageLoader.loadImageUrl(getContext(), goods.getIconUrl(), binding.ivShopCover);
                break;
            }
        }
    }

    /**
     * Records the price as the one the buy button sends, then shows its amount and expiry.
     */
    public final void showPriceInfo(GoodsPriceBean price) {
        selectedPrice = price;
        binding.tvPropsPrice.setText(NumberFormatUtils.formatAmount(price.price));
        // isPermanent 1 shows the permanent text; any other value formats expires as epoch
        // milliseconds in the default locale and time zone, so 0 shows "1970-01-01" in a UTC zone.
        if (price.isPermanent == 1) {
            binding.tvExpirationPeriod.setText(getString(R.string.expires, price.permanent));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedDate = sdf.format(new Date(price.expires));
            binding.tvExpirationPeriod.setText(getString(R.string.expires, formattedDate));
        }
    }

    /**
     * Needs binding, so it must run after onCreateView; each result and failure observer calls it
     * with false.
     */
    public static void setLoadingVisible(MallDetailDialog dialog, boolean isLoading) {
        dialog.binding.loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
