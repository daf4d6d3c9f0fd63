// Replacement for update-app's AppUpdateUtils (com.vector.update_app.utils), written from the app's
// calls: the app's name and package info, whether the app is in the foreground, and installing a
// downloaded apk (through the app's FileProvider "<package>.provider" from Android 7).
package com.vector.update_app.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public final class AppUpdateUtils {
    public static final int REQ_CODE_INSTALL_APP = 99;

    private AppUpdateUtils() {
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppName(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isAppOnForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            if (p.processName.equals(context.getPackageName())
                    && p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return true;
        }
        return false;
    }

    /** The installer Intent for the apk, or null when the file cannot be shared. */
    public static Intent getInstallAppIntent(Context context, File appFile) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", appFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(appFile);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } catch (Exception e) {
            Log.w("AppUpdateUtils", "cannot share " + appFile, e);
            return null;
        }
    }

    public static boolean installApp(Activity activity, File appFile) {
        Intent intent = getInstallAppIntent(activity, appFile);
        if (intent == null) return false;
        activity.startActivityForResult(intent, REQ_CODE_INSTALL_APP);
        return true;
    }

    public static boolean installApp(Context context, File appFile) {
        Intent intent = getInstallAppIntent(context, appFile);
        if (intent == null) return false;
        context.startActivity(intent);
        return true;
    }
}
