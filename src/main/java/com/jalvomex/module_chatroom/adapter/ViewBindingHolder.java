package com.jalvomex.module_chatroom.adapter;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Base holder whose protected constructor passes the binding's root to BaseViewHolder as the item
 * view.
 */
public class ViewBindingHolder extends BaseViewHolder {

    protected ViewBindingHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
}
