// Stand-in for Oppo (HeyTap) push's result callback so the app's code runs.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int errorCode, String message);

    void onSetPushTime(int responseCode, String pushTime);
}
