/*
 * Toolbar screen titled from the language-settings string resource. It hosts a freshly created
 * SetLanguageFragment as its only content.
 */
package com.jalvomex.module_user.activity;

import com.jalvomex.lib_common.activity.BaseToolBarActivity;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.fragment.SetLanguageFragment;

public class SetLanguageActivity extends BaseToolBarActivity {

    @Override
    public final void onViewCreated() {
        setTitleText(getString(R.string.set_language_page_title));
        replaceFragment(new SetLanguageFragment());
    }
}
