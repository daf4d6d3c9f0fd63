/*
 * Handles Vivo push notification taps by opening the app with the notification's "ext" parameter.
 */
package com.renrevex.android.dxlampphone.push;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

public class VivoMessgeReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Log.v(PushMessage.TAG, "VivoMessgeReceiver onNotificationMessageClicked is called. " + msg.toString());
        Map<String, String> params = msg.getParams();
        if (params == null) {
            return;
        }
        if (params.containsKey("ext")) {
            String mesageExt = params.get("ext");
            PushMessage.openApp(context, mesageExt);
        }

    }

    @Override
    public void onReceiveRegId(Context context, String s) {

    }
}
