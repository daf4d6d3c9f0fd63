/*
 * Binds the lamp control screen layout, wiring two SettingBar rows to click listeners that forward
 * to the current WeekendToggleHandler presenter. The mapped views are handed up to ControlBinding.
 * A dirtyFlags bitmask, guarded by synchronizing on the binding, records what needs rebinding:
 * invalidateAll and setPresenter set bits and request a rebind, and executeBindings swaps the mask
 * to zero and attaches listeners only when bit 4 is set. The listeners read the presenter at click
 * time, so they are attached once and a later setPresenter takes effect without reattaching them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlViewModel;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.noober.background.view.BLLinearLayout;

import app.ui.binding.click.BindingClickListener;
import com.renrevex.android.dxlampphone.R;

public class ActivityLampControlBinding extends ControlBinding implements BindingClickListener.ClickAction {
    /**
     * Maps layout view ids to slots in the array built by mapBindings. Slots 1 and 2 are absent
     * here, so the two SettingBar views are found by their binding tags instead.
     */
    public static final SparseIntArray viewIdMap;
    public final View.OnClickListener turnOnClickListener;
    public final View.OnClickListener turnOffClickListener;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.addChildRootLayout, 3);
        viewIdMap.put(R.id.controlSwitch, 4);
        viewIdMap.put(R.id.linearLayout, 5);
        viewIdMap.put(R.id.bLLinearLayout2, 6);
        viewIdMap.put(R.id.settingSwitch, 7);
    }
    public ActivityLampControlBinding(DataBindingComponent bindingComponent, View root) {
        // The array has eight slots: 0 is the root layout, 1 and 2 are the tagged SettingBars, and
        // 3 to 7 are the ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    // Receives the views mapped from the layout before the super call needs them
    private ActivityLampControlBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order must match ControlBinding's parameters: views[4] becomes answerSwitch,
        // views[1] and views[2] weekdayBar and weekendBar, views[7] tmallSwitch and views[5]
        // timeLayout.
        super(bindingComponent, root, 0, (Switch) views[4], (SettingBar) views[1], (SettingBar) views[2], (Switch) views[7], (BLLinearLayout) views[3], (LinearLayout) views[5], (BLLinearLayout) views[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) views[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.rootLayout.setTag(null);
        this.weekdayBar.setTag(null);
        this.weekendBar.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The ids 1 and 2 given here come back as n in onClick2 and pick the branch.
        this.turnOnClickListener = new BindingClickListener(this, 1);
        this.turnOffClickListener = new BindingClickListener(this, 2);
        // Overwrites the -1 set above with 4, so the first executeBindings attaches the listeners.
        invalidateAll();
    }
    /**
     * Called by a BindingClickListener with the id it was created with. Id 1 (weekdayBar) passes
     * true and id 2 (weekendBar) passes false; with no presenter set, a click does nothing.
     */
    @Override
    public final void onClick2(int n, View view) {
        boolean flag = false;
        boolean flag2 = false;
        switch(n) {
            default:
                break;
            case 1:
                ControlActivity.WeekendToggleHandler presenter = this.presenter;
                flag = (presenter == null ? false : true);
                if (flag) {
                    presenter.onWeekendToggled(true);
                    break;
                }
                break;
            case 2:
                ControlActivity.WeekendToggleHandler presenter2 = this.presenter;
                flag2 = (presenter2 == null ? false : true);
                if (flag2) {
                    presenter2.onWeekendToggled(false);
                    break;
                }
                break;
        }
    }
    /**
     * Bit 1 marks the presenter as changed, but executeBindings tests only bit 4, so no views are
     * rebound for it.
     */
    @Override
    public void setPresenter(ControlActivity.WeekendToggleHandler weekendToggleHandler) {
        this.presenter = weekendToggleHandler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 4 is set only by invalidateAll, so listeners are attached on the first pass and
        // after a full invalidation, not on each presenter change.
        boolean listenersDirty = (dirtyFlags & 0x4L) != 0x0L;
        if (listenersDirty) {
            CommonBindingAdapter.onClick(this.weekdayBar, this.turnOnClickListener);
            CommonBindingAdapter.onClick(this.weekendBar, this.turnOffClickListener);
        }
    }
    /**
     * Returns true while any bit set by a setter or invalidateAll remains, until executeBindings
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }
    /**
     * The binding is built with zero observed fields, so no field change ever calls for a rebind.
     */
    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
    /**
     * Id 3 routes to setPresenter and id 24 to setViewModel. Any other id returns false so the
     * caller knows this layout does not use the variable.
     */
    @Override
    public boolean setVariable(int n, Object o) {
        if (3 == n) {
            this.setPresenter((ControlActivity.WeekendToggleHandler) o);
        } else {
            if (24 != n) {
                return false;
            }
            this.setViewModel((ControlViewModel) o);
        }
        return true;
    }
    /**
     * Keeps no state, so a view model given through setVariable has no effect on the views.
     */
    @Override
    public void setViewModel(ControlViewModel controlViewModel) {
    }
}
