/*
 * Shows the server's country list in a RecyclerView and narrows it as the search text changes. The
 * request in initialize fills countries, the full list; filter builds a new shown list from it
 * after each response and each text change and hands that to the adapter. A tap takes the item at
 * that position from the adapter, so from the filtered list, and returns its fields as the result
 * before finishing.
 */
package com.jalvomex.module_auth.ui.country_picker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.module_auth.FailedMessageObserver;
import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.api.AuthApi;
import com.jalvomex.module_auth.bean.CountryBean;
import com.jalvomex.module_auth.databinding.LayoutCountryPickerBinding;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.activity.BaseSimpleActivity;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;
import util.AppComponents;

/**
 * Lists the countries the server offers, filtered by the search text; a tap returns the country's code (without
 * "+"), flag and name as the result extras countryCode, countryFlag and countryName.
 */
@Route(path = "/auth/CountryPickerActivity")
public class CountryPickerActivity extends BaseSimpleActivity<SimpleViewModel> {

    public LayoutCountryPickerBinding binding;
    public CountryPickerAdapter adapter;
    /**
     * The unfiltered list from the last successful response; filter reads it and never changes it.
     */
    public final List<CountryBean> countries = new ArrayList<>();

    @Override
    public View initViewBinding() {
        binding = LayoutCountryPickerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        mViewModel = new ViewModelProvider(this).get(SimpleViewModel.class);
        // Failures posted in onFailure below reach the user through this observer.
        mViewModel.getFailedMessage().observe(this, new FailedMessageObserver());
        adapter = new CountryPickerAdapter(R.layout.item_country_picker);
        binding.countryList.setLayoutManager(new LinearLayoutManager(this));
        binding.countryList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            CountryBean country = adapter.getItem(position);
            // The stored language defaults to "ar", so the English name is returned only when it
            // is set to "en"; any other value gives the Arabic name.
            boolean english = "en".equals(AppComponents.getInstance("multi_language").getString("language", "ar"));
            setResult(RESULT_OK, new Intent()
                    .putExtra("countryCode", country.getCountryCode())
                    .putExtra("countryFlag", country.getCountryFlagUrl())
                    .putExtra("countryName", english ? country.getNameEn() : country.getNameAr()));
            finish();
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("countryCode", "");
        map.put("versionPlatfrom", "");
        RequestSteps.ioToMain(RetrofitFactory.createService(AuthApi.class).getCountryList(map)).subscribe(new ErrorCallbackObserver() {
            @Override
            public void onSuccess(Object data) {
                // Clearing first replaces the list rather than appending, and filtering with the
                // current search text keeps a query typed before the response arrived.
                countries.clear();
                countries.addAll(((BaseBean<List<CountryBean>>) data).getResult());
                filter(binding.searchInput.getText().toString());
            }

            @Override
            public void onFailure(int code, String msg) {
                mViewModel.getFailedMessage().postResult(code, msg);
            }
        });
    }

    @Override
    public void initListener() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
    }

    /** Shows the countries whose name (English or Arabic) or code holds the text. */
    public void filter(String text) {
        // Trims, drops every "+" and lowercases, so " +96" becomes "96", which matches a code such
        // as 966; an empty query matches every country.
        String query = text.trim().replace("+", "").toLowerCase(Locale.ROOT);
        List<CountryBean> shown = new ArrayList<>();
        for (CountryBean country : countries) {
            // The Arabic name is matched without lowercasing; String.valueOf keeps a null field
            // from throwing.
            if (String.valueOf(country.getNameEn()).toLowerCase(Locale.ROOT).contains(query)
                    || String.valueOf(country.getNameAr()).contains(query)
                    || String.valueOf(country.getCountryCode()).contains(query)) {
                shown.add(country);
            }
        }
        // The adapter gets a new list each time, never countries itself.
        adapter.setList(shown);
    }

    @Override
    public void onClick(View v) {
    }
}
