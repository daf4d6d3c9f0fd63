/*
 * Robolectric tests that drive the child file tab of MainActivity and the screens it opens, and
 * check the results both in the shared LampServer and in the tab's adapter. Each test logs in a
 * phone through Accounts, may seed children with Children.add, then opens the tab through
 * openFileTab, which waits until the first load has finished. Robolectric never launches a started
 * activity by itself, so every step takes the intent the previous screen started, through
 * Screens.next or a shadow, and builds the next activity from it. Each test uses its own login,
 * and the assertions count children for that phone only.
 */
package com.renrevex.android.dxlampphone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.MainActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.del.DelChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.parents.ParentsActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.selgrade.SelGradeActivity;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import com.renrevex.android.dxlampphone.ui.main.child.search.SearchChildFileActivity;
import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.qrcode.QrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.child.file.ChildFileFragment;
import app.databinding.ActivityChildFileInfoBinding;
import app.databinding.AddChildBinding;
import app.databinding.ItemChildFileBinding;
import app.databinding.FragmentChildFileBinding;
import lampserver.LampServer;
import lampserver.TestServer;

/**
 * The child file tab: adding a child through the form, finding one by name, deleting one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildFilesTest {
    /**
     * The server the app's requests reach; tests read its records directly to confirm what the
     * screens sent.
     */
    private final LampServer server = TestServer.get();

    /**
     * Precondition: the activity is already set up for a logged-in user. Returns only after the
     * tab's first refresh has ended, so callers can wait on the list's contents rather than on its
     * existence.
     */
    private ChildFileFragment openFileTab(MainActivity main) throws InterruptedException {
        main.bindingView.bottomNav.setSelectedItemId(R.id.file);
        // Runs the main-thread work queued by the selection, so the pager has made and attached
        // the tab before it is read.
        ShadowLooper.idleMainLooper();
        // Position 1 of the pager holds the file tab; the cast fails here if the pager order
        // changes.
        ChildFileFragment files = (ChildFileFragment) main.pagerAdapter.fragments.get(1);
        // Both conditions are needed: the adapter exists before the first load ends, and checking
        // it alone could read an empty list.
        Screens.until(() -> files.adapter != null && !files.bindingView.refreshLayout.isRefreshing());
        return files;
    }

    @Test
    public void addingAChildSendsTheFormAndListsTheChild() throws Exception {
        Accounts.login("13900000101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChildFileFragment files = openFileTab(main);

        ((FragmentChildFileBinding) files.bindingView).addButton.performClick();
        // The add button starts the form for a result; the request is kept because its intent is
        // handed back to main once the form returns.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The form is built from the captured intent so it sees the same extras the app passed.
        AddChildActivity add = Robolectric.buildActivity(AddChildActivity.class, request.intent).setup().get();
        AddChildBinding form = (AddChildBinding) add.bindingView;

        // The name bar opens an input popup; typing into it and confirming stores the name on the
        // form.
        form.nameBar.performClick();
        add.inputPopup.binding.inputView.setText("小明");
        add.inputPopup.binding.confirmButton.performClick();

        form.gradeBar.performClick();
        // Built from the intent the form started, the same way the form itself was built.
        SelGradeActivity grades = Screens.next(add, SelGradeActivity.class);
        Screens.until(() -> grades.adapter.getData().size() > 0);
        Screens.tapRow(grades.bindingView.recyclerView, 9);           // 初二, after 小学's header and six grades and 初中's header
        grades.bindingView.confirmButton.performClick();

        form.roleBar.performClick();
        RoleActivity roles = Screens.next(add, RoleActivity.class);
        Screens.until(() -> roles.adapter != null && roles.adapter.getData().size() > 0);
        Screens.tapRow(roles.bindingView.roleList, 1);            // 妈妈
        roles.bindingView.submitButton.performClick();
        // Lets the submit's queued main-thread work finish, so the chosen role is on the form
        // before it is confirmed.
        ShadowLooper.idleMainLooper();

        form.confirmButton.performClick();
        // A confirmed form ends with RESULT_OK; the test then passes that result to main itself,
        // since separately built activities do not exchange results.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());

        // The result makes the tab reload; one row means the new child came back from the server.
        Screens.until(() -> files.adapter.getData().size() == 1);
        LampServer.Child child = server.childrenOf("13900000101").get(0);
        assertEquals("小明", child.name);
        // The picked row 初二 is stored as 8, counting on from the six primary grades.
        assertEquals(8, child.grade);
        assertEquals("妈妈", server.roleOf(child.id, "13900000101"));
        assertEquals("小明", ((ChildFileListBean.ListBean) files.adapter.getData().get(0)).getName());
    }

    @Test
    public void searchFindsChildrenByName() throws Exception {
        Accounts.login("13900000102");
        Children.add("小红", 3, 1);
        Children.add("小刚", 5, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChildFileFragment files = openFileTab(main);
        // Both seeded children must be listed before searching, or the search screen could start
        // with fewer.
        Screens.until(() -> files.adapter.getData().size() == 2);

        ((FragmentChildFileBinding) files.bindingView).searchButton.performClick();
        // The search button starts a plain activity, not one for a result, so the started intent
        // is read directly.
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SearchChildFileActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<SearchChildFileActivity> screen = Robolectric.buildActivity(SearchChildFileActivity.class, opened).setup();
        // The counts are checked at once with no wait, so the filter is expected to apply on the
        // query change itself; submit is false.
        screen.get().bindingView.searchView.setQuery("红", false);

        assertEquals(1, screen.get().adapter.getData().size());
        assertEquals("小红", ((ChildFileListBean.ListBean) screen.get().adapter.getData().get(0)).getName());
        // After recreation a new query still finds one child, so the loaded list must survive the
        // restart of the screen.
        SearchChildFileActivity search = screen.recreate().get();    // the device turned: the list stays
        search.bindingView.searchView.setQuery("刚", false);
        assertEquals(1, search.adapter.getData().size());
    }

    @Test
    public void deletingAChildRemovesItFromTheServerAndTheList() throws Exception {
        Accounts.login("13900000103");
        Children.add("小亮", 2, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChildFileFragment files = openFileTab(main);
        Screens.until(() -> files.adapter.getData().size() == 1);

        Screens.tapRow(files.bindingView.recyclerView, 0);
        ChildFileInfoActivity info = Screens.next(main, ChildFileInfoActivity.class);
        Screens.scrollToAndTap(info.bindingView.actionButtonView);    // 解除绑定, below the rows
        DelChildActivity delete = Screens.next(info, DelChildActivity.class);
        // The countdown is stopped first, then tapped; the tap leads to the confirm popup that the
        // idle lets appear.
        delete.bindingView.countdown.stop();
        delete.bindingView.countdown.performClick();
        ShadowLooper.idleMainLooper();
        Screens.popup(ConfirmPopupView.class).binding.rightButton.performClick();

        // Waits on the server and on the tab together, since the list only empties after its
        // reload.
        Screens.until(() -> server.childrenOf("13900000103").isEmpty() && files.adapter.getData().isEmpty());
        // The info screen closes itself once its child is gone.
        assertTrue(info.isFinishing());
    }


    /** The child's page as the parent with this phone opens it from the child file tab. */
    private ChildFileInfoActivity openOnlyChild(String phone) throws InterruptedException {
        // Precondition: the phone's account sees exactly one child; a new MainActivity is built
        // for each call.
        Accounts.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChildFileFragment files = openFileTab(main);
        Screens.until(() -> files.adapter.getData().size() == 1);
        Screens.tapRow(files.bindingView.recyclerView, 0);
        return Screens.next(main, ChildFileInfoActivity.class);
    }

    @Test
    public void theParentsRowListsAFollowerWhoMayUnfollow() throws Exception {
        // The later login is the active session, so the child seeded next belongs to that phone
        // while the other one only follows.
        Accounts.login("13900000107");
        Accounts.login("13900000106");
        long childId = Children.add("小川", 2, 1);
        server.follow(childId, "13900000107", 2, false);

        ChildFileInfoActivity mine = openOnlyChild("13900000106");
        mine.bindingView.focusCountItem.performClick();    // 关注人数: the parents
        ParentsActivity parents = Screens.next(mine, ParentsActivity.class);
        // Two rows: the owner and the follower.
        Screens.until(() -> parents.adapter.getData().size() == 2);

        // Logging in as the follower and opening a fresh main screen shows the same child from the
        // follower's side.
        ChildFileInfoActivity followed = openOnlyChild("13900000107");
        Screens.scrollToAndTap(followed.bindingView.actionButtonView);    // 取消关注, below the rows
        Screens.popup(ConfirmPopupView.class).binding.rightButton.performClick();
        // Unfollowing clears the follower's role and removes the child from the follower's list on
        // the server.
        Screens.until(() -> server.roleOf(childId, "13900000107") == null && server.childrenOf("13900000107").isEmpty());
        // The owner's role is untouched by the follower leaving.
        assertEquals("爸爸", server.roleOf(childId, "13900000106"));
    }

    @Test
    public void aChildsQrCodeCarriesTheCodeOtherParentsScan() throws Exception {
        Accounts.login("13900000104");
        Children.add("小雨", 4, 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChildFileFragment files = openFileTab(main);
        Screens.until(() -> files.adapter.getData().size() == 1);

        Screens.tapRow(files.bindingView.recyclerView, 0);
        ChildFileInfoActivity info = Screens.next(main, ChildFileInfoActivity.class);
        info.bindingView.thirdBarView.performClick();     // 姓名: rename
        CenterInputPopupView rename = Screens.popup(CenterInputPopupView.class);
        rename.binding.inputView.setText("小雪");
        rename.binding.confirmButton.performClick();
        // Both the server record and the screen's own childBean must show the new name before the
        // QR screen is opened from it.
        Screens.until(() -> "小雪".equals(server.childrenOf("13900000104").get(0).name) && "小雪".equals(info.childBean.getName()));

        ((ActivityChildFileInfoBinding) info.bindingView).mboundView2.performClick();
        QrCodeActivity qr = Screens.next(info, QrCodeActivity.class);
        // The QR screen shows the renamed child, so it reads the updated bean rather than the name
        // from when the page opened.
        assertEquals("小雪", qr.bindingView.detailView.getText().toString());
        assertTrue(qr.bindingView.icon.getDrawable() != null);
    }

    @Test
    public void theOlderChildFileScreenRenamesAChildInItsRow() throws Exception {
        Accounts.login("13900000105");
        Children.add("小星", 2, 1);
        // The older screen is built on its own, without MainActivity; the login above is all it
        // needs.
        ChildFileActivity old = Robolectric.buildActivity(ChildFileActivity.class).setup().get();
        Screens.until(() -> old.childFileAdapter.getData().size() == 1);

        // Rows carry their data binding on their root view, which DataBindingUtil recovers so the
        // row's own buttons can be tapped.
        ItemChildFileBinding row = (ItemChildFileBinding) androidx.databinding.DataBindingUtil.getBinding(
                Screens.row(old.bindingView.fileList, 0));
        row.settingTop.performClick();
        CenterInputPopupView rename = Screens.popup(CenterInputPopupView.class);
        rename.binding.inputView.setText("小月");
        rename.binding.confirmButton.performClick();

        Screens.until(() -> "小月".equals(server.childrenOf("13900000105").get(0).name));
    }
}
