/*
 * Editor page for a chat room announcement, with a live "length/140" counter and a clear button.
 * The text passed to the constructor is shown at start, and getTrimmedText reads the current input
 * from the bound view, so it works only after initView has run.
 */
package com.jalvomex.module_chatroom.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatFragmentEditCharRoomAnnouncementBinding;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;

public class ChatRoomAnnouncementFragment extends BaseBindFragment<ChatFragmentEditCharRoomAnnouncementBinding> {
    public final String initialText;

    public ChatRoomAnnouncementFragment(final String previousString) {
        initialText = previousString;
    }

    public final String getTrimmedText() {
        return mBinding.etChatroomAnnouncemen.getText().toString().trim();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_fragment_edit_char_room_announcement;
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initView() {
        // Covers the case of an empty starting text, where no change event sets the counter.
        mBinding.tvChatroomAnnouncemenCount.setText("0/140");
        if(!TextUtils.isEmpty(initialText)){
            // The initial text is set before the watcher is added, so the counter and clear button
            // are updated by hand here.
            mBinding.etChatroomAnnouncemen.setText(initialText);
            mBinding.tvChatroomAnnouncemenCount.setText(mBinding.etChatroomAnnouncemen.length()+"/140");
            mBinding.ivEditClear.setVisibility(View.VISIBLE);
        }
        mBinding.etChatroomAnnouncemen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts raw characters, spaces included, so getTrimmedText may return fewer. No
                // 140 limit is enforced in this code.
                mBinding.tvChatroomAnnouncemenCount.setText(editable.length()+"/140");
                if(editable.length()>0){
                    mBinding.ivEditClear.setVisibility(View.VISIBLE);
                }else {
                    mBinding.ivEditClear.setVisibility(View.GONE);
                }
            }
        });
        mBinding.ivEditClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which resets the counter to "0/140"
                // and hides this button.
                mBinding.etChatroomAnnouncemen.setText("");
            }
        });
    }
}
