// The calling module's call-screen base (TUICalling-style). It reads the call from the intent
// ("type" 1 incoming / 2 outgoing, "self_info", "beingcall_user_model" / "user_model"), drives the
// subclass's init*/show* hooks, starts the call through TRTCCalling, and reports each step to the
// app's IVideoCallCallBack (RtcEngine): onStartCall, onSelfAccept, onSelfReject, onSelfCancel,
// onReject, onNoResp, onCallUserBusy, onCallTimeout. The other end's answers come from TRTCCalling's
// Delegate.
package com.renrevex.android.dxlamp_rtc.video.ui.videocall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.renrevex.android.dxlamp_rtc.login.bean.UserModel;
import com.renrevex.android.dxlamp_rtc.video.IVideoCallCallBack;
import com.renrevex.android.dxlamp_rtc.video.IntentParams;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.model.TRTCCalling;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.videolayout.TRTCVideoLayout;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.videolayout.TRTCVideoLayoutManager;
import com.renrevex.android.dxlamp_rtc.video.util.AVChatSoundPlayer;

import java.util.Locale;

/**
 * The subclass supplies the layout and views through the abstract hooks. This class is also the
 * TRTCCalling delegate, so the other side's answers arrive as the on* methods below, and each one
 * that ends the call closes the screen.
 */
public abstract class BaseTrtcVideoCallActivity extends AppCompatActivity implements TRTCCalling.Delegate {
    public static final int TYPE_BEING_CALLED = 1;
    public static final int TYPE_CALL = 2;

    /**
     * Both models start empty, so the id getters work before onCreate reads the intent and when an
     * extra is missing.
     */
    protected UserModel mSelfModel = new UserModel();
    protected UserModel mOtherModel = new UserModel();
    protected TRTCCalling mTRTCCalling;
    protected TRTCVideoLayoutManager mLayoutManagerTrtc;
    protected boolean mIsFrontCamera;
    protected int mCallType;
    /**
     * Runs on the main thread; onDestroy removes mTimeRunnable from it, so a pending tick cannot
     * run after the screen is gone.
     */
    protected Handler mTimeHandler = new Handler(Looper.getMainLooper());
    protected Runnable mTimeRunnable;
    protected int mTimeCount;

    public abstract int initLayoutId();

    public abstract TRTCVideoLayoutManager initLayoutManagerTrtc();

    public abstract void initView();

    public abstract void initData(boolean isFrontCamera);

    public abstract void initSponsorGroup(String nickname, String picture);

    public abstract void initReceiverGroup(String nickname, String picture);

    public abstract void switchCamera(boolean isFrontCamera);

    /**
     * Shown for an outgoing call (TYPE_CALL), just before call() is made.
     */
    public abstract void showInvitingView(boolean isFrontCamera, TRTCCalling instance);

    /**
     * Shown for an incoming call, with the caller's id, while this user decides to accept or
     * reject.
     */
    public abstract void showWaitingResponseView(boolean isFrontCamera, TRTCCalling instance, String userId);

    public abstract void showCallingView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayoutId());
        initView();
        mLayoutManagerTrtc = initLayoutManagerTrtc();
        // The delegate is set before call() below, so the answers to this screen's invitation
        // reach it; a newer screen that sets itself replaces it.
        mTRTCCalling = TRTCCalling.sharedInstance(this);
        mTRTCCalling.setDelegate(this);
        mIsFrontCamera = RtcEngine.getInstance().isFrontDefault();
        Intent intent = getIntent();
        // A missing type counts as an incoming call.
        mCallType = intent.getIntExtra("type", TYPE_BEING_CALLED);
        mSelfModel = toModel((IntentParams.UserInfo) intent.getSerializableExtra("self_info"));
        initData(mIsFrontCamera);
        if (mCallType == TYPE_CALL) {
            IntentParams params = (IntentParams) intent.getSerializableExtra("user_model");
            mOtherModel = toModel(params == null ? null : params.userInfo);
            initReceiverGroup(mOtherModel.userName, mOtherModel.userAvatar);
            showInvitingView(mIsFrontCamera, mTRTCCalling);
            // Dials the id taken from the user_model extra, then tells the app the call has
            // started.
            mTRTCCalling.call(mOtherModel.userId);
            IVideoCallCallBack cb = callBack();
            if (cb != null) cb.onStartCall(getSelfUserId(), getotherUserId());
        } else {
            mOtherModel = toModel((IntentParams.UserInfo) intent.getSerializableExtra("beingcall_user_model"));
            initSponsorGroup(mOtherModel.userName, mOtherModel.userAvatar);
            showWaitingResponseView(mIsFrontCamera, mTRTCCalling, mOtherModel.userId);
        }
    }

    /**
     * The avatar is always empty, so the init*Group hooks get an empty picture.
     */
    private static UserModel toModel(IntentParams.UserInfo info) {
        return info == null ? new UserModel() : new UserModel(info.userId, info.userName, "");
    }

    /**
     * The app callback may be unset, and every caller checks for null.
     */
    private static IVideoCallCallBack callBack() {
        return RtcEngine.getInstance().getIVideoCallCallBack();
    }

    public String getSelfUserId() {
        return mSelfModel.userId;
    }

    public String getotherUserId() {
        return mOtherModel.userId;
    }

    public String getShowTime(int count) {
        // Formats a count of seconds as minutes and seconds, e.g. 125 gives 02:05. Minutes do not
        // wrap, so 3600 gives 60:00.
        return String.format(Locale.ROOT, "%02d:%02d", count / 60, count % 60);
    }

    public TRTCVideoLayout addUserToManager(UserModel model) {
        if (mLayoutManagerTrtc == null || model == null) return null;
        // Reuses the same user's tile, so connecting twice never adds a second tile.
        return mLayoutManagerTrtc.allocVideoLayout(model.userId);
    }

    public void setMicMute(boolean mute) {
        mTRTCCalling.setMicMute(mute);
    }

    /** Switches between the front and the other camera. */
    public void switchCamera() {
        // Flips the stored side, records it in the calling core, then lets the subclass update its
        // own views.
        mIsFrontCamera = !mIsFrontCamera;
        mTRTCCalling.switchCamera(mIsFrontCamera);
        switchCamera(mIsFrontCamera);
    }

    private void connected() {
        // Reached from selfAccept for the callee and from onUserEnter for the caller. It stops the
        // ring, shows the other user's tile and switches to the in-call views.
        AVChatSoundPlayer.instance().stop();
        TRTCVideoLayout other = addUserToManager(mOtherModel);
        if (other != null) other.setVideoAvailable(true);
        showCallingView();
    }

    public void selfAccept(String userId) {
        // The core accepts only while invited, but the app is told and the screen connects either
        // way.
        mTRTCCalling.accept();
        IVideoCallCallBack cb = callBack();
        if (cb != null) cb.onSelfAccept(getSelfUserId(), userId);
        connected();
    }

    public void selfReject(String userId) {
        AVChatSoundPlayer.instance().stop();
        // reject() leaves the core idle, so the onDestroy that follows finish() sends nothing
        // more.
        mTRTCCalling.reject();
        IVideoCallCallBack cb = callBack();
        if (cb != null) cb.onSelfReject(getSelfUserId(), userId);
        finish();
    }

    /** Ends the call; notAnswered = an outgoing call cancelled before the other end answered. */
    public void hangup(boolean notAnswered) {
        AVChatSoundPlayer.instance().stop();
        // hangup() picks cancel, end signal or reject from the core's state and leaves the core
        // idle. Only notAnswered reports onSelfCancel; other hang-ups report nothing to the app.
        mTRTCCalling.hangup();
        IVideoCallCallBack cb = callBack();
        if (notAnswered && cb != null) cb.onSelfCancel(getSelfUserId(), getotherUserId());
        finish();
    }

    @Override
    public void onUserEnter(String userId) {
        // Reached when the callee accepts this screen's invitation.
        connected();
    }

    @Override
    public void onReject(String userId) {
        IVideoCallCallBack cb = callBack();
        if (cb != null) cb.onReject(getSelfUserId(), userId);
        finish();
    }

    @Override
    public void onNoResp(String userId) {
        IVideoCallCallBack cb = callBack();
        if (cb != null) cb.onNoResp(getSelfUserId(), userId);
        finish();
    }

    @Override
    public void onLineBusy(String userId) {
        IVideoCallCallBack cb = callBack();
        if (cb != null) cb.onCallUserBusy(getSelfUserId(), userId);
        finish();
    }

    @Override
    public void onCallingTimeout() {
        IVideoCallCallBack cb = callBack();
        // Reached only when an incoming call times out, so the other id is the caller read from
        // the intent.
        if (cb != null) cb.onCallTimeout(getSelfUserId(), getotherUserId());
        finish();
    }

    @Override
    public void onCallingCancel() {
        // A caller cancelling, or a peer ending the call, raises no app callback; the core is
        // already idle.
        finish();
    }

    @Override
    public void onCallEnd() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mTimeRunnable != null) mTimeHandler.removeCallbacks(mTimeRunnable);
        AVChatSoundPlayer.instance().stop();
        // Only the screen that is still the delegate tidies up, so closing an older screen cannot
        // hang up a newer call. A call still open, e.g. after pressing back, is hung up, and the
        // delegate is cleared so the core never calls a destroyed screen.
        if (mTRTCCalling != null && mTRTCCalling.getDelegate() == this) {
            if (!mTRTCCalling.isIdle()) mTRTCCalling.hangup();
            mTRTCCalling.setDelegate(null);
        }
        super.onDestroy();
    }
}
