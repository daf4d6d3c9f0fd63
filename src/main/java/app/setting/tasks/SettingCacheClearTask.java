package app.setting.tasks;

import com.blankj.utilcode.util.ThreadUtils;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity.WebLinkHandler;

/**
 * Runs off the UI thread; clears cache for the settings screen, then posts a refresh of the
 * displayed size back to the UI thread.
 */
public final class SettingCacheClearTask implements Runnable {

    public final WebLinkHandler owner;

    public SettingCacheClearTask(WebLinkHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WebLinkHandler owner = this.owner;
        p.y.a.l(owner.activity);
        b.e.a.c_2.d(owner.activity).b();
        // Refresh the shown value on the UI thread
        ThreadUtils.runOnUiThread(new CacheSizeUpdater(owner));
    }
}
