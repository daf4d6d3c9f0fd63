// Stand-in for Tencent TPNS push logger so the app's code runs: writes to android.util.Log.
package com.tencent.android.tpush.logging;

import android.util.Log;

public class TLogger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
