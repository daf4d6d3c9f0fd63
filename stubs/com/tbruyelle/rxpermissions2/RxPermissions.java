// Replacement for RxPermissions (com.tbruyelle.rxpermissions2) on RxJava 2, written from the app's
// calls: request(permissions...) emits true once every permission is granted (at once when they
// already are), false otherwise. Must be called on the main thread.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean all = true;
            for (String p : permissions) all &= isGranted(p);
            if (all) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                RxPermissionsFragment.request(activity, permissions, granted -> {
                    emitter.onNext(granted);
                    emitter.onComplete();
                });
            }
        });
    }
}
