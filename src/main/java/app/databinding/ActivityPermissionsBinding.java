/*
 * Binds the permissions screen layout to a PermissionsActivity.PermissionsClickListener. The
 * constructor resolves the seven view slots once, builds the confirm button's click listener and
 * schedules a first pass. setPermission only stores the listener. executeBindings only attaches
 * the click listener, so onClick2 reads the stored listener when the button is tapped and calls
 * its onConfirm. The setters and executeBindings share the dirtyFlags bits and guard them with
 * this object's lock.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.permissions.PermissionsActivity;
import com.renrevex.android.dxlampphone.R;

public class ActivityPermissionsBinding extends PermissionsBinding implements BindingClickListener.ClickAction {

    public final android.view.View.OnClickListener biOnClick;

    public final ConstraintLayout flmTitleLayout;

    public ActivityPermissionsBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills seven slots: views that carry binding tags land in slots 0 and 1, and
        // the ids listed in sViewsWithIds fill slots 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityPermissionsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ImageView) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (ConstraintLayout) bindings[4]);
        // Once a tag-mapped view is resolved, its binding tag is cleared; the id-mapped views
        // carry no such tag.
        confirmButton.setTag(null);
        flmTitleLayout = (ConstraintLayout) bindings[0];
        flmTitleLayout.setTag(null);
        setRootTag(root);
        // Built once and reused; a rebind only re-attaches this same listener object.
        biOnClick = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation. invalidateAll replaces the
     * all-ones start value at the end of construction.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id returns false, so the caller
        // can tell it was ignored.
        if (3 == variableId) {
            setPermission((PermissionsActivity.PermissionsClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // either lands in the copy or leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation re-attaches the click listener. A new listener (bit 0x1) needs
        // no view update because onClick2 reads permissionInfo at tap time.
        if ((dirtyFlags & 2) != 0) {
            CommonBindingAdapter.onClick(this.confirmButton, biOnClick);
        }
    }

    @Override
    public void setPermission(@Nullable PermissionsActivity.PermissionsClickListener Permission) {
        this.permissionInfo = Permission;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 0x1;
        }
        // Observers are told that property 3 changed, and requestRebind schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(3);
        super.requestRebind();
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
            // Assigning instead of OR-ing drops a pending bit 0x1, which changes nothing because
            // bit 0x2 drives the only binding.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        final PermissionsActivity.PermissionsClickListener LampPermission = this.permissionInfo;
        // LampPermission != null
        final boolean LampPermissionJavaLangObjectNull = (LampPermission) != (null);
        if (LampPermissionJavaLangObjectNull) {
            LampPermission.onConfirm();
        }
    }

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subtitleView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.permissionContainer, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.textView, 6);
    }

}
