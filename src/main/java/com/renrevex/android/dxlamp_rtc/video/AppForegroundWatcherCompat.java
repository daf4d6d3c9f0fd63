/*
 * Keeps a process-wide count of started activities: init registers one lifecycle callback that
 * adds one on each start and takes one away on each stop, and isForeground reports whether the
 * count is above zero. Until init runs the count stays 0, so isForeground returns false.
 */
package com.renrevex.android.dxlamp_rtc.video;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Counts started activities so the calling code can tell whether the app is in the foreground. */
public class AppForegroundWatcherCompat {
    private static int started;
    private static boolean registered;

    public static synchronized void init(Application app) {
        // A second call, or a null app, registers nothing.
        if (registered || app == null) return;
        registered = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity a) { started++; }
            // The guard keeps the count from going below zero.
            @Override public void onActivityStopped(Activity a) { if (started > 0) started--; }
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    public static boolean isForeground() {
        return started > 0;
    }
}
