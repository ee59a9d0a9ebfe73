/*
 * Base fragment that pairs a view binding built by the subclass with a view model scoped to the
 * fragment. onCreate resolves the view model class from the subclass's second generic type
 * argument. onCreateView builds or reuses the binding and styles the status bar, and onViewCreated
 * hands over to setupView once both exist. The binding is dropped in onDestroyView, so each new
 * view gets a fresh one from createBinding.
 */
package com.jalvomex.lib_common.fragment;

import com.jalvomex.lib_common.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvomex.lib_common.viewmodel.BaseLiveViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseLiveFragment<VIEW_BINDING extends ViewBinding, VIEW_MODEL extends BaseLiveViewModel> extends Fragment {
    public VIEW_BINDING binding;
    public VIEW_MODEL viewModel;

    public View getBindingRoot() {
        return binding.getRoot();
    }

    public abstract VIEW_BINDING createBinding();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Works only when the runtime class directly extends this class with concrete type
        // arguments, otherwise the cast to ParameterizedType or Class fails; index 0 is the
        // binding type and index 1 is VIEW_MODEL.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Type[] types = type.getActualTypeArguments();
        Class<VIEW_MODEL> cls = (Class<VIEW_MODEL>) types[1];
        viewModel = new ViewModelProvider(this).get(cls);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are not used, so createBinding must build the binding by
        // itself.
        if(binding==null){
            binding = createBinding();
        }
        // Status bar setup: offset the binding root below the status bar and tint it
        ImmersionBar bar = ImmersionBar.with(this);
        View titleView = getBindingRoot();
        if (titleView != null) {
            bar.titleBarMarginTop(titleView);
        }
        bar.statusBarColor(R.color.color_1C1C25);
        bar.init();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }

    public abstract void setupView();
}
