/*
 * Shows the detail of one transfer record, following the same pattern as the transaction detail
 * screen. initialize reads the pay_wallet_log_id extra and registers observers on the ViewModel's
 * failure message and transferDetail LiveData; both hide the loading mask, and the detail observer
 * also fills the fields. initContentView sets the gold-coin banner and the footer user number.
 * Only when an id is present does it show the mask and request the detail, sending the id under
 * logId. The binding is built by hand in initViewBinding with every required id checked, and the
 * banner height is rescaled on focus changes to a 1400:512 ratio.
 */
package com.jalvomex.module_user.activity;

import util.DateUtils;

import app.util.NumberFormatUtils;
import app.util.PriceFormatter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.image.ImageLoader;
import app.network.RetrofitFactory;
import observer.TransferDetailObserver;

import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.databinding.ActivityTransferHistoryDetailBinding;
import com.jalvomex.module_user.viewmodel.TransactionHistoryViewModel;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.HashMap;
import java.util.Locale;

public class TransferHistoryDetailActivity extends BaseSimpleActivity<TransactionHistoryViewModel> {

    private final static String TAG = "TransferHistoryDetailActivity";

    /**
     * Lower bound for a computed banner height; a height at or below it is not applied.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActivityTransferHistoryDetailBinding binding;

    /**
     * Read in initialize; initContentView depends on this value to decide whether to send a
     * request.
     */
    public String payWalletLogId;

    @Override
    public final void initialize(Bundle savedInstanceState) {
        if (getIntent() != null) {
            payWalletLogId = getIntent().getStringExtra("pay_wallet_log_id");
        }

        setBannerToolbar(this);

        // Scoped to this activity and kept across configuration changes, together with its
        // LiveData.
        mViewModel = new ViewModelProvider(this).get(TransactionHistoryViewModel.class);
        // Every failure hides the mask, but a toast appears only for a result that reports itself
        // valid.
        mViewModel.getFailedMessage().observe(this, commonResult -> {
            setLoadingVisible(false);
            if (commonResult.isValid()) {
                ToastUtils.showFailed(commonResult.getMessage());
            }
        });
        // Created only when absent, so after recreation the existing LiveData is observed again
        // and redelivers its last detail.
        if (mViewModel.transferDetail == null) {
            mViewModel.transferDetail = new MutableLiveData<>();
        }
        mViewModel.transferDetail.observe(this, bean -> {
            setLoadingVisible(false);
            ImageLoader.loadImageForActivity(this, bean.businessIconUrl, binding.shareIcon);
            // Type 1 is what came in ("+"), type 2 what went out ("-").
            binding.feeText.setText(String.format(Locale.getDefault(), "%s%s", bean.type == 1 ? "+" : "-", NumberFormatUtils.formatAmount(bean.amount)));
            // Only a type of exactly 1 gets "+" and the first color. A type of 2, 0 or any other
            // value shows "-" and the second color.
            binding.feeText.setTextColor(getResources().getColor(bean.type == 1 ? R.color.color_FF74A7FF : R.color.color_BE82FF));
            binding.amountText.setText(bean.orderId);
            binding.timeText.setText(DateUtils.formatTimestamp(bean.createdAt, "yyyy-MM-dd HH:mm"));

            // The receiver block is made visible only for a non-empty receiverId. Nothing here
            // hides it again.
            if (!TextUtils.isEmpty(bean.receiverId)) {
                binding.detailContainer.setVisibility(View.VISIBLE);
                binding.remarkText.setText(bean.receiverId);
            }
            binding.dateText.setText(bean.payingChannel);

            ImageLoader.loadImageForActivity(this, bean.businessIconUrl, binding.copyIcon);
            binding.counterpartyText.setText(bean.businessType);
            // The raw amount is printed with %d, using the same type == 1 sign and color rule as
            // the formatted amount above.
            binding.orderIdText.setText(String.format(Locale.getDefault(), "%s%d", bean.type == 1 ? "+" : "-", bean.amount));
            binding.orderIdText.setTextColor(getResources().getColor(bean.type == 1 ? R.color.color_FF74A7FF : R.color.color_BE82FF));
            // currentAmount goes through the same formatAmount as the top amount.
            binding.statusText.setText(NumberFormatUtils.formatAmount(bean.currentAmount));
        });
    }

    @Override
    public final View initViewBinding() {
        // Inflated without a parent. The root is cast to RelativeLayout below, so the layout's
        // root must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_transfer_history_detail, null, false);
        // These ids are only checked for presence and are not kept. A missing one ends inflation
        // with the exception from requireView.
        requireView(root, R.id.banner_view);
        requireView(root, R.id.content_layout);
        requireView(root, R.id.footer_contact_title);
        TextView footerPhoneView = requireView(root, R.id.footer_phone_view);
        ImageView imageBanner = requireView(root, R.id.image_banner);
        CommonLoadingView maskLayer = requireView(root, R.id.mask_layer);
        TextView orderNumber = requireView(root, R.id.order_number);
        TextView paymentChannel = requireView(root, R.id.payment_channel);
        // This layout requires receiver_layout, where the transaction layout requires
        // transaction_item_name and transfer_layout.
        LinearLayout receiverLayout = requireView(root, R.id.receiver_layout);
        ToolbarView toolbar = requireView(root, R.id.toolbar);
        TextView totalAmountView = requireView(root, R.id.total_amount_view);
        TextView transactionAmountTitleView = requireView(root, R.id.transaction_amount_title_view);
        TextView transactionAmountView = requireView(root, R.id.transaction_amount_view);
        ImageView transactionIcon = requireView(root, R.id.transaction_icon);
        TextView transactionName = requireView(root, R.id.transaction_name);
        requireView(root, R.id.transaction_status);
        TextView transactionTime = requireView(root, R.id.transaction_time);
        ImageView transactionTitleIcon = requireView(root, R.id.transaction_title_icon);
        TextView transferId = requireView(root, R.id.transfer_id);
        TextView userId = requireView(root, R.id.user_id);
        // The arguments must follow the order of this binding class's constructor parameters.
        binding = new ActivityTransferHistoryDetailBinding((RelativeLayout) root,
                footerPhoneView, imageBanner, maskLayer, orderNumber, paymentChannel,
                receiverLayout, toolbar, totalAmountView, transactionAmountTitleView, transactionAmountView,
                transactionIcon, transactionName, transactionTime, transactionTitleIcon, transferId,
                userId);
        return root;
    }

    // Returns the child view with the given id, or throws when the layout lacks it
    private static <T extends View> T requireView(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the resource name of the missing id, so the failing layout entry
            // can be found.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public final void initContentView() {
        // The banner is always the gold-coin image here, because no transaction_type extra is
        // read.
        binding.iconImage.setImageResource(R.mipmap.bg_history_gold_coins);
        if (GamfunUtils.getUserBean() != null) {
            // Skipped when no user bean is stored, leaving the footer's layout text.
            binding.footerText.setText(PriceFormatter.formatUserNumber(this, GamfunUtils.getUserBean().getUserNumber()));
        }

        // Without an id, nothing is requested and this method does not show the mask.
        if (!TextUtils.isEmpty(payWalletLogId)) {
            // 展示 mask 层
            setLoadingVisible(true);
            HashMap<String, Object> params = new HashMap<>();
            // The server key is logId here, while the transaction screen sends the same extra as
            // payWalletLogId.
            params.put("logId", payWalletLogId);
            // The observer is handed the ViewModel. The fields change only through the
            // transferDetail LiveData observed in initialize.
            RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getTransferHistoryDetail(params))
                    .subscribe(new TransferDetailObserver(mViewModel));
        }
    }

    @Override
    public final void initListener() {
        binding.toolbar.setToolbarBackClickListener(this::finish);
        // The listener makes the mask clickable, so taps on it are handled in onClick rather than
        // by views beneath it.
        binding.loadingView.setOnClickListener(this);
        // Copies the contact_number string resource under the label "contact" and confirms with a
        // toast.
        binding.titleText.setOnClickListener(v -> {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            myClipboard.setPrimaryClip(ClipData.newPlainText("contact", getString(R.string.contact_number)));
            ToastUtils.showSucceed(getString(R.string.room_id_copied));
        });
    }

    public final void setLoadingVisible(boolean visible) {
        binding.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Mask clicks are only logged. Other views reaching onClick are ignored.
        if (v == binding.loadingView) {
            Log.d(TAG, "maskLayer has be clicked ........");
        }
    }

    /**
     * Dynamically setting the height
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // height = width / imageWidth * imageHeight
        int imageWidth = 1400;
        int imageHeight = 512;
        // Example: a width of 720 gives 720 / 1400 = 0.5143 x 512 = 263.3, truncated to 263 px. A
        // width of 0 before layout yields 0.
        int height = (int) (((float) binding.iconImage.getWidth() / (float) imageWidth) * imageHeight);
        // Skips the update until the view has a measured width.
        if (height <= DEFAULT_VALUE) return;
        ViewGroup.LayoutParams layoutParams = binding.iconImage.getLayoutParams();
        // Reassigning the params makes the view lay out again with the new height.
        layoutParams.height = height;
        binding.iconImage.setLayoutParams(layoutParams);
    }
}
