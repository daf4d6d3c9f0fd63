/*
 * Robolectric tests of what tapping a push notification does. Each test sends the click broadcast
 * of a push SDK to the app's own package, then reads which activity the app started. A vivo click
 * that carries an "ext" payload opens WelcomeActivity with that payload, and one without a payload
 * starts nothing. A Xiaomi click opens WelcomeActivity even without a payload.
 */
package com.renrevex.android.dxlampphone.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.renrevex.android.dxlampphone.ui.welcome.WelcomeActivity;
import com.vivo.push.PushClient;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setPackage limits the broadcast to this app's receivers. Idling the main looper delivers it,
     * so the started activity can be read right after.
     */
    private void tap(String action, String extra, Bundle params) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(extra, params));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappedCallNotificationOpensTheAppWithItsPayload() {
        Bundle params = new Bundle();
        // The payload is a JSON string under "ext". PushMessage.getPushMessage must later return
        // it unchanged from the opened intent.
        params.putString("ext", "{\"entity\":{\"sender\":\"12\"}}");
        tap(PushClient.ACTION, OpenClientPushMessageReceiver.EXTRA_CLICK, params);
        Intent open = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("{\"entity\":{\"sender\":\"12\"}}", PushMessage.getPushMessage(open));
    }

    @Test
    public void vivoNotificationWithoutPayloadOpensNothing() {
        tap(PushClient.ACTION, OpenClientPushMessageReceiver.EXTRA_CLICK, new Bundle());
        // A null next activity means the empty click started nothing.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void xiaomiNotificationOpensTheAppEvenWithoutPayload() {
        tap(MiPushClient.ACTION, PushMessageReceiver.EXTRA_CLICK, new Bundle());
        Intent open = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), open.getComponent().getClassName());
        // With no payload, the opened intent carries no "ext" extra.
        assertNull(open.getStringExtra("ext"));
    }
}
