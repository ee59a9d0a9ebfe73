/*
 * Shows a bottom-anchored dialog fragment with a user's mini profile card and a gift panel. The
 * constructor records the user id and any avatar and frame URLs already known. onViewCreated
 * either binds the current user at once, or shows the known avatar and frame while the view model
 * loads the user; it also either reuses a held gift panel or requests the hot gift list. LiveData
 * observers registered in onCreate pass the loaded data to bindUser and setupGiftPanel. Gift pages
 * report choices through onGiftSelected, which keeps selectedGift and the send-gift text in step.
 * onCreateView binds the views by hand and throws if any required id is absent.
 */
package com.jalvomex.lib_common.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.adapter.ViewPageAdapterSquare;
import com.jalvomex.lib_common.bean.gift.GiftBean;
import com.jalvomex.lib_common.bean.gift.GiftPanelBean;
import com.jalvomex.lib_common.databinding.DialogMiniProfileBinding;
import com.jalvomex.lib_common.fragment.MiniProfileGiftFragment;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.jalvomex.lib_common.viewmodel.MiniProfileViewModel;
import com.jalvomex.module_chatroom.activity.ChatRoomHostWrapper;
import com.jalvomex.module_chatroom.fragment.ChatRoomFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.bean.user_bean.ResourceEntity;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.dialog.BaseDialogFragment;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;

import app.image.ImageLoader;
import app.util.ClickUtils;

import navigator.TitleNavigatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import indicator.MagicIndicatorPageListener;

import listener.GiftSelectedListener;

/**
 * 迷你资料卡公共 dialog
 */
public class BaseMiniProfileDialog extends BaseDialogFragment implements View.OnClickListener, GiftSelectedListener {
    /**
     * Null only when the no-argument constructor was used, which onCreate treats as the signal to
     * dismiss.
     */
    public final String userId;
    public String avatarUrl;
    public String frameUrl;
    public String cardFrameUrl;
    /**
     * When non-empty, this takes precedence over cardFrameUrl wherever showFrame is called, and it
     * makes imageBadge visible with a dismiss action.
     */
    public String previewUrl;
    /**
     * Decides in onViewCreated whether the user is bound from local data or requested from the
     * view model.
     */
    public final boolean isSelf;

    public MiniProfileViewModel viewModel;
    public DialogMiniProfileBinding binding;

    public UserBean user;

    /**
     * onPanelReset casts this to ChatRoomHostWrapper; while it is null, onPanelReset does nothing.
     */
    public ProfileListener listener;
    //当前页选中送出的礼物信息
    public GiftBean selectedGift;
    /**
     * Assigned from the hot gift LiveData. A non-null value lets onViewCreated rebuild the panel
     * without a new request, and lets onGiftSelected act.
     */
    public GiftPanelBean giftPanel;

    public BaseMiniProfileDialog(@NonNull String userId, @Nullable String avatar, @Nullable String frame, @Nullable ResourceEntity frames) {
        this.userId = userId;
        this.avatarUrl = avatar;
        // A non-null frames object wins: the frame argument is then ignored. Otherwise
        // cardFrameUrl stays null until bindUser supplies one.
        if (frames != null) {
            this.frameUrl = frames.frameUrl;
            this.cardFrameUrl = frames.profileCardFrameUrl;
        } else {
            this.frameUrl = frame;
        }
        // The id is dereferenced here, so the @NonNull contract is required; a null id would
        // throw.
        isSelf = userId.equals(GamfunUtils.getCurrentUserId());
    }

    /**
     * Used when the system re-creates the dialog. The listener and a subclass's room view model
     * can't be kept in the saved state, so onCreate dismisses the re-created dialog.
     */
    public BaseMiniProfileDialog() {
        userId = null;
        isSelf = false;
    }

    @CallSuper
    @Override
    public final void onGiftSelected(GiftBean gift) {
        // Calls are ignored until giftPanel is set. A selected gift activates the send text, turns
        // it white and is stored; an unselected one turns the text purple and clears selectedGift.
        if (gift != null && giftPanel != null) {
            binding.fansText.setActivated(gift.isSelected);
            binding.fansText.setTextColor(ContextCompat.getColor(requireContext(), gift.isSelected ? R.color.white : R.color.color_8072FF));
            selectedGift = gift.isSelected ? gift : null;
        }
    }

    public final void showFrame(String frame){
        if (TextUtils.isEmpty(frame)) {
            binding.copyIcon.setVisibility(View.GONE);
            binding.svgaView.setVisibility(View.GONE);
        } else {
            // The extension check ignores case, so both "a.svga" and "A.SVGA" play as animation in
            // svgaView. Any other non-empty URL loads as a static image into copyIcon, and an
            // empty one hides both views.
            if (frame.toLowerCase().endsWith(".svga")) {
                binding.copyIcon.setVisibility(View.GONE);
                binding.svgaView.setVisibility(View.VISIBLE);
                ImageLoader.playSvgaFrame(getContext(), binding.svgaView, frame);
            } else {
                binding.svgaView.setVisibility(View.GONE);
                binding.copyIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadImageUrl(getContext(), frame, binding.copyIcon);
            }
        }

        // If previewUrl is empty, imageBadge keeps whatever visibility it already had.
        if (!TextUtils.isEmpty(previewUrl)) {
            binding.imageBadge.setVisibility(View.VISIBLE);
            binding.imageBadge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupGiftPanel(GiftPanelBean panel) {
        // A null panel leaves the tabs and pager untouched.
        if (panel == null) return;
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        TitleNavigatorAdapter adapter = new TitleNavigatorAdapter(panel.titleData);
        adapter.selectedTextSize = 16.0F;
        adapter.normalTextSize = 14.0F;
        adapter.normalTextColor = R.color.color_7F3D3D3D;
        adapter.selectedTextColor = R.color.dummy_black;
        // A tab click moves the pager, and the page listener added below moves the indicator back,
        // so the two stay in step whichever one the user touches.
        adapter.listener = (position, tab) -> binding.contentPager.setCurrentItem(position);
        commonNavigator.setAdapter(adapter);
        commonNavigator.setEnablePivotScroll(true);
        binding.tabIndicator.setNavigator(commonNavigator);
        ViewPageAdapterSquare fragmentAdapter = new ViewPageAdapterSquare(getChildFragmentManager(), panel.titleData.size());
        // There is one page per title. Each page gets the full page list, its own index and this
        // dialog as its selection listener.
        fragmentAdapter.setListener(position -> new MiniProfileGiftFragment(panel.giftPageList, position, this));
        // The offscreen limit equals the page count, so every gift page stays alive and keeps its
        // selection state while the user swipes.
        binding.contentPager.setOffscreenPageLimit(panel.titleData.size());
        binding.contentPager.setAdapter(fragmentAdapter);
        binding.contentPager.addOnPageChangeListener(new MagicIndicatorPageListener(binding.tabIndicator));
        // The listener returns false, so the pager still handles every touch itself.
        binding.contentPager.setOnTouchListener((v, event) -> false);
        //尚未选中礼物时，默认选中第一页的第一个礼物
        if (selectedGift == null && panel.giftPageList.size() > 0 && panel.giftPageList.get(0).dataList.size() > 0) {
            panel.giftPageList.get(0).dataList.get(0).isSelected = true;
            onGiftSelected(panel.giftPageList.get(0).dataList.get(0));
        }
    }

    public final void bindUser(@Nullable UserBean user) {
        // A null user, for example a null value delivered by the observer, leaves the card
        // unchanged.
        if (user == null) return;
        this.user = user;
        this.avatarUrl = user.getAvatarUrl();
        this.frameUrl = user.getFrameUrl();
        // The card frame is replaced only when the user has one; otherwise the constructor's value
        // stays.
        if (user.hasProfileCardFrame()) {
            this.cardFrameUrl = user.getResourceEntity().profileCardFrameUrl;
        }
        // An empty avatar URL skips rebinding, so whatever the avatar view already shows stays.
        if (!TextUtils.isEmpty(avatarUrl)) {
            binding.avatarView.bindAvatar(avatarUrl, frameUrl);
        }
        showFrame(!TextUtils.isEmpty(previewUrl) ? previewUrl : cardFrameUrl);
        binding.idText.setText(user.getNickName());
        binding.followText.setText(user.getIntroduction());
        binding.genderView.setGenderAndAge(user.getGender(), user.getAge());
        if (!TextUtils.isEmpty(user.getCountryFlagUrl())) {
            ImageLoader.loadImageUrl(getContext(), user.getCountryFlagUrl(), binding.roundedImage);
            binding.roundedImage.setVisibility(View.VISIBLE);
        } else {
            binding.roundedImage.setVisibility(View.GONE);
        }
        // Follow state drives the follow button and icon's activated state, and sets the text to
        // white when followed and purple when not.
        binding.infoLayout.setActivated(user.isFollowed());
        binding.closeIcon.setActivated(user.isFollowed());
        binding.nameText.setTextColor(user.isFollowed() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_FF8072FF));
    }

    @CallSuper
    @Override
    public void onClick(View v) {
        // Taps on the card content are swallowed here, so they never reach the root's dismiss
        // branch or the fast-click timer.
        if (v == binding.contentLayout) return;
        // A second click on the same view id within 1000 ms is ignored.
        if (ClickUtils.isFastClick(v.getId(), 1000L)) return;
        // Only the close button and the root dismiss here; every other registered view has no
        // action in this method.
        if (v == binding.imageBadge) {
            dismiss();
        } else if (v == binding.tabLayout) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a no-argument re-creation the dialog is dismissed, but the setup below still runs.
        if (userId == null) {
            dismiss();
        }
        setGravity(Gravity.BOTTOM);
        // The view model is scoped to this fragment, so it survives configuration changes along
        // with the fragment.
        viewModel = new ViewModelProvider(this).get(MiniProfileViewModel.class);
        viewModel.getUserBeanLiveData().observe(this, user -> {
            // The progress bar is hidden for any delivered value, even when bindUser then returns
            // early on null.
            binding.progressBar.setVisibility(View.GONE);
            bindUser(user);
        });
        // giftPanel is assigned before setup so that onGiftSelected passes its null check
        // during the default selection.
        viewModel.getHotGiftLiveData().observe(this, giftPanelBean -> setupGiftPanel(giftPanel = giftPanelBean));
        // Follow results are observed, but no action is taken here.
        viewModel.getFollowResult().observe(this, s -> {

        });
        viewModel.getFailedMessage().observe(this, commonResult -> {
            // A failure shows a toast only when it carries a non-empty message.
            if (!TextUtils.isEmpty(commonResult.getMessage())) ToastUtils.showFailed(commonResult.getMessage());
        });
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_mini_profile, container, false);
        // 依次查找必需的子 View，缺失时抛出带资源名的异常
        int id;
        // Each lookup stores its id in id before searching. A break therefore leaves id pointing
        // at the missing view: if gift_area is absent, the exception below names that resource.
        missingId: {
            id = R.id.action_button;
            ImageView backgroundImage = ViewBindings.findChildViewById(root, id);
            if (backgroundImage == null) break missingId;
            id = R.id.avatar_view;
            CommonRoundedAvatarView avatarView = ViewBindings.findChildViewById(root, id);
            if (avatarView == null) break missingId;
            // bottom_area and name_and_gender_area are only checked for presence; they are not
            // passed to the binding.
            id = R.id.bottom_area;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.card_content_layer;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) break missingId;
            id = R.id.close_button;
            ImageView imageBadge = ViewBindings.findChildViewById(root, id);
            if (imageBadge == null) break missingId;
            id = R.id.country_flag;
            RoundedImageView roundedImage = ViewBindings.findChildViewById(root, id);
            if (roundedImage == null) break missingId;
            id = R.id.follow_button;
            LinearLayout infoLayout = ViewBindings.findChildViewById(root, id);
            if (infoLayout == null) break missingId;
            id = R.id.follow_button_text;
            TextView nameText = ViewBindings.findChildViewById(root, id);
            if (nameText == null) break missingId;
            id = R.id.follow_status_icon;
            ImageView closeIcon = ViewBindings.findChildViewById(root, id);
            if (closeIcon == null) break missingId;
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
            if (frameLayout == null) break missingId;
            id = R.id.gender_view;
            CommonGenderView genderView = ViewBindings.findChildViewById(root, id);
            if (genderView == null) break missingId;
            id = R.id.gift_area;
            LinearLayout giftArea = ViewBindings.findChildViewById(root, id);
            if (giftArea == null) break missingId;
            id = R.id.greeting_button;
            ImageView levelIcon = ViewBindings.findChildViewById(root, id);
            if (levelIcon == null) break missingId;
            id = R.id.hangup_button;
            ImageView vipIcon = ViewBindings.findChildViewById(root, id);
            if (vipIcon == null) break missingId;
            id = R.id.invite_button;
            ImageView decorIcon = ViewBindings.findChildViewById(root, id);
            if (decorIcon == null) break missingId;
            id = R.id.loading_mask_layer;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) break missingId;
            id = R.id.magic_indicator;
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(root, id);
            if (tabIndicator == null) break missingId;
            id = R.id.mute_status_button;
            ImageView moreIcon = ViewBindings.findChildViewById(root, id);
            if (moreIcon == null) break missingId;
            id = R.id.name_and_gender_area;
            if (ViewBindings.findChildViewById(root, id) == null) break missingId;
            id = R.id.nick_name;
            TextView idText = ViewBindings.findChildViewById(root, id);
            if (idText == null) break missingId;
            id = R.id.png_card_frame;
            ImageView copyIcon = ViewBindings.findChildViewById(root, id);
            if (copyIcon == null) break missingId;
            id = R.id.profile_button;
            ImageView replyButton = ViewBindings.findChildViewById(root, id);
            if (replyButton == null) break missingId;
            id = R.id.reply_button;
            ImageView shareIcon = ViewBindings.findChildViewById(root, id);
            if (shareIcon == null) break missingId;
            // The root itself is used as tabLayout and is passed twice to the binding, so a tap on
            // the root reaches onClick as binding.tabLayout and dismisses.
            LinearLayout tabLayout = (LinearLayout) root;
            id = R.id.self_introduction_text;
            TextView followText = ViewBindings.findChildViewById(root, id);
            if (followText == null) break missingId;
            id = R.id.send_gift_button;
            TextView fansText = ViewBindings.findChildViewById(root, id);
            if (fansText == null) break missingId;
            id = R.id.share_button;
            ImageView sendGiftIcon = ViewBindings.findChildViewById(root, id);
            if (sendGiftIcon == null) break missingId;
            id = R.id.svga_card_frame;
            SVGAImageView svgaView = ViewBindings.findChildViewById(root, id);
            if (svgaView == null) break missingId;
            id = R.id.transfer_button;
            LinearLayout transferButton = ViewBindings.findChildViewById(root, id);
            if (transferButton == null) break missingId;
            id = R.id.viewPager;
            ViewPager contentPager = ViewBindings.findChildViewById(root, id);
            if (contentPager == null) break missingId;
            // The argument order must match the binding constructor's parameter order, or views
            // land in the wrong fields.
            binding = new DialogMiniProfileBinding(tabLayout, backgroundImage, avatarView, contentLayout, imageBadge,
                    roundedImage, infoLayout, nameText, closeIcon, frameLayout, genderView, giftArea, levelIcon,
                    vipIcon, decorIcon, progressBar, tabIndicator, moreIcon, idText, copyIcon, replyButton,
                    shareIcon, tabLayout, followText, fansText, sendGiftIcon, svgaView, transferButton, contentPager);
            return tabLayout;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For the current user, the locally held user is bound at once and no request is made, so
        // the progress bar is hidden here because the observer will not fire.
        if (isSelf) {
            binding.progressBar.setVisibility(View.GONE);
            bindUser(GamfunUtils.getUserBean());
        } else {
            // For other users, the known avatar and frame are shown at once, and the observer
            // replaces them when the request returns.
            viewModel.requestUserInfoById(userId);
            if (!TextUtils.isEmpty(avatarUrl)) {
                binding.avatarView.bindAvatar(avatarUrl, frameUrl);
            }
            showFrame(!TextUtils.isEmpty(previewUrl) ? previewUrl : cardFrameUrl);
        }
        // A held panel is reused without another request.
        if (giftPanel != null) {
            setupGiftPanel(giftPanel);
        } else {
            viewModel.requestHotGiftList();
        }
        // All of these clicks are routed through onClick, where the fast-click guard applies.
        binding.avatarView.setOnClickListener(this);
        binding.backgroundImage.setOnClickListener(this);
        binding.levelIcon.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.fansText.setOnClickListener(this);
        binding.linkIcon.setOnClickListener(this);
        binding.sendGiftIcon.setOnClickListener(this);
        binding.moreIcon.setOnClickListener(this);
        binding.vipIcon.setOnClickListener(this);
        binding.decorIcon.setOnClickListener(this);
        binding.tabLayout.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
    }

    @CallSuper
    @Override
    public void onPanelReset() {
        if (listener != null) {
            // The listener must be a ChatRoomHostWrapper. The gift dialog is shown for this user
            // only if the host's chatRoomFragment is a ChatRoomFragment.
            Fragment fragment = ((ChatRoomHostWrapper) listener).getHost().chatRoomFragment;
            if (fragment instanceof ChatRoomFragment) {
                ((ChatRoomFragment) fragment).showBottomGiftDialog(userId, true);
            }
        }
    }

    /**
     * A marker interface with no methods; onPanelReset relies on the concrete type behind it.
     */
    public interface ProfileListener {

    }
}
