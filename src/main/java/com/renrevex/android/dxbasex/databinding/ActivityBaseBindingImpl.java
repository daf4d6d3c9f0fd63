/*
 * Concrete binding for activity_base. The constructor walks the view tree once with mapBindings,
 * places each view found into a slot given by sViewsWithIds, and passes the slots to
 * ActivityBaseBinding. The layout has no variables and no observed fields, so binding work only
 * clears one dirty flag and runs bindings for any stub layouts already inflated.
 */
package com.renrevex.android.dxbasex.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxbasex.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots in the bindings array are 1 tool, 2 container, 3 error stub, 4 net-error stub and
        // 5 empty stub; slot 0 is the root, found by tag rather than by id, so the array size is
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.vs_error_content, 3);
        sViewsWithIds.put(R.id.vs_net_error, 4);
        sViewsWithIds.put(R.id.vs_empty_content, 5);
    }

    public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stubs are passed in parameter order, not slot order, so vsEmptyContent takes slot 5
        // and vsErrorContent takes slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        // Removes the root's lookup tag once mapBindings has placed it in slot 0.
        this.llRoot.setTag(null);
        // Ties the binding of each stub, once it is inflated, to this binding.
        this.tool.setContainingBinding(this);
        this.vsEmptyContent.setContainingBinding(this);
        this.vsErrorContent.setContainingBinding(this);
        this.vsNetError.setContainingBinding(this);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout declares no variables.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag first makes hasPendingBindings false while the stub bindings run.
            mDirtyFlags = 0;
        }
        // inflated stub layouts are bound along with this one
        if (tool.getBinding() != null) {
            executeBindingsOn(tool.getBinding());
        }
        if (vsEmptyContent.getBinding() != null) {
            executeBindingsOn(vsEmptyContent.getBinding());
        }
        if (vsErrorContent.getBinding() != null) {
            executeBindingsOn(vsErrorContent.getBinding());
        }
        if (vsNetError.getBinding() != null) {
            executeBindingsOn(vsNetError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
