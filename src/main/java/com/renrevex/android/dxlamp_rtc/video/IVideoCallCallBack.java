package com.renrevex.android.dxlamp_rtc.video;

/**
 * Call events reported to the app (registered with RtcEngine.setIVideoCallCallBack). Each gets the
 * local user's id first and the other user's id second.
 */
public interface IVideoCallCallBack {
    void onInvite(String selfId, String otherId);

    void onReject(String selfId, String otherId);

    void onNoResp(String selfId, String otherId);

    /**
     * Only a callee gets onCallTimeout; a caller whose invitation expires gets onNoResp instead.
     */
    void onCallTimeout(String selfId, String otherId);

    void onCallUserBusy(String selfId, String otherId);

    void onSelfAccept(String selfId, String otherId);

    void onSelfReject(String selfId, String otherId);

    /**
     * Sent only from a hangup flagged as unanswered.
     */
    void onSelfCancel(String selfId, String otherId);

    void onStartCall(String selfId, String otherId);
}
