/*
 * Binds a layout holding an icon and a text view inside a ConstraintLayout root. The constructor
 * maps three view slots, hands the icon and text view to the superclass and keeps the root itself.
 * The layout has no variables or expressions, so a binding pass only clears the dirty flag that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

public class AdapterNetErrorContentBinding extends ImageTextBinding3 {
    
    // Binding Controls
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    /**
     * The icon and textView are found by id rather than by binding tag, so their ids map to slots
     * 1 and 2, which the private constructor casts.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.textView, 2);
        }

    public AdapterNetErrorContentBinding(DataBindingComponent component, View root
        ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3
            , null
            , VIEW_IDS));
    }

    private AdapterNetErrorContentBinding(DataBindingComponent component, View root, Object[] bindings
        ) {
        super(component, root,
                0,
                (ImageView) bindings[1]
                , (TextView) bindings[2]
                );


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every id and value while storing nothing, so a caller setting any
        // variable is told it was accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object value, int bindingId) {
        return false;

    }


    @Override
    public void executeBindings() {
        // With nothing to bind, the pass only zeroes the flag that hasPendingBindings checks.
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
