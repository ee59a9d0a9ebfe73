/*
 * Renders each cell of an expression grid. It reuses the recycled view or inflates one of two row
 * layouts, chosen by the style fixed at construction, then sets the icon from the item at that
 * position. The delete entry is recognized by its code string and shows the shared delete drawable
 * instead of an icon of its own.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvomex.module_im.R;

import expression.ExpressionItem;

import java.util.ArrayList;

public final class ExpressionAdapter extends ArrayAdapter<ExpressionItem> {
    public final int style;

    public ExpressionAdapter(Context context, ArrayList<ExpressionItem> expressions, int style) {
        super(context, 1, expressions);
        this.style = style;
    }

    @Override
    @NonNull
    public final View getView(int position, View view, @NonNull ViewGroup parent) {
        // Because style is final, every recycled view already has the layout this branch would
        // pick, so the layout is only chosen when inflating.
        if (view == null) {
            // 样式 2 使用大表情布局
            if (style == 2) {
                view = View.inflate(getContext(), R.layout.ease_row_big_expression, null);
            } else {
                view = View.inflate(getContext(), R.layout.ease_row_expression, null);
            }
        }
        ImageView iconView = view.findViewById(R.id.iv_expression);
        TextView nameView = view.findViewById(R.id.tv_name);

        ExpressionItem item = getItem(position);
        // The delete-code check runs first, so the delete entry never uses its own iconRes.
        if ("em_delete_delete_expression".equals(item.emojiCode)) {
            iconView.setImageResource(R.drawable.ease_delete_expression);
        } else if (item.iconRes != 0) {
            iconView.setImageResource(item.iconRes);
        }
        return view;
    }
}
