/*
 * Handles Xiaomi push callbacks: a notification tap reopens the app with its "ext" extra, and a
 * successful register result stores the device token in the PushMessage singleton for later
 * linking to IM offline push.
 */
package com.renrevex.android.dxlampphone.push;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

public class XiaoMiMessageReceiver extends PushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Log.v(PushMessage.TAG, "XiaoMiMessageReceiver onNotificationMessageClicked is called. " + miPushMessage.toString());
        Map<String, String> extra = miPushMessage.getExtra();
        if (extra != null) {
            PushMessage.openApp(context, extra.get("ext"));
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        // The first command argument is taken as the token and the second as the alias; with
        // arguments ["abc"], token is "abc" and alias is null.
        String command = miPushCommandMessage.getCommand();
        List<String> arguments = miPushCommandMessage.getCommandArguments();
        String token = (arguments != null && arguments.size() > 0) ? arguments.get(0) : null;
        String alias = (arguments != null && arguments.size() > 1) ? arguments.get(1) : null;
        if ("register".equals(command)) {
            // Only a "register" command with result code 0 stores the token; failures and other
            // commands are ignored.
            if (miPushCommandMessage.getResultCode() == 0L) {
                PushMessage.getInstance().setXimiToken(token);
                Log.d(PushMessage.TAG, "XimiToken: " + token);
            }
        }
    }
}
