/*
 * Binds one child row. Setters or setVariable store the callback, child, index and visible flag,
 * set a bit in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits
 * to push the child's name, the badge visibility and the root click listener to the views. A click
 * on the root runs onClick2, which reads callback.listener at that moment, posts the bound child
 * on the RxBus under event code 29, and finishes the listener's activity. The bits are visible
 * 0x1, index 0x2, callback 0x4, child 0x8, and 0x10 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

import app.home.adapter.ChildSwitchAdapter;
import app.home.childsearch.SearchChildCallback;
import app.ui.binding.click.BindingClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;

public class ChildItemBinding3 extends ChildItemBinding2
    implements BindingClickListener.ClickAction {

    public ChildItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's five views into an array indexed by slot. Views
        // carrying the ids in sViewsWithIds fill slots 3 and 4; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChildItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[4]
                , (FontTextView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[3]
            );
        this.rootLayout = (BLConstraintLayout) bindings[0];
        // Tags are cleared once mapping is done, and setRootTag then links the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.badgeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Source id 1 tags this single listener, and onClick2 does not check the id because the
        // row has one click target.
        clickListener = new BindingClickListener(this, 1);
        // Sets only bit 0x10, which every mask in executeBindings contains, so the first pass
        // binds the click listener, the badge visibility and the name together.
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.parent_container, 3);
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.action_switch, 4);
    }
    public final BLConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    @Override
    public final void onClick2(int sourceId, View view) {
        boolean callbackJavaLangObjectNull = false;
        boolean callbackListenerJavaLangObjectNull = false;
        ChildListBean.ListBean child = this.child;
        ChildSwitchAdapter.SwitchListener callbackListener = null;
        ChildSwitchAdapter callback = this.callback;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callbackListener = callback.listener;

            callbackListenerJavaLangObjectNull = (callbackListener) != (null);
            if (callbackListenerJavaLangObjectNull) {
                // hand the chosen child to the listeners and close the screen
                FragmentActivity activity = ((SearchChildCallback) callbackListener).activity;
                // The child posted is whatever setChild last stored, so it is null if no child was
                // bound.
                RxBus.getDefault().post(29, child);
                activity.supportFinishAfterTransition();
            }
        }
    }

    @Override
    public void setCallback(ChildSwitchAdapter callback) {
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChild(ChildListBean.ListBean child) {
        this.child = child;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(int index) {
        this.index = index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock the setters use, so a setter called during
        // this pass marks work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = this.visible;
        String childGetName = null;
        ChildListBean.ListBean child = this.child;

        // Mask 0x18 means the child changed or everything was invalidated. For example, after only
        // setChild the flags are 0x8, so the name is read and set, but the click listener, guarded
        // by 0x10, is not reattached. A null child sets a null name.
        if ((dirtyFlags & 0x18L) != 0 && child != null) {
            childGetName = child.getName();
        }

        if ((dirtyFlags & 0x10L) != 0) {
            CommonBindingAdapter.onClick(this.rootLayout, this.clickListener);
        }
        // Mask 0x11 covers a visible change or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {
            CommonBindingAdapter.visible(this.badgeView, visible);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, childGetName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value keeps this true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; 0x10 alone selects every
                // binding block.
                mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (17 == variableId) {
                setVisible((boolean) variable);
            }
        
            else if (13 == variableId) {
                setIndex((int) variable);
            }
        
            else if (1 == variableId) {
                setCallback((ChildSwitchAdapter) variable);
            }
        
            else if (2 == variableId) {
                setChild((ChildListBean.ListBean) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // one bit per variable that still has to be bound; all set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
