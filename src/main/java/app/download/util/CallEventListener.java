/*
 * Receives call lifecycle events from RtcEngine, where VideoCallManager's constructor registers
 * it, logs each under one tag and republishes a few on RxBus for other screens. An incoming invite
 * posts event 22 carrying the caller id, while starting a call, accepting and rejecting all post
 * event 16 and differ only by the value 0, 1 or 2. Reject, timeout, busy and self-cancel only log,
 * and no-response does nothing.
 */
package app.download.util;

import android.util.Log;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlamp_rtc.video.IVideoCallCallBack;

public class CallEventListener implements IVideoCallCallBack {
    public CallEventListener(VideoCallManager manager) {
    }

    @Override
    public void onInvite(String callId, String sponsor) {
        Log.d("DxhLampVideoCall", "onInvite: " + callId + " " + sponsor);
        // Only the sponsor is posted, so subscribers of event 22 never see the call id.
        RxBus.getDefault().post(22, sponsor);
    }

    @Override
    public void onReject(String callId, String userId) {
        Log.d("DxhLampVideoCall", "onReject: " + callId + " " + userId);
    }

    @Override
    public void onNoResp(String callId, String userId) {
    }

    @Override
    public void onCallTimeout(String callId, String userId) {
        Log.d("DxhLampVideoCall", "onCallTimeout: " + callId + " " + userId);
    }

    @Override
    public void onCallUserBusy(String callId, String userId) {
        Log.d("DxhLampVideoCall", "onCallUserBusy: " + callId + " " + userId);
    }

    @Override
    public void onSelfAccept(String callId, String userId) {
        Log.d("DxhLampVideoCall", "onSelfAccept: " + callId + " " + userId);
        RxBus.getDefault().post(16, 1);
    }

    @Override
    public void onSelfReject(String callId, String userId) {
        Log.d("DxhLampVideoCall", "onSelfReject: " + callId + " " + userId);
        RxBus.getDefault().post(16, 2);
    }

    @Override
    public void onSelfCancel(String callId, String userId) {
        Log.d("DxhLampVideoCall", "onSelfCancel: " + callId + " " + userId);
    }

    @Override
    public void onStartCall(String callId, String userId) {
        Log.d("DxhLampVideoCall", "onStartCall: " + callId + " " + userId);
        RxBus.getDefault().post(16, 0);
    }
}
