/*
 * Finishes logout locally after the server call succeeds: Glide's memory cache is cleared here,
 * the disk and app caches go to a background thread, then the shared preference file is wiped, the
 * app logs out and the privacy flag is set.
 */
package app.logout;

import android.content.Context;
import android.content.SharedPreferences;

import app.download.util.AppPrefs;

import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.ui.main.activity.logout.LogoutActivity;

import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;

public final class LogoutResultHandler implements Observer {
    public final LogoutPresenter presenter;

    public LogoutResultHandler(LogoutPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object o) {
        final Boolean r = (Boolean) o;
        final LogoutPresenter logoutPresenter = presenter;
        final LogoutActivity.LogoutClickListener clickListener = logoutPresenter.owner;
        // clearMemory runs here on the main thread, as Glide requires, while disk clearing must go
        // to the worker thread.
        Glide.get(clickListener.activity).clearMemory();
        new Thread(new LogoutCleanupTask(clickListener)).start();
        final SharedPreferences.Editor editor = AppPrefs.SELF.appContext.getSharedPreferences("dxh-share-bundle", Context.MODE_PRIVATE).edit();
        editor.clear();
        // commit writes synchronously, so the preference file is already empty before
        // App.instance.logout runs.
        editor.commit();
        App.instance.logout(true);
        AppPrefs.SELF.putBoolean("DXH_PRIVACY_NOTE", true);
    }
}
