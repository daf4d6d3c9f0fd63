/*
 * Binds a settings screen layout that has no data variables. The constructor maps seven views,
 * passes the five setting bars and the logout bar to the superclass, and keeps the root layout
 * itself. executeBindings has nothing to bind and only clears the dirty flags, so the flag exists
 * just to answer hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.renrevex.android.dxlampphone.view.SettingBar;
import com.noober.background.view.BLLinearLayout;

public class SettingsBinding4 extends SettingsBinding3 {

    public SettingsBinding4(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout, and the six ids in sViewsWithIds fill slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SettingsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order: slots 2 to 6 come first and slot 1 comes
        // last.
        super(bindingComponent, root, 0
                , (SettingBar) bindings[2]
                , (SettingBar) bindings[3]
                , (SettingBar) bindings[4]
                , (SettingBar) bindings[5]
                , (SettingBar) bindings[6]
                , (BLLinearLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.logout_bar, 1);
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.action_settings_version, 2);
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.action_settings_share, 3);
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.settings_about, 4);
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.settings_phone, 5);
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.settings_net, 6);
    }
    public final ConstraintLayout rootLayout;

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
                // Bit 0x1 only marks the binding pending, and executeBindings clears it without
                // touching any view.
                mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits are set at construction, so the binding counts as pending until the first
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
