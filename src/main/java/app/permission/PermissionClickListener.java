package app.permission;

import android.app.Activity;
import android.view.View;

import b.h.a.e_2;
import b.h.a.v_2;

import com.renrevex.android.dxlampphone.aop.PermissionsAspect.PermissionRequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler that starts a permission request for the stored list, forwarding the aspect
 * listener and callback unchanged.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final Activity activity;
    public final List permissions;
    public final e_2 callback;
    public final PermissionRequestListener aspect;

    public PermissionClickListener(PermissionRequestListener aspectRewriter, Activity activity, List permissions, e_2 permissionCallback) {
        this.aspect = aspectRewriter;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = permissionCallback;
    }

    @Override
    public final void onClick(View view) {
        // A fresh ArrayList is passed on each click, so the request never works on the stored list
        // itself.
        v_2.a(this.activity, new ArrayList(this.permissions), this.aspect, this.callback);
    }
}
