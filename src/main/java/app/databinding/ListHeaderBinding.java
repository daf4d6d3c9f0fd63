/*
 * Binding for a header layout with a BLConstraintLayout root. It hands a RecyclerView and a
 * BLTextView to RecyclerListBinding and binds no variables. Its passes only clear the dirty flag,
 * so the binding itself never writes to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

public class ListHeaderBinding extends RecyclerListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both child views are found by id: listActionView fills slot 1 and popRecyclerView fills
        // slot 2. Slot 0 is the root, captured by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listActionView, 1);
        sViewsWithIds.put(R.id.popRecyclerView, 2);
    }
    // views
    @NonNull
    public final com.noober.background.view.BLConstraintLayout mboundView0;

    public ListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 2, the RecyclerView, is passed before
        // slot 1, the BLTextView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
        );
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag; -1 until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
