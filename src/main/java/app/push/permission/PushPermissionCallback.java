package app.push.permission;

import android.app.Activity;

import b.h.a.d_2;
import b.h.a.e_2;

import com.renrevex.android.dxlampphone.push.PushMessage;

import java.util.List;

/**
 * This forwards the permission result from the b path to the push message, together with the
 * activity it needs.
 */
public final class PushPermissionCallback implements e_2 {
    public final Activity activity;
    public final PushMessage pushMessage;

    public PushPermissionCallback(PushMessage pushMessage, Activity activity) {
        this.pushMessage = pushMessage;
        this.activity = activity;
    }

    @Override
    public void a(List permissions, boolean flag) {
        // Falls back to the callback interface's default handling.
        d_2.a(this, permissions, flag);
    }

    @Override
    public final void b(List permissions, boolean flag) {
        this.pushMessage.onPermissionResult(this.activity, permissions, flag);
    }
}
