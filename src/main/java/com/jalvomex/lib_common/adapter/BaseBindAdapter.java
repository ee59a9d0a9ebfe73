/*
 * ListView-style adapter that inflates each row through data binding and hands the row binding,
 * item and position to onBindItem. Rows come from the items list, and recycled rows reuse the
 * binding stored in the view's tag. The adapter is also a LifecycleOwner whose state follows
 * data-set observer registration, moving to started when an observer registers and back to created
 * when one unregisters.
 */
package com.jalvomex.lib_common.adapter;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindAdapter<T, VB extends ViewDataBinding> extends BaseAdapter implements LifecycleOwner {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Backing data; callers fill it and then notify the adapter. getItem throws for a position
     * outside it.
     */
    public final List<T> items = new ArrayList<>();

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void onBindItem(VB binding, T item, int position);

    @Override
    public final int getCount() {
        return items == null ? DEFAULT_VALUE : items.size();
    }

    @Override
    public final T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so they are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        VB viewBinding = null;
        if (convertView == null) {
            // Inflated with no parent, so the row root's layout_ params are not resolved against
            // the list; the binding goes into the tag so later recycles skip inflation.
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), getLayoutRes(), null, false);
            convertView = viewBinding.getRoot();
            convertView.setTag(viewBinding);
        } else {
            viewBinding = (VB) convertView.getTag();
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        T t = getItem(position);

        onBindItem(viewBinding, t, position);

        return convertView;
    }

    @Override
    public final @NonNull Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
