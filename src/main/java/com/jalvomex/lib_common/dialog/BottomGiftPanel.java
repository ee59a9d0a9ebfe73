/*
 * Bottom dialog for choosing a gift and sending it either to one user in private chat or to the
 * selected occupied mic seats of a room. Gift pages come from an externally supplied
 * panelLiveData/panelBean or from the view model's gift list request, and each page fragment
 * reports taps back through onGiftSelected. Recipients come from micInfoLiveData, filtered by
 * filterOtherMics, with selectedTarget kept across updates. onClick on the send area checks
 * recipients, consumes counted gifts, tracks combos and calls the view model, whose results reach
 * the observers registered in onCreate. Dismissing only hides the dialog, so show() reuses the
 * same instance; callers must set isSingleTarget, targetUserId, micInfoLiveData and panelLiveData
 * before the fragment is created.
 */
package com.jalvomex.lib_common.dialog;

import com.alibaba.android.arouter.launcher.ARouter;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.adapter.GiftPaneMikeListAdapter;
import com.jalvomex.lib_common.adapter.ViewPageAdapterSquare;
import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.jalvomex.lib_common.bean.gift.GiftPanelBean;
import com.jalvomex.lib_common.bean.gift.GiftResultBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.jalvomex.lib_common.databinding.DialogGiftPanelBinding;
import com.jalvomex.lib_common.fragment.GiftPanelFragment;
import com.jalvomex.lib_common.gift.GiftAnimationUtil;
import com.jalvomex.lib_common.viewmodel.GiftPanelViewModel;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;
import com.jalvomex.module_chatroom.fragment.ChatRoomGiftCallback;
import com.jalvomex.module_im.view.PrivateChatLayout;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;

import app.image.ImageLoader;
import app.util.ClickUtils;
import app.util.NumberFormatUtils;

import chatui.InputMenuBarListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import navigator.TitleNavigatorAdapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import indicator.MagicIndicatorPageListener;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import listener.BalanceChangeListener;
import listener.GiftButtonListener;
import listener.GiftSelectedListener;
import listener.RoomGiftCallback;

import chat.ChatInputMenuListener;

/**
 * 礼物面板挑选弹框
 */
public class BottomGiftPanel extends DialogFragment implements GiftSelectedListener, View.OnClickListener {

    /**
     * When set, it is cast to ChatRoomGiftCallback in onClick to reach the room fragment's view
     * model, so it must be that type.
     */
    public RoomGiftCallback roomGiftCallback;

    public DialogGiftPanelBinding binding;
    public GiftPanelViewModel viewModel;
    public GiftPaneMikeListAdapter micListAdapter;
    public static final int DEFAULT_FLAG = 0x00;
    /**
     * On a successful send it is cast to InputMenuBarListener, and that menu bar's
     * chatInputMenuListener, if present, is cast to PrivateChatLayout to post the gift message.
     */
    public GiftButtonListener giftButtonListener;

    /**
     * Read in onViewCreated to pick the single-user layout and load targetUserId's profile; in
     * onClick it sends to targetUserId with an empty room id.
     */
    public boolean isSingleTarget = false;

    /**
     * 选中礼物
     */
    public @Nullable
    GiftBean selectedGift;
    /**
     * 是否全选麦位
     */
    public boolean allSelected = false;
    /**
     * 赠送目标用户 id
     */
    public String targetUserId;

    public String roomId;

    /**
     * Occupied seats other than the current user; the isSelected flags on these items decide who
     * receives a room gift.
     */
    public List<MikeEntityListBean> micList;

    /**
     * Optional external panel source: observed in onCreate and re-posted after gifts are removed
     * or decremented, so the pages rebuild.
     */
    public MutableLiveData<GiftPanelBean> panelLiveData;
    /**
     * Last panel shown; its selectedItem carries the current page index across rebuilds.
     */
    public GiftPanelBean panelBean;

    public UnPeekLiveData<RoomMicInfoModel> micInfoLiveData;
    public BottomDiamondExchangeDialog diamondDialog;
    public BottomRechargeDialog rechargeDialog;
    /**
     * The single seat chosen by tapping or by auto-selection; later mic updates re-mark the seat
     * whose userId matches it.
     */
    public MikeEntityListBean selectedTarget;
    /**
     * Kept so setupGiftPages can detach the previous listener before adding a new one, so rebuilds
     * do not stack listeners.
     */
    private MagicIndicatorPageListener pageChangeListener;

    /**
     * Returns a new list holding only seats with a userId that differs from the current user; for
     * example [empty, self, A, B] becomes [A, B]. The input list is not changed.
     */
    public static ArrayList<MikeEntityListBean> filterOtherMics(List<? extends MikeEntityListBean> micList) {
        ArrayList<MikeEntityListBean> filteredList = new ArrayList<>();
        for (MikeEntityListBean bean : micList) {
            // 只展示被占用的麦位，过滤空麦位
            if (TextUtils.isEmpty(bean.userId)) continue;
            // 过滤自己的麦位
            String currentUserId = GamfunUtils.getCurrentUserId();
            if (!currentUserId.equals(bean.userId)) {
                filteredList.add(bean);
            }
        }
        return filteredList;
    }

    @Override
    public void onPanelReset() {

    }


    /**
     * A null gift clears the selection and disables sending. Otherwise every GiftPanelFragment at
     * an index other than the current page is told to clear its highlight, so only one gift stays
     * marked across pages; this relies on the child fragment list order matching page positions.
     */
    @Override
    public void onGiftSelected(GiftBean giftBean) {
        if (giftBean == null) {
            //未点礼物时不可用
            selectedGift = null;
            binding.sendButton.setActivated(false);
            return;
        }
        List<androidx.fragment.app.Fragment> pages = getChildFragmentManager().getFragments();
        for (int i = 0; i < pages.size(); i++) {
            if (i != binding.viewPager.getCurrentItem()) {
                Fragment page = pages.get(i);
                if (page instanceof GiftPanelFragment) {
                    ((GiftPanelFragment) page).clearGiftSelection();
                }
            }
        }
        selectedGift = giftBean;
        // Activation depends only on having a gift here; recipients are checked later in onClick.
        binding.sendButton.setActivated(true);
    }

    /**
     * Rebuilds the title indicator and a fresh pager adapter on every call; tapping a title moves
     * the pager to that page.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupGiftPages(GiftPanelBean panelBean) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        TitleNavigatorAdapter adapter = new TitleNavigatorAdapter(panelBean.titleData);
        adapter.selectedTextSize = 16f;
        adapter.normalTextSize = 14f;
        adapter.selectedTextColor = R.color.white;
        adapter.listener = (position, view) -> binding.viewPager.setCurrentItem(position);

        commonNavigator.setAdapter(adapter);
        commonNavigator.setEnablePivotScroll(true);
        binding.magicIndicator.setNavigator(commonNavigator);

        ViewPageAdapterSquare adapterSquare = new ViewPageAdapterSquare(getChildFragmentManager(), panelBean.titleData.size());
        // Each page is a GiftPanelFragment built from the whole giftPageList plus its position,
        // with this dialog as the selection listener.
        adapterSquare.setListener(position -> new GiftPanelFragment(panelBean.giftPageList, position, BottomGiftPanel.this));
        // Keeping every page alive lets onGiftSelected reach all page fragments to clear their
        // highlights.
        binding.viewPager.setOffscreenPageLimit(panelBean.titleData.size());
        binding.viewPager.setAdapter(adapterSquare);
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new MagicIndicatorPageListener(binding.magicIndicator);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);

        // The listener returns false, so swipes still reach the pager.
        binding.viewPager.setOnTouchListener(new NoOpTouchListener());
        // Restores the page stored in selectedItem, which the observers and the send click keep
        // updated.
        binding.viewPager.setCurrentItem(panelBean.selectedItem, true);
    }


    //连击状态
    public long lastGiftTime;
    /**
     * lastGiftTime is the time of the last send of a gift whose code is not 1; comboCount starts
     * at 1 and returns to 1 whenever the combo view is hidden.
     */
    public int comboCount = 1;

    /**
     * 从礼物面板数据中移除指定礼物并刷新面板
     */
    public void removeGiftFromPanel(GiftBean target, GiftPanelBean panelBean) {
        if (panelBean == null || target == null) return;
        List<GiftBean> targetList = null;
        for (GiftResultBean page : panelBean.giftPageList) {
            if (page == null) continue;
            for (GiftBean bean : page.dataList) {
                if (bean == null) continue;
                if (bean.giftCode == target.giftCode && bean.giftId.equals(target.giftId)) {
                    targetList = page.dataList;
                    break;
                }
            }
        }
        // No matching page means nothing is removed and nothing is posted.
        if (targetList == null) return;
        targetList.remove(target);
        // 刷新礼物面板
        if (panelLiveData != null) {
            // postValue reaches the panelLiveData observer from onCreate, which rebuilds the
            // pages.
            panelLiveData.postValue(panelBean);
        }
    }

    /**
     * Swaps the send button for the combo button and count label, or back again. The label is
     * written before the reset, so hiding it leaves the old count in the hidden label while
     * comboCount goes back to 1.
     */
    public void setComboVisible(boolean show) {
        binding.comboButton.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.comboTextView.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.comboTextView.setText(NumberFormatUtils.format(comboCount));
        binding.sendButton.setVisibility(show ? View.GONE : View.VISIBLE);

        if (!show) {
            comboCount = 1;
        }
    }

    /**
     * 设置所有麦位的选中状态，并控制底部交互视图
     */
    public void setAllMicSelected(boolean select) {
        if (micList == null) return;

        for (MikeEntityListBean item : micList) {
            item.isSelected = select;
            String currentUserId = GamfunUtils.getCurrentUserId();
            if (currentUserId.equals(item.userId)) {
                item.isSelected = false;
            }
        }

        allSelected = select;
        binding.selectAllLabel.setSelected(allSelected);
        binding.selectAllText.setTextColor(ContextCompat.getColor(requireContext(), allSelected ? R.color.color_FFA29BFF : R.color.color_66E1CEFF));

        if (selectedGift != null) {
            binding.sendButton.setActivated(allSelected);
        } else {
            binding.sendButton.setActivated(false);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers below use this fragment as lifecycle owner, so they fire only once it is
        // started, after onCreateView has created binding.
        setStyle(STYLE_NORMAL, R.style.dialog);

        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(GiftPanelViewModel.class);

        viewModel.getGiftPanelLiveData().observe(this, giftPanelBean -> {
            // Stamps the current page into the incoming bean so the rebuild keeps the user on the
            // same page.
            giftPanelBean.selectedItem = binding.viewPager.getCurrentItem();
            // Only the first view-model panel is stored; later ones rebuild the pages without
            // replacing panelBean.
            if (panelBean == null) {
                panelBean = giftPanelBean;
            }
            setupGiftPages(giftPanelBean);
        });

        viewModel.getBalanceLiveData().observe(this, result -> {
            // 金币余额
            binding.myBalanceText.setText(NumberFormatUtils.format(result.goldCoin));
        });

        //礼物送出结果
        viewModel.getSendGiftResultLiveData().observe(this, result -> {
            // The balance is taken from the send result; in private chat the selected gift is also
            // posted as a chat message in the conversation.
            if (result != null) {
                // 金币余额
                binding.myBalanceText.setText(NumberFormatUtils.format(result.goldCoin));
                if (giftButtonListener != null) {
                    GiftBean gift = selectedGift;
                    InputMenuBarListener menuBarListener = (InputMenuBarListener) giftButtonListener;
                    Log.e("InputMenuBar", "onGiftButtonClicked onSendGiftSuccess......");
                    ChatInputMenuListener menuListener = menuBarListener.menuBar.chatInputMenuListener;
                    if (menuListener != null) {
                        PrivateChatLayout chatLayout = (PrivateChatLayout) menuListener;
                        chatLayout.giftMessageHelper.sendGiftMessage(gift, chatLayout.conversationId);
                    }
                }
            }
        });

        viewModel.getUserInfoData().observe(this, userBean -> {
            binding.tvSingleName.setText(userBean.getNickName());
            ImageLoader.loadAvatarUrl(getContext(), userBean.getAvatarUrl(), binding.imgSinglePhoto);
        });

        viewModel.getFailedMessage().observe(this, it -> {
            // Code 5585 opens the recharge dialog with the BALANCE_NOT_ENOUGH_TITLE title; any
            // other code shows its message as a toast.
            if (it.getCode() == 5585) {
                showBottomRechargeDialog("BALANCE_NOT_ENOUGH_TITLE");
            } else {
                ToastUtils.showFailed(it.getMessage());
            }
        });

        // Only observed if the caller set panelLiveData before onCreate runs.
        if (panelLiveData != null) {
            panelLiveData.observe(this, panelBean -> {
                this.panelBean = panelBean;
                setupGiftPages(panelBean);
            });
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super is not called, so the fragment and its state stay attached; show() later re-shows
        // this same dialog.
        if (getDialog() != null) {
            // 只隐藏弹框，不销毁
            getDialog().hide();

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(true);
        if (getDialog() != null) {
            Window dialogWindow = getDialog().getWindow();
            // Transparent background, bottom gravity, no padding and full width make the window
            // sit flush along the screen bottom.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setWindowAnimations(R.style.AnimBottom);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Assignment replaces any existing window flags with FLAG_DIM_BEHIND alone, giving a
            // 0.5 dim behind the panel.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            layoutParams.dimAmount = 0.5f;
            dialogWindow.setAttributes(layoutParams);

        }

        binding = DialogGiftPanelBinding.inflate(inflater, container, false);

        return binding.getRoot();

    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        micListAdapter = new GiftPaneMikeListAdapter();

        binding.rlOnlineMicList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rlOnlineMicList.setAdapter(micListAdapter);
        // Tapping your own seat only shows a toast. Any other tap clears all selections (which
        // also clears allSelected), marks the tapped seat and stores it as selectedTarget.
        micListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MikeEntityListBean micBean = (MikeEntityListBean) adapter.getData().get(position);

            if (micBean.userId.equals(GamfunUtils.getCurrentUserId())) {
                ToastUtils.showShort(R.string.send_gift_error_can_not_choose_self);
                return;
            }
            setAllMicSelected(false);
            // 单选：当前项选中，其他项取消选中
            micBean.isSelected = true;
            selectedTarget = micBean;
            micListAdapter.notifyDataSetChanged();
            binding.sendButton.setActivated(selectedGift != null);
        });
        // Private chat: the seat list is hidden and the target user's name and avatar are loaded.
        if (isSingleTarget) {
            binding.layoutMultiTarget.setVisibility(View.GONE);
            binding.layoutSingleTarget.setVisibility(View.VISIBLE);
            viewModel.requestUserInfoById(this.targetUserId);
        } else {
            if (micInfoLiveData != null) {
                // 只有当第一个值在监听之前已经发送时，才对第一个值进行处理
                if (micInfoLiveData.getValue() != null) {
                    RoomMicInfoModel roomMicInfoModel = micInfoLiveData.getValue();
                    if (roomMicInfoModel != null) {
                        if (roomMicInfoModel.getRoomId() != null) {
                            roomId = roomMicInfoModel.getRoomId();
                        }
                        if (roomMicInfoModel.getMicList() != null) {
                            // Only the first filtered seat is marked, and it becomes
                            // selectedTarget only if no target was chosen yet.
                            boolean isFirstSelected = false;
                            List<MikeEntityListBean> filteredList = filterOtherMics(roomMicInfoModel.getMicList());
                            for (MikeEntityListBean micBean : filteredList) {
                                if (!isFirstSelected) {
                                    isFirstSelected = true;
                                    micBean.isSelected = true;
                                    if (selectedTarget == null) {
                                        selectedTarget = micBean;
                                    }
                                }
                            }
                            micList = filteredList;
                            // The select-all button is hidden when no other occupied seats exist.
                            binding.selectAllButton.setVisibility(micList.size() > 0 ? View.VISIBLE : View.GONE);
                            micListAdapter.setList(micList);
                        }
                    }
                }
                // 将监听器放在代码更后面，确保在需要处理第一个值的情况下已经处理完第一个值
                micInfoLiveData.observe(this, micInfo -> {
                    boolean isFirstSelected = false;
                    List<MikeEntityListBean> filteredList = filterOtherMics(micInfo.getMicList());
                    for (MikeEntityListBean micBean : filteredList) {
                        if (selectedTarget != null) {
                            if (TextUtils.equals(selectedTarget.userId, micBean.userId)) {
                                micBean.isSelected = true;
                            }
                        } else if (!isFirstSelected) {
                            isFirstSelected = true;
                            micBean.isSelected = true;
                            selectedTarget = micBean;
                        }
                    }
                    micList = filteredList;
                    binding.selectAllButton.setVisibility(micList.size() > 0 ? View.VISIBLE : View.GONE);
                    micListAdapter.setList(micList);
                });
            }
            binding.layoutMultiTarget.setVisibility(View.VISIBLE);
            binding.layoutSingleTarget.setVisibility(View.GONE);
        }

        binding.comboTextView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC);

        // A panel already available, either from an earlier panelLiveData emission or an earlier
        // create, is reused instead of requesting the list again.
        if (this.panelBean != null) {
            setupGiftPages(panelBean);
        } else {
            viewModel.requestGiftList();
        }
        // Balance is refreshed on every view creation and again in show() when the hidden dialog
        // is reused.
        viewModel.requestUserBalance();
        binding.selectAllButton.setOnClickListener(this);
        binding.topUpButton.setOnClickListener(this);
        binding.exchangeButton.setOnClickListener(this);
        binding.tvSingleProfile.setOnClickListener(this);
        binding.sendButtonArea.setOnClickListener(this);

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The first call attaches the fragment; later calls re-show the hidden dialog, hide the
        // combo (resetting comboCount) and reload the balance.
        if (getDialog() == null) {
            super.show(manager, tag);
        } else {
            getDialog().show();
            setComboVisible(false);
            viewModel.requestUserBalance();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        if (v == binding.topUpButton) {
            // Ignores repeat taps on the same view id within 1000 ms.
            if (ClickUtils.isFastClick(v.getId(), 1000)) {
                return;
            }
            showBottomRechargeDialog("RECHARGE_TITLE");
        } else if (v == binding.exchangeButton) {
            // 钻石
            if (ClickUtils.isFastClick(v.getId(), 1000)) {
                return;
            }
            // Tapping while the exchange dialog is showing closes it; otherwise a new one is
            // created each time.
            if (diamondDialog != null && diamondDialog.getDialog() != null && diamondDialog.getDialog().isShowing()) {
                diamondDialog.dismiss();
            } else {
                diamondDialog = new BottomDiamondExchangeDialog();
                diamondDialog.setViewSite(Gravity.BOTTOM);
                diamondDialog.show(requireActivity().getSupportFragmentManager(), "BottomDiamondExchangeDialog");
            }
        } else if (v == binding.selectAllButton) {
            if (micList != null) {
                setAllMicSelected(!allSelected);
                micListAdapter.setList(micList);
            }
        } else if (v == binding.tvSingleProfile) {
            if (ClickUtils.isFastClick(v.getId(), 1000)) {
                return;
            }
            if (targetUserId == null) {
                return;
            }
            ARouter.getInstance().build("/home/profile_activity").withString("targetUserId", targetUserId).withBoolean("isFromRoom", true).navigation();
        } else if (v == binding.sendButtonArea) {
            // Remembers the current page so a rebuild caused by this send keeps it.
            if (panelBean != null) {
                panelBean.selectedItem = binding.viewPager.getCurrentItem();
            }
            if (selectedGift == null) {
                return;
            }
            if (isSingleTarget) {
                // 私聊，单选
                viewModel.sendGiftToUserRequest(selectedGift, targetUserId, "");

            } else if (roomId != null && micList != null) {
                // 聊天房信息，全部礼物
                ArrayList<String> selectedUserIds = new ArrayList<>();
                for (MikeEntityListBean micBean : micList) {
                    if (micBean.isSelected) {
                        selectedUserIds.add(micBean.userId);
                    }
                }
                if (selectedUserIds.size() == 0) {
                    // 当前未选中礼物接收者
                    ToastUtils.showFailed(getString(R.string.send_gift_error_pls_choose_one_person));
                } else if (selectedGift.giftCode != 1) {
                    if (selectedGift.giftCode == 3) {
                        if (selectedGift.giftNum < selectedUserIds.size()) {
                            //不足不能支持群发
                            if (selectedGift.giftNum <= 0) {
                                selectedGift.giftNum = 0;
                                //移除礼物
                                removeGiftFromPanel(selectedGift, panelBean);
                                //主动更新并刷新面板
                                if (roomGiftCallback != null) {
                                    ChatRoomFragment fragment = ((ChatRoomGiftCallback) roomGiftCallback).fragment;
                                    fragment.viewModel.requestGiftList();
                                    fragment.viewModel.requestHotGiftList();
                                }
                            }
                            ToastUtils.showFailed(getString(R.string.not_enough_gifts));
                            return;
                        }
                        selectedGift.giftNum = selectedGift.giftNum - selectedUserIds.size();
                        //刷新面板
                        if (panelLiveData != null && panelBean != null) {
                            panelLiveData.postValue(panelBean);
                        }
                    }
                    // A send within 2400 ms of the previous one counts as a combo. Example: sends
                    // at 0 s, 1.5 s and 3 s hide the combo on the first send, then show "x 2" and
                    // "x 3". Any failure while loading or casting the GIF hides the combo instead.
                    if (System.currentTimeMillis() - lastGiftTime < 2400) {
                        try {
                            GifImageView gifImageView = binding.comboButton;
                            gifImageView.setImageResource(R.drawable.gift_combo_button);
                            GifDrawable gifDrawable = (GifDrawable) gifImageView.getDrawable();
                            gifDrawable.setLoopCount(1);
                            gifDrawable.addAnimationListener(new GifFinishListener(this,gifDrawable));
                            gifDrawable.start();
                            setComboVisible(true);
                            comboCount++;
                            binding.comboTextView.setText(String.format(Locale.getDefault(), "x %d", comboCount));
                            GiftAnimationUtil.scaleGiftNum(binding.comboTextView, 300).start();
                        } catch (Exception e) {
                            setComboVisible(false);
                        }
                    } else {
                        setComboVisible(false);
                    }

                    // The timestamp is updated before the request, whatever the server later
                    // answers.
                    lastGiftTime = System.currentTimeMillis();
                    viewModel.sendGiftToUserRequest(selectedGift, TextUtils.join(",", selectedUserIds), roomId);
                } else {
                    //超时时间内重复赠送同一礼物不处理
                    boolean duplicate = false;
                    String newGiftId = selectedGift.giftId;
                    if (!TextUtils.isEmpty(newGiftId) && newGiftId.equals(ClickUtils.lastGiftId)) {
                        //重复处理
                        duplicate = ClickUtils.isRecentClick(2000);
                    } else {
                        //首次处理
                        ClickUtils.lastGiftId = newGiftId;
                    }
                    if (!duplicate) {
                        // A code 1 gift can go to only one recipient; choosing more shows the
                        // not-enough toast and sends nothing.
                        if (selectedUserIds.size() > 1) {
                            ToastUtils.showFailed(getString(R.string.not_enough_gifts));
                        } else {
                            //移除礼物
                            removeGiftFromPanel(selectedGift, panelBean);
                            viewModel.sendGiftToUserRequest(selectedGift, TextUtils.join(",", selectedUserIds), roomId);
                            if (roomGiftCallback != null) {
                                ChatRoomFragment fragment = ((ChatRoomGiftCallback) roomGiftCallback).fragment;
                                fragment.viewModel.requestGiftList();
                                fragment.viewModel.requestHotGiftList();
                            }
                            viewModel.requestGiftList();
                        }
                    }
                }
            }
        }
    }


    /**
     * Toggles the recharge dialog: closes it if showing, otherwise opens a new one with the given
     * title key; a balance change reported by that dialog updates this panel's balance text.
     */
    public void showBottomRechargeDialog(String title) {
        if (rechargeDialog != null && rechargeDialog.getDialog() != null && rechargeDialog.getDialog().isShowing()) {
            rechargeDialog.dismiss();
        } else {
            rechargeDialog = new BottomRechargeDialog();
            rechargeDialog.title = title;
            rechargeDialog.setViewSite(Gravity.BOTTOM);
            rechargeDialog.callback = new BalanceChangeListener() {
                @Override
                public void onBalanceChanged(UserBalanceBean userBalanceBean) {
                    binding.myBalanceText.setText(NumberFormatUtils.format(userBalanceBean.goldCoin));
                }

                @Override
                public void onCancelled() {

                }
            };
            rechargeDialog.show(requireActivity().getSupportFragmentManager(), "BottomRechargeDialog");
        }
    }
}
