// Replacement for XXPermissions' PermissionFragment (com.hjq.permissions), written from the app's
// calls: a headless fragment added to the activity that asks the system for the permissions not
// yet granted and, on the answer, removes itself and tells the callback (granted ones with "all",
// denied ones with "never" when the system will not ask again).
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks only for the permissions not yet granted when the fragment first resumes. Whatever the
 * system answers, it then rechecks every requested permission, removes itself and reports granted
 * ones before denied ones. The requested flag keeps a later resume from asking again.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static int nextCode = 1000;
    private ArrayList<String> permissions;
    private OnPermissionCallback callback;
    private int requestCode;
    private boolean requested;

    public static void beginRequest(Activity activity, ArrayList<String> permissions,
                                    IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        fragment.requestCode = nextCode++ & 0xFFFF;
        fragment.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction()
                .add(fragment, "PermissionFragment" + fragment.requestCode).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested || permissions == null) return;
        requested = true;
        List<String> ask = new ArrayList<>();
        for (String p : permissions) {
            if (!XXPermissions.isGranted(getActivity(), p)) ask.add(XXPermissions.systemName(p));
        }
        if (ask.isEmpty()) onRequestPermissionsResult(requestCode, new String[0], new int[0]);
        else requestPermissions(ask.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] asked, int[] results) {
        if (code != requestCode || permissions == null) return;
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            if (XXPermissions.isGranted(activity, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                if (!activity.shouldShowRequestPermissionRationale(XXPermissions.systemName(p))) never = true;
            }
        }
        OnPermissionCallback cb = callback;
        permissions = null;
        callback = null;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (cb == null) return;
        if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) cb.onDenied(denied, never);
    }
}
