/*
 * Holds a page of income details as LiveData. The constructor adds no state beyond the field
 * initialiser.
 */
package com.jalvomex.module_user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jalvomex.module_user.bean.IncomeDetailBean;
import com.welretra.lib_base.bean.BasePageContentBean;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

@SuppressWarnings("unchecked")
public class IncomeDialogViewModel extends SimpleViewModel {
    public MutableLiveData<BasePageContentBean<IncomeDetailBean>> incomeDetails = new MutableLiveData();

    public IncomeDialogViewModel() {
        new MutableLiveData<>();
    }

}
