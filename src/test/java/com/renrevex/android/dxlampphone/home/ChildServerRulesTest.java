/*
 * Checks through the app's API client the rules the lamp server enforces on a child. In the first
 * test one parent adds a child and a second parent follows it. The follower's delete and lamp
 * binding must then fail while unfollowing succeeds, and export is reported true for the adder and
 * false for the follower. The second test checks which allowed-time strings insertControls
 * accepts. Accounts.login replaces the stored user, so API calls made after it go out as that
 * parent.
 */
package com.renrevex.android.dxlampphone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrevex.android.dxlampphone.data.api.DxhLampApi;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.http.model.Resp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lampserver.LampServer;
import lampserver.TestServer;

/**
 * What the lamp server allows a parent to do with a child.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildServerRulesTest {
    private final LampServer server = TestServer.get();

    @Test
    public void aFollowerMayNeitherDeleteNorBindTheChildNorExport() throws Exception {
        Accounts.login("13900000601");
        long childId = Children.add("小山", 7, 1);
        assertTrue(HttpRequest.getDxhLampApi().getChildInfo(String.valueOf(childId)).blockingFirst().getData().isExport());
        Accounts.login("13900000602");
        DxhLampApi api = HttpRequest.getDxhLampApi();
        // Status 0 is success here; a refusal comes back as LampServer.FAILED.
        assertEquals(0, api.fouceChild(3, String.valueOf(childId)).blockingFirst().getStatus());
        // Registers lamp L601 so that bindDevice names a lamp the server knows.
        server.addLamp("L601", "single");
        assertFalse(api.getChildInfo(String.valueOf(childId)).blockingFirst().getData().isExport());

        // The test expects operationChild with 1 to be refused for a follower and with 0 to be
        // accepted. Afterwards the adder still has one child and the follower none.
        Resp delete = api.operationChild(childId, 1).blockingFirst();
        Resp bind = api.bindDevice(childId, "L601").blockingFirst();
        Resp unfollow = api.operationChild(childId, 0).blockingFirst();

        assertEquals(LampServer.FAILED, delete.getStatus());
        assertEquals(LampServer.FAILED, bind.getStatus());
        assertEquals(0, unfollow.getStatus());
        assertEquals(1, server.childrenOf("13900000601").size());
        assertEquals(0, server.childrenOf("13900000602").size());
    }

    @Test
    public void anAllowedTimeMustBeAWholeDayOrARangeThatEndsAfterItStarts() throws Exception {
        Accounts.login("13900000603");
        long childId = Children.add("小河", 1, 1);
        DxhLampApi api = HttpRequest.getDxhLampApi();

        // "22:00-19:00" ends before it starts and "7点-9点" is not in HH:MM form, so both are
        // refused.
        assertEquals(LampServer.FAILED, api.insertControls(childId, 0, "22:00-19:00", "全天").blockingFirst().getStatus());
        assertEquals(LampServer.FAILED, api.insertControls(childId, 0, "7点-9点", "全天").blockingFirst().getStatus());
        // Well-formed ranges are accepted, and the fourth argument is stored as the child's
        // weekendDate as sent.
        assertEquals(0, api.insertControls(childId, 0, "19:00-22:00", "08:00-20:30").blockingFirst().getStatus());
        assertEquals("08:00-20:30", server.child((int) childId).weekendDate);
        assertFalse(server.child((int) childId).answerSwitch == 1);
    }
}
