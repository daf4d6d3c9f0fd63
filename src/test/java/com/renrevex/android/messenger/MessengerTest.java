/*
 * Tests that a message the lamp sends through DxMessagerService reaches observers registered with
 * MessengerManager in this app. The service is bound in-process, the app's
 * MessengerContentProvider is created so the app registers with it, and then one JSON message is
 * delivered and its fields are checked on the observer's side.
 */
package com.renrevex.android.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.renrevex.android.dxlampmessagerservice.DxMessagerService;

import lib.messenger.core.client.MessengerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessengerTest {
    @Test
    public void lampMessageReachesTheAppsObservers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Any bindService for this component gets DxMessagerService's binder directly, so the app
        // talks to the service in the same JVM.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(DxMessagerService.COMPONENT, DxMessagerService.binder());
        Robolectric.setupContentProvider(MessengerContentProvider.class);
        // Robolectric hands service connections over on the main looper, so registration only
        // takes effect once it has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DxMessagerService.isRegistered(app.getPackageName()));

        List<Param> received = new ArrayList<>();
        MessengerManager.Holder.INSTANCE.observers.put("test", received::add);
        // No looper run follows, so delivery must reach the observer synchronously: "from" becomes
        // sender, the "data" object becomes payload as its JSON text, and "time" (1000) becomes
        // timestamp.
        DxMessagerService.deliver("com.renrevex.android.dxlamp", "{\"from\":\"com.renrevex.android.dxlamp\",\"time\":1000,\"data\":{\"event\":\"homework\"}}");

        assertEquals(1, received.size());
        assertEquals("com.renrevex.android.dxlamp", received.get(0).sender);
        assertEquals("{\"event\":\"homework\"}", received.get(0).payload);
        assertEquals(1000, received.get(0).timestamp);
    }
}
