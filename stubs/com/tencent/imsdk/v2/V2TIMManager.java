// Stand-in for Tencent IM (V2TIM) so the app's code runs: there is no IM server here. login answers
// on the main thread (an error for an empty user id; the UserSig is not checked) and keeps the user;
// it keeps the app's message listeners and hands them messages a test delivers with
// deliverC2C*Message; signalling is V2TIMSignalingManager.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    static final List<V2TIMSimpleMsgListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH = new V2TIMOfflinePushManager();
    private static final V2TIMSignalingManager SIGNALING = new V2TIMSignalingManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return V2TIMManagerImpl.getInstance();
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH;
    }

    public static V2TIMSignalingManager getSignalingManager() {
        return SIGNALING;
    }

    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(userID)) {
                if (callback != null) callback.onError(6017, "invalid userID");
                return;
            }
            loginUser = userID;
            if (callback != null) callback.onSuccess();
        });
    }

    public void logout(final V2TIMCallback callback) {
        loginUser = null;
        MAIN.post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        LISTENERS.remove(listener);
    }

    /** Test entry: an incoming one-to-one custom message from senderId; returns how many listeners got it. */
    public static int deliverC2CCustomMessage(String senderId, byte[] customData) {
        V2TIMUserInfo sender = new V2TIMUserInfo(senderId, senderId);
        String msgId = UUID.randomUUID().toString();
        for (V2TIMSimpleMsgListener l : LISTENERS) l.onRecvC2CCustomMessage(msgId, sender, customData);
        return LISTENERS.size();
    }

    /** Test entry: an incoming one-to-one text message from senderId; returns how many listeners got it. */
    public static int deliverC2CTextMessage(String senderId, String text) {
        V2TIMUserInfo sender = new V2TIMUserInfo(senderId, senderId);
        String msgId = UUID.randomUUID().toString();
        for (V2TIMSimpleMsgListener l : LISTENERS) l.onRecvC2CTextMessage(msgId, sender, text);
        return LISTENERS.size();
    }
}
