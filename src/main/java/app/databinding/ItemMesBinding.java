/*
 * Binds a message list row. A MesListBean group supplies the avatar URL, a read or unread label
 * chosen from its read status, its time and its parent name, and a separate group-name string
 * fills one more text view. setGroup and setGroupName each set their own dirty bit, and
 * executeBindings updates only the views tied to the bits that are set.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.MesListAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.MesListBean;
import com.renrevex.android.dxlampphone.view.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import com.renrevex.android.dxlampphone.R;

public class ItemMesBinding extends MesGroupBinding {

    public final ConstraintLayout mlblRootLayout;

    public ItemMesBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Ten slots: slots 0 to 5 come from binding tags and slots 6 to 9 from the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemMesBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (RoundedImageView) bindings[2], (AppCompatTextView) bindings[5], (RecyclerView) bindings[9], (ExpandableTextView) bindings[8], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (BLConstraintLayout) bindings[6]);
        mlblRootLayout = (ConstraintLayout) bindings[0];
        mlblRootLayout.setTag(null);
        avatar.setTag(null);
        nameView.setTag(null);
        timeView.setTag(null);
        replyCountView.setTag(null);
        likeCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is a new group name, 0x8 a new group and 0x10 a full invalidation. Bits 0x20 and
     * 0x40 are only set on the local copy to record the read-status branch.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13 and 20 map to count and group name, and ids 1 and 2 to callback and group. A null
        // Integer for id 13 throws NullPointerException when it is unboxed for setCount.
        if (13 == variableId) {
            setCount((Integer) variable);
        } else if (20 == variableId) {
            setGroupName((String) variable);
        } else if (1 == variableId) {
            setCallback((MesListAdapter) variable);
        } else if (2 == variableId) {
            setGroup((MesListBean.ListBean.GroupBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String groupName = null;
        com.renrevex.android.dxlampphone.data.dto.list.MesListBean.ListBean.GroupBean group = null;
        java.lang.String groupParentsName = null;
        java.lang.String groupTime = null;
        String groupHead = null;
        String groupIsRead = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        groupName = this.mGroupName;
        group = this.mGroup;
        // Mask 24 (0x8 | 0x10) means a new group or a full invalidation; only then are the
        // group-derived values recomputed.
        if ((dirtyFlags & ((long) 24)) != 0) {
            int groupReadStatus = 0;
            // With a null group, all four values stay null and the read status stays 0, so the row
            // shows the unread label.
            if (group != null) {
                groupTime = group.getTime();
                groupReadStatus = group.getReadStatus();
                groupParentsName = group.getParents_Name();
                groupHead = group.getHead();
            }
            // A status of 0 selects the unread string; any other value, negatives included,
            // selects the read string.
            final boolean groupReadStatusIntegerEquals0 = groupReadStatus == 0;
            if ((dirtyFlags & ((long) 24)) != 0) {
                if (groupReadStatusIntegerEquals0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Both strings are loaded from the view's resources, so they follow the current
            // resource configuration.
            groupIsRead = groupReadStatusIntegerEquals0 ? this.nameView.getResources().getString(R.string.msg_unread) : this.nameView.getResources().getString(R.string.msg_read);
        }
        if ((dirtyFlags & ((long) 24)) != 0) {
            CommonBindingAdapter.headUrl(this.avatar, groupHead);
            // Values go to views by position, not by name: nameView gets the read label,
            // replyCountView the time and likeCountView the parent name.
            TextViewBindingAdapter.setText(this.nameView, groupIsRead);
            TextViewBindingAdapter.setText(this.replyCountView, groupTime);
            TextViewBindingAdapter.setText(this.likeCountView, groupParentsName);
        }
        // Mask 18 (0x2 | 0x10) ties timeView to the group name alone, so a new group never
        // overwrites it, and a new name leaves the group views untouched.
        if ((dirtyFlags & ((long) 18)) != 0) {
            TextViewBindingAdapter.setText(this.timeView, groupName);
        }
    }

    @Override
    public void setGroupName(@Nullable String GroupName) {
        this.mGroupName = GroupName;
        synchronized (this) {
            // This bit does not reach the group views, because mask 24 excludes 0x2.
            dirtyFlags = dirtyFlags | 0x2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
    }

    @Override
    public void setGroup(@Nullable MesListBean.ListBean.GroupBean Group) {
        this.mGroup = Group;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable MesListAdapter Callback) {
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
            // Bit 0x10 is in both masks, so one pass refreshes every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These four views are found by id; the other non-root views are resolved through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 6);
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.list, 9);
    }

}
