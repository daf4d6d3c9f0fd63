// Stand-in for Umeng crash reporting (UMCrash) so the app's code runs: no crash is reported; it keeps
// the app's callback so a test can read what a report would carry.
package com.umeng.umcrash;

public class UMCrash {
    public static volatile UMCrashCallback callback;

    public static void registerUMCrashCallback(UMCrashCallback cb) {
        callback = cb;
    }
}
