/*
 * Lets the user edit an introduction text and sends the trimmed text back to the caller. The text
 * is prefilled from the launching intent's "intentContent" extra. initView wires a watcher that
 * keeps a character counter and the clear button in step with the text. It also wires the toolbar
 * option, which returns the text as a result under the same extra key and closes the screen.
 */
package com.jalvomex.module_user.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.ActivityEditorIntroductionBinding;
import com.welretra.lib_base.mvvm.activity.BaseBindActivity;

import java.util.Objects;

public class EditorIntroductionActivity extends BaseBindActivity<ActivityEditorIntroductionBinding> implements View.OnClickListener {

    private void clear() {
        mBinding.editText.setText("");
    }

    @Override
    public final void initView() {
        mBinding.toolbar.setOnClickListener(this);
        mBinding.clearButton.setOnClickListener(this);
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter counts raw characters, including surrounding spaces, so "ab " shows
                // "3/200". The 200 is only displayed and is not enforced here.
                mBinding.numberText.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so typing "   " keeps the clear button
                // hidden.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.clearButton.setVisibility(View.VISIBLE);
                } else {
                    mBinding.clearButton.setVisibility(View.GONE);
                }
            }
        });
        mBinding.toolbar.setToolbarOptionClickListener(new ToolbarView.OptionClickListener() {
            @Override
            public void onOptionClick() {
                Editable text = mBinding.editText.getText();
                // requireNonNull throws if the field returns no Editable.
                String newIntro = Objects.requireNonNull(text).toString().trim();
                // Empty or whitespace-only input is ignored: no result is set and the screen stays
                // open.
                if (TextUtils.isEmpty(newIntro)) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("intentContent", newIntro);
                // The caller receives result code 1000002 with the trimmed text, for example
                // "hello" for an input of " hello ".
                setResult(1000002, intent);
                finish();
            }
        });
        // The prefill runs after the watcher is attached, so the counter and the clear button
        // already reflect the initial text.
        if (getIntent().getStringExtra("intentContent") != null) {
            mBinding.editText.setText(getIntent().getStringExtra("intentContent"));
        }
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_editor_introduction;
    }

    @Override
    public void onClick(View v) {
        // The toolbar also sends its clicks here, but only the clear button reacts.
        if (v == mBinding.clearButton) {
            clear();
        }
    }
}
