package androidx.databinding;

import android.util.TypedValue;
import android.view.View;

/**
 * The mapper DataBindingUtil looks up (the data-binding compiler would write it): it merges the
 * data-binding library's own mapper with this app's, which adds the mappers it depends on (addMapper(String) appends ".DataBinderMapperImpl" to the package).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.renrevex.android.dxlampphone");
    }

    /** Some screens name their layout by an alias (res/values/layouts.xml); the mapper knows the file's id. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding binding = super.getDataBinder(bindingComponent, view, layoutId);
        if (binding != null) {
            return binding;
        }
        TypedValue value = new TypedValue();
        view.getResources().getValue(layoutId, value, true);
        return value.resourceId == layoutId ? null : super.getDataBinder(bindingComponent, view, value.resourceId);
    }
}
