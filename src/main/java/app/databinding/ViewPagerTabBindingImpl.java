/*
 * Binds a root ConstraintLayout holding a tab layout and a view pager, with no variables or
 * observables. invalidateAll sets the dirty flag in the constructor, and executeBindings clears it
 * without changing any view. The flag therefore only records whether the first pass is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renrevex.android.dxlampphone.R;
import androidx.databinding.DataBindingComponent;

public class ViewPagerTabBindingImpl extends ViewPagerTabBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
                // The tab layout and the pager are looked up by id into slots 1 and 2; slot 0 is
                // the root, found by its tag and then untagged.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.tab_layout, 1);
                sViewsWithIds.put(R.id.view_pager, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewPagerTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ViewPagerTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    public  final ConstraintLayout rootLayout;
}
