// The calling module's core (its copy of the TUICalling-style TRTCCalling): one call at a time, in
// state IDLE, DIALING, INVITED or IN_CALL. Invitations, answers and the end of a running call go
// through Tencent IM signalling (V2TIMSignalingManager: the stand-in in stubs/com/tencent carries them
// without a server, and no audio/video flows); the call screen hears the other end through Delegate.
package com.renrevex.android.dxlamp_rtc.video.model.impl;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.renrevex.android.dxlamp_rtc.login.bean.UserModel;
import com.renrevex.android.dxlamp_rtc.login.utils.ProfileManager;
import com.renrevex.android.dxlamp_rtc.video.IntentParams;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.model.TRTCCalling;
import com.renrevex.android.dxlamp_rtc.video.model.impl.base.CallModel;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.TRTCVideoCallActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.imsdk.v2.V2TIMSignalingManager;

import java.util.List;

/**
 * Holds one call at a time in the field state. call() moves IDLE to DIALING, and an invitation or
 * a replayed push moves IDLE to INVITED. Acceptance on either side moves the call to IN_CALL, and
 * end() returns any state to IDLE. The answer, cancel and timeout callbacks are matched against
 * inviteId and the current state, so replies to an earlier or a foreign invitation change nothing.
 */
public class TRTCCallingImpl extends TRTCCalling {
    public static final String IDLE = "IDLE", DIALING = "DIALING", INVITED = "INVITED", IN_CALL = "IN_CALL";
    /** Signalling data that ends a running call, and a busy callee's answer to an invitation. */
    public static final String CALL_END = "call_end", LINE_BUSY = "line_busy";

    /**
     * Created lazily by sharedInstance and kept for the process; the listener, delegate and call
     * state all live on this one object.
     */
    private static TRTCCallingImpl instance;
    private Delegate delegate;
    private String state = IDLE;
    /**
     * peerId is the other user of the current or last call, and end() does not clear it. inviteId
     * is the signalling id of the open invitation: invite() returns it when dialing,
     * onReceiveNewInvitation supplies it when invited, and it is null once the call is idle.
     */
    private String peerId, inviteId;
    /**
     * These are only recorded here for the getters; nothing in this class passes them on.
     */
    private boolean cameraOpen, frontCamera, micMute;
    private View localView;

    /**
     * One final object, so that listen(false) removes exactly the listener that listen(true)
     * added.
     */
    private final V2TIMSignalingListener signalingListener = new V2TIMSignalingListener() {
        @Override
        public void onReceiveNewInvitation(String id, String inviter, String groupID, List<String> inviteeList, String data) {
            // The other side ends a running call by sending a new invitation whose data is
            // CALL_END (see hangup). This check must come before the busy check, or the end signal
            // would be answered with LINE_BUSY. It ends the call only when IN_CALL and sent by the
            // current peer; any other CALL_END is dropped.
            if (CALL_END.equals(data)) {
                if (IN_CALL.equals(state) && inviter.equals(peerId)) {
                    end();
                    if (delegate != null) delegate.onCallEnd();
                }
                return;
            }
            // Any state other than IDLE answers the new invitation with LINE_BUSY, which the
            // caller's onInviteeRejected turns into onLineBusy.
            if (!isIdle()) {
                signaling().reject(id, LINE_BUSY, null);
                return;
            }
            // Null data gives a default CallModel with timeout 0.
            CallModel model = data == null ? new CallModel() : GsonUtils.fromJson(data, CallModel.class);
            startBeingCall(model, inviter);
            // Set after startBeingCall, because startBeingCall clears inviteId. In the other order
            // the id would be lost, and accept() or reject() would answer a null id.
            inviteId = id;
        }

        @Override
        public void onInviteeAccepted(String id, String invitee, String data) {
            // Acts only for the open invitation while dialing, so a late or duplicate acceptance
            // changes nothing.
            if (id.equals(inviteId) && DIALING.equals(state)) {
                state = IN_CALL;
                if (delegate != null) delegate.onUserEnter(invitee);
            }
        }

        @Override
        public void onInviteeRejected(String id, String invitee, String data) {
            if (!id.equals(inviteId) || !DIALING.equals(state)) return;
            // end() runs before the delegate is told, so when the screen finishes, its onDestroy
            // finds the call idle and sends no hangup.
            end();
            if (delegate == null) return;
            // A busy callee rejects with LINE_BUSY data; any other data counts as a plain
            // rejection.
            if (LINE_BUSY.equals(data)) delegate.onLineBusy(invitee);
            else delegate.onReject(invitee);
        }

        @Override
        public void onInvitationCancelled(String id, String inviter, String data) {
            // Only a callee that is still INVITED reacts to the caller cancelling.
            if (!id.equals(inviteId) || !INVITED.equals(state)) return;
            end();
            if (delegate != null) delegate.onCallingCancel();
        }

        @Override
        public void onInvitationTimeout(String id, List<String> inviteeList) {
            if (!id.equals(inviteId) || isIdle()) return;
            // The role is read before end() resets state to IDLE: a caller gets onNoResp with the
            // peer, and a callee gets onCallingTimeout.
            boolean dialing = DIALING.equals(state);
            String peer = peerId;
            end();
            if (delegate == null) return;
            if (dialing) delegate.onNoResp(peer);
            else delegate.onCallingTimeout();
        }
    };

    /** One instance per process; screens are opened from RtcEngine's context. */
    public static synchronized TRTCCallingImpl sharedInstance(Context context) {
        // Created on first use under the class lock, so concurrent first calls share one instance.
        if (instance == null) instance = new TRTCCallingImpl();
        return instance;
    }

    private static V2TIMSignalingManager signaling() {
        return V2TIMManager.getSignalingManager();
    }

    /** Starts or stops listening for invitations (CallService). */
    public void listen(boolean on) {
        if (on) signaling().addSignalingListener(signalingListener);
        else signaling().removeSignalingListener(signalingListener);
    }

    /** Incoming call (from an invitation or a replayed push): opens the call screen, type 1. */
    public void startBeingCall(CallModel model, String sender) {
        // A second invitation, or a replayed push for a call already under way, opens no second
        // screen.
        if (!IDLE.equals(state)) return;
        state = INVITED;
        peerId = sender;
        // A replayed push has no invitation id; for a live invitation, onReceiveNewInvitation sets
        // it right after this returns.
        inviteId = null;
        UserModel me = ProfileManager.getInstance().getUserModel();
        IntentParams.UserInfo self = new IntentParams.UserInfo();
        // With no logged-in profile, the self id and name stay null.
        self.userId = me == null ? null : me.userId;
        self.userName = me == null ? null : me.userName;
        IntentParams.UserInfo caller = new IntentParams.UserInfo();
        caller.userId = sender;
        // Only the sender id is known here, so it doubles as the shown name.
        caller.userName = sender;
        Context ctx = RtcEngine.getInstance().getContext();
        Intent intent = TRTCVideoCallActivity.getStartBeingCall(ctx, self, caller);
        ctx.startActivity(intent);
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
        CallModel model = new CallModel();
        // getCallTimeOut is cut to whole seconds, e.g. 30000 gives 30 and 1500 gives 1. The same
        // value goes into the JSON and to invite().
        model.timeout = RtcEngine.getInstance().getCallTimeOut() / 1000;
        // The returned id is what the answer, cancel and timeout callbacks compare against.
        inviteId = signaling().invite(userId, GsonUtils.toJson(model), false, null, model.timeout, null);
    }

    @Override
    public void accept() {
        // In any state other than INVITED this does nothing.
        if (INVITED.equals(state)) {
            state = IN_CALL;
            signaling().accept(inviteId, null, null);
        }
    }

    @Override
    public void reject() {
        // The invitation is answered only when invited, but end() runs in every state, so a
        // rejecting screen always leaves the call idle.
        if (INVITED.equals(state)) signaling().reject(inviteId, null, null);
        end();
    }

    @Override
    public void hangup() {
        // Each state is closed its own way. A pending outgoing invitation is cancelled. A running
        // call sends a CALL_END invitation with timeout 0, which the peer's listener turns into
        // onCallEnd. An unanswered incoming invitation is rejected, and IDLE sends nothing.
        if (DIALING.equals(state)) signaling().cancel(inviteId, null, null);
        else if (IN_CALL.equals(state)) signaling().invite(peerId, CALL_END, true, null, 0, null);
        else if (INVITED.equals(state)) signaling().reject(inviteId, null, null);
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

    /**
     * Every ending path runs through here: it returns to IDLE, forgets the invitation and clears
     * the camera record, but keeps peerId.
     */
    private void end() {
        state = IDLE;
        inviteId = null;
        closeCamera();
    }
}
