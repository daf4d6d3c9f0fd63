/*
 * Robolectric tests of video calls made through RtcEngine against the stubbed IM signalling.
 * Before each test the signalling record is cleared, the engine is initialised, a proxy callback
 * records every event as method name and callee, and user 7 logs in. The tests cover an outgoing
 * call that is answered and hung up, one refused as busy, one that times out unanswered, and an
 * incoming invite accepted on the screen.
 */
package com.renrevex.android.dxlamp_rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.renrevex.android.dxlamp_rtc.login.utils.ProfileManager;
import com.renrevex.android.dxlamp_rtc.video.CallService;
import com.renrevex.android.dxlamp_rtc.video.IVideoCallCallBack;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.model.impl.TRTCCallingImpl;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.TRTCVideoCallActivity;
import com.tencent.imsdk.v2.V2TIMSignalingManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lampserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    /**
     * Each entry is the callback method's name joined to its second argument, for example
     * onStartCall:12.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * A one-element array lets the anonymous login callback set the flag that setup waits on.
     */
    private final boolean[] loggedIn = new boolean[1];

    @Before
    public void login() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the stub's record keeps indexes such as SENT.get(0) relative to the current
        // test.
        V2TIMSignalingManager.reset();
        RtcEngine.getInstance().init(app, 0, "app", "applamp2-android").setFrontDefault(true).setLamp(false);
        // A dynamic proxy handles every IVideoCallCallBack method, so new methods are recorded
        // without changes here. Because a[1] is read, every callback method must take at least two
        // arguments.
        RtcEngine.getInstance().setIVideoCallCallBack((IVideoCallCallBack) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{IVideoCallCallBack.class},
                (p, m, a) -> events.add(m.getName() + ":" + a[1])));
        RtcEngine.getInstance().loginUser("7", new ProfileManager.ActionCallback() {
            @Override
            public void onSuccess() {
                loggedIn[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        TestServer.until(() -> loggedIn[0]);
        // A completed login leaves CallService running.
        assertTrue(CallService.isRunning());
    }

    private TRTCVideoCallActivity nextCallScreen() {
        // Takes the next started activity off the application's queue and builds the call screen
        // from its intent, so the test drives the exact intent the code sent.
        Intent intent = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(TRTCVideoCallActivity.class, intent).setup().get();
    }

    @Test
    public void callToLampIsAnsweredAndHungUp() throws Exception {
        RtcEngine.getInstance().callFromPhone("妈妈", "12", "小明");
        TRTCVideoCallActivity screen = nextCallScreen();
        // The name passed as the third argument appears in the callee label.
        assertEquals("正在呼叫小明", ((TextView) screen.findViewById(R.id.tv_other_user_name)).getText().toString());
        // The first signalling message is the invite addressed to user 12.
        assertTrue(V2TIMSignalingManager.SENT.get(0).startsWith("invite:12:"));
        assertEquals("onStartCall:12", events.get(0));

        assertTrue(V2TIMSignalingManager.remoteAccept());
        // Once the lamp accepts, the same screen becomes the in-call screen, which the hang-up
        // label shows.
        assertEquals("挂断", ((TextView) screen.findViewById(R.id.tv_hangup)).getText().toString());
        screen.findViewById(R.id.ll_hangup).performClick();

        // Hanging up sends an invite whose data is CALL_END, closes the screen and returns the
        // calling instance to idle.
        assertTrue(V2TIMSignalingManager.SENT.contains("invite:12:" + TRTCCallingImpl.CALL_END));
        assertTrue(screen.isFinishing());
        assertTrue(TRTCCallingImpl.sharedInstance(screen).isIdle());
    }

    @Test
    public void busyLampEndsTheCallScreen() {
        RtcEngine.getInstance().callFromPhone("妈妈", "12", "小明");
        TRTCVideoCallActivity screen = nextCallScreen();
        // A rejection with LINE_BUSY reaches the callback as onCallUserBusy and closes the screen.
        assertTrue(V2TIMSignalingManager.remoteReject(TRTCCallingImpl.LINE_BUSY));
        assertTrue(events.contains("onCallUserBusy:12"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unansweredCallEndsAfterTheTimeout() {
        // The timeout is in milliseconds: 30 * 1000 is 30 seconds.
        RtcEngine.getInstance().setCallTimeOut(30 * 1000);
        RtcEngine.getInstance().callFromPhone("妈妈", "12", "小明");
        TRTCVideoCallActivity screen = nextCallScreen();
        // After 29 seconds on the main looper's clock the screen is still open. The next second
        // crosses 30 seconds, so onNoResp fires and the call ends.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(events.contains("onNoResp:12"));
        assertTrue(screen.isFinishing());
        assertTrue(TRTCCallingImpl.sharedInstance(screen).isIdle());
    }

    @Test
    public void incomingCallIsAcceptedOnTheScreen() {
        // The timeout of 30 appears both in the invite's JSON data and as the last argument.
        assertTrue(V2TIMSignalingManager.remoteInvite("12", "{\"timeout\":30}", 30));
        TRTCVideoCallActivity screen = nextCallScreen();
        assertTrue(events.contains("onInvite:12"));
        // Pressing ll_dialing on the incoming screen reports onSelfAccept and sends accept as the
        // first signalling message.
        screen.findViewById(R.id.ll_dialing).performClick();
        assertTrue(events.contains("onSelfAccept:12"));
        // The whole list serves as the failure message, so a failure shows everything that was
        // sent.
        assertTrue(V2TIMSignalingManager.SENT.toString(), V2TIMSignalingManager.SENT.get(0).startsWith("accept:"));
        assertEquals(TRTCCallingImpl.IN_CALL, TRTCCallingImpl.sharedInstance(screen).getState());
        assertFalse(screen.isFinishing());
        // The call is left in IN_CALL, and the screen is finished by hand without a hang-up.
        screen.finish();
    }
}
