// Stand-in for Oppo (HeyTap) push so the app's code runs: register answers at once with code 0 and
// a register id through the callback.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** The register id handed out by the last registration (for tests). */
    public static volatile String registerId;

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        registerId = "standin-oppo-regid-" + context.getPackageName();
        // Called before register returns; real HeyTap push answers asynchronously.
        if (callback != null) callback.onRegister(0, registerId);
    }
}
