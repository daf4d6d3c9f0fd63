/*
 * Popup callback whose onDelete logs out through the application instance, passing false to
 * logout.
 */
package app.setting.tasks;

import app.base.PopupActionCallback;

import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity.WebLinkHandler;

public class DisableFlagTask extends PopupActionCallback {

    public DisableFlagTask(WebLinkHandler handler) {
    }

    @Override
    public void onDelete() {
        App.instance.logout(false);
    }

}
