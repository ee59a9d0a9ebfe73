/*
 * Shows a centered dialog with details for one backpack prop: its name, description, a preview
 * that depends on its type, an action button and its expiry. onCreateView inflates and binds the
 * layout by hand. onViewCreated then fills the views from the props field through bindProps and
 * wires the button. If a view model is set before onCreate, each change to its props LiveData also
 * goes through bindProps. Dismissing clears that LiveData and drops both the view model and the
 * props.
 */
package com.jalvomex.module_mall.dialog;

import com.alibaba.android.arouter.launcher.ARouter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.bean.PropsBean;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.jalvomex.module_mall.R;
import com.jalvomex.module_mall.api.MallApi;
import com.jalvomex.module_mall.databinding.DialogBackpackDetailBinding;
import com.jalvomex.module_mall.viewmodel.GoodsListViewModel;
import com.jalvomex.module_mall.viewmodel.UnusePropsCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.welretra.lib_base.mvvm.dialog.BaseDialogFragment;
import com.welretra.lib_base.utils.GamfunUtils;

import app.image.ImageLoader;
import app.image.MediaFiles;
import app.network.RetrofitFactory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class BackpackDetailDialog extends BaseDialogFragment {

    /**
     * Assigned in onCreateView, so bindProps and onViewCreated must not run before the view is
     * created.
     */
    public DialogBackpackDetailBinding binding;
    /**
     * Must be assigned before onCreate to receive LiveData updates, and before onViewCreated for
     * the button to get a click listener; onDismiss resets it to null.
     */
    public GoodsListViewModel viewModel;
    /**
     * Read again when the button is clicked, so the action uses whatever this field holds at that
     * moment.
     */
    public PropsBean props;

    public BackpackDetailDialog(PropsBean props) {
        this.props = props;
    }

    /**
     * Used when the system re-creates the dialog. Its screen puts a new list in place of the one
     * that showed it, and the dialog goes with that list.
     */
    public BackpackDetailDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGravity(Gravity.CENTER);
        // The observer is registered only if a view model is already present here; one assigned
        // later gets no observer from this dialog.
        if (viewModel != null) {
            viewModel.getPropsLiveData().observe(this, new Observer<PropsBean>() {
                @Override
                public void onChanged(PropsBean propsBean) {
                    // A null value, such as the one onDismiss sets, makes bindProps return without
                    // touching the views.
                    bindProps(propsBean);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_backpack_detail, container, false);
        // id always holds the last ID looked up, so when a lookup fails the exception below names
        // that exact view.
        int id = R.id.btn_use;
        TextView btnUse = ViewBindings.findChildViewById(view, id);
        if (btnUse != null) {
            // This view and the preview area are required to exist but are not passed to the
            // binding.
            id = R.id.card_frame_avatar;
            if (ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.goods_describe;
                TextView goodsDescribe = ViewBindings.findChildViewById(view, id);
                if (goodsDescribe != null) {
                    id = R.id.goods_name;
                    TextView goodsName = ViewBindings.findChildViewById(view, id);
                    if (goodsName != null) {
                        id = R.id.goods_text_tip;
                        TextView goodsTextTip = ViewBindings.findChildViewById(view, id);
                        if (goodsTextTip != null) {
                            id = R.id.layout_preview_area;
                            if (ViewBindings.findChildViewById(view, id) != null) {
                                id = R.id.preview_avatar;
                                CommonRoundedAvatarView previewAvatar = ViewBindings.findChildViewById(view, id);
                                if (previewAvatar != null) {
                                    id = R.id.preview_cover;
                                    RoundedImageView previewCover = ViewBindings.findChildViewById(view, id);
                                    if (previewCover != null) {
                                        id = R.id.preview_normal_goods;
                                        RoundedImageView previewNormalGoods = ViewBindings.findChildViewById(view, id);
                                        if (previewNormalGoods != null) {
                                            id = R.id.tv_expires;
                                            TextView tvExpires = ViewBindings.findChildViewById(view, id);
                                            if (tvExpires != null) {
                                                // The layout's root must be a RelativeLayout or this
                                                // cast fails.
                                                RelativeLayout root = (RelativeLayout) view;
                                                binding = new DialogBackpackDetailBinding(root, btnUse, goodsDescribe, goodsName,
                                                        goodsTextTip, previewAvatar, previewCover, previewNormalGoods, tvExpires);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (viewModel != null) {
            // Setting null lets any observer run without redrawing the dialog, because bindProps
            // ignores null.
            viewModel.getPropsLiveData().setValue(null);
            viewModel = null;
        }
        props = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without props, nothing is bound and the button gets no listener, leaving the inflated
        // defaults in place.
        if (props == null) return;
        bindProps(props);
        if (viewModel != null) {
            binding.btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cases match the labels set in bindProps: status 0 means use, 1 means
                    // remove, and any other value means expired.
                    switch (props.getStatus()) {
                        case 0:
                            viewModel.useProps2(props.getGoodsId(), props);
                            break;
                        case 1:
                            // The removal request identifies the prop only by its goods ID under
                            // the key "goodsId".
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("goodsId", props.getGoodsId());
                            RequestSteps.ioToMain(RetrofitFactory.createService(MallApi.class).removeProps(map))
                                    .subscribe(new UnusePropsCallback(viewModel, props));
                            break;
                        default:
                            // For an expired prop, the button opens the goods list for the same
                            // goods type with pageMode 0, so the item can be found there again.
                            ARouter.getInstance().build("/mall/GoodsListActivity")
                                    .withInt("goodsType", props.getGoodsType())
                                    .withInt("pageMode", 0)
                                    .navigation();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Sets the text, the preview for the goods type, the button label and background for the
     * status, and the expiry line. A null argument is ignored. Views are only made visible here,
     * so the layout must start with the optional previews hidden.
     */
    public final void bindProps(PropsBean props) {
        if (props == null) return;
        binding.goodsName.setText(props.getName());
        binding.goodsDescribe.setText(props.getDesc());
        switch (props.getGoodsType()) {
            case 1:
                // With an empty original URL, no room cover is loaded and previewCover keeps its
                // layout visibility.
                if (!TextUtils.isEmpty(props.getOriginalUrl())) {
                    ImageLoader.loadRoomCover(getContext(), props.getGoodsId(), props.getOriginalUrl(), false, binding.previewCover);
                    binding.previewCover.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                // The avatar preview is shown even when no user is available or the icon URL is
                // empty; in those cases it is simply not bound.
                binding.previewAvatar.setVisibility(View.VISIBLE);
                if (GamfunUtils.getUserBean() != null && !TextUtils.isEmpty(props.getIconUrl())) {
                    binding.previewAvatar.bindAvatar(GamfunUtils.getUserBean().getAvatarUrl(), props.getIconUrl());
                }
                break;
            case 7:
                // Type 7 shows the extra tip text in addition to the plain icon preview that types
                // 8 and 9 use.
                binding.goodsTextTip.setVisibility(View.VISIBLE);
                ImageLoader.loadImageUrl(getContext(), props.getIconUrl(), binding.previewNormalGoods);
                break;
            case 8:
            case 9:
                ImageLoader.loadImageUrl(getContext(), props.getIconUrl(), binding.previewNormalGoods);
                break;
            case 6:
                // Prefer a locally stored rider file over the remote icon
                File file = MediaFiles.getMediaFile("rider" + File.separator + props.getGoodsId(), props.getIconUrl());
                // Both checks are needed, because a directory at that path would pass exists()
                // alone; anything else falls back to loading the URL.
                if (file.exists() && file.isFile()) {
                    ImageLoader.loadImageFile(getContext(), file, binding.previewNormalGoods);
                } else {
                    ImageLoader.loadImageUrl(getContext(), props.getIconUrl(), binding.previewNormalGoods);
                }
                break;
            default:
                ImageLoader.loadImageUrl(getContext(), props.getIconUrl(), binding.previewNormalGoods);
                break;
        }
        switch (props.getStatus()) {
            case 0:
                binding.btnUse.setText(R.string.use);
                binding.btnUse.setBackgroundResource(R.mipmap.icon_view_props_button);
                break;
            case 1:
                binding.btnUse.setText(R.string.remove);
                binding.btnUse.setBackgroundResource(R.mipmap.icon_view_props_button);
                break;
            // Any status other than 0 or 1, including negative values, is shown as expired with a
            // different background.
            default:
                binding.btnUse.setText(R.string.expired);
                binding.btnUse.setBackgroundResource(R.mipmap.icon_activity_gain);
                break;
        }

        if (props.isPermanent()) {
            binding.tvExpires.setText(getString(R.string.expires, getString(R.string.permanent)));
        } else {
            // The end time is read as epoch milliseconds and formatted in the device's default
            // time zone, so a value near midnight can show a different day on different devices.
            // The resulting date has a four-digit year, a two-digit month and a two-digit day,
            // joined by dots.
            binding.tvExpires.setText(getString(R.string.expires, new SimpleDateFormat("yyyy.MM.dd").format(new Date(props.getEndDateTime()))));
        }
    }
}
