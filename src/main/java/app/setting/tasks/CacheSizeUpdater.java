package app.setting.tasks;

import app.databinding.SettingBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity.WebLinkHandler;
import com.renrevex.android.dxlampphone.view.SettingBar;
import app.util.StringUtils;

/**
 * Reads the current cache size and writes it into the cache bar (the one clicked to clear it); must run on the UI
 * thread since it sets view text.
 */
public final class CacheSizeUpdater implements Runnable {

    public final WebLinkHandler owner;

    public CacheSizeUpdater(WebLinkHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SettingActivity settingActivity = owner.activity;
        SettingBar firstBar = ((SettingBinding) settingActivity.bindingView).firstBar;
        // Recomputed after clearing so the label shows the remaining size, not the value from
        // before the clear.
        String cacheSize = StringUtils.getCacheSize(settingActivity);
        firstBar.valueText.setText(cacheSize);
    }
}
