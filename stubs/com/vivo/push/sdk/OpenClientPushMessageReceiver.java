// Stand-in for vivo push's receiver base class so the app's code runs: onReceive turns the
// stand-in's broadcasts (reg id, or a notification click with params) into the callbacks the app
// overrides.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_REG_ID = "standin.regId";
    public static final String EXTRA_CLICK = "standin.click";

    @Override
    public void onReceive(Context context, Intent intent) {
        String regId = intent.getStringExtra(EXTRA_REG_ID);
        if (regId != null) onReceiveRegId(context, regId);
        Bundle click = intent.getBundleExtra(EXTRA_CLICK);
        if (click != null) {
            Map<String, String> params = new HashMap<>();
            for (String k : click.keySet()) params.put(k, click.getString(k));
            UPSNotificationMessage message = new UPSNotificationMessage();
            message.setParams(params);
            onNotificationMessageClicked(context, message);
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
