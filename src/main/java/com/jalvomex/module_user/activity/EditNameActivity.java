/*
 * Screen for editing a nickname: it fills a text field from the incoming "accountNickname" extra
 * and keeps a trimmed copy of the text as the user types. On the toolbar option it returns that
 * copy to the caller with result code 1000001 when its length is 4 to 21, and otherwise shows a
 * failure toast. The text watcher is what keeps nickname current, so the save check reads whatever
 * the watcher last stored.
 */
package com.jalvomex.module_user.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.ActivityEditNameBinding;
import com.welretra.lib_base.mvvm.activity.BaseBindActivity;
import com.welretra.lib_base.utils.ToastUtils;

import java.util.Locale;

public class EditNameActivity extends BaseBindActivity<ActivityEditNameBinding> implements View.OnClickListener {
    /**
     * Trimmed copy of the field's text, written by afterTextChanged and read by the save check; it
     * is null until the watcher first runs.
     */
    public String nickname;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_name;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void initView() {
        mBinding.toolbar.setOnClickListener(this);
        // Save accepts the trimmed nickname only at 4 to 21 characters, e.g. "  ab  " trims to
        // "ab" (length 2) and is rejected with the toast; a null nickname, when the watcher never
        // ran, also fails.
        mBinding.toolbar.setToolbarOptionClickListener(() -> {
            // 保存
            if (!TextUtils.isEmpty(nickname) && nickname.length() >= 4 && nickname.length() <= 21) {
                Intent intent = new Intent();
                intent.putExtra("accountNickname", nickname);
                setResult(1000001, intent);
                finish();
            } else {
                ToastUtils.showFailed(getString(R.string.nickname_not_allow));
            }
        });
        mBinding.clearButton.setOnClickListener(this);
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw, untrimmed length against 21, so surrounding spaces
                // count here but not in the save check.
                mBinding.numberText.setText(String.format(Locale.US, "%d/21", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                nickname = temp;
                if (!TextUtils.isEmpty(nickname)) {
                    mBinding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.clearButton.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Setting the text after the watcher is attached runs afterTextChanged, so nickname and
        // the clear button start in step with the prefilled name.
        if (getIntent().getStringExtra("accountNickname")!=null){
            mBinding.editText.setText(getIntent().getStringExtra("accountNickname"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.clearButton) {
            // 清空文本
            mBinding.editText.setText("");
        }
    }
}
