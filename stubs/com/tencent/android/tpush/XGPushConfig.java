// Stand-in for Tencent TPNS push configuration so the app's code runs: it only stores what the app
// sets (vendor ids/keys, flags, badge count) in SETTINGS.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XGPushConfig {
    /** What the app configured, by name (for tests). */
    public static final Map<String, Object> SETTINGS = new ConcurrentHashMap<>();

    private static void put(String k, Object v) {
        if (v != null) SETTINGS.put(k, v);
    }

    public static void enableDebug(Context context, boolean debug) {
        put("debug", debug);
    }

    public static void enableOtherPush(Context context, boolean enable) {
        put("otherPush", enable);
    }

    public static void setMiPushAppId(Context context, String v) {
        put("miAppId", v);
    }

    public static void setMiPushAppKey(Context context, String v) {
        put("miAppKey", v);
    }

    public static void setOppoPushAppId(Context context, String v) {
        put("oppoAppId", v);
    }

    public static void setOppoPushAppKey(Context context, String v) {
        put("oppoAppKey", v);
    }

    public static void setMzPushAppId(Context context, String v) {
        put("mzAppId", v);
    }

    public static void setMzPushAppKey(Context context, String v) {
        put("mzAppKey", v);
    }

    public static void resetBadgeNum(Context context) {
        put("badge", 0);
    }
}
