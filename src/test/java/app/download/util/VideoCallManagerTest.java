/*
 * Robolectric tests of VideoCallManager. Each test starts from a fresh singleton and an
 * initialised RtcEngine, logs the parent in by posting message 0 to the manager's handler, and
 * then checks what follows. A pending call push rings the call screen only while it is within its
 * timeout, a disabled manager never logs in, and during a call the top-camera and snapshot buttons
 * reach the lamp server as commands.
 */
package app.download.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.renrevex.android.dxdb.DxDbContentProvider;
import com.renrevex.android.dxlamp_rtc.R;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.model.impl.TRTCCallingImpl;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.TRTCVideoCallActivity;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.tencent.imsdk.v2.V2TIMOfflinePushManager;
import com.tencent.imsdk.v2.V2TIMSignalingManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.ref.WeakReference;

import lampserver.LampServer;
import lampserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class VideoCallManagerTest {
    private Application app;
    private VideoCallManager manager;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // what App.initSdks sets up once the privacy note is accepted
        VideoCallManager.instance = null;
        manager = VideoCallManager.getInstance();
        RtcEngine.getInstance().setFrontDefault(true).setLamp(false).init(app, 0, "app", "applamp2-android");
    }

    /** What MainActivity.onCreate does for the logged-in parent. */
    private void loginFrom(Activity activity, String pushMessage) throws Exception {
        // loggedIn is reset so that the wait below ends only on this login, and pushMessage
        // carries the call push that is acted on once login completes.
        manager.activityRef = new WeakReference<>(activity);
        manager.userId = "7";
        manager.userName = "妈妈";
        manager.loggedIn = false;
        manager.pushMessage = pushMessage;
        manager.handler.sendEmptyMessage(0);
        // Login completes asynchronously, so the helper waits for the flag before the test
        // inspects anything.
        TestServer.until(() -> manager.loggedIn);
    }

    private static String callPush(long sentSecondsAgo) {
        // sendTime is in seconds, so the push looks as if it was sent that many seconds ago.
        // Against the 30-second timeout in its content, 5 seconds ago still rings and 40 seconds
        // ago has expired.
        long sendTime = System.currentTimeMillis() / 1000 - sentSecondsAgo;
        return "{\"entity\":{\"action\":1,\"content\":\"{\\\"timeout\\\":30}\",\"sendTime\":" + sendTime + ",\"sender\":\"12\"}}";
    }

    @Test
    public void callPushStillInTimeRingsAfterLogin() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        loginFrom(main, callPush(5));
        // The push is handled as part of login, so the ringing screen is already queued when
        // loginFrom returns.
        Intent ring = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(TRTCVideoCallActivity.class.getName(), ring.getComponent().getClassName());
        assertEquals(1, ring.getIntExtra("type", 0));
        // The screen is started with type 1, and the shared calling instance waits in INVITED
        // until the call is answered.
        assertEquals(TRTCCallingImpl.INVITED, TRTCCallingImpl.sharedInstance(app).getState());
        // Hanging up returns the shared calling instance to idle, so the call does not stay open
        // once the screen check is done.
        TRTCCallingImpl.sharedInstance(app).hangup();
        // push registration follows the login: vendor tokens go to the IM offline push
        TestServer.until(() -> !V2TIMOfflinePushManager.CONFIGS.isEmpty());
        assertTrue(V2TIMOfflinePushManager.CONFIGS.stream().anyMatch(c -> c.businessID == 17508));
    }

    @Test
    public void expiredCallPushIsDropped() throws Exception {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        loginFrom(main, callPush(40));
        // 40 seconds is past the 30-second timeout, so no screen is started at all.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void switchedOffVideoDoesNotLogIn() throws Exception {
        // Only disabled, activityRef and userId are set; every other field keeps the fresh
        // manager's value.
        manager.disabled = true;
        manager.activityRef = new WeakReference<>(Robolectric.buildActivity(Activity.class).setup().get());
        manager.userId = "7";
        manager.handler.sendEmptyMessage(0);
        // There is no condition to wait on here, so the test sleeps and then drains the main
        // looper. Any work queued by message 0 has run before loggedIn is checked.
        Thread.sleep(300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.loggedIn);
    }
    @Test
    public void snapshotAndTopCameraDuringACallReachTheLamp() throws Exception {
        LampServer server = TestServer.get();
        // The database content provider is registered first because DxStore is written right
        // after. A real account is then made by SMS code on LampServer and stored.
        Robolectric.setupContentProvider(DxDbContentProvider.class);
        HttpRequest.getDxhLampApi().sendPhoneVerifyCode("13800000031").blockingFirst();
        DxStore.setUserInfo(HttpRequest.getDxhLampApi().confirm("13800000031", server.lastCode("13800000031"), 3).blockingFirst().getResData());
        loginFrom(Robolectric.buildActivity(Activity.class).setup().get(), "");

        // The outgoing call queues the call screen's intent, and the activity is built from that
        // same intent.
        manager.callFromPhone("妈妈", "12", "小明");
        TRTCVideoCallActivity call = Robolectric.buildActivity(TRTCVideoCallActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // The lamp side takes the call, so the in-call buttons act on a live call.
        V2TIMSignalingManager.remoteAccept();
        call.findViewById(R.id.rb_top).performClick();
        call.findViewById(R.id.btn_snapshot_video).performClick();
        // Both commands reach the server asynchronously, so the test waits for at least two and
        // then checks them in any order.
        TestServer.until(() -> server.lampCommands().size() >= 2);
        assertTrue(server.lampCommands().contains("cameraSwitching 12 top"));
        assertTrue(server.lampCommands().contains("screenshot 12"));
        call.findViewById(R.id.ll_hangup).performClick();
    }
}
