/*
 * Receives the result of RtcEngine.loginUser, started by VideoCallManager's retry handler. Success
 * marks the manager logged in, starts push setup on the UI thread and replays a stored call push;
 * failure schedules another attempt.
 */
package app.download.util;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.renrevex.android.dxlamp_rtc.login.utils.ProfileManager;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.model.impl.base.CallModel;
import com.renrevex.android.dxlampphone.data.dto.PushBean;

public class VideoLoginCallback implements ProfileManager.ActionCallback {
    public final VideoCallManager manager;

    public VideoLoginCallback(VideoCallManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
        Log.d("DxhLampVideoCall", "loginUser onSuccess: userId=" + this.manager.userId);
        VideoCallManager videoCallManager = this.manager;
        videoCallManager.loggedIn = true;
        if (videoCallManager.activityRef.get() != null) {
            // Push setup is posted to the activity's UI thread only while the weak reference still
            // holds an activity.
            PushInitTask task = new PushInitTask(this);
            this.manager.activityRef.get().runOnUiThread(task);
        }
        if (!TextUtils.isEmpty(this.manager.pushMessage)) {
            try {
                PushBean bean = GsonUtils.fromJson(this.manager.pushMessage, PushBean.class);
                CallModel callModel = GsonUtils.fromJson(bean.getEntity().getContent(), CallModel.class);
                // A push older than its call timeout is dropped, both in seconds: with sendTime
                // 1000, now 1040 and timeout 30, 40 > 30 logs it as expired, while timeout 60
                // starts the incoming call.
                if (System.currentTimeMillis() / 1000 - bean.getEntity().getSendTime() > callModel.timeout) {
                    Log.d("DxhLampVideoCall", "推送已超时");
                } else {
                    RtcEngine.getInstance().startBeingCall(callModel, bean.getEntity().getSender());
                }
            } catch (Exception e) {
                // Malformed JSON or a missing entity is printed and ignored, leaving the login
                // success in place.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailed(int code, String error) {
        // Message 0 reruns LoginRetryHandler after 2000 ms, so attempts repeat until login
        // succeeds, logout removes the message, or both user fields are empty.
        this.manager.handler.sendEmptyMessageDelayed(0, 2000);
        Log.e("DxhLampVideoCall", "loginUser onFail: " + code);
    }
}
