/*
 * Checks following another parent's child from its QR code through AttentionActivity. In the first
 * test one parent adds a child and reads its QR code from the child file list. A second parent
 * then resolves that code with getScanCode into a ScanBean and opens the attention screen with the
 * bean as the "key_child_scan_bean" extra. Tapping follow must show the result row with the
 * success text, link the child to the second parent on the server, and start RoleActivity. The
 * second test passes a hand-built bean and expects the failure text and no role recorded.
 */
package com.renrevex.android.dxlampphone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.dto.ScanBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.AttentionBinding;
import lampserver.LampServer;
import lampserver.TestServer;

/**
 * Following another parent's child from the child's QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    private final LampServer server = TestServer.get();

    /**
     * setup runs the activity through its lifecycle, so bindingView exists before the test taps
     * its button.
     */
    private static AttentionActivity attention(ScanBean scanned) {
        return Robolectric.buildActivity(AttentionActivity.class,
                new Intent().putExtra("key_child_scan_bean", scanned)).setup().get();
    }

    @Test
    public void followingAScannedChildLinksTheParent() throws Exception {
        Accounts.login("13900000401");
        long childId = Children.add("小溪", 4, 2);
        // The adding parent has just this one child, so entry 0 of the file list is it.
        String code = HttpRequest.getDxhLampApi().getChildFileList().blockingFirst().getData().getList().get(0).getQRCode();
        Accounts.login("13900000402");
        ScanBean scanned = HttpRequest.getDxhLampPcApi().getScanCode(code).blockingFirst().getData();

        AttentionActivity follow = attention(scanned);
        AttentionBinding screen = (AttentionBinding) follow.bindingView;
        screen.headerBinding.followButton.performClick();

        // The result row shows only once the follow request has answered, so the wait is on its
        // visibility before reading the text.
        Screens.until(() -> screen.itemBinding.container.getVisibility() == View.VISIBLE);
        assertEquals(follow.getString(R.string.rp0130), screen.itemBinding.statusText.getText().toString());
        assertEquals(1, server.childrenOf("13900000402").size());
        assertEquals(childId, server.childrenOf("13900000402").get(0).id);
        // getNextStartedActivity pops the first intent the screen started; RoleActivity is
        // expected to be that one.
        assertEquals(RoleActivity.class.getName(), org.robolectric.Shadows.shadowOf(follow).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCodeOfNoChildShowsTheFailure() throws Exception {
        Accounts.login("13900000403");
        ScanBean scanned = new ScanBean();
        // A bean built by hand rather than returned by getScanCode, with an id this test never
        // gave a child.
        scanned.setId("99999");
        scanned.setName("不存在");

        AttentionActivity follow = attention(scanned);
        AttentionBinding screen = (AttentionBinding) follow.bindingView;
        screen.headerBinding.followButton.performClick();

        Screens.until(() -> screen.itemBinding.container.getVisibility() == View.VISIBLE);
        assertEquals(follow.getString(R.string.rp0126), screen.itemBinding.statusText.getText().toString());
        // A null role means the server recorded no link between this parent and that id.
        assertNull(server.roleOf(99999, "13900000403"));
    }
}
