/*
 * Binds the membership screen's views and routes its purchase-button click to a handler.
 * mapBindings fills a three-slot array (root, button, list) for the superclass, and one
 * BindingClickListener sends clicks to onClick2. setHandler stores the handler, marks a bit and
 * requests a rebind, and executeBindings snapshots and clears the bits under the lock before
 * attaching the listener on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity;

import app.ui.binding.click.BindingClickListener;

public class ActivityVipBinding2 extends ActivityVipBinding implements BindingClickListener.ClickAction {

    /**
     * Only title is looked up by id. It fills slot 2 and is passed to the superclass as the list.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
    }
    /**
     * Bit 0x1 marks a new handler and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;
    public final android.view.View.OnClickListener mCallback;

    public ActivityVipBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityVipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (RecyclerView) bindings[2]
        );
        purchaseButton.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        // There is a single callback with source id 1, so onClick2 ignores sourceId.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setHandler(VipActivity.VipBindingHandler vipBindingHandler) {
        // The handler is never re-bound in executeBindings, since bit 0x1 is not tested there. The
        // callback reads this.handler on each click instead.
        this.handler = vipBindingHandler;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener is attached only on a full invalidation, which the constructor
        // triggers through invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            CommonBindingAdapter.onClick(this.purchaseButton, mCallback);
        }
    }

    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        // The field is read once so the null check and the call agree. With no handler set, the
        // click does nothing.
        VipActivity.VipBindingHandler handler = this.handler;
        if ((handler) != (null)) {
            // requests the chosen membership, or asks the user to choose one
            handler.createOrder(callbackArg_0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 from setHandler also counts as pending until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setHandler((VipActivity.VipBindingHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
