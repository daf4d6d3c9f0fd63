package app.setting.tasks;

import app.databinding.SettingBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity.WebLinkHandler;
import com.renrevex.android.dxlampphone.view.SettingBar;
import p.y.StringUtils;

/**
 * Reads the current cache size and writes it into the third settings bar; must run on the UI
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
        SettingBar thirdBar = ((SettingBinding) settingActivity.bindingView).thirdBar;
        // Recomputed after clearing so the label shows the remaining size, not the value from
        // before the clear.
        String cacheSize = StringUtils.getCacheSize(settingActivity);
        thirdBar.valueText.setText(cacheSize);
    }
}
