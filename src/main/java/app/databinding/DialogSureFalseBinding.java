/*
 * Resolves a dialog layout with a title, a message text and two buttons, and exposes them through
 * StatsBinding. It declares no binding variables, so executeBindings only clears the pending flag,
 * and the texts and clicks must be set directly on the exposed views.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.renrevex.android.dxlampphone.R;

public class DialogSureFalseBinding extends StatsBinding {

    public final BLLinearLayout fdsdRootLayout;

    public DialogSureFalseBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: the root comes from its binding tag as slot 0, and the four ids in
        // sViewsWithIds fill slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogSureFalseBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base class receives the slots in this order: left button, text view, right button,
        // title.
        super(bindingComponent, root, 0, (BLTextView) bindings[3], (TextView) bindings[2], (BLTextView) bindings[4], (TextView) bindings[1]);
        fdsdRootLayout = (BLLinearLayout) bindings[0];
        fdsdRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used, and invalidateAll sets it; the all-ones start value is overwritten
     * during construction.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a pass just marks the binding clean, after which
        // hasPendingBindings reports false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are layout ids and values are slots in the mapBindings array; slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.leftButton, 3);
        sViewsWithIds.put(R.id.rightButton, 4);
    }

}
