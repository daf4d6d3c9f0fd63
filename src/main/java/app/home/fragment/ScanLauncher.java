/*
 * Closure that PermissionsAspect runs in qrScan's place. It reads the fragment and join point from
 * the state array built in qrScan, then starts ScanActivity from the fragment's activity with
 * request code 2, the code onActivityResult matches.
 */
package app.home.fragment;

import android.app.Activity;
import android.content.Intent;

import com.renrevex.android.dxlampphone.ui.main.activity.scan.ScanActivity;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ScanLauncher extends AroundClosure {
    public ScanLauncher(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index order must match the array built in qrScan: fragment first, join point second.
        Object[] state = this.state;
        HomeFragment homeNewFragment = (HomeFragment) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];

        Activity activity = homeNewFragment.activity;
        Intent intent = new Intent(activity, ScanActivity.class);
        activity.startActivityForResult(intent, 2);

        return null;
    }
}
