/*
 * Declares a settings screen binding that exposes five setting bars (account, privacy, update,
 * feedback and about) and no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.view.SettingBar;
import com.noober.background.view.BLLinearLayout;

public abstract class SettingsBinding3 extends ViewDataBinding {

    /**
     * Each bar is public and final, so callers configure it or listen on it directly.
     */
    @NonNull
    public final SettingBar accountBar;
    @NonNull
    public final SettingBar privacyBar;
    @NonNull
    public final SettingBar updateBar;
    @NonNull
    public final SettingBar feedbackBar;
    @NonNull
    public final SettingBar aboutBar;

    public SettingsBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , SettingBar accountBar
        , SettingBar privacyBar
        , SettingBar updateBar
        , SettingBar feedbackBar
        , SettingBar aboutBar
        , BLLinearLayout linearLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBar = accountBar;
        this.privacyBar = privacyBar;
        this.updateBar = updateBar;
        this.feedbackBar = feedbackBar;
        this.aboutBar = aboutBar;
    }

}
