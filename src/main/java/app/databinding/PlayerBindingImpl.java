/*
 * Binds a layout made of a root ConstraintLayout and a player view, with no variables or
 * observables. The dirty flag only tracks whether the first pass has run. The constructor sets it
 * through invalidateAll, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrevex.lftvocieplayer.view.DefalutPlayerView;
import com.renrevex.android.dxlampphone.R;
import androidx.databinding.DataBindingComponent;

public class PlayerBindingImpl extends PlayerBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
                // The player is found by id and placed in slot 1; slot 0 is the root, found by its
                // tag.
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.player, 1);
    }

    public long mDirtyFlags = -1L;

    public PlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DefalutPlayerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root is held.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change calls for a
        // rebind.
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
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    public  final ConstraintLayout rootLayout;
}
