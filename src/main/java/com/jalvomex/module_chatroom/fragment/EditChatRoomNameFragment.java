/*
 * Editor page for a chat room name with a live "length/24" counter. A previous name given to the
 * constructor is put in the field at start, and getTrimmedName reads the current input from the
 * bound view.
 */
package com.jalvomex.module_chatroom.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatFragmentEditCharRoomNameBinding;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;

/**
 * Route-based creation uses the no-argument constructor, where initialName is null and the field
 * starts empty.
 */
@Route(path = "/chatroom/edit_chat_room_name_page")
public class EditChatRoomNameFragment extends BaseBindFragment<ChatFragmentEditCharRoomNameBinding> implements TextWatcher {
    public final String initialName;

    public EditChatRoomNameFragment() {
        initialName = null;
    }

    public EditChatRoomNameFragment(final String previousName) {
        initialName = previousName;
    }

    /**
     * Returns null only when the field reports no text; otherwise it returns the text without
     * surrounding whitespace.
     */
    public final String getTrimmedName() {
        return mBinding.etChatroomName.getText() != null ? mBinding.etChatroomName.getText().toString().trim() : null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_fragment_edit_char_room_name;
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initView() {
        mBinding.tvChatroomNameCount.setText("0/24");
        // The watcher is registered before the initial name is set, so that text updates the
        // counter through afterTextChanged; for example, "Room" gives "4/24".
        mBinding.etChatroomName.addTextChangedListener(this);
        if(!TextUtils.isEmpty(initialName)){
            mBinding.etChatroomName.setText(initialName);

        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Counts the raw length, spaces included, not the trimmed length.
        mBinding.tvChatroomNameCount.setText(String.format("%s/24",editable.length()));
    }
}
