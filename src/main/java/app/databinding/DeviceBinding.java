/*
 * Holds the device screen's unbind button, two SettingBar rows and a
 * DeviceActivity.DeviceClickHandler field. Subclasses supply the views and implement
 * setClickHandler.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.device.DeviceActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.noober.background.view.BLLinearLayout;

public abstract class DeviceBinding extends ViewDataBinding {
    public final AppCompatButton unbindButton;
    public final SettingBar copyBar;
    public final SettingBar nameBar;
    /**
     * The constructor does not set this field, so it stays null until something assigns it.
     */
    public DeviceActivity.DeviceClickHandler handler;

    /**
     * Arguments are stored by position: actionButton becomes unbindButton, nameSettingBar becomes
     * nameBar and modeSettingBar becomes copyBar.
     */
    public DeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, SettingBar nameSettingBar, SettingBar modeSettingBar, BLLinearLayout rootBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unbindButton = actionButton;
        this.nameBar = nameSettingBar;
        this.copyBar = modeSettingBar;
    }

    public abstract void setClickHandler(DeviceActivity.DeviceClickHandler device);
}
