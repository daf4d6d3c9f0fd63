/*
 * Binds a photo banner layout that has no data variables. The constructor maps five views and
 * passes them to the superclass, and the lifecycle methods only keep the dirty flag consistent.
 * executeBindings has nothing to push, so it just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.noober.background.view.BLTextView;

public class PhotoBannerBinding extends RelativeItemBinding {

    public PhotoBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root RelativeLayout, and the four ids in sViewsWithIds fill slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PhotoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (BLTextView) bindings[3]
                , (TextView) bindings[2]
            );
        // Clearing the title bar's tag and linking the root through setRootTag finish the view
        // setup before the first rebind is requested.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.iv_img_home, 1);
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.item_order, 2);
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.item_lock_status, 3);
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.item_lock_status_icon, 4);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                // Bit 0x1 only marks the binding pending until the next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, although the value is neither stored nor used.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits are set at construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
