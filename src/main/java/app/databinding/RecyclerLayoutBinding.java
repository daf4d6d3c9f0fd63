/*
 * Concrete RecyclerBaseBinding for a layout whose only resolved child is a RecyclerView. The
 * constructor gets the root and the list through mapBindings, passes the list to the superclass
 * and marks the binding dirty. No variables are bound, so executeBindings only clears the bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

@SuppressWarnings("ALL")
public class RecyclerLayoutBinding extends RecyclerBaseBinding {

    /**
     * Slot 1 holds the RecyclerView and slot 0 the root, hence two slots in the mapBindings call.
     */
    public static final SparseIntArray views = new SparseIntArray();
    static {
        views.put(R.id.recyclerView, 1);
    }

    @NonNull
    public final ConstraintLayout root;

    /**
     * Starting at -1 reports pending work until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public RecyclerLayoutBinding(@NonNull DataBindingComponent binding, @NonNull View root) {
        this(binding, root, mapBindings(binding, root, 2, null, views));
    }

    private RecyclerLayoutBinding(@NonNull DataBindingComponent binding, @NonNull View root,
                                  @NonNull Object[] children) {
        super(binding, root, 0, (RecyclerView) children[1]);
        this.root = (ConstraintLayout) children[0];
        // Clears the tag mapBindings used to find the root, after the root has been captured.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object obj) {
        // Returns true for any variable id without keeping the value.
        return true;
    }
}
