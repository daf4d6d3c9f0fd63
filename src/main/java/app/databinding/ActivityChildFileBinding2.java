/*
 * Binds the child-file screen's views and routes its upload-button click to a handler. mapBindings
 * gathers the root, button, refresh layout and list into an array that the superclass constructor
 * receives, and one BindingClickListener sends clicks to onClick2, which forwards them to whatever
 * handler is set at that moment. Setters only mark bits in mDirtyFlags and request a rebind, and
 * executeBindings later consumes those bits under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.click.BindingClickListener;

public class ActivityChildFileBinding2 extends ActivityChildFileBinding implements BindingClickListener.ClickAction {

    /**
     * These views are found by id rather than by binding tag, each with its slot in the bindings
     * array: refreshLayout goes to slot 2 and title to slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    /**
     * Pending-change bits: 0x1 marks a new handler and 0x4 a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;
    public final android.view.View.OnClickListener mCallback;

    public ActivityChildFileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityChildFileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        uploadButton.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        // This is the only listener and it carries source id 1, so onClick2 has no need to check
        // sourceId.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Marks bit 0x1 and notifies property 3, the id that setVariable maps to the handler.
     * executeBindings never tests 0x1 because the click callback reads this.handler at click time,
     * so a new handler takes effect without re-attaching the listener.
     */
    @Override
    public void setHandler(ChildFileActivity.ChildFileHandler childFileHandler) {
        this.handler = childFileHandler;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChildFileViewModel viewModel) {
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener. After setHandler alone the flags are
        // 0x1, 0x1 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonBindingAdapter.onClick(this.uploadButton, mCallback);
        }
    }

    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        // Reading the field once keeps the null check and the call on the same handler. With no
        // handler set, the click is ignored.
        ChildFileActivity.ChildFileHandler handler = this.handler;
        if ((handler) != (null)) {
            // opens the screen for adding a child
            handler.addChild(callbackArg_0);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed: the full-pass bit covers everything
            // executeBindings does, so any earlier bits are dropped.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ChildFileActivity.ChildFileHandler) variable);
        }
        else if (24 == variableId) {
            setViewModel((ChildFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
