/*
 * Receives the outcome of a permission request: a grant is forwarded to the held PushMessage
 * together with the captured activity, while a denial keeps the interface's default handling.
 */
package app.push.permission;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;

import com.renrevex.android.dxlampphone.push.PushMessage;

import java.util.List;

public final class PushPermissionCallback implements OnPermissionCallback {
    public final Activity activity;
    public final PushMessage pushMessage;

    public PushPermissionCallback(PushMessage pushMessage, Activity activity) {
        this.pushMessage = pushMessage;
        this.activity = activity;
    }

    @Override
    public void onDenied(List permissions, boolean flag) {
        // Falls back to the callback interface's default handling.
        OnPermissionCallback.super.onDenied(permissions, flag);
    }

    /**
     * Passes the granted list and flag through unchanged, with the activity captured at
     * construction.
     */
    @Override
    public final void onGranted(List permissions, boolean flag) {
        this.pushMessage.onPermissionResult(this.activity, permissions, flag);
    }
}
