package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.device.DeviceActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.noober.background.view.BLLinearLayout;

/**
 * Base for the device screen binding. It keeps the action button and the two setting bars, and
 * leaves storing the click handler to subclasses.
 */
public abstract class DeviceBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final SettingBar modeSettingBar;
    public final SettingBar nameSettingBar;
    public DeviceActivity.DeviceClickHandler mDevice;

    /**
     * The parameter order differs from the field order: nameSettingBar comes before
     * modeSettingBar. rootBar is accepted but not kept.
     */
    public DeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, SettingBar nameSettingBar, SettingBar modeSettingBar, BLLinearLayout rootBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.nameSettingBar = nameSettingBar;
        this.modeSettingBar = modeSettingBar;
    }

    public abstract void setDevice(DeviceActivity.DeviceClickHandler device);
}
