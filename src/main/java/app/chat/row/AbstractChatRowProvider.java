/*
 * Base for chat row providers that build EaseChatRowViewHolder instances; subclasses supply
 * onCreateViewHolder and may narrow accepts, which by default takes every object.
 */
package app.chat.row;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.module_im.easeui.viewholder.EaseChatRowViewHolder;

import java.util.ArrayList;

public abstract class AbstractChatRowProvider<T, VH extends RecyclerView.ViewHolder> implements Cloneable {
    public String title = "";
    public final ArrayList items = new ArrayList();

    public AbstractChatRowProvider() {
        // The list starts with the initial empty title, and later assignments to title do not
        // change this entry.
        items.add(title);
    }

    @Override
    @NonNull
    public final Object clone() throws CloneNotSupportedException {
        Object obj;
        try {
            // super.clone is shallow, so a clone shares the same items list.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            obj = null;
        }
        return obj;
    }

    public boolean accepts(Object obj) {
        return true;
    }

    public abstract EaseChatRowViewHolder onCreateViewHolder(ViewGroup viewGroup, String str);
}
