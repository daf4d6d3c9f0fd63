// Stand-in for vivo push so the app's code runs: turnOnPush answers state 0 through the listener,
// then gives a reg id (getRegId) and sends it to the app's OpenClientPushMessageReceiver (a
// broadcast with ACTION to this package; the receiver must be declared for it in the manifest).
package com.vivo.push;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushClient {
    public static final String ACTION = "com.vivo.pushclient.action.RECEIVE";
    private static PushClient instance;
    private final Context context;
    private volatile String regId;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient(context);
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        regId = "standin-vivo-regid-" + context.getPackageName();
        // Always answers 0 at once here; the vivo SDK reports the server's result later.
        if (listener != null) listener.onStateChanged(0);
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        intent.putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, regId);
        context.sendBroadcast(intent);
    }

    public String getRegId() {
        return regId;
    }
}
