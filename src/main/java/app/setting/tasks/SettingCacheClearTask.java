/*
 * Clears the app cache and Glide's disk cache, then posts a CacheSizeUpdater to the UI thread so
 * the bar shows the new size.
 */
package app.setting.tasks;

import com.blankj.utilcode.util.ThreadUtils;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity.WebLinkHandler;
import com.bumptech.glide.Glide;
import app.util.StringUtils;

public final class SettingCacheClearTask implements Runnable {

    public final WebLinkHandler owner;

    public SettingCacheClearTask(WebLinkHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WebLinkHandler owner = this.owner;
        StringUtils.clearCache(owner.activity);
        // Glide requires clearDiskCache to run off the main thread, so this task must run on a
        // background thread.
        Glide.get(owner.activity).clearDiskCache();
        // Refresh the shown value on the UI thread
        ThreadUtils.runOnUiThread(new CacheSizeUpdater(owner));
    }
}
