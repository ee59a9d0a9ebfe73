/*
 * Shows the result of a check-in as a centered card: an optional image loaded from the bean's URL,
 * a line of reward text and a close button. The bean comes in through the constructor, is written
 * to the saved state and read back in onCreate, so a re-created dialog still has it when
 * onViewCreated reads it. onCreateView builds the binding by hand and onViewCreated fills and
 * wires it, so the binding exists before any view is touched. Taps on the close button or on the
 * area around the card dismiss it.
 */
package com.jalvomex.lib_common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.util.NumberFormatUtils;
import app.image.GlideHelper;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.CheckInBean;
import com.jalvomex.lib_common.databinding.DialogCheckInResultBinding;
import com.welretra.lib_base.mvvm.dialog.BaseDialogFragment;

public class CheckInResultDialog extends BaseDialogFragment {

    public CheckInBean checkInBean;
    public DialogCheckInResultBinding binding;

    /**
     * The bean is kept in this field and in the saved state, never in the fragment arguments.
     */
    public CheckInResultDialog(@androidx.annotation.NonNull CheckInBean checkInBean) {
        this.checkInBean = checkInBean;
        setGravity(Gravity.CENTER);
    }

    /**
     * Used when the system re-creates the dialog. The bean is restored from the saved state.
     */
    public CheckInResultDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation, where the constructor already set the bean; only
        // an instance re-created through the no-argument constructor needs the saved copy.
        if (savedInstanceState != null) {
            checkInBean = (CheckInBean) savedInstanceState.getSerializable("checkInBean");
        }
    }

    @Override
    public void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putSerializable("checkInBean", checkInBean);
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_check_in_result, container, false);
        // Every view looked up here must exist in the layout
        int id = R.id.close_button;
        // id always holds the ID of the latest lookup, so when one fails the exception names that
        // view; for example, a missing detail_text leaves id at R.id.detail_text when the throw is
        // reached.
        ImageView closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.container_layout;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(view, id);
            if (containerLayout != null) {
                id = R.id.detail_text;
                TextView detailText = ViewBindings.findChildViewById(view, id);
                if (detailText != null) {
                    id = R.id.item_image_view;
                    ImageView itemImageView = ViewBindings.findChildViewById(view, id);
                    if (itemImageView != null) {
                        // The layout's root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        id = R.id.text_area;
                        LinearLayout textArea = ViewBindings.findChildViewById(view, id);
                        if (textArea != null) {
                            binding = new DialogCheckInResultBinding(root, closeButton, containerLayout, detailText, itemImageView);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null or empty URL leaves the image view as inflated.
        if (!TextUtils.isEmpty(checkInBean.imgUrl)) {
            GlideHelper.getFragmentRequests(this)
                    .load(checkInBean.imgUrl)
                    .into(binding.itemImageView);
        }

        // Types 0 and 1 join the received string, the formatted amount and the coins string with
        // single spaces, so a formatted amount of "100" gives "<received> 100 <coins>"; any other
        // type fills the check_in_received string with the bean's name and amount.
        switch (checkInBean.checkInType) {
            case 0:
                binding.detailText.setText(String.format("%s %s %s",
                        getString(R.string.received),
                        NumberFormatUtils.formatAmount(checkInBean.amount),
                        getString(R.string.coins)));
                break;

            case 1:
                binding.detailText.setText(String.format("%s %s %s",
                        getString(R.string.received),
                        NumberFormatUtils.formatAmount(checkInBean.amount),
                        getString(R.string.coins)));
                break;

            default:
                String name = checkInBean.name;
                // With a null name the text view keeps whatever text the layout gave it.
                if (name != null) binding.detailText.setText(
                        getString(R.string.check_in_received,
                                name,
                                NumberFormatUtils.formatAmount(checkInBean.amount)));
                break;
        }

        binding.closeButton.setOnClickListener(v -> dismiss());
        // Swallows clicks inside the card so only taps outside it dismiss
        binding.containerLayout.setOnClickListener(new NoOpClickListener());
        // The root surrounds the card, so this listener handles taps outside it.
        binding.getRoot().setOnClickListener(v -> dismiss());
    }

}
