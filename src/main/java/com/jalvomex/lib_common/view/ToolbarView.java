/*
 * Custom toolbar that inflates custom_toolbar into itself and reads its ToolbarView XML attributes
 * into fields. Each optional part (title, option text or icon, banner title, subtitle, banner
 * images) is shown only when its text or resource is set. Setters called after construction store
 * the new value, update the view and make it visible. Clicks on the back icon, option text, option
 * icon and banner image come back to onClick. For back, onClick either presses back on the host
 * Activity or calls the registered listeners; setOnClickListener can instead wire the back icon
 * straight to an Activity or Fragment.
 */
package com.jalvomex.lib_common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.CustomToolbarBinding;

import app.image.GlideHelper;
import util.StatusBarHelper;

public class ToolbarView extends RelativeLayout implements View.OnClickListener {

    /**
     * Receives both back and option clicks, and is called before the dedicated back or option
     * listener when both are set.
     */
    public ToolbarViewClickListener clickListener;
    public BackClickListener backClickListener;
    public OptionClickListener optionClickListener;

    /**
     * Assigned once in the constructor, which throws if it cannot be built, so every method after
     * construction can use it.
     */
    public CustomToolbarBinding binding;

    /**
     * The resource and colour fields hold the attribute values, with 0 meaning no image or no
     * colour override.
     */
    public int backIconRes;
    public int backIconColor;
    public String titleText;
    public int titleTextColor;
    public String optionText;
    public int optionTextColor;
    public int optionImageRes;
    public String bannerTitleText;
    public int bannerTitleTextColor;
    public String subTitleText;
    public int subTitleTextColor;
    public int bannerImageRes;
    public int bannerOptionImageRes;
    /**
     * When true, the constructor adds the status-bar top margin to secondaryLayout even without a
     * banner image.
     */
    public boolean fixTopMargin = true;

    public ImageView getActionBackView() {
        return binding.backIcon;
    }

    public ImageView getBannerOptionImage() {
        return binding.moreIcon;
    }

    public ImageView getOptionImageView() {
        return binding.secondaryIcon;
    }

    public TextView getOptionTextView() {
        return binding.secondaryText;
    }

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // Reads from XML and the default style. Colours default to white, images to 0 (none), and
        // texts to null, which hides their views.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView, defStyleAttr, 0);
        backIconRes = typedArray.getResourceId(R.styleable.ToolbarView_backIcon, R.mipmap.icon_common_white_back);
        backIconColor = typedArray.getColor(R.styleable.ToolbarView_backIconColor, ContextCompat.getColor(getContext(), R.color.white));
        titleText = typedArray.getString(R.styleable.ToolbarView_titleText);
        titleTextColor = typedArray.getColor(R.styleable.ToolbarView_titleTextColor, ContextCompat.getColor(getContext(), R.color.white));
        optionText = typedArray.getString(R.styleable.ToolbarView_optionText);
        optionTextColor = typedArray.getColor(R.styleable.ToolbarView_optionTextColor, ContextCompat.getColor(getContext(), R.color.white));
        optionImageRes = typedArray.getResourceId(R.styleable.ToolbarView_optionImage, 0);
        bannerTitleText = typedArray.getString(R.styleable.ToolbarView_bannerTitleText);
        bannerTitleTextColor = typedArray.getColor(R.styleable.ToolbarView_bannerTitleTextColor, ContextCompat.getColor(getContext(), R.color.white));
        subTitleText = typedArray.getString(R.styleable.ToolbarView_subTitleText);
        subTitleTextColor = typedArray.getColor(R.styleable.ToolbarView_subTitleTextColor, ContextCompat.getColor(getContext(), R.color.white));
        bannerImageRes = typedArray.getResourceId(R.styleable.ToolbarView_bannerImage, 0);
        bannerOptionImageRes = typedArray.getResourceId(R.styleable.ToolbarView_bannerOptionImage, 0);
        fixTopMargin = typedArray.getBoolean(R.styleable.ToolbarView_fixTopMargin, true);
        // Must come after the last read, since the TypedArray cannot be used once recycled.
        typedArray.recycle();

        // Inflated without attaching and then added, so the inflated root becomes the only child
        // of this toolbar.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toolbar, this, false);
        addView(view);

        // Bind the child views; a missing one fails with its resource name.
        int missingId;
        // missingId always holds the ID being looked up, and the block reaches the binding only
        // when every child is found. Any break leaves binding null with missingId naming the
        // absent child.
        bindViews:
        {
            missingId = R.id.act_back_view;
            ImageView actBackView = ViewBindings.findChildViewById(view, missingId);
            if (actBackView == null) break bindViews;
            missingId = R.id.banner_image_view;
            ImageView bannerImageView = ViewBindings.findChildViewById(view, missingId);
            if (bannerImageView == null) break bindViews;
            missingId = R.id.banner_option_image_view;
            ImageView bannerOptionImageView = ViewBindings.findChildViewById(view, missingId);
            if (bannerOptionImageView == null) break bindViews;
            missingId = R.id.banner_title_area;
            LinearLayout bannerTitleArea = ViewBindings.findChildViewById(view, missingId);
            if (bannerTitleArea == null) break bindViews;
            missingId = R.id.banner_title_view;
            TextView bannerTitleView = ViewBindings.findChildViewById(view, missingId);
            if (bannerTitleView == null) break bindViews;
            missingId = R.id.immersion_bar;
            View immersionBar = ViewBindings.findChildViewById(view, missingId);
            if (immersionBar == null) break bindViews;
            missingId = R.id.normal_title_view;
            TextView normalTitleView = ViewBindings.findChildViewById(view, missingId);
            if (normalTitleView == null) break bindViews;
            missingId = R.id.sub_title_view;
            TextView subTitleView = ViewBindings.findChildViewById(view, missingId);
            if (subTitleView == null) break bindViews;
            missingId = R.id.title_area;
            RelativeLayout titleArea = ViewBindings.findChildViewById(view, missingId);
            if (titleArea == null) break bindViews;
            missingId = R.id.toolbar_divider;
            View toolbarDivider = ViewBindings.findChildViewById(view, missingId);
            if (toolbarDivider == null) break bindViews;
            missingId = R.id.toolbar_option_image_view;
            ImageView toolbarOptionImageView = ViewBindings.findChildViewById(view, missingId);
            if (toolbarOptionImageView == null) break bindViews;
            missingId = R.id.toolbar_option_text_view;
            TextView toolbarOptionTextView = ViewBindings.findChildViewById(view, missingId);
            if (toolbarOptionTextView == null) break bindViews;
            binding = new CustomToolbarBinding((RelativeLayout) view, actBackView, bannerImageView,
                    bannerOptionImageView, bannerTitleView, immersionBar, normalTitleView, subTitleView,
                    titleArea, toolbarDivider, toolbarOptionImageView, toolbarOptionTextView);
        }
        // A null binding here means a lookup failed, and the message names that view's resource,
        // e.g. "com.jalvomex.lib_common:id/title_area".
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Applies the current configuration's layout direction to both the toolbar and the back
        // icon, so right-to-left configurations lay them out that way too.
        int layoutDirection = getContext().getResources().getConfiguration().getLayoutDirection();
        setLayoutDirection(layoutDirection);
        binding.backIcon.setImageResource(backIconRes);
        binding.backIcon.setLayoutDirection(layoutDirection);
        // A colour of 0 means no tint. Because the default is white, only an explicit 0 attribute
        // skips the tint.
        if (backIconColor != 0) binding.backIcon.setImageTintList(ColorStateList.valueOf(backIconColor));

        if (titleText != null) binding.subtitleText.setText(titleText);
        // The title and the secondary divider are shown or hidden together, both depending on
        // titleText.
        binding.subtitleText.setVisibility((titleText != null) ? VISIBLE : GONE);
        binding.secondaryDivider.setVisibility((titleText != null) ? VISIBLE : GONE);
        if (titleTextColor != 0) binding.subtitleText.setTextColor(titleTextColor);

        // Option text and option icon are independent, so either, both or neither can be visible.
        if (optionText != null) binding.secondaryText.setText(optionText);
        if (optionTextColor != 0) binding.secondaryText.setTextColor(optionTextColor);
        binding.secondaryText.setVisibility((optionText != null) ? VISIBLE : GONE);

        if (optionImageRes != 0) binding.secondaryIcon.setImageResource(optionImageRes);
        binding.secondaryIcon.setVisibility((optionImageRes != 0) ? VISIBLE : GONE);

        if (bannerTitleText != null) binding.titleText.setText(bannerTitleText);
        // The banner title colour goes through the same setter used after construction.
        if (bannerTitleTextColor != 0) setMainTitleTextColor(bannerTitleTextColor);
        binding.titleText.setVisibility((bannerTitleText != null) ? VISIBLE : GONE);

        if (bannerOptionImageRes != 0) binding.moreIcon.setImageResource(bannerOptionImageRes);
        binding.moreIcon.setVisibility((bannerOptionImageRes != 0) ? VISIBLE : GONE);

        if (subTitleText != null) binding.rightText.setText(subTitleText);
        if (subTitleTextColor != 0) setSubTitleTextColor(subTitleTextColor);
        binding.rightText.setVisibility((subTitleText != null) ? VISIBLE : GONE);

        // A banner image also adds the status-bar top margin to secondaryLayout. That layout may
        // be absent from the binding, in which case the step is skipped.
        if (bannerImageRes != 0) {
            binding.shareIcon.setImageResource(bannerImageRes);
            if (binding.secondaryLayout != null) {
                StatusBarHelper.addTopMargin(binding.secondaryLayout);
            }
        }
        binding.shareIcon.setVisibility((bannerImageRes != 0) ? VISIBLE : GONE);

        // Runs independently of the banner check, so with both a banner image and fixTopMargin
        // set, addTopMargin is called twice.
        if (fixTopMargin) {
            if (binding.secondaryLayout != null) {
                StatusBarHelper.addTopMargin(binding.secondaryLayout);
            }
        }

        // All four children share this listener, and onClick tells them apart by comparing
        // identity.
        binding.backIcon.setOnClickListener(this);
        binding.secondaryText.setOnClickListener(this);
        binding.secondaryIcon.setOnClickListener(this);
        binding.shareIcon.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // If the context is an Activity, back only calls onBackPressed and no listener runs.
        // Otherwise clickListener.onBackClick runs first, then backClickListener.onBack, each only
        // if set.
        if (v == binding.backIcon) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            } else {
                if (clickListener != null) {
                    clickListener.onBackClick();
                }
                if (backClickListener != null) {
                    backClickListener.onBack();
                }
            }
        } else if (v == binding.secondaryText || v == binding.secondaryIcon) {
            // Option text and option icon trigger the same calls: clickListener.onOptionClick,
            // then optionClickListener.onOptionClick, each only if set.
            if (clickListener != null) {
                clickListener.onOptionClick();
            }
            if (optionClickListener != null) {
                optionClickListener.onOptionClick();
            }
        } else if (v == binding.shareIcon) {
        }
    }

    /**
     * Besides setting the toolbar's own listener, an Activity or Fragment argument replaces the
     * back icon's listener. Back clicks then go straight to onBackPressed and bypass onClick and
     * the toolbar listeners. Other listener types and null leave the back icon as it was.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        if (l != null) {
            if (l instanceof Activity) {
                binding.backIcon.setOnClickListener(new ActivityBackClickListener(l));
            } else if (l instanceof Fragment) {
                binding.backIcon.setOnClickListener(
                        v -> ((Fragment) l).requireActivity().onBackPressed()
                );
            }
        }
    }

    /**
     * Stores the resource, shows the banner image and adds the status-bar top margin to
     * secondaryLayout on every call.
     */
    public void setBannerImage(@DrawableRes int backIconResId) {
        bannerImageRes = backIconResId;
        binding.shareIcon.setImageResource(bannerImageRes);
        binding.shareIcon.setVisibility(VISIBLE);
        if (binding.secondaryLayout != null) {
            StatusBarHelper.addTopMargin(binding.secondaryLayout);
        }
    }

    /**
     * Loads the image from a URL with Glide, while bannerImageRes keeps its previous value.
     */
    public void setBannerImage(String resUrl) {
        GlideHelper.getRequests(getContext()).load(resUrl).into(binding.shareIcon);
        binding.shareIcon.setVisibility(VISIBLE);
        if (binding.secondaryLayout != null) {
            StatusBarHelper.addTopMargin(binding.secondaryLayout);
        }
    }

    public void setToolbarBannerClickListener(BannerClickListener l) {

    }

    /**
     * Stores and shows the banner option image; nothing here hides it again.
     */
    public void setBannerOptionImage(@DrawableRes int topImageResId) {
        bannerOptionImageRes = topImageResId;
        binding.moreIcon.setImageResource(topImageResId);
        binding.moreIcon.setVisibility(VISIBLE);
    }

    /**
     * Resolves the string and delegates, so the field and view update exactly as with a text
     * argument.
     */
    public void setMainTitleRes(@StringRes int resId) {
        bannerTitleText = getContext().getString(resId);
        setMainTitleText(bannerTitleText);
    }

    /**
     * Always makes the banner title visible, even for null or empty text.
     */
    public void setMainTitleText(String value) {
        bannerTitleText = value;
        binding.titleText.setText(bannerTitleText);
        binding.titleText.setVisibility(VISIBLE);
    }

    public void setMainTitleTextColor(@ColorInt int color) {
        binding.titleText.setTextColor(color);
    }

    /**
     * Resolves the string and delegates to the text overload, which stores it and shows the
     * subtitle.
     */
    public void setSubTitleText(@StringRes int resId) {
        subTitleText = getContext().getString(resId);
        setSubTitleText(subTitleText);
    }

    /**
     * Always makes the subtitle visible, whatever the value.
     */
    public void setSubTitleText(String value) {
        subTitleText = value;
        binding.rightText.setText(subTitleText);
        binding.rightText.setVisibility(VISIBLE);
    }

    public void setSubTitleTextColor(@ColorInt int color) {
        binding.rightText.setTextColor(color);
    }

    /**
     * Resolves the string and delegates. Unlike the constructor, setting the title does not change
     * the secondary divider's visibility.
     */
    public void setTitleText(@StringRes int resId) {
        titleText = getContext().getString(resId);
        setTitleText(titleText);
    }

    public void setTitleText(String value) {
        titleText = value;
        binding.subtitleText.setText(titleText);
        binding.subtitleText.setVisibility(VISIBLE);
    }

    /**
     * Both option text setters change only the view, so optionText keeps the value read from XML.
     */
    public void setOptionText(@StringRes int resId) {
        binding.secondaryText.setText(resId);
        binding.secondaryText.setVisibility(VISIBLE);
    }

    public void setOptionText(String value) {
        binding.secondaryText.setText(value);
        binding.secondaryText.setVisibility(VISIBLE);
    }

    /**
     * Stores the resource and always shows the option icon.
     */
    public void setOptionImage(@DrawableRes int topIconResId) {
        optionImageRes = topIconResId;
        binding.secondaryIcon.setImageResource(optionImageRes);
        binding.secondaryIcon.setVisibility(VISIBLE);
    }

    /**
     * Loads from a URL with Glide, while optionImageRes keeps its previous value.
     */
    public void setOptionImage(String value) {
        GlideHelper.getRequests(getContext()).load(value).into(binding.secondaryIcon);
        binding.secondaryIcon.setVisibility(VISIBLE);
    }

    /**
     * Works like setOptionImage(String), but shows default_rounded_load_fail when loading fails;
     * clone() copies the request before the error image is added.
     */
    public void setRoundOptionImage(String value) {
        GlideHelper.getRequests(getContext()).load(value).clone()
                .error(R.drawable.default_rounded_load_fail)
                .into(binding.secondaryIcon);
        binding.secondaryIcon.setVisibility(VISIBLE);
    }

    /**
     * Replaces any earlier back listener. Null is allowed, since onClick checks before calling.
     */
    public void setToolbarBackClickListener(BackClickListener l) {
        this.backClickListener = l;
    }

    /**
     * Replaces any earlier combined listener, and null is allowed.
     */
    public void setToolbarViewClickListener(ToolbarViewClickListener l) {
        this.clickListener = l;
    }

    /**
     * Replaces any earlier option listener, and null is allowed.
     */
    public void setToolbarOptionClickListener(OptionClickListener l) {
        this.optionClickListener = l;
    }

    /**
     * A single callback for both back and option clicks, called ahead of the dedicated listeners.
     */
    public interface ToolbarViewClickListener {
        void onBackClick();

        void onOptionClick();
    }

    public interface BackClickListener {
        void onBack();
    }

    public interface OptionClickListener {
        void onOptionClick();
    }

    public interface BannerClickListener {

    }

}
