/*
 * Holds one process-wide set of call settings and listener slots that other parts of the call
 * feature read back through getters, and drives login, logout and outgoing calls. Setup is
 * chained: init stores the Context that loginUser, callFromLamp and callFromPhone later use, and
 * initAppInfo supplies the app id that loginUser passes to ProfileManager. loginUser records the
 * user id and logs in through ProfileManager. On success it starts CallService and attaches any IM
 * listener registered beforehand, and logOut detaches that listener, stops CallService and logs
 * out. Outgoing calls pair the stored user id with the callee's id and name and open
 * TRTCVideoCallActivity.
 */
package com.renrevex.android.dxlamp_rtc.video;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renrevex.android.dxlamp_rtc.login.ICallUserCallBack;
import com.renrevex.android.dxlamp_rtc.login.bean.UserModel;
import com.renrevex.android.dxlamp_rtc.login.utils.ProfileManager;
import com.renrevex.android.dxlamp_rtc.video.model.TRTCCalling;
import com.renrevex.android.dxlamp_rtc.video.model.impl.TRTCCallingImpl;
import com.renrevex.android.dxlamp_rtc.video.model.impl.base.CallModel;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.TRTCVideoCallActivity;
import com.tencent.imsdk.v2.V2TIMManagerImpl;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;

public class RtcEngine {

    private static final String TAG = "RtcEngine";

    private int appId;
    private String appKey;
    public static final String DEVICE_TYPE_LAMP = "lamp";
    public static final String DEVICE_TYPE_APP = "app";
    public Context context;
    private int icon;
    /**
     * Both stay empty until init copies in the device and call type it is given; getDeviceType and
     * getCallType return them as stored.
     */
    private String mCallType = "", mDeviceType = "";
    private String mCustomUrl = "";
    private boolean isFrontDefault = false;
    private boolean isLamp = true;
    /**
     * Starts true, and only testService changes it, to false; no shown method sets it back.
     */
    public boolean mProductService = true;//true为正式环境，false为测试环境
    /**
     * Set by loginUser before the login result is known and kept even if login fails; the callFrom
     * methods send it as the caller id, so it is null until loginUser runs.
     */
    private String userId;

    /**
     * Kept only for getLoginCallBack; loginUser's own result path reports to the callback argument
     * directly, not through this field.
     */
    private ProfileManager.ActionCallback mLoginCallBack;

    private ICallUserCallBack mICallUserCallBack;
    private IVideoCallCallBack mIVideoCallCallBack;

    /**
     * Defaults to 30 * 1000 = 30000 ms; setCallTimeOut overwrites it with whatever value it is
     * given.
     */
    private int mCallTimeOut = 30 * 1000;//呼出超时毫秒

    /**
     * Set at most once by registerIMMessage, attached to the IM SDK only inside loginUser's
     * success path, and detached and cleared by logOut.
     */
    public V2TIMSimpleMsgListener mV2TIMSimpleMsgListener;//imsdk

    public static RtcEngine instance;
    private String logDir;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * getter and setter in the app reads one shared state.
     */
    public static RtcEngine getInstance() {
        if (instance == null) {
            instance = new RtcEngine();
        }
        return instance;
    }


    public Context getContext() {
        return context;
    }

    public int getIcon() {
        return icon;
    }

    public int getAppId() {
        return appId;
    }

    /**
     * Must run before loginUser and the call methods, since they read the Context stored here; the
     * same Context is also passed to ProfileManager. Returns this so setup calls can be chained.
     */
    public RtcEngine init(Context context, int icon, String deviceType, String callType) {
        this.context = context;
        this.icon = icon;
        ProfileManager.getInstance().initContext(context);

        mDeviceType = deviceType;
        mCallType = callType;
        return this;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getCallType() {
        return mCallType;
    }

    public int getCallTimeOut() {
        return mCallTimeOut;
    }

    public RtcEngine setCallTimeOut(int timeout) {
        mCallTimeOut = timeout;
        return this;
    }


    /**
     * Leaves appKey as it was; the id stored here is what loginUser hands to ProfileManager.login.
     */
    public RtcEngine initAppInfo(int appId) {
        this.appId = appId;
        return this;
    }

    public RtcEngine initAppInfo(int appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
        return this;
    }

    public RtcEngine setLogDir(String logPath) {
        logDir = logPath;
        return this;
    }

    /**
     * Only forwards the Application to AppForegroundWatcherCompat; none of this object's fields
     * change.
     */
    public void initApp(Application app) {
        AppForegroundWatcherCompat.init(app);
    }

    public RtcEngine testService() {
        mProductService = false;
        return this;
    }

    public boolean isProductService() {
        return mProductService;
    }

    public boolean isLogin() {
        return ProfileManager.getInstance().isLogin();
    }

    public RtcEngine setLamp(boolean lamp) {
        isLamp = lamp;
        return this;
    }

    public boolean isLamp() {
        return isLamp;
    }

    public boolean isFrontDefault() {
        return isFrontDefault;
    }

    public RtcEngine setFrontDefault(boolean frontDefault) {
        isFrontDefault = frontDefault;
        return this;
    }

    public String getCustomUrl() {
        return mCustomUrl;
    }

    public RtcEngine setCustomUrl(String customUrl) {
        mCustomUrl = customUrl;
        return this;
    }

    /**
     * The four listener slots below share one pattern: register stores the given listener,
     * replacing any earlier one, and a null argument empties the slot; other code reads them
     * through the getters.
     */
    public SwitchCameraListener switchCameraListener;

    public SwitchCameraListener getSwitchCameraListener() {
        return switchCameraListener;
    }

    public RtcEngine registerSwitchCamera(SwitchCameraListener switchCameraListener) {
        this.switchCameraListener = switchCameraListener;
        return this;
    }

    public SnapshotVideoListener snapshotVideoListener;

    public SnapshotVideoListener getSnapshotVideoListener() {
        return snapshotVideoListener;
    }

    public RtcEngine registerSnapshotVideo(SnapshotVideoListener snapshotVideoListener) {
        this.snapshotVideoListener = snapshotVideoListener;
        return this;
    }

    public SnapshotVideoResultListener snapshotVideoResultListener;

    public SnapshotVideoResultListener getSnapshotVideoResultListener() {
        return snapshotVideoResultListener;
    }

    public RtcEngine registerSnapshotVideoResult(SnapshotVideoResultListener snapshotVideoResultListener) {
        this.snapshotVideoResultListener = snapshotVideoResultListener;
        return this;
    }

    public SnapshotVideoShowListener snapshotVideoShowListener;

    public SnapshotVideoShowListener getSnapshotVideoShowListener() {
        return snapshotVideoShowListener;
    }

    public RtcEngine registerSnapshotVideoShow(SnapshotVideoShowListener snapshotVideoShowListener) {
        this.snapshotVideoShowListener = snapshotVideoShowListener;
        return this;
    }

    /**
     * 被呼入
     */
    public void startBeingCall(CallModel model, String meetNo) {
        ((TRTCCallingImpl) TRTCCalling.sharedInstance(context)).startBeingCall(model, meetNo);
    }

    public IVideoCallCallBack getIVideoCallCallBack() {
        return mIVideoCallCallBack;
    }

    public RtcEngine setIVideoCallCallBack(IVideoCallCallBack iVideoCallCallBack) {
        mIVideoCallCallBack = iVideoCallCallBack;
        return this;
    }

    public RtcEngine setICallUserCallBack(ICallUserCallBack callUserCallBack) {
        mICallUserCallBack = callUserCallBack;
        return this;
    }

    public ICallUserCallBack getICallUserCallBack() {
        return mICallUserCallBack;
    }

    /**
     * Forwards a call-out status change to the registered ICallUserCallBack; with no callback set,
     * the change is dropped.
     */
    public void onCallOutUserChange(String fremembercode, String toremembercode, String status) {
        ICallUserCallBack iCallUserCallBack = getICallUserCallBack();
        if (iCallUserCallBack != null) {
            iCallUserCallBack.onCallOutUserChange(fremembercode, toremembercode, status);
        }
    }

    /**
     * @param userName     创建人名称
     * @param toId         被呼叫人id
     * @param toName       被呼叫人名称
     */
    public void callFromLamp(String userName, String toId, String toName) {

        // A null or empty callee id or name makes the call a silent no-op; userName is not checked
        // and may be empty.
        if (TextUtils.isEmpty(toId)) {
            return;
        }
        if (TextUtils.isEmpty(toName)) {
            return;
        }
        IntentParams.UserInfo fromUserInfo = new IntentParams.UserInfo();
        // The caller id is the one stored by loginUser, so calling before login yields a null id.
        fromUserInfo.userId = this.userId;
        fromUserInfo.userName = userName;
        IntentParams.UserInfo toUserInfo = new IntentParams.UserInfo();
        toUserInfo.userId = toId;
        toUserInfo.userName = toName;
        // Opens the call screen from the Context stored by init.
        TRTCVideoCallActivity.startCallSomeone(context, fromUserInfo, toUserInfo);
    }

    /**
     * @param userName     创建人名称
     * @param toId         被呼叫人id
     * @param toName       被呼叫人名称
     */
    public void callFromPhone(String userName, String toId, String toName) {

        // Same checks and steps as callFromLamp; the two methods build identical caller and callee
        // data.
        if (TextUtils.isEmpty(toId)) {
            return;
        }
        if (TextUtils.isEmpty(toName)) {
            return;
        }
        IntentParams.UserInfo fromUserInfo = new IntentParams.UserInfo();
        fromUserInfo.userId = userId;
        fromUserInfo.userName = userName;
        IntentParams.UserInfo toUserInfo = new IntentParams.UserInfo();
        toUserInfo.userId = toId;
        toUserInfo.userName = toName;
        TRTCVideoCallActivity.startCallSomeone(context, fromUserInfo, toUserInfo);
    }

    /**
     * Only the first non-null listener is kept: a null argument or a second registration returns
     * without change until logOut clears the slot. Registering does not attach the listener to the
     * IM SDK; that happens only when a later loginUser succeeds.
     */
    public RtcEngine registerIMMessage(V2TIMSimpleMsgListener mV2TIMSimpleMsgListener) {
        if (mV2TIMSimpleMsgListener == null) {
            return this;
        }
        if (this.mV2TIMSimpleMsgListener != null) {
            return this;
        }
        this.mV2TIMSimpleMsgListener = mV2TIMSimpleMsgListener;
        return this;
    }

    public UserModel getCurrectUser() {
        return ProfileManager.getInstance().getUserModel();
    }

    public void loginUser(String userId, ProfileManager.ActionCallback callback) {
        // Both are stored before the login result arrives, so a failed login still leaves this
        // user id in place.
        this.userId = userId;
        mLoginCallBack = callback;
        ProfileManager.getInstance().login(appId, userId, new ProfileManager.ActionCallback() {

            @Override
            public void onFailed(int code, String msg) {
                Log.d(TAG, "onFailed:" + code + ";" + msg);
                // Failures are logged, then go to the callback argument, not to mLoginCallBack.
                callback.onFailed(code, msg);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "imSuccess");
                // CallService is started and the IM listener attached before onSuccess is
                // reported, so the caller's callback runs with both already in place.
                CallService.start(context);
                if (mV2TIMSimpleMsgListener != null) {
                    V2TIMManagerImpl.getInstance().addSimpleMsgListener(mV2TIMSimpleMsgListener);
                }
                callback.onSuccess();
            }
        });
    }

    public void updateCurrentUser(String userId, String iconUrl, String userName) {
        ProfileManager.getInstance().updateCurrentUser(userId, iconUrl, userName);
    }


    public void logOut(ProfileManager.ActionCallback callback) {
        // Detaches and clears the listener first, so a later registerIMMessage can store a new
        // one; then stops CallService and lets ProfileManager report the logout result to the
        // callback.
        if (mV2TIMSimpleMsgListener != null) {
            V2TIMManagerImpl.getInstance().removeSimpleMsgListener(mV2TIMSimpleMsgListener);
            mV2TIMSimpleMsgListener = null;
        }
        CallService.stop();
        ProfileManager.getInstance().logout(callback);
    }

    /**
     * Returns the callback most recently passed to loginUser, or null if loginUser has not run.
     */
    public ProfileManager.ActionCallback getLoginCallBack() {
        return mLoginCallBack;
    }
}
