/*
 * Binds a ChildListBean.ListBean to a list row. The setters record the child, listener and
 * position and mark dirty bits; executeBindings later copies the child's name and head image into
 * the views and wires two click listeners. The row root and the action button both route through
 * BindingClickListener into onClick2. onClick2 reads the current listener and child and asks the
 * ChooseChildActivity behind the listener to select that child's id. A lock on this guards
 * mDirtyFlags between the setters and the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.scaninfo.choosechild.callback.ChooseChildCallback;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renrevex.android.dxlampphone.R;

public class ChildItemBindingImpl extends ChildItemBinding implements app.ui.binding.click.BindingClickListener.ClickAction {

    /**
     * Maps childItemRoot to slot 4 and childTitleText to slot 5, the two views found by id rather
     * than by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childItemRoot, 4);
        sViewsWithIds.put(R.id.childTitleText, 5);
    }
    // views
    @NonNull
    public final com.noober.background.view.BLConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    public ChildItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into six slots: tagged views fill slots 0 to 3 and
        // the two ids fill slots 4 and 5. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.actionButton.setTag(null);
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.ui.binding.click.BindingClickListener(this, 1);
        mCallback4 = new app.ui.binding.click.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x10 alone makes executeBindings redo both the click
                // wiring and the child text and image.
                mDirtyFlags = 0x10L;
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
        // Ids must match the notifyPropertyChanged ids in the setters: 13 is position, 1 is
        // listener and 2 is child. Id 13 needs a non-null Integer, because the cast unboxes it.
        if (13 == variableId) {
            setPosition((int) variable);
        }
        else if (1 == variableId) {
            setListener((app.home.adapter.ChildGradeAdapter) variable);
        }
        else if (2 == variableId) {
            setChild((com.renrevex.android.dxlampphone.data.dto.list.ChildListBean.ListBean) variable);
        }
        else if (15 == variableId) {
            // accepted but not bound
            com.renrevex.android.dxlampphone.base.SchoolType kind = (com.renrevex.android.dxlampphone.base.SchoolType) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is tested nowhere in executeBindings, so a new position schedules a pass
            // without changing any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable app.home.adapter.ChildGradeAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 alone updates no view; the listener is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChild(@Nullable com.renrevex.android.dxlampphone.data.dto.list.ChildListBean.ListBean Child) {
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrevex.android.dxlampphone.data.dto.list.ChildListBean.ListBean child = mChild;
        java.lang.String childGetName = null;
        java.lang.String childGetHead = null;

        // 0x14 combines the child bit 0x4 and the full bit 0x10. A null child leaves both strings
        // null, and they are passed to the avatar and name setters as null.
        if ((dirtyFlags & 0x14L) != 0) {
                if (child != null) {
                    childGetName = child.getName();
                    childGetHead = child.getHead();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Click wiring runs only on a full rebind, since the callback objects are final and
            // never change.
            CommonBindingAdapter.onClick(this.actionButton, mCallback4);
            CommonBindingAdapter.onClick(this.mboundView0, mCallback3);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CommonBindingAdapter.headUrl(this.avatar, childGetHead);
            TextViewBindingAdapter.setText(this.nameText, childGetName);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.renrevex.android.dxlampphone.data.dto.list.ChildListBean.ListBean child = mChild;
                app.home.adapter.ChildGradeAdapter listener = mListener;
                if (listener != null) {
                    // Chain: the adapter's listener field, cast to ChooseChildCallback, whose
                    // activity receives the child id. A null adapter or a null listener makes the
                    // click do nothing.
                    app.home.adapter.ChildGradeAdapter.GradeListener itemClickListener = listener.listener;
                    if (itemClickListener != null) {
                        ChooseChildActivity activity = ((ChooseChildCallback) itemClickListener).activity;
                        activity.selectChild(child.getChildId());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.renrevex.android.dxlampphone.data.dto.list.ChildListBean.ListBean child = mChild;
                app.home.adapter.ChildGradeAdapter listener = mListener;
                if (listener != null) {
                    // Same path as case 1, so the action button and the row root select the same
                    // child.
                    app.home.adapter.ChildGradeAdapter.GradeListener itemClickListener = listener.listener;
                    if (itemClickListener != null) {
                        ChooseChildActivity activity = ((ChooseChildCallback) itemClickListener).activity;
                        activity.selectChild(child.getChildId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 position, 0x2 listener, 0x4 child, 0x10 full rebind; -1 until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
