// Stand-in for Meizu (Flyme) push so the app's code runs: register answers with a push id through
// the app's MzPushMessageReceiver (a broadcast with ACTION to this package; the receiver must be
// declared for it in the manifest, as with the real SDK).
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;

public class PushManager {
    public static final String ACTION = "com.meizu.flyme.push.intent.MESSAGE";
    /** The push id handed out by the last registration (for tests). */
    public static volatile String pushId;

    public static void register(Context context, String appId, String appKey) {
        pushId = "standin-meizu-pushid-" + context.getPackageName();
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        intent.putExtra(MzPushMessageReceiver.EXTRA_PUSH_ID, pushId);
        context.sendBroadcast(intent);
    }
}
