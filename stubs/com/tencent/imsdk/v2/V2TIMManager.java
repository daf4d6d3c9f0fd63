// Stand-in for Tencent IM (V2TIM) so the app's code runs: there is no IM server here. It keeps the
// app's message listeners and hands them messages a test delivers with deliverC2C*Message.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    static final List<V2TIMSimpleMsgListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH = new V2TIMOfflinePushManager();

    public static V2TIMManager getInstance() {
        return V2TIMManagerImpl.getInstance();
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH;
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
