/*
 * Permission-request callback that either resumes an intercepted method or reports a denial. It
 * holds an AspectJ join point; calling proceed() on it runs the advised method. That happens only
 * once the request reports every permission granted. On denial it shows one of two toasts, and for
 * one case it also opens the permission settings screen for the denied list.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.aop.PermissionsAspect;

import java.util.List;
import org.aspectj.lang.ProceedingJoinPoint;

public class PermissionCallback implements OnPermissionCallback {
    public final Activity activity;
    public final ProceedingJoinPoint settingsHandler;

    /**
     * The aspect argument is accepted but not stored, so only the join point and activity are
     * kept.
     */
    public PermissionCallback(PermissionsAspect aspect, ProceedingJoinPoint proceedingJoinPoint, Activity activity) {
        this.settingsHandler =  proceedingJoinPoint;
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> grantedList, boolean isAll) {
        // A partial grant (isAll false) does nothing, so the intercepted method runs only when all
        // requested permissions were granted.
        if (isAll) {
            try {
                // Any Throwable from the resumed method is caught and printed, so it does not
                // propagate back into the permission library.
                this.settingsHandler.proceed();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    @Override
    public void onDenied(List<String> deniedList, boolean shouldRationale) {
        // When the flag is true, the denied permissions are passed on with request code 1025;
        // otherwise only the second toast is shown.
        if (shouldRationale) {
            ToastUtils.show(R.string.permission_denied);
            Activity activity = this.activity;
            XXPermissions.startPermissionActivity(activity, deniedList, 1025);
        } else {
            ToastUtils.show((int) R.string.permission_without_request);
        }
    }
}
