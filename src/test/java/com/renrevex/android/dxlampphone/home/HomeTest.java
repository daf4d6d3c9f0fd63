/*
 * Drives MainActivity's home tab against the test server: which child is shown and how the popup
 * and search switch it, what each kind of scanned content opens, and the function tiles with their
 * badges. Each test logs in a fresh phone number and adds children before building MainActivity,
 * so the screen's first load already sees them. Helpers tap the scan button, feed a scanner result
 * back to MainActivity, and drain started intents to find the screen opened after the scanner.
 * Screens.until waits for the asynchronous server answers the assertions depend on.
 */
package com.renrevex.android.dxlampphone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.model.impl.TRTCCallingImpl;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.TRTCVideoCallActivity;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.api.DxhLampApi;
import com.renrevex.android.dxlampphone.data.dto.HomeFunctionBean;
import com.renrevex.android.dxlampphone.data.dto.ScanBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.MainActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scan.ScanActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;
import com.renrevex.android.dxlampphone.ui.main.home.searchchild.SearchChildActivity;
import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.databinding.HomeBinding;
import app.download.util.VideoCallManager;
import app.home.fragment.HomeFragment;
import lampserver.LampServer;
import lampserver.TestServer;
import start.MediaPictures;

/**
 * The home tab: the current child, switching it, and what a scanned code leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final LampServer server = TestServer.get();

    /**
     * Takes the first pager fragment and waits until attachPopup is set, which the tests use as
     * the sign that the home fragment is ready.
     */
    private static HomeFragment home(MainActivity main) throws InterruptedException {
        HomeFragment home = (HomeFragment) main.pagerAdapter.fragments.get(0);
        Screens.until(() -> home.attachPopup != null);
        return home;
    }

    /**
     * The title text holds the current child's name.
     */
    private static String shownName(HomeFragment home) {
        return ((HomeBinding) home.bindingView).titleText.getText().toString();
    }

    @Test
    public void theFirstChildIsCurrentAndThePopupSwitchesIt() throws Exception {
        Accounts.login("13900000301");
        Children.add("大宝", 5, 1);
        long second = Children.add("二宝", 2, 1);
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        // With two children added, the first one added is the one shown.
        assertEquals("大宝", shownName(home));

        ((HomeBinding) home.bindingView).contentLayout.performClick();
        // Idling the main looper lets the popup open before a row is tapped.
        ShadowLooper.idleMainLooper();
        // Row 1 is the second child, 二宝.
        Screens.tapRow(home.attachPopup.binding.recyclerView, 1);

        Screens.until(() -> "二宝".equals(shownName(home)));
        // The switch is stored in DxStore too, not only shown in the title.
        assertEquals(second, DxStore.getChildInfo().getChildId());
    }

    @Test
    public void searchingTheChildrenSwitchesToTheOnePicked() throws Exception {
        Accounts.login("13900000302");
        Children.add("阿福", 1, 1);
        Children.add("阿贵", 1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);

        ((HomeBinding) home.bindingView).contentLayout.performClick();
        ShadowLooper.idleMainLooper();
        // The popup's bottom view opens the child search.
        home.attachPopup.binding.bottomView.performClick();
        SearchChildActivity search = Screens.next(main, SearchChildActivity.class);
        // "贵" matches only one of the two names; the filter is checked right away, without a wait.
        search.bindingView.searchView.setQuery("贵", false);
        assertEquals(1, search.adapter.getData().size());
        Screens.tapRow(search.bindingView.recyclerView, 0);

        Screens.until(() -> "阿贵".equals(shownName(home)));
    }

    /** Taps the home screen's scan button: the scanner is asked for a result. */
    private static ShadowActivity.IntentForResult openScanner(MainActivity main, HomeFragment home) throws InterruptedException {
        Thread.sleep(600);    // the app drops a second tap on a view within 500 ms
        // Camera permission is granted up front so the tap goes straight to starting ScanActivity,
        // as the assertion below expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((HomeBinding) home.bindingView).linearLayout.performClick();
        ShadowLooper.idleMainLooper();
        // The scanner is started for a result; request.intent is what receiveResult must get back
        // so the answer reaches the home screen.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    /** Scans through the home screen's scan button; the scanner hands back content. */
    private static void scan(MainActivity main, HomeFragment home, String content) throws InterruptedException {
        // The content is wrapped in an HmsScan under the "SCAN_RESULT" extra, as a scanner result.
        shadowOf(main).receiveResult(openScanner(main, home).intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", new HmsScan(content, 0)));
    }

    /** The next screen the home screen opened after the scanner. */
    private static Intent opened(MainActivity main) throws InterruptedException {
        // A one-element array lets the polling lambda hand the intent out, since a lambda can only
        // capture effectively final locals.
        Intent[] found = new Intent[1];
        Screens.until(() -> {
            // Drains the started intents and skips any ScanActivity launch still in the queue;
            // each pass consumes what it reads, and it stops at the first other screen.
            for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
                if (!i.getComponent().getClassName().equals(ScanActivity.class.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void aLampCodeLeadsToChoosingTheChildToBind() throws Exception {
        Accounts.login("13900000303");
        Children.add("小满", 2, 1);
        server.addLamp("L303", "single");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);

        // A server URL with id=L303&type=0 is read as a lamp code; the lamp id must come through
        // as the "id" extra.
        scan(main, home, server.baseUrl() + "appdxlamp2/login/scan?id=L303&type=0");

        Intent next = opened(main);
        assertEquals(ChooseChildActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L303", next.getStringExtra("id"));
    }

    @Test
    public void aChildCodeLeadsToFollowingTheChild() throws Exception {
        Accounts.login("13900000304");
        Children.add("小禾", 3, 1);
        String code = HttpRequest.getDxhLampApi().getChildFileList().blockingFirst().getData().getList().get(0).getQRCode();
        Accounts.login("13900000305");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second parent has no children, so this test idles the main looper instead of calling
        // home(), which waits for attachPopup.
        HomeFragment home = (HomeFragment) main.pagerAdapter.fragments.get(0);
        ShadowLooper.idleMainLooper();

        scan(main, home, code);

        Intent next = opened(main);
        assertEquals(AttentionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小禾", ((ScanBean) next.getParcelableExtra("key_child_scan_bean")).getName());
    }

    @Test
    public void otherCodesOpenAPageOrAreShown() throws Exception {
        Accounts.login("13900000306");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.pagerAdapter.fragments.get(0);
        ShadowLooper.idleMainLooper();

        // A web address opens WebViewActivity.
        scan(main, home, "https://www.example.com/page");
        assertEquals(WebViewActivity.class.getName(), opened(main).getComponent().getClassName());

        // Content matching no known form is shown verbatim as a toast.
        scan(main, home, "LAMP-12345");
        assertEquals("LAMP-12345", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = MediaPictures.class)
    public void aCodeInAPickedPictureIsTheScanResult() throws Exception {
        Accounts.login("13900000308");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.pagerAdapter.fragments.get(0);
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = openScanner(main, home);
        // The scanner is built from the very intent the home screen asked for, so its result can
        // be handed back as the answer to that request.
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, request.intent).setup().get();

        // the gallery button explains the storage permission; the user allows it and picks a picture of a code
        scanner.bindingView.galleryButton.performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The dialog's right button allows access, after which the scanner starts the picture
        // picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        ShadowLooper.idleMainLooper();
        File picture = new File(scanner.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Draws a 300 by 300 QR code of "LAMP-308" and saves it as a PNG for the picker to
            // return.
            ScanUtil.buildBitmap("LAMP-308", HmsScan.QRCODE_SCAN_TYPE, 300, 300, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker answers with the picture's file Uri.
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));

        // The scanner finishes once it has decoded the picture; its result code and intent are
        // then handed to MainActivity as the scan result.
        assertTrue(scanner.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // A code read from a picture is handled like a camera scan: plain text ends in a toast.
        assertEquals("LAMP-308", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBindButtonShowsItsWholeText() throws Exception {
        Accounts.login("13900000309");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        TextView bind = ((HomeBinding) ((HomeFragment) main.pagerAdapter.fragments.get(0)).bindingView).unbindLayout.button;
        assertEquals("去绑定", bind.getText().toString());
        // The text layout must fit within the button's height minus its compound paddings, so no
        // line is cut off vertically.
        assertTrue(bind.getHeight() - bind.getCompoundPaddingTop() - bind.getCompoundPaddingBottom() >= bind.getLayout().getHeight());
    }

    @Test
    public void theLampControlTileOpensTheCurrentChildsControls() throws Exception {
        Accounts.login("13900000307");
        long childId = Children.add("小豆", 3, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        // More than one tile must be loaded before index 1 can be tapped.
        Screens.until(() -> home.functionAdapter.getData().size() > 1);

        Screens.tapRow(((HomeBinding) home.bindingView).recyclerView, 1);    // 台灯管控, after 留言
        Intent next = opened(main);
        assertEquals(ControlActivity.class.getName(), next.getComponent().getClassName());
        // The childId extra must be the current child's id.
        assertEquals(childId, next.getLongExtra("childId", 0));
    }

    @Test
    public void theCallTileCallsTheLampOrSaysThereIsNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The camera, microphone and storage permissions for the call are granted in advance.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // what App.initSdks sets up once the privacy note is accepted
        RtcEngine.getInstance().setFrontDefault(true).setLamp(false).init(app, 0, "app", "applamp2-android");
        Accounts.login("13900000308");
        long childId = Children.add("小鹿", 3, 1);
        server.addLamp("L308", "single");
        HttpRequest.getDxhLampApi().bindDevice(childId, "L308").blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        // Waits for all 7 tiles and for the call manager's login, so the tap at index 4 finds both
        // its row and a logged-in call manager.
        Screens.until(() -> home.functionAdapter.getData().size() == 7 && VideoCallManager.getInstance().loggedIn);

        Screens.tapRow(((HomeBinding) home.bindingView).recyclerView, 4);    // 视频通话, after 书包
        Intent call = opened(main);
        assertEquals(TRTCVideoCallActivity.class.getName(), call.getComponent().getClassName());
        Robolectric.buildActivity(TRTCVideoCallActivity.class, call).setup();
        // The server logs "callLamp <childId>" once the call screen rings the lamp.
        Screens.until(() -> server.lampCommands().contains("callLamp " + childId));
        // Hanging up keeps this call from carrying into the second half of the test.
        TRTCCallingImpl.sharedInstance(main).hangup();

        // A second parent whose child has no lamp: the call tile must show the confirm popup and
        // start no screen.
        Accounts.login("13900000309");
        Children.add("小鹤", 3, 1);
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment otherHome = home(other);
        Screens.until(() -> otherHome.functionAdapter.getData().size() == 7);
        Screens.tapRow(((HomeBinding) otherHome.bindingView).recyclerView, 4);
        assertTrue(otherHome.functionAdapter.confirmPopup.isShow());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    /** The badge shown on the home tile with this title, or null where it shows none. */
    private static String badge(HomeFragment home, String title) throws InterruptedException {
        // Walks the tiles in order; in each tile, child 0 is the title and child 1 the count.
        for (int i = 0; i < home.functionAdapter.getData().size(); i++) {
            ViewGroup tile = (ViewGroup) Screens.row(((HomeBinding) home.bindingView).recyclerView, i);
            if (title.equals(((TextView) tile.getChildAt(0)).getText().toString())) {
                TextView count = (TextView) tile.getChildAt(1);
                return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
            }
        }
        // Throwing makes a renamed or missing tile fail the test instead of reading as no badge.
        throw new AssertionError("no tile " + title);
    }

    @Test
    public void undownloadedExportsShowOnTheWrongQuestionAndReportTiles() throws Exception {
        Accounts.login("13900000310");
        long childId = Children.add("小秋", 3, 1);
        DxhLampApi api = HttpRequest.getDxhLampApi();
        DxStore.setChildInfo(api.getBindChildList().blockingFirst().getData().getList().get(0));
        // A homework page dated 2024-05-06; its id builds the question reference page + "-1" used
        // below.
        int page = server.lampUpload(childId, LampServer.HOMEWORK, 0, 0, "", "2024-05-06 18:30:00", 1, TestServer.photo()).id;
        api.checkQuestion(page + "-1", 2, childId).blockingFirst();
        // Two wrong-question exports and one learning export in May are left undownloaded; the
        // test expects badges of 2 and 1 for them.
        api.export(0, "2024-05-01", "2024-05-31", 0, 0, 0, 0, 0).blockingFirst();
        api.export(0, "2024-05-01", "2024-05-31", 0, 0, 0, 0, 0).blockingFirst();
        api.exportLearn(childId, 0, "2024-05-01", "2024-05-31").blockingFirst();
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Waits until any tile reports a size above zero, so the badges below have loaded.
        Screens.until(() -> home.functionAdapter.getData().stream().anyMatch(f -> ((HomeFunctionBean) f).getSize() > 0));

        assertEquals("2", badge(home, "错题本"));
        assertEquals("1", badge(home, "学习报告"));
        // A tile with nothing to count shows no badge.
        assertNull(badge(home, "视频通话"));
    }
}
