/*
 * Builds a card of an icon, a title and a formatted amount inside a horizontal LinearLayout. The
 * constructor inflates the card layout, checks that all three required child views exist, and
 * stores a binding to them. bindCard then fills the views through that binding.
 */
package com.jalvomex.module_user.view;

import app.util.NumberFormatUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.ItemTransactionMonthCardBinding;

public class TransactionMonthCardView extends LinearLayout {
    public final ItemTransactionMonthCardBinding binding;

    public TransactionMonthCardView(Context context) {
        this(context, null);
    }

    public TransactionMonthCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransactionMonthCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added by hand, so the card's root becomes the
        // only child view of this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_transaction_month_card, this, false);
        addView(view);
        // The id variable always holds the id being looked up, so if a child view is missing, the
        // exception names the first one not found; for example, a missing card_icon reports
        // card_icon's resource name.
        int id = R.id.card_data;
        TextView cardData = ViewBindings.findChildViewById(view, id);
        if (cardData != null) {
            id = R.id.card_icon;
            ImageView cardIcon = ViewBindings.findChildViewById(view, id);
            if (cardIcon != null) {
                id = R.id.card_title;
                TextView cardTitle = ViewBindings.findChildViewById(view, id);
                if (cardTitle != null) {
                    // The cast requires the inflated root to be a LinearLayout; the binding is
                    // only created when all three views are found.
                    binding = new ItemTransactionMonthCardBinding((LinearLayout) view, cardData, cardIcon, cardTitle);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Expects the binding built by the constructor; the amount is formatted by
     * NumberFormatUtils.formatAmount before it is shown.
     */
    public final void bindCard(@DrawableRes int iconRes, int value, String title) {
        binding.cardTitle.setText(title);
        binding.cardIcon.setImageResource(iconRes);
        binding.cardData.setText(NumberFormatUtils.formatAmount(value));
    }
}
