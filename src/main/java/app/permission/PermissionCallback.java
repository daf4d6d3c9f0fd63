package app.permission;

import android.app.Activity;
import android.content.Intent;

import b.h.a.d0_2;
import b.h.a.e_2;
import b.h.a.z_2;
import b.h.b.o_2;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.aop.PermissionsAspect;

import java.util.List;

/**
 * Result callback for a permission request made on behalf of an intercepted method call.
 */
public class PermissionCallback implements e_2 {
    public final Activity activity;
    public final j0.b.a.c_2 settingsHandler;

    public PermissionCallback(PermissionsAspect aspect, j0.b.a.c_2 proceedingJoinPoint, Activity activity) {
        this.settingsHandler =  proceedingJoinPoint;
        this.activity = activity;
    }

    @Override
    public void b(List<String> grantedList, boolean isAll) {
        // Only a full grant lets the intercepted call proceed; a partial grant does nothing here.
        if (isAll) {
            try {
                this.settingsHandler.c();
            } catch (Throwable throwable) {
                // Anything the intercepted method throws is printed and swallowed, not rethrown to
                // the caller.
                throwable.printStackTrace();
            }
        }
    }

    @Override
    public void a(List<String> deniedList, boolean shouldRationale) {
        // When the flag is set, the user is told and sent to a settings screen, started for result
        // with request code 1025.
        if (shouldRationale) {
            o_2.a(R.string.permission_denied);
            Activity activity = this.activity;
            Intent intent = z_2.i(activity, deniedList);
            b.h.a.c_2.j(new d0_2(activity, null), intent, 1025);
        } else {
            o_2.a((int) R.string.permission_without_request);
        }
    }
}
