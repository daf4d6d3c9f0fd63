/*
 * Resolves a page image layout: a NestedScrollView root holding a horizontal scroller, an
 * EnhancedImageView and a divider, all handed to ScrollContentBinding. There are no binding
 * variables, so executeBindings just clears the pending flag, and the views are driven directly
 * through the base class fields.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.view.image.EnhancedImageView;
import com.renrevex.android.dxlampphone.R;

public class PageImageViewBinding extends ScrollContentBinding {

    public PageImageViewBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: the root scroll view fills slot 0 through its binding tag, and the ids in
        // sViewsWithIds fill slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PageImageViewBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HorizontalScrollView) bindings[1], (EnhancedImageView) bindings[2], (View) bindings[3], (NestedScrollView) bindings[0]);
        // contentScroll is the root view itself, passed in as slot 0, so its binding tag is
        // cleared first and setRootTag then tags it with this binding.
        contentScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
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
            // Only bit 0x1 exists; it keeps hasPendingBindings true until the first pass clears
            // it.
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
        sViewsWithIds.put(R.id.tabScroll, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

}
