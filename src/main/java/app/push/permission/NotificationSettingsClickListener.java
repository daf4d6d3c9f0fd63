/*
 * Click listener that opens the system notification settings page for the app that owns the given
 * activity.
 */
package app.push.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final Activity activity;

    public NotificationSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intent intent = new Intent();
        // Both branches use the same action; API 26 and later identify the app with the
        // android.provider.extra.APP_PACKAGE extra, while older releases get app_package and
        // app_uid extras instead.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        activity.startActivity(intent);
    }
}
