/*
 * Binds a homework delete row: a linear-layout root and two text views, a value and a delete
 * title, found by id, with no variables or expressions. The constructor runs the first
 * invalidation. After that, executeBindings only clears the single flag, and setVariable accepts
 * any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLLinearLayout;
import com.renrevex.android.dxlampphone.R;

@SuppressWarnings("unchecked")
public class LayoutHomeworkDelBinding extends TextPairBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valueText, 1);
        // The constructor passes slot 2 to the base before slot 1, so the delete title comes first
        // in the base's argument order.
        sViewsWithIds.put(R.id.delTitleText, 2);
    }

    @NonNull
    public final BLLinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public LayoutHomeworkDelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the looked-up views so they can be handed to the super constructor.
    private LayoutHomeworkDelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (BLLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @Nullable Object binderCollection, int fieldId) {
        return false;
    }

}
