/*
 * Clears the logout owner's activity caches through StringUtils.clearCache and Glide's disk cache;
 * it runs on its own Thread because Glide rejects disk-cache clearing on the main thread.
 */
package app.logout;

import com.renrevex.android.dxlampphone.ui.main.activity.logout.LogoutActivity;
import com.bumptech.glide.Glide;
import app.util.StringUtils;

public final class LogoutCleanupTask implements Runnable {
    public final LogoutActivity.LogoutClickListener owner;

    public LogoutCleanupTask(LogoutActivity.LogoutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final LogoutActivity.LogoutClickListener clickListener = owner;
        StringUtils.clearCache(clickListener.activity);
        Glide.get(clickListener.activity).clearDiskCache();
    }
}
