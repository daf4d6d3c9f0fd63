/*
 * Maps activity_base to its binding: getDataBinder checks the layout id and the root view's tag
 * before building an ActivityBaseBindingImpl, and getLayoutId turns that tag back into the layout
 * id.
 */
package com.renrevex.android.dxbasex;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxbasex.databinding.ActivityBaseBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This library's binding mapper: its one bound layout, activity_base (the app's mapper lists it
 * among its dependencies).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id gets null from this mapper.
        if (layoutId != R.layout.activity_base) {
            return null;
        }
        Object tag = view.getTag();
        // A root view without exactly this tag throws instead of being bound.
        if (!"layout/activity_base_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        return new ActivityBaseBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Views given as several roots are never bound here; the answer is always null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag gives 0.
        return "layout/activity_base_0".equals(tag) ? R.layout.activity_base : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable ids are named by this mapper.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // The data binding library's base adapters mapper is the only dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
