/*
 * Base binding for the lamp control screen. It stores the two switches, the weekday and weekend
 * SettingBars and the time layout, and holds the presenter that the subclass's click handling
 * reads.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlViewModel;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.noober.background.view.BLLinearLayout;

public abstract class ControlBinding extends ViewDataBinding {
    /**
     * Public and mutable so a subclass setter can replace it; clicks read it at that moment rather
     * than copying it into listeners.
     */
    public ControlActivity.WeekendToggleHandler presenter;
    public final Switch answerSwitch;
    public final SettingBar weekdayBar;
    public final SettingBar weekendBar;
    public final Switch tmallSwitch;
    public final LinearLayout timeLayout;
    /**
     * The switch passed as controlSwitch is stored as answerSwitch and settingSwitch as
     * tmallSwitch, so callers must pass views in this parameter order.
     */
    public ControlBinding(Object obj, View view, int i, Switch controlSwitch, SettingBar settingBar, SettingBar settingBar2, Switch settingSwitch, BLLinearLayout bLLinearLayout, LinearLayout linearLayout, BLLinearLayout bLLinearLayout2) {
        super(obj, view, i);
        this.answerSwitch = controlSwitch;
        this.weekdayBar = settingBar;
        this.weekendBar = settingBar2;
        this.tmallSwitch = settingSwitch;
        this.timeLayout = linearLayout;
    }
    public abstract void setPresenter(ControlActivity.WeekendToggleHandler weekendToggleHandler);
    public abstract void setViewModel(ControlViewModel controlViewModel);
}
