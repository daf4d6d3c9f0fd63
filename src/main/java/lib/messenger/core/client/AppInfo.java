/*
 * Pairs a package name with the label that the package manager reports for it. of reads the
 * context from the MessengerManager singleton and falls back to the package name when there is no
 * context, no package, or no installed package of that name.
 */
package lib.messenger.core.client;

import android.content.Context;
import android.content.pm.PackageManager;

/** A sending app as shown in message logs: its package and its label (the package when unknown). */
public class AppInfo {
    public final String packageName;
    public final String name;

    public AppInfo(String packageName, String name) {
        this.packageName = packageName;
        this.name = name;
    }

    public static AppInfo of(String packageName) {
        String name = packageName;
        // The field is null until a context is assigned, and then the label stays the package
        // name.
        Context context = MessengerManager.Holder.INSTANCE.context;
        if (context != null && packageName != null) {
            try {
                PackageManager pm = context.getPackageManager();
                name = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                name = packageName;
            }
        }
        return new AppInfo(packageName, name);
    }
}
