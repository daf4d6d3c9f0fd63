/*
 * Binds an empty-content placeholder row: an icon, a text view and a constraint-layout root, all
 * found by id. There are no variables or expressions. setVariable accepts any id without storing
 * it, and executeBindings only clears the flags. The image and text views go to a base class that
 * does not keep them as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

@SuppressWarnings("unchecked")
public class AdapterEmptyContentBinding extends ImageTextBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Icon in slot 1 and text in slot 2, the same order in which the constructor passes them
        // to the base.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public AdapterEmptyContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private AdapterEmptyContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 1 is the only flag, and it stays set until the first executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so no variable is ever rejected here, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object binderCollection, int fieldId) {
        return false;
    }

}
