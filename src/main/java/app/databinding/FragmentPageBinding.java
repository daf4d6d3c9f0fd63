/*
 * Binds a layout whose root is a single FrameLayout. The constructor maps one slot and passes it
 * to the superclass as the frame. There are no variables, so executeBindings only clears the flag
 * that invalidateAll set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class FragmentPageBinding extends FrameBinding {

    public long dirtyFlags = -1L;

    public FragmentPageBinding(DataBindingComponent component, View root
        ) {
        super(component, root,
                0,
                (FrameLayout)ViewDataBinding.mapBindings(component, root, 1
                    , null, null)[0]
                );

        this.frame.setTag(null);


        setRootTag(root);
        invalidateAll();        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id and value without storing anything, and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object value, int bindingId) {
        return false;

    }


    @Override
    public void executeBindings() {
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
