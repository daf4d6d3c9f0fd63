/*
 * Binds the main screen's root, view pager and bottom navigation bar, all found by id, and has no
 * binding expressions. The constructor invalidates, and executeBindings only clears the flags.
 * After the first pass, hasPendingBindings reports false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renrevex.android.dxlampphone.ui.MainViewModel;
import com.renrevex.android.dxlampphone.view.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrevex.android.dxlampphone.R;

@SuppressWarnings("unchecked")
public class ActivityMainBinding extends MainActivityBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The pager is slot 1 and the navigation bar slot 2. The constructor passes them to the
        // base in the reverse order, navigation bar first.
        sViewsWithIds.put(R.id.mainViewPager, 1);
        sViewsWithIds.put(R.id.bottomNav, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Only bit 2 is ever set, by invalidateAll. The initial all-ones value is replaced in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero leaves onFieldChange nothing to track.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (NoScrollViewPager) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Keeps no reference and requests no rebind, yet setVariable still reports id 24 as accepted.
     */
    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so the whole pass is clearing the pending flags.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object binderCollection, int fieldId) {
        return false;
    }

}
