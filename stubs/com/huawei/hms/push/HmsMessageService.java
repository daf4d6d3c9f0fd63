// Stand-in for Huawei HMS Push's message service base class so the app's code runs: a plain Service
// whose onMessageReceived the app overrides; a test may call it with a RemoteMessage.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
