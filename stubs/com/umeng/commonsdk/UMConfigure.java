// Stand-in for Umeng's SDK setup (UMConfigure) so the app's code runs: no analytics are collected
// or sent; it only records the calls (pre-init, init, policy consent, log switch).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static volatile boolean preInited;
    public static volatile boolean inited;
    /** null until the app submits the user's answer to the privacy policy. */
    public static volatile Boolean policyGranted;
    public static volatile boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        preInited = true;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        inited = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }
}
