// Stand-in for Tencent TPNS push registration so the app's code runs: registerPush answers at once
// on the caller's thread with a device token through the callback.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    /** The token handed out by the last registration (for tests). */
    public static volatile String token;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        token = "standin-tpns-token-" + context.getPackageName();
        if (callback != null) callback.onSuccess(token, 0);
    }
}
