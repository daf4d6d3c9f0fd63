// Stand-in for the lamp's messenger service (the separate app com.renrevex.android.dxlampmessagerservice)
// so the app's code runs: an in-process service that keeps the callbacks apps register through
// IDxMessagerInterface and hands them messages a test sends with deliver(sender, message). A test
// wires it to the app's bindService with binder() (e.g. Robolectric's
// setComponentNameAndServiceForBindService(COMPONENT, DxMessagerService.binder())).
package com.renrevex.android.dxlampmessagerservice;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DxMessagerService extends Service {
    public static final ComponentName COMPONENT = new ComponentName(
            "com.renrevex.android.dxlampmessagerservice",
            "com.renrevex.android.dxlampmessagerservice.DxMessagerService");

    private static final Map<String, IDxMessagerCallBack> CALLBACKS = new ConcurrentHashMap<>();

    private static final IDxMessagerInterface.Stub BINDER = new IDxMessagerInterface.Stub() {
        @Override
        public void register(String packageName, IDxMessagerCallBack callBack) {
            if (packageName != null && callBack != null) CALLBACKS.put(packageName, callBack);
        }

        @Override
        public void unRegister(String packageName) {
            if (packageName != null) CALLBACKS.remove(packageName);
        }
    };

    public static IBinder binder() {
        return BINDER;
    }

    public static boolean isRegistered(String packageName) {
        return CALLBACKS.containsKey(packageName);
    }

    /** Sends message (a JSON string) from sender to every registered app; returns how many got it. */
    public static int deliver(String sender, String message) throws RemoteException {
        for (IDxMessagerCallBack cb : CALLBACKS.values()) cb.onMessage(sender, message);
        return CALLBACKS.size();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER;
    }
}
