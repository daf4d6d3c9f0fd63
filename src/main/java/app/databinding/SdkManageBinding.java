/*
 * Concrete binding for the SDK management screen that only maps views: it casts five setting bars
 * and switches out of the bindings array and binds no expressions. mDirtyFlags exists so that
 * hasPendingBindings reports the pass queued by invalidateAll, which executeBindings clears
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.set.sdkmanage.SdkManageActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

public class SdkManageBinding extends AbstractSdkManageBinding {

    /**
     * Slots 1 to 5 come from these ids and slot 0 is the root, so mapBindings is asked for six
     * slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.settingBarFive, 1);
        viewIdMap.put(R.id.settingBarSwitchThree, 2);
        viewIdMap.put(R.id.settingBarFour, 3);
        viewIdMap.put(R.id.settingBarSwitchOne, 4);
        viewIdMap.put(R.id.settingBarSwitchTwo, 5);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SdkManageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }private SdkManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (SettingBar) bindings[3]
            , (SettingBar) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; it keeps hasPendingBindings true from construction
                // until the first executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returning true for id 3 tells the caller the variable exists; no flag is set, so no
        // rebind follows.
        if (3 == variableId) {
            // the presenter is accepted but not bound
            SdkManageActivity.BindingHandler presenter = (SdkManageActivity.BindingHandler) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(SdkManageActivity.BindingHandler Handler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass; afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
