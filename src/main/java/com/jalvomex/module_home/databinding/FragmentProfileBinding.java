/*
 * Abstract data binding for the profile fragment layout. inflate goes through DataBindingUtil,
 * which creates the concrete binding for fragment_profile. That binding must call the single
 * constructor here, which stores each view argument in the final field of the same name. Callers
 * then reach the header, avatar, counters, icons, menu grid, ad banner and other parts through
 * these fields. The base class is told there are no observable fields, so nothing here triggers a
 * rebind on a data change.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.jalvomex.module_home.R;

/**
 * 个人资料Fragment的DataBinding类
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Assigned in the static block below rather than at declaration, so it is not a compile-time
     * constant: classes that read it fetch 0 at run time instead of inlining the value.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Google Mobile Ads banner view; it shows nothing until loadAd is called with an AdRequest,
     * which this class never does.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final LinearLayout coinLayout;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final ImageView crownIcon;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final ImageView diamondIcon;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView editIcon;

    /**
     * fansText goes with fansLayout; the two are passed separately in the constructor.
     */
    @NonNull
    public final TextView fansText;

    @NonNull
    public final LinearLayout fansLayout;

    @NonNull
    public final TextView followText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView giftIcon;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView idText;

    @NonNull
    public final ImageView shopIcon;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final GridLayout menuGrid;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final LinearLayout blacklistLayout;

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final LinearLayout followLayout;

    @NonNull
    public final LinearLayout friendsLayout;

    @NonNull
    public final TextView signText;

    @NonNull
    public final ImageView settingsIcon;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView visitorText;

    @NonNull
    public final RelativeLayout visitorLayout;

    @NonNull
    public final ImageView vipIcon;

    @NonNull
    public final ImageView walletIcon;

    @NonNull
    public final TextView visitText;

    static {
        // Runs once when the class loads, before any binding instance exists.
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments follow a different order from the fields, and most share a type with others
     * (ImageView, TextView, LinearLayout, RelativeLayout). Putting two in the wrong places still
     * compiles and only shows up as views bound to the wrong fields, so match each argument to its
     * named field.
     */
    public FragmentProfileBinding(Object component, View rootView, ImageView avatarImage, AdView adView, TextView titleText,
                                     LinearLayout followLayout, LinearLayout blacklistLayout, ImageView settingsIcon, ImageView messageIcon,
                                     ImageView giftIcon, ImageView vipIcon, ImageView levelIcon, LinearLayout actionLayout,
                                     LinearLayout fansLayout, ImageView walletIcon, ImageView shopIcon, ImageView rankIcon,
                                     ImageView badgeIcon, RelativeLayout headerLayout, TextView nickNameText, TextView idText,
                                     TextView countryText, View dividerView, GridLayout menuGrid, LinearLayout bottomLayout,
                                     ImageView arrowIcon, TextView coinText, LinearLayout coinLayout, ImageView diamondIcon,
                                     ImageView crownIcon, RelativeLayout bannerLayout, LinearLayout friendsLayout,
                                     RelativeLayout visitorLayout, TextView visitorText, ImageView cameraIcon, ImageView editIcon,
                                     TextView followText, TextView fansText, TextView likeText, TextView visitText,
                                     LinearLayout tagLayout, ImageView tagIcon, TextView tagText, TextView signText,
                                     TextView ageText, TextView levelText, TextView distanceText) {
        super(component, rootView, 0);
        // Each argument is stored by reference in its same-named field; nothing is checked here,
        // so a null view from the caller stays null.
        this.avatarImage = avatarImage;
        this.adView = adView;
        this.titleText = titleText;
        this.followLayout = followLayout;
        this.blacklistLayout = blacklistLayout;
        this.settingsIcon = settingsIcon;
        this.messageIcon = messageIcon;
        this.giftIcon = giftIcon;
        this.vipIcon = vipIcon;
        this.levelIcon = levelIcon;
        this.actionLayout = actionLayout;
        this.fansLayout = fansLayout;
        this.walletIcon = walletIcon;
        this.shopIcon = shopIcon;
        this.rankIcon = rankIcon;
        this.badgeIcon = badgeIcon;
        this.headerLayout = headerLayout;
        this.nickNameText = nickNameText;
        this.idText = idText;
        this.countryText = countryText;
        this.dividerView = dividerView;
        this.menuGrid = menuGrid;
        this.bottomLayout = bottomLayout;
        this.arrowIcon = arrowIcon;
        this.coinText = coinText;
        this.coinLayout = coinLayout;
        this.diamondIcon = diamondIcon;
        this.crownIcon = crownIcon;
        this.bannerLayout = bannerLayout;
        this.friendsLayout = friendsLayout;
        this.visitorLayout = visitorLayout;
        this.visitorText = visitorText;
        this.cameraIcon = cameraIcon;
        this.editIcon = editIcon;
        this.followText = followText;
        this.fansText = fansText;
        this.likeText = likeText;
        this.visitText = visitText;
        this.tagLayout = tagLayout;
        this.tagIcon = tagIcon;
        this.tagText = tagText;
        this.signText = signText;
        this.ageText = ageText;
        this.levelText = levelText;
        this.distanceText = distanceText;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as FragmentProfileBinding and cast at this return, so a
        // layout whose binding is of another type fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot);
    }
}
