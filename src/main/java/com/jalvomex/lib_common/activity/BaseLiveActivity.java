/*
 * Base activity that gives each screen a view binding and a view model. onCreate injects route
 * arguments, sets the keyboard mode, shows the binding's root, styles the status bar, looks up the
 * view model from the subclass's second type argument, and only then calls initView and initData,
 * so both hooks can use binding and viewModel.
 */
package com.jalvomex.lib_common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvomex.lib_common.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseLiveActivity<VIEW_BINDING extends ViewBinding, VIEW_MODEL extends ViewModel> extends AppCompatActivity {
    public VIEW_BINDING binding;
    public VIEW_MODEL viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         ARouter.getInstance().inject(this);
         this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
         // This call replaces the mode set just above, so hidden-on-start plus pan is what stays
         // in effect.
         this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // A subclass may assign binding before super.onCreate, and createBinding is then skipped.
        if (binding == null){
            binding = createBinding();
        }

        setContentView(binding.getRoot());

        Type type = getClass().getGenericSuperclass();

        // Status bar: fit the root view as title bar and tint it
        ImmersionBar immersionBar = ImmersionBar.with(this);
        View root = this.binding.getRoot();
        if (root != null) {
            immersionBar.titleBarMarginTop(root);
        }
        immersionBar.statusBarColor(R.color.color_1C1C25);
        immersionBar.init();

        // Index 1 is VIEW_MODEL; the concrete class must extend BaseLiveActivity directly with
        // both type arguments given, or the cast to ParameterizedType throws ClassCastException.
        Class VMClass = (Class<VIEW_MODEL>) ((ParameterizedType) type).getActualTypeArguments()[1];
        viewModel = (VIEW_MODEL) new ViewModelProvider(BaseLiveActivity.this).get(VMClass);

        initView();
        initData();
    }

    public abstract VIEW_BINDING createBinding();

    public abstract void initView();

    public abstract void initData();
}
