/*
 * Holds references to three toggle switches of a settings layout and declares one bindable
 * variable, a click handler, whose storage a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.set.sdkmanage.SdkManageActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;

public abstract class AbstractSdkManageBinding extends ViewDataBinding {

    public final Switch settingBarSwitchOne;
    public final Switch settingBarSwitchTwo;
    public final Switch settingBarSwitchThree;

    /**
     * The three switches are stored in the order given, so a caller that swaps them binds one, two
     * and three to the wrong views.
     */
    public AbstractSdkManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingBar settingBarFour
        , SettingBar settingBarFive
        , Switch settingBarSwitchOne
        , Switch settingBarSwitchTwo
        , Switch settingBarSwitchThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingBarSwitchOne = settingBarSwitchOne;
        this.settingBarSwitchTwo = settingBarSwitchTwo;
        this.settingBarSwitchThree = settingBarSwitchThree;
    }

    public abstract void setHandler(SdkManageActivity.BindingHandler Handler);
}
