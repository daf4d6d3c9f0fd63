/*
 * Binds a header layout that has no variables and no expressions. It locates the root, title and
 * right-title views once and otherwise only keeps the dirty-flag bookkeeping that ViewDataBinding
 * expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.renrevex.android.dxlampphone.R;

public class HeaderBinding extends HeaderBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1;

    static {
        // The title and right-title views have no binding tags, so they are found by resource id
        // in slots 2 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightTitle, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so setting any variable seems to succeed although nothing is
        // stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no views to update, so a pass only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x1 makes hasPendingBindings report true until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
