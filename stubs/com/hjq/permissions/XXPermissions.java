// Replacement for XXPermissions (com.hjq.permissions.XXPermissions), written from the app's calls:
// with(context).permission(..).interceptor(..).request(callback) asks for the permissions not yet
// granted (ContextCompat.checkSelfPermission; the request goes through the interceptor, by default
// straight to PermissionFragment); isGranted checks one; startPermissionActivity opens the app's
// settings page. Scoped storage: from Android 11 WRITE_EXTERNAL_STORAGE counts as granted, from
// Android 13 READ_EXTERNAL_STORAGE is asked as READ_MEDIA_IMAGES.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Adds a permission once. */
    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = activityOf(context);
        if (activity == null || permissions.isEmpty()) return;
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all)) {
            if (callback != null) callback.onGranted(all, true);
            return;
        }
        IPermissionInterceptor i = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        i.launchPermissionRequest(activity, all, callback);
    }

    public static boolean isGranted(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= 30 && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) return true;
        return ContextCompat.checkSelfPermission(context, systemName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) if (!isGranted(context, p)) return false;
        return true;
    }

    /** Opens the app's details page in the system settings (any settings page if that is missing). */
    public static void startPermissionActivity(Activity activity, List<String> permissions, int requestCode) {
        // Always the app details page whatever the permissions; XXPermissions picks a page suited
        // to special permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), requestCode);
        }
    }

    static String systemName(String permission) {
        if (Build.VERSION.SDK_INT >= 33 && Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        }
        return permission;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
