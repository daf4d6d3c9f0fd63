// Stand-in for Xiaomi MiPush's receiver base class so the app's code runs: onReceive turns the
// stand-in's broadcasts (registration result, or a notification click with extras) into the
// callbacks the app overrides.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_COMMAND = "standin.command";
    public static final String EXTRA_ARGUMENT = "standin.argument";
    public static final String EXTRA_CLICK = "standin.click";

    @Override
    public void onReceive(Context context, Intent intent) {
        String command = intent.getStringExtra(EXTRA_COMMAND);
        if (command != null) {
            String arg = intent.getStringExtra(EXTRA_ARGUMENT);
            // The result code is fixed at 0 (success) in this stub, while MiPush passes the code
            // its registration actually returned.
            onReceiveRegisterResult(context, new MiPushCommandMessage(command,
                    arg == null ? Collections.<String>emptyList() : Collections.singletonList(arg), 0L));
        }
        Bundle click = intent.getBundleExtra(EXTRA_CLICK);
        if (click != null) {
            Map<String, String> extra = new HashMap<>();
            for (String k : click.keySet()) extra.put(k, click.getString(k));
            MiPushMessage message = new MiPushMessage();
            message.setExtra(extra);
            onNotificationMessageClicked(context, message);
        }
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
