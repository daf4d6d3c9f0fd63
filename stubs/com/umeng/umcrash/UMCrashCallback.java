// Stand-in for Umeng crash reporting's callback so the app's code runs: returns extra text for a
// crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
