package com.jalvomex.module_chatroom.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Base holder whose protected constructor passes a null item view to BaseViewHolder.
 */
public class ViewBindingHolder extends BaseViewHolder {

    protected ViewBindingHolder() {
        super(null);
    }
}
