/*
 * Click listener that starts a permission request on each click. It passes the stored activity,
 * interceptor and callback to PermissionFragment.beginRequest, so the permission flow is deferred
 * until the view is tapped.
 */
package app.permission;

import android.app.Activity;
import android.view.View;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;


import java.util.ArrayList;
import java.util.List;

public final class PermissionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final List permissions;
    public final OnPermissionCallback callback;
    public final IPermissionInterceptor aspect;

    public PermissionClickListener(IPermissionInterceptor aspectRewriter, Activity activity, List permissions, OnPermissionCallback permissionCallback) {
        this.aspect = aspectRewriter;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = permissionCallback;
    }

    @Override
    public final void onClick(View view) {
        // A new ArrayList is built from the stored list on every click, so each request gets its
        // own list rather than the shared field.
        PermissionFragment.beginRequest(this.activity, new ArrayList(this.permissions), this.aspect, this.callback);
    }
}
