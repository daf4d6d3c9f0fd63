/*
 * Receives HMS push messages and only logs their sender, recipient and data payload under
 * PushMessage.TAG, without passing the payload to the rest of the app.
 */
package com.renrevex.android.dxlampphone.push;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HuaWeiService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(PushMessage.TAG, "HuaWeiService from : " + remoteMessage.getFrom());
        Log.d(PushMessage.TAG, "HuaWeiService to : " + remoteMessage.getTo());
        Log.d(PushMessage.TAG, "HuaWeiService data :" + remoteMessage.getData());
    }
}
