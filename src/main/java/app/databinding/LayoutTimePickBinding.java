/*
 * Binds a layout of two RecyclerViews, a left list and a right list, inside a LinearLayout root.
 * The constructor maps three view slots, hands both lists to the superclass and keeps the root.
 * There are no variables, so a binding pass only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

public class LayoutTimePickBinding extends TwoListBinding {
    
    // Binding Controls
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // leftList and rightList are found by id rather than by binding tag and go to slots 1 and
        // 2, which the private constructor casts to RecyclerView.
        VIEW_IDS.put(R.id.leftList, 1);
        VIEW_IDS.put(R.id.rightList, 2);
        }

    public LayoutTimePickBinding(DataBindingComponent component, View root
        ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3
            , null
            , VIEW_IDS));
    }

    private LayoutTimePickBinding(DataBindingComponent component, View root, Object[] bindings
        ) {
        super(component, root,
                0,
                (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
                );

        // Slot 0 is cast to LinearLayout, so the layout's root must stay a LinearLayout or the
        // cast fails.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is accepted without storing anything, and success is always reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object value, int bindingId) {
        return false;

    }


    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the pass only zeroes the flag that hasPendingBindings
        // reads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public  boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit makes hasPendingBindings true until the next executeBindings
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
