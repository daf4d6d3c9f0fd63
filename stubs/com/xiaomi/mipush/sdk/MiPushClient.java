// Stand-in for Xiaomi MiPush so the app's code runs: registerPush answers with a reg id through the
// app's PushMessageReceiver (a broadcast with ACTION to this package, so the receiver must be
// declared for it in the manifest, as with the real SDK).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    /** The reg id handed out by the last registration (for tests). */
    public static volatile String regId;

    /**
     * Ignores appId and appKey; MiPush registers with them.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        regId = "standin-mi-regid-" + context.getPackageName();
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_COMMAND, COMMAND_REGISTER);
        intent.putExtra(PushMessageReceiver.EXTRA_ARGUMENT, regId);
        context.sendBroadcast(intent);
    }
}
