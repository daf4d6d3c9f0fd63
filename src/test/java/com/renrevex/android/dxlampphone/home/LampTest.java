/*
 * Robolectric tests that drive the lamp screens: binding a lamp to a child, renaming and unbinding
 * it, and setting the lamp's controls. Each test logs in with its own phone number and creates its
 * children and lamps on the LampServer from TestServer.get(). It then works the activities and
 * checks both the server's child record and what the screens show. Waiting goes through
 * Screens.until, which moves the main looper's clock in 10 ms steps so that server answers posted
 * there reach the screens. It fails after 2000 rounds.
 */
package com.renrevex.android.dxlampphone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.MainActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.device.DeviceActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.settime.TimeActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.child.file.ChildFileFragment;
import app.databinding.ActivityChooseChildBinding;
import app.databinding.TimeSetBinding;
import lampserver.LampServer;
import lampserver.TestServer;

/**
 * Lamps: binding one to a child, renaming and unbinding it, and its controls.
 */
@RunWith(RobolectricTestRunner.class)
public class LampTest {
    /**
     * Tests read this server's child records (lamp, switches, time ranges) to see what the app
     * actually sent, not only what it displays.
     */
    private final LampServer server = TestServer.get();

    /**
     * Opens the child-picking screen with the lamp id in the "id" extra. The intent names its
     * target by package and class.
     */
    private static ChooseChildActivity chooseChild(String lampId) {
        Intent intent = new Intent().putExtra("id", lampId);
        intent.setClassName("com.renrevex.android.dxlampphone", ChooseChildActivity.class.getName());
        // setup() takes the activity through create, start and resume, so it is on screen before
        // the test acts on it.
        return Robolectric.buildActivity(ChooseChildActivity.class, intent).setup().get();
    }

    @Test
    public void bindingAScannedLampToAChild() throws Exception {
        Accounts.login("13900000201");
        long childId = Children.add("小宇", 4, 1);
        server.addLamp("L201", "multiAccount");

        ChooseChildActivity choose = chooseChild("L201");
        // The account has exactly one child, so the list is loaded once it holds one row.
        Screens.until(() -> choose.adapter.getData().size() == 1);
        Screens.tapRow(choose.bindingView.childrenList, 0);
        // Binding is done on the server side once that child's record carries a lamp, whatever the
        // screen shows yet.
        Screens.until(() -> server.child((int) childId).lamp != null);

        ActivityChooseChildBinding screen = (ActivityChooseChildBinding) choose.bindingView;
        // The result panel appears only after the answer arrives. Its title separates success from
        // failure.
        Screens.until(() -> screen.successChild.container.getVisibility() == View.VISIBLE);
        assertEquals(choose.getString(R.string.bind_success_title), screen.successChild.statusText.getText().toString());
        // A successful bind also makes the bound child the one DxStore holds as current.
        assertEquals(childId, DxStore.getChildInfo().getChildId());
    }

    @Test
    public void aLampBoundToAnotherChildIsNotTaken() throws Exception {
        Accounts.login("13900000202");
        long first = Children.add("小一", 1, 1);
        long second = Children.add("小二", 2, 1);
        server.addLamp("L202", "single");
        // The lamp is bound to the first child directly through the API. blockingFirst waits for
        // the answer, so the lamp is taken before the screen loads its list.
        HttpRequest.getDxhLampApi().bindDevice(first, "L202").blockingFirst();

        ChooseChildActivity choose = chooseChild("L202");
        // Both children must be listed before a row can be tapped.
        Screens.until(() -> choose.adapter.getData().size() == 2);
        Screens.tapRow(choose.bindingView.childrenList, 1);

        ActivityChooseChildBinding screen = (ActivityChooseChildBinding) choose.bindingView;
        Screens.until(() -> screen.successChild.container.getVisibility() == View.VISIBLE);
        // The same panel shows, now with the failure title.
        assertEquals(choose.getString(R.string.bind_fail_title), screen.successChild.statusText.getText().toString());
        // The refused bind leaves the server unchanged: the lamp stays on the first child and the
        // second child has none.
        assertEquals(first, server.child((int) first).lamp.child.id);
        assertNull(server.child((int) second).lamp);
    }

    @Test
    public void renamingAndUnbindingALampKeepsTheChildListed() throws Exception {
        Accounts.login("13900000203");
        long childId = Children.add("小乐", 6, 2);
        server.addLamp("L203", "single");
        HttpRequest.getDxhLampApi().bindDevice(childId, "L203").blockingFirst();
        // Starts from the main screen, so the rename has to travel back through the screens opened
        // on top of it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bindingView.bottomNav.setSelectedItemId(R.id.file);
        // Lets the pager act on the tab change before its fragment is read.
        ShadowLooper.idleMainLooper();
        // Index 1 of the pager's fragments is the page behind the file tab.
        ChildFileFragment files = (ChildFileFragment) main.pagerAdapter.fragments.get(1);
        // The adapter is null until the fragment has built its view, so it is checked before its
        // size.
        Screens.until(() -> files.adapter != null && files.adapter.getData().size() == 1);

        // Screens.next fails unless the last activity started is of the named class, then builds
        // and shows it.
        Screens.tapRow(files.bindingView.recyclerView, 0);
        ChildFileInfoActivity info = Screens.next(main, ChildFileInfoActivity.class);
        info.bindingView.equipmentItem.performClick();
        DeviceActivity device = Screens.next(info, DeviceActivity.class);

        device.bindingView.nameBar.performClick();
        CenterInputPopupView rename = Screens.popup(CenterInputPopupView.class);
        rename.binding.inputView.setText("书房的灯");
        rename.binding.confirmButton.performClick();
        // The new name must first reach the server's lamp record.
        Screens.until(() -> "书房的灯".equals(server.child((int) childId).lamp.name));
        // The info screen, still open under the device screen, has to refresh its equipment value
        // to the new name.
        Screens.until(() -> "书房的灯".contentEquals(info.bindingView.equipmentItem.valueText.getText()));

        device.bindingView.unbindButton.performClick();
        // Lets the confirmation popup show before its button is tapped.
        ShadowLooper.idleMainLooper();
        Screens.popup(ConfirmPopupView.class).binding.rightButton.performClick();
        // Unbinding clears the lamp on the server and closes the device screen.
        Screens.until(() -> server.child((int) childId).lamp == null && device.isFinishing());

        // the child stays in the list, reloaded without a lamp
        Screens.until(() -> files.adapter.getData().size() == 1
                && "".equals(((ChildFileListBean.ListBean) files.adapter.getData().get(0)).getEquipmentName()));
    }

    /** A finger's tap: pressed, clicked, released (the switches act only on a pressed change). */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    @Test
    public void answerAndTmallSwitchesAndTheAllowedTimeAreStored() throws Exception {
        Accounts.login("13900000204");
        long childId = Children.add("小安", 3, 1);
        // The child has no lamp bound; the control screen is opened with only its childId.
        ControlActivity control = Robolectric.buildActivity(ControlActivity.class,
                new Intent().putExtra("childId", childId)).setup().get();
        // controlBean is null until the child's control settings have loaded.
        Screens.until(() -> control.controlBean != null);

        tap(control.bindingView.answerSwitch);
        tap(control.bindingView.tmallSwitch);
        // Both switch values are read from the server record; each must reach 0.
        Screens.until(() -> server.child((int) childId).answerSwitch == 0 && server.child((int) childId).catEssence == 0);
        // The time layout is visible once the screen has loaded.
        Screens.until(() -> control.bindingView.timeLayout.getVisibility() == View.VISIBLE);

        control.bindingView.weekdayBar.performClick();
        // The weekday bar starts the time picker for a result; the request is taken from the
        // shadow so the same intent can build it.
        ShadowActivity.IntentForResult request = shadowOf(control).getNextStartedActivityForResult();
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class, request.intent).setup().get();
        TimeSetBinding picker = (TimeSetBinding) time.bindingView;
        picker.buttonLayout.performClick();
        // The range stored at the end reads 18:30-21:00, with the value set on endPicker first.
        picker.endPicker.setTime("18:30");
        picker.startPicker.setTime("21:00");
        picker.confirmButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(time).getResultCode());
        // The two activities are built separately, so the picker's result is handed to the control
        // screen by hand through receiveResult.
        shadowOf(control).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(time).getResultIntent());

        Screens.until(() -> "18:30-21:00".equals(server.child((int) childId).weeksDate));
        Screens.until(() -> "18:30-21:00".contentEquals(control.bindingView.weekdayBar.valueText.getText()));
        // Only the weekday range was edited, so the weekend range stays "全天".
        assertEquals("全天", server.child((int) childId).weekendDate);
    }

    @Test
    public void anEndBeforeTheStartIsRefused() {
        // The picker is opened on its own with a preset range 20:00-22:00; no server or login is
        // involved.
        TimeActivity time = Robolectric.buildActivity(TimeActivity.class,
                new Intent().putExtra("type", 1).putExtra("time", "20:00-22:00")).setup().get();
        TimeSetBinding picker = (TimeSetBinding) time.bindingView;
        picker.startPicker.setTime("19:00");
        picker.confirmButton.performClick();

        // The refused range keeps the picker open, and a toast gives the reason.
        assertTrue(!time.isFinishing());
        assertEquals("结束时间不能早于开始时间", ShadowToast.getTextOfLatestToast());
    }
}
