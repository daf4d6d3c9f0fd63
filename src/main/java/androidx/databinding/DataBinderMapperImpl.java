package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up (the data-binding compiler would write it): it merges the
 * data-binding library's own mapper with this app's, which adds the mappers it depends on (addMapper(String) appends ".DataBinderMapperImpl" to the package).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The library's base-adapter mapper goes first; the app's own mapper is then found by its
        // package name.
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.renrevex.android.dxlampphone");
    }
}
