// Replacement for XXPermissions' IPermissionInterceptor (com.hjq.permissions), written from the
// app's calls: runs before the system permission dialog (an app may first explain why, then call
// PermissionFragment.beginRequest itself).
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.beginRequest(activity, new ArrayList<>(allPermissions), this, callback);
    }
}
