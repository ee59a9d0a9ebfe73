/*
 * Lists English, Arabic and Chinese with the stored language code marked, falling back to Arabic
 * when nothing is stored yet. A tap moves the mark to the tapped row, writes its code to the same
 * store and closes the hosting activity. The base fragment runs initView before initListener, so
 * the adapter and the list exist when the click handler is set.
 */
package com.jalvomex.module_user.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.module_user.R;
import com.jalvomex.module_user.adapter.LanguageAdapter;
import com.jalvomex.module_user.bean.LanguageBean;
import com.jalvomex.module_user.databinding.UserFragmentLanguageBinding;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.AppComponents;

/**
 * The languages the settings offer (en, ar, zh). A tap stores the choice in "multi_language", where BaseActivity
 * reads it for every screen it creates, and closes the page.
 */
public class SetLanguageFragment extends BaseBindFragment<UserFragmentLanguageBinding> {

    public LanguageAdapter adapter;
    /**
     * Row order fixes the positions the click handler indexes: 0 is en, 1 is ar, 2 is zh.
     */
    public final List<LanguageBean> languages = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_language;
    }

    @Override
    public void initView() {
        String current = AppComponents.getInstance("multi_language").getString("language", "ar");
        // The second label is the language's name in the device's default locale, e.g. "Arabic"
        // for ar on an English device.
        languages.add(new LanguageBean(getString(R.string.english), new Locale("en").getDisplayName(), "en", "en".equals(current)));
        languages.add(new LanguageBean(getString(R.string.arabic), new Locale("ar").getDisplayName(), "ar", "ar".equals(current)));
        languages.add(new LanguageBean(getString(R.string.chinese), new Locale("zh").getDisplayName(), "zh", "zh".equals(current)));
        adapter = new LanguageAdapter(R.layout.user_item_language);
        adapter.setList(languages);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < languages.size(); i++) {
                // Leaves only the tapped row marked.
                languages.get(i).setSle(i == position);
            }
            adapter.notifyDataSetChanged();
            AppComponents.getInstance("multi_language").putString("language", languages.get(position).getType());
            requireActivity().finish();
        });
    }
}
