/*
 * Binds one list row of two text views from a BaseBean item. setItem stores the item, marks bit
 * 0x2 and requests a rebind. executeBindings snapshots and clears the flags and, when the item bit
 * or the full bit is set, copies the item's two strings into the text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.dto.BaseBean;
import com.noober.background.view.BLConstraintLayout;

import app.home.adapter.BaseBeanAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPermissionBinding extends BaseItemBinding {

    /**
     * parentView is found by id and fills slot 3, which is passed to the superclass as a
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parentView, 3);
    }
    public long mDirtyFlags = -1L;
    public final BLConstraintLayout mRootLayout;

    public ItemPermissionBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: root 0, value text 1, title text 2 and parentView 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        mRootLayout = (BLConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        titleView.setTag(null);
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaseBeanAdapter viewModel) {
    }
    @Override
    public void setItem(@Nullable BaseBean item) {
        // Notifies property 2, the id that setVariable maps to the item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubTitle = null;
        java.lang.String itemTitle = null;
        BaseBean item = this.item;

        // 0x6 is the item bit 0x2 or the full bit 0x4. A null item leaves both strings null, so
        // both text views are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.subTitle
                    itemSubTitle = item.getSubTitle();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }


        if ((dirtyFlags & 0x6L) != 0) {

            // The title view receives the item's subTitle, and the value view receives its title.
            TextViewBindingAdapter.setText(this.titleView, itemSubTitle);
            TextViewBindingAdapter.setText(this.valueView, itemTitle);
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
            // A full pass forces the text update even if no item has been set.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 goes to setViewModel and id 2 to setItem; other ids return false.
        if (1 == variableId) {
            setViewModel((BaseBeanAdapter) variable);
        }
        else if (2 == variableId) {
            setItem((BaseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
