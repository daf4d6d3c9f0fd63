// Stand-in for Tencent TRTC video calling so the app's code runs: no audio/video is sent. It keeps
// the call state (IDLE, DIALING, INVITED, IN_CALL), times out unanswered calls after
// RtcEngine.getCallTimeOut() ms (incoming: CallModel.timeout s), opens the incoming-call screen, and
// lets a test act as the other end: remoteInvite, remoteAccept, remoteReject, remoteBusy,
// remoteNoResponse, remoteHangup (each reports to the call screen's Delegate).
package com.renrevex.android.dxlamp_rtc.video.model.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.renrevex.android.dxlamp_rtc.login.bean.UserModel;
import com.renrevex.android.dxlamp_rtc.login.utils.ProfileManager;
import com.renrevex.android.dxlamp_rtc.video.CallService;
import com.renrevex.android.dxlamp_rtc.video.IntentParams;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.model.TRTCCalling;
import com.renrevex.android.dxlamp_rtc.video.model.impl.base.CallModel;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.LampTrtcVideoCallActivity;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.TRTCVideoCallActivity;

public class TRTCCallingImpl extends TRTCCalling {
    public static final String IDLE = "IDLE", DIALING = "DIALING", INVITED = "INVITED", IN_CALL = "IN_CALL";

    private static TRTCCallingImpl instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private Delegate delegate;
    private String state = IDLE;
    private String peerId;
    private boolean cameraOpen, frontCamera, micMute;
    private View localView;

    private TRTCCallingImpl(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized TRTCCallingImpl sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCallingImpl(context);
        return instance;
    }

    /** Incoming call (from an IM invitation or a replayed push): opens the call screen, type 1. */
    public void startBeingCall(CallModel model, String sender) {
        if (!IDLE.equals(state)) return;
        state = INVITED;
        peerId = sender;
        schedule(model != null && model.timeout > 0 ? model.timeout * 1000L : RtcEngine.getInstance().getCallTimeOut());
        UserModel me = ProfileManager.getInstance().getUserModel();
        IntentParams.UserInfo self = new IntentParams.UserInfo();
        self.userId = me == null ? null : me.userId;
        self.userName = me == null ? null : me.userName;
        IntentParams.UserInfo caller = new IntentParams.UserInfo();
        caller.userId = sender;
        caller.userName = sender;
        Intent intent = RtcEngine.getInstance().isLamp()
                ? LampTrtcVideoCallActivity.getStartBeingCall(context, self, caller)
                : TRTCVideoCallActivity.getStartBeingCall(context, self, caller);
        context.startActivity(intent);
    }

    @Override
    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Delegate getDelegate() {
        return delegate;
    }

    @Override
    public void call(String userId) {
        state = DIALING;
        peerId = userId;
        schedule(RtcEngine.getInstance().getCallTimeOut());
    }

    @Override
    public void accept() {
        if (INVITED.equals(state)) {
            main.removeCallbacks(timeout);
            state = IN_CALL;
        }
    }

    @Override
    public void reject() {
        end();
    }

    @Override
    public void hangup() {
        end();
    }

    @Override
    public boolean isIdle() {
        return IDLE.equals(state);
    }

    @Override
    public void openCamera(boolean isFrontCamera, View view) {
        cameraOpen = true;
        frontCamera = isFrontCamera;
        localView = view;
    }

    @Override
    public void closeCamera() {
        cameraOpen = false;
        localView = null;
    }

    @Override
    public void switchCamera(boolean isFrontCamera) {
        frontCamera = isFrontCamera;
    }

    @Override
    public void setMicMute(boolean mute) {
        micMute = mute;
    }

    public String getState() {
        return state;
    }

    public String getPeerId() {
        return peerId;
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isMicMute() {
        return micMute;
    }

    // ---- the other end of the call, driven by a test ----

    /** The lamp calls this user; opens the call screen only while CallService runs (logged in). */
    public static boolean remoteInvite(String callerId) {
        if (instance == null || !CallService.isRunning()) return false;
        instance.startBeingCall(new CallModel(), callerId);
        return true;
    }

    public static boolean remoteAccept() {
        return remote(DIALING, IN_CALL, d -> d.onUserEnter(instance.peerId));
    }

    public static boolean remoteReject() {
        return remote(DIALING, IDLE, d -> d.onReject(instance.peerId));
    }

    public static boolean remoteBusy() {
        return remote(DIALING, IDLE, d -> d.onLineBusy(instance.peerId));
    }

    public static boolean remoteNoResponse() {
        return remote(DIALING, IDLE, d -> d.onNoResp(instance.peerId));
    }

    /** The other end hangs up a running call, or withdraws its unanswered invitation. */
    public static boolean remoteHangup() {
        if (instance != null && INVITED.equals(instance.state)) return remote(INVITED, IDLE, Delegate::onCallingCancel);
        return remote(IN_CALL, IDLE, Delegate::onCallEnd);
    }

    private interface Event {
        void send(Delegate d);
    }

    private static boolean remote(String from, String to, Event event) {
        if (instance == null || !from.equals(instance.state)) return false;
        instance.main.removeCallbacks(instance.timeout);
        instance.state = to;
        if (IDLE.equals(to)) instance.closeCamera();
        Delegate d = instance.delegate;
        if (d != null) event.send(d);
        return true;
    }

    private void schedule(long ms) {
        main.removeCallbacks(timeout);
        main.postDelayed(timeout, ms);
    }

    private void onTimeout() {
        if (DIALING.equals(state) || INVITED.equals(state)) {
            state = IDLE;
            closeCamera();
            if (delegate != null) delegate.onCallingTimeout();
        }
    }

    private void end() {
        main.removeCallbacks(timeout);
        state = IDLE;
        closeCamera();
    }
}
