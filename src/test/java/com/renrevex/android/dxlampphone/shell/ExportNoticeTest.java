/*
 * A Robolectric test of custom instant messages that arrive while the main screen is up. The test
 * subscribes to RxBus event codes 27 and 32 before MainActivity starts, so neither event is
 * missed. It delivers messages with V2TIMManager.deliverC2CCustomMessage, then checks the
 * notification posted under id 1000 and the intent it opens.
 */
package com.renrevex.android.dxlampphone.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.ui.MainActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class ExportNoticeTest {
    @Before
    public void signIn() {
        Shell.startStorage();
        Shell.signIn("13700000501");
    }

    /**
     * Delivers the JSON as a custom message from "lamp" and returns the call's int result.
     */
    private static int deliver(String json) {
        return V2TIMManager.deliverC2CCustomMessage("lamp", json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void exportMessageBecomesANotificationThatOpensTheReport() throws Exception {
        List<Integer> events = new ArrayList<>();
        // Each subscriber records its own code, so the list shows which events fired and in what
        // order.
        Disposable exported = RxBus.getDefault().toObservable(27, Boolean.class).subscribe(b -> events.add(27));
        Disposable notice = RxBus.getDefault().toObservable(32, Boolean.class).subscribe(b -> events.add(32));
        Robolectric.buildActivity(MainActivity.class).setup();
        // A ping is resent until deliver returns more than 0. Only then are the real messages
        // sent.
        Shell.until(() -> deliver("{\"event\":\"ping\"}") > 0);

        deliver("{\"event\":\"report-export\",\"title\":\"学习报告已生成\"}");
        deliver("{\"event\":\"user-offline-notice\"}");
        // The subscriptions are dropped before the checks, so nothing later can add events.
        exported.dispose();
        notice.dispose();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(1000);
        assertEquals("学习报告已生成", shadowOf(shown).getContentText().toString());
        // The saved intent behind the notification's content PendingIntent is what a tap would
        // open.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("NOTIFICATION", false));
        // Type 2 is the one MainActivityTest shows opening LearnReportActivity.
        assertEquals(2, tap.getIntExtra("NOTIFICATION_TYPE", 0));
        // The two events arrive in the order their messages were delivered.
        assertEquals(List.of(27, 32), events);
    }
}
