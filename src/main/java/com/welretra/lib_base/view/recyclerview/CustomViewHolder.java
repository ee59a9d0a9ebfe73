package com.welretra.lib_base.view.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that is one custom view: binding the row hands its data to the view.
 */
public class CustomViewHolder extends RecyclerView.ViewHolder {

    /** A view that shows one item's data. */
    public interface CustomView<T> {
        void setData(T data);
    }

    public CustomViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public void bind(Object data) {
        ((CustomView<Object>) itemView).setData(data);
    }
}
