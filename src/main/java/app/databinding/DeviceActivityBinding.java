/*
 * Binds the device screen's three tappable views to one click dispatcher and tracks when bindings
 * must be re-run. The constructor maps the inflated views, wraps this object in three
 * BindingClickListener instances with source ids 1, 2 and 3, and calls invalidateAll, whose dirty
 * bit makes the first executeBindings attach those listeners through CommonBindingAdapter. A tap
 * runs BindingClickListener.onClick, which reaches onClick2 here through the ClickAction defaults.
 * onClick2 reads the handler at tap time, so setClickHandler or setVariable can swap it without
 * re-attaching listeners. dirtyFlags is the state these methods share, guarded by synchronizing on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.UnbindTask;
import app.device.UpdateDeviceTask;
import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.device.DeviceActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.noober.background.view.BLLinearLayout;
import com.renrevex.android.dxlampphone.R;

import com.lxj.xpopup.core.PopupInfo;

import java.util.Objects;
import app.util.StringUtils;

public class DeviceActivityBinding extends DeviceBinding implements BindingClickListener.ClickAction {
    /**
     * Maps view ids to slots in the array mapBindings fills; only R.id.rootLayout is listed, at
     * slot 4, the last of the five slots.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Bit 1 marks a new click handler and bit 2 a full invalidation; starting at -1 sets every
     * bit, so hasPendingBindings reports true until the constructor's invalidateAll narrows it to
     * 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener renameClickListener;
    public final View.OnClickListener unbindClickListener;
    public final View.OnClickListener copyClickListener;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdIndexes = sparseArray;
        sparseArray.put(R.id.rootLayout, 4);
    }

    public DeviceActivityBinding(DataBindingComponent bindingComponent, View view) {
        // The views are resolved once and handed to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexes));
    }

    private DeviceActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 4 go to the parent's named views and slot 0 becomes rootLayout below; 0
        // observed fields are declared, matching onFieldChange always returning false.
        super(bindingComponent, view, 0, (AppCompatButton) bindings[3], (SettingBar) bindings[1],
                (SettingBar) bindings[2], (BLLinearLayout) bindings[4]);
        // Tags are cleared after mapping, and setRootTag then ties the root view to this binding.
        this.unbindButton.setTag(null);
        this.nameBar.setTag(null);
        this.copyBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Source ids 1, 2 and 3 are what onClick2 switches on: 1 renames, 2 copies and 3 unbinds.
        this.unbindClickListener = new BindingClickListener(this, 3);
        this.renameClickListener = new BindingClickListener(this, 1);
        this.copyClickListener = new BindingClickListener(this, 2);
        // Must come after the listeners exist, since it schedules the executeBindings pass that
        // attaches them.
        invalidateAll();
    }

    /**
     * Dispatches a tap by source id; each branch does nothing when no handler has been set, and
     * any other id is ignored. Example: a tap on copyBar arrives as sourceId 2 and copies that
     * bar's right-hand text to the clipboard.
     */
    @Override // app.ui.binding.click.BindingClickListener.ClickAction
    public final void onClick2(int sourceId, View view) {
        if (sourceId == 1) {
            DeviceActivity.DeviceClickHandler deviceClickHandler = this.handler;
            boolean hasHandler = deviceClickHandler != null;
            if (hasHandler) {
                Objects.requireNonNull(deviceClickHandler);
                // Id 1 opens an input popup prefilled with the name currently shown on nameBar,
                // with UpdateDeviceTask as its data callback; the PopupInfo asks for focus on the
                // edit text and the soft keyboard on show.
                CenterInputPopupView centerInputPopupView = new CenterInputPopupView(deviceClickHandler.getActivity());
                UpdateDeviceTask updateDeviceTask = new UpdateDeviceTask(deviceClickHandler);
                DeviceActivity activity = deviceClickHandler.getActivity();
                centerInputPopupView.setData(updateDeviceTask, "修改设备名",
                        ((DeviceBinding) activity.bindingView).nameBar.getRightText().toString(), "请输入设备名称");
                PopupInfo popupConfig = new PopupInfo();
                popupConfig.autoFocusEditText = true;
                popupConfig.autoOpenSoftInput = Boolean.TRUE;
                centerInputPopupView.popupInfo = popupConfig;
                centerInputPopupView.show();
                return;
            }
            return;
        }
        boolean hasHandler = false;
        if (sourceId != 2) {
            hasHandler = false;
            if (sourceId == 3) {
                DeviceActivity.DeviceClickHandler unbindHandler = this.handler;
                if (unbindHandler != null) {
                    hasHandler = true;
                }
                if (hasHandler) {
                    // Id 3 shows a confirmation popup titled with the app_name string resource,
                    // with UnbindTask, built around the current handler, as its callback.
                    PopupInfo confirmPopupConfig = new PopupInfo();
                    DeviceActivity deviceActivity = unbindHandler.getActivity();
                    ConfirmPopupView confirmPopupView = new ConfirmPopupView(deviceActivity);
                    UnbindTask unbindTask = new UnbindTask(unbindHandler);
                    String string = unbindHandler.getActivity().getResources().getString(R.string.app_name);
                    confirmPopupView.callback = unbindTask;
                    confirmPopupView.title = string;
                    confirmPopupView.content = "确认解除设备绑定？";
                    confirmPopupView.popupInfo = confirmPopupConfig;
                    confirmPopupView.show();
                    return;
                }
                return;
            }
            return;
        }
        // Reached only for id 2, since ids 1 and 3 have already returned.
        DeviceActivity.DeviceClickHandler copyHandler = this.handler;
        int handlerFlag = copyHandler == null ? 0 : 1;
        if (handlerFlag != 0) {
            StringUtils.copyToClipboard(copyHandler.getActivity(), ((DeviceBinding) copyHandler.getActivity().bindingView).copyBar.getRightText().toString());
        }
    }

    /**
     * Stores the handler first, then sets bit 1, notifies property id 3 and requests a rebind;
     * executeBindings does nothing for bit 1 alone because onClick2 reads the field at tap time.
     */
    @Override // app.databinding.DeviceBinding
    public void setClickHandler(DeviceActivity.DeviceClickHandler deviceClickHandler) {
        this.handler = deviceClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags under the lock, so a change made during binding sets fresh bits
     * for the next pass; listeners are attached only when bit 2 is present, as after
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2) != 0) {
            CommonBindingAdapter.onClick(this.unbindButton, this.unbindClickListener);
            CommonBindingAdapter.onClick(this.nameBar, this.renameClickListener);
            CommonBindingAdapter.onClick(this.copyBar, this.copyClickListener);
        }
    }

    /**
     * True while any dirty bit remains, such as after setClickHandler or invalidateAll until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Overwrites rather than ORs the flags, so a pending bit 1 is dropped; nothing is lost because
     * bit 1 triggers no work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 3, the same id setClickHandler notifies; the value must be a
     * DeviceClickHandler or the cast throws, and any other id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (3 != variableId) {
            return false;
        }
        handled = true;
        setClickHandler((DeviceActivity.DeviceClickHandler) variable);
        return handled;
    }
}
