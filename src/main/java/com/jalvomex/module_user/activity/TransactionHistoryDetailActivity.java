/*
 * Shows the detail of one wallet transaction. initContentView reads the pay_wallet_log_id and
 * transaction_type extras, picks a banner image, shows the loading mask and sends a detail request
 * that gets the ViewModel. The screen is filled only by the LiveData observers registered in
 * initialize: one hides the mask and writes every field, and the other hides it and may show a
 * failure toast. initViewBinding builds the binding by hand and checks each required id, and every
 * other method reads that binding, so it must exist before they run. The banner height is
 * recomputed on each window focus change to keep a 1400:512 ratio.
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
import observer.TransactionDetailObserver;

import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.api.UserApi;
import com.jalvomex.module_user.databinding.ActivityTransationHistoryDetailBinding;
import com.jalvomex.module_user.viewmodel.TransactionHistoryViewModel;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.HashMap;
import java.util.Locale;

public class TransactionHistoryDetailActivity extends BaseSimpleActivity<TransactionHistoryViewModel> {
    private final static String TAG = "TransactionHistoryDetailActivity";

    /**
     * Lower bound for a computed banner height; a height at or below it is not applied.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActivityTransationHistoryDetailBinding binding;

    /**
     * Log id taken from the intent; no request is sent when it is null or empty.
     */
    public String payWalletLogId;

    @Override
    public final void initialize(Bundle savedInstanceState) {
        setBannerToolbar(this);

        // Scoped to this activity, so the same ViewModel instance survives configuration changes.
        mViewModel = new ViewModelProvider(this).get(TransactionHistoryViewModel.class);
        // Every failure result hides the mask, but a toast appears only when the result reports
        // itself valid.
        mViewModel.getFailedMessage().observe(this, commonResult -> {
            setLoadingVisible(false);
            if (commonResult.isValid()) {
                ToastUtils.showFailed(commonResult.getMessage());
            }
        });
        // Created only when absent, so a recreated activity observes the existing LiveData again
        // and gets its last detail redelivered without a new response.
        if (mViewModel.transactionDetail == null) {
            mViewModel.transactionDetail = new MutableLiveData<>();
        }
        mViewModel.transactionDetail.observe(this, bean -> {
            setLoadingVisible(false);
            ImageLoader.loadImageForActivity(this, bean.transactionIconUrl, binding.titleIcon);
            // The sign depends on type alone: any type above zero, e.g. 1, gives "+" and the first
            // color, while 0 or a negative type gives "-" and the second. The amount goes through
            // formatAmount.
            binding.typeText.setText(String.format(Locale.getDefault(), "%s%s", bean.type > 0 ? "+" : "-", NumberFormatUtils.formatAmount(bean.amount)));
            binding.typeText.setTextColor(getResources().getColor(bean.type > 0 ? R.color.color_FF74A7FF : R.color.color_BE82FF));
            binding.amountText.setText(bean.orderId);
            binding.timeText.setText(DateUtils.formatTimestamp(bean.transactionTime, "yyyy-MM-dd HH:mm"));
            // The transfer block is made visible only for a non-empty transferId. Nothing here
            // hides it again, so otherwise it keeps its layout visibility.
            if (!TextUtils.isEmpty(bean.transferId)) {
                binding.detailContainer.setVisibility(View.VISIBLE);
                binding.remarkText.setText(bean.transferId);
            }
            binding.dateText.setText(bean.payingChannel);

            ImageLoader.loadImageForActivity(this, bean.transactionIconUrl, binding.shareIcon);
            binding.counterpartyText.setText(bean.transactionName);
            binding.orderIdText.setText(bean.transactionItemName);
            // The raw amount is printed with %d here, not with formatAmount, using the same sign
            // and color rule as above.
            binding.feeText.setText(String.format(Locale.getDefault(), "%s%d", bean.type > 0 ? "+" : "-", bean.amount));
            binding.feeText.setTextColor(getResources().getColor(bean.type > 0 ? R.color.color_FF74A7FF : R.color.color_BE82FF));
            binding.statusText.setText(NumberFormatUtils.formatAmount(bean.transactionBalance));
        });
    }

    @Override
    public final View initViewBinding() {
        // Inflated without a parent. The root is cast to RelativeLayout below, so the layout's
        // root must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_transation_history_detail, null, false);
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
        ToolbarView toolbar = requireView(root, R.id.toolbar);
        TextView totalAmountView = requireView(root, R.id.total_amount_view);
        TextView transactionAmountTitleView = requireView(root, R.id.transaction_amount_title_view);
        TextView transactionAmountView = requireView(root, R.id.transaction_amount_view);
        ImageView transactionIcon = requireView(root, R.id.transaction_icon);
        TextView transactionItemName = requireView(root, R.id.transaction_item_name);
        TextView transactionName = requireView(root, R.id.transaction_name);
        requireView(root, R.id.transaction_status);
        TextView transactionTime = requireView(root, R.id.transaction_time);
        ImageView transactionTitleIcon = requireView(root, R.id.transaction_title_icon);
        TextView transferId = requireView(root, R.id.transfer_id);
        LinearLayout transferLayout = requireView(root, R.id.transfer_layout);
        TextView userId = requireView(root, R.id.user_id);
        // The arguments must follow the order of the binding constructor's parameters.
        binding = new ActivityTransationHistoryDetailBinding((RelativeLayout) root,
                footerPhoneView, imageBanner, maskLayer, orderNumber, paymentChannel,
                toolbar, totalAmountView, transactionAmountTitleView, transactionAmountView, transactionIcon,
                transactionItemName, transactionName, transactionTime, transactionTitleIcon, transferId,
                transferLayout, userId);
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
        // 展示 mask 层
        setLoadingVisible(true);

        // The mask shown above is hidden only when one of the observers in initialize fires.
        if (getIntent() != null) {
            payWalletLogId = getIntent().getStringExtra("pay_wallet_log_id");
            if (!TextUtils.isEmpty(payWalletLogId)) {
                HashMap<String, Object> params = new HashMap<>();
                // The server key is payWalletLogId here, while the transfer screen sends the same
                // extra under logId.
                params.put("payWalletLogId", payWalletLogId);
                // The observer is handed the ViewModel. The fields change only through the
                // LiveData observed in initialize.
                RequestSteps.ioToMain(RetrofitFactory.createService(UserApi.class).getTransactionDetail(params))
                        .subscribe(new TransactionDetailObserver(mViewModel));
            }
            // A missing extra defaults to 1. Any value other than 2 or 3, e.g. 5, also falls
            // through to the gold-coin banner.
            switch (getIntent().getIntExtra("transaction_type", 1)) {
                case 2:
                    binding.iconImage.setImageResource(R.mipmap.bg_history_silver_coins);
                    break;
                case 3:
                    binding.iconImage.setImageResource(R.mipmap.bg_history_diamonds);
                    break;
                case 1:
                default:
                    binding.iconImage.setImageResource(R.mipmap.bg_history_gold_coins);
                    break;
            }
        }

        // When no user bean is stored, the footer keeps its layout text.
        if (GamfunUtils.getUserBean() != null) {
            binding.footerText.setText(PriceFormatter.formatUserNumber(this, GamfunUtils.getUserBean().getUserNumber()));
        }
    }

    @Override
    public final void initListener() {
        binding.toolbar.setToolbarBackClickListener(this::finish);
        // Setting a listener makes the mask clickable, so taps on it go to onClick and do not
        // reach views beneath it.
        binding.loadingView.setOnClickListener(this);
        // Copies the contact_number string resource to the clipboard under the label "contact",
        // then confirms with a toast.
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
        // Mask clicks are only logged. Any other view that reaches onClick does nothing.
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
        // Example: a width of 1080 gives 1080 / 1400 = 0.7714 x 512 = 394.97, truncated to 394 px.
        // Before layout the width is 0, so the height is 0 and the early return below skips the
        // update.
        int height = (int) (((float) binding.iconImage.getWidth() / (float) imageWidth) * imageHeight);
        if (height <= DEFAULT_VALUE) return;
        ViewGroup.LayoutParams layoutParams = binding.iconImage.getLayoutParams();
        // Reassigning the params makes the view lay out again with the new height.
        layoutParams.height = height;
        binding.iconImage.setLayoutParams(layoutParams);
    }
}
