/*
 * Robolectric tests of a child's parents list and of who may change it. Before each test, storage
 * starts and the parents are signed in; the tests then link them to a child on the LampServer with
 * follow. Two tests work the ParentsActivity screen and its popups and check roles on the server
 * and in the list. The third calls the API directly as a non-manager. It shows that removing or
 * renaming another parent is refused with a message, while changing one's own role succeeds.
 */
package com.renrevex.android.dxlampphone.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.dto.list.ParentListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.activity.parents.ParentsActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import lampserver.LampServer;
import lampserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ParentsAndRolesTest {
    private final LampServer server = TestServer.get();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startStorage() {
        Shell.startStorage();
    }

    /**
     * Opens the parents screen for one child through the "childId" and "type" extras.
     */
    private ParentsActivity openParents(long childId, int type) {
        Intent open = new Intent(app, ParentsActivity.class).putExtra("childId", childId).putExtra("type", type);
        return Robolectric.buildActivity(ParentsActivity.class, open).setup().get();
    }

    /**
     * The list inside the latest dialog, which is the options popup opened from a parent row.
     */
    private static RecyclerView popupList() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.popRecyclerView);
    }

    @Test
    public void parentChangesOwnRoleFromTheParentsList() throws Exception {
        Shell.signIn("13700000301");
        server.follow(701, "13700000301", 1, true);
        ParentsActivity parents = openParents(701, 1);
        // Only the signed-in parent follows child 701, so one row.
        Shell.until(() -> parents.adapter.getData().size() == 1);

        Shell.tapRow(parents.bindingView.recyclerView, 0);
        // The first popup option starts the role screen for a result. Its intent is taken from the
        // shadow to build it.
        Shell.tapRow(popupList(), 0);
        RoleActivity roles = Robolectric.buildActivity(RoleActivity.class, shadowOf(parents).getNextStartedActivity()).setup().get();
        // The role list has seven entries once loaded.
        Shell.until(() -> roles.adapter.getData().size() == 7);
        Shell.tapRow(roles.bindingView.roleList, 1);
        Shell.tap(roles.bindingView.submitButton);
        // The role screen closes after the server accepts.
        Shell.until(roles::isFinishing);

        assertEquals("妈妈", server.roleOf(701, "13700000301"));
        // The parents list shows the new role without being reopened.
        assertEquals("妈妈", ((ParentListBean.ListBean) parents.adapter.getData().get(0)).getParentsName());
    }

    @Test
    public void managerRemovesAnotherParent() throws Exception {
        Shell.signIn("13700000303");
        Shell.signIn("13700000302");
        server.follow(702, "13700000302", 1, true);
        server.follow(702, "13700000303", 2, false);
        ParentsActivity screen = openParents(702, 1);
        // Both parents follow child 702, so two rows.
        Shell.until(() -> screen.adapter.getData().size() == 2);

        Shell.tapRow(screen.bindingView.recyclerView, 1);
        Shell.tapRow(popupList(), 1);
        // After the second popup option, scrollCheckbox confirms the removal.
        Shell.tapInPopup(R.id.scrollCheckbox);
        Shell.until(() -> screen.adapter.getData().size() == 1);

        // Only the removed parent's link is gone; the other keeps role "爸爸".
        assertNull(server.roleOf(702, "13700000303"));
        assertEquals("爸爸", server.roleOf(702, "13700000302"));
    }

    @Test
    public void onlyTheManagerMayRemoveOrRenameOthers() {
        Shell.signIn("13700000304");
        LoginBean member = Shell.signIn("13700000305");
        server.follow(703, "13700000304", 1, true);
        server.follow(703, "13700000305", 2, false);
        int managerId = server.idOf("13700000304");

        // These calls go straight through the API, with the member signed in last, so no screen
        // hides the rule.
        Resp removed = HttpRequest.getDxhLampApi().dissolution(703, managerId).blockingFirst();
        Resp renamed = HttpRequest.getDxhLampApi().editParentsInfo(703, managerId, 3).blockingFirst();
        Resp own = HttpRequest.getDxhLampApi().editParentsInfo(703, member.getId(), 4).blockingFirst();

        assertEquals("只有管理员可以移除家长", removed.getMessage());
        assertEquals("只有管理员可以修改其他家长的身份", renamed.getMessage());
        // Status 0 marks success for the member's own role change, and value 4 ends as "奶奶" on the
        // server.
        assertEquals(0, own.getStatus());
        assertEquals("奶奶", server.roleOf(703, "13700000305"));
    }
}
