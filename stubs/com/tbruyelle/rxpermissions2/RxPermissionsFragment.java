// Replacement for RxPermissions' RxPermissionsFragment (com.tbruyelle.rxpermissions2), written
// from the app's calls: a headless fragment that asks the system for permissions and reports
// whether all were granted, then removes itself.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

@SuppressWarnings("deprecation")
public class RxPermissionsFragment extends Fragment {
    interface Result {
        void onResult(boolean allGranted);
    }

    private static final int REQUEST_CODE = 42;
    private String[] permissions;
    private Result result;
    private boolean requested;

    /**
     * Each call adds a new headless fragment under its own tag and removes it once answered,
     * unlike RxPermissions, which keeps one retained fragment and reuses it.
     */
    static void request(Activity activity, String[] permissions, Result result) {
        RxPermissionsFragment f = new RxPermissionsFragment();
        f.permissions = permissions;
        f.result = result;
        f.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction().add(f, "RxPermissions" + System.nanoTime()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requested && permissions != null) {
            requested = true;
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        if (requestCode != REQUEST_CODE || result == null) return;
        boolean all = grantResults.length > 0;
        for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
        Result r = result;
        result = null;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        r.onResult(all);
    }
}
