/*
 * Binds a popup layout that has no variables and no binding expressions. The root sits in slot 0,
 * and three views found by resource id sit in slots 1 to 3 of the four slots mapBindings fills.
 * The only state is the dirty flag, which invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.renrevex.android.dxlampphone.view.FontTextView;
import com.noober.background.view.BLConstraintLayout;
import com.renrevex.android.dxlampphone.R;

public class LayoutDownloadMoreBinding extends BubblePopupBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.line, 1);
        sViewIds.put(R.id.downloadVideoView, 2);
        sViewIds.put(R.id.downloadFileView, 3);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final BLConstraintLayout mboundView0;

    public LayoutDownloadMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private LayoutDownloadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[1]
            );
        this.mboundView0 = (BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used; hasPendingBindings reports true from here until
                // the next executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables to store, any id is accepted and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
