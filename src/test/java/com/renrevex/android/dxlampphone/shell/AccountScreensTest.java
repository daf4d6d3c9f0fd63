/*
 * Robolectric tests of the account screens: editing the nickname and avatar, a login on another
 * phone, signing out, and deleting the account. Storage is started before each test, and each test
 * signs in with its own phone number. The tests drive the screens with the Shell helpers, then
 * check three things: DxStore's user info, the LampServer record, and the screen the app starts
 * next, read through nextScreen.
 */
package com.renrevex.android.dxlampphone.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.api.DxhLampApi;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.MainActivity;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.editInfo.EditInfoActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.logout.LogoutActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.databinding.ActivityEditinfoBinding;
import app.me.MeFragment;
import lampserver.LampServer;
import lampserver.TestServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private final LampServer server = TestServer.get();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startStorage() {
        Shell.startStorage();
    }

    /**
     * Returns the class name of the next activity started from the application, or null if none.
     * Reading it takes that intent off the shadow's queue, so a second call looks at a later
     * start.
     */
    private String nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void newNicknameAndAvatarReachTheServerAndTheMeTab() throws Exception {
        Shell.signIn("13700000201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The me tab is page 2 of the pager.
        Shell.tap(main.findViewById(R.id.me));
        MeFragment me = (MeFragment) main.pagerAdapter.fragments.get(2);
        Shell.tap(me.bindingView.nameText);
        // Tapping the name on the me tab started the edit screen from the main activity. That
        // intent builds it.
        EditInfoActivity screen = Robolectric.buildActivity(EditInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        Shell.tap(screen.bindingView.nameBar);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.textView)).setText("小明妈妈");
        Shell.tapInPopup(R.id.rightButton);
        // The stored user name changes only after the server answers, so the server and me-tab
        // checks come after this wait.
        Shell.until(() -> "小明妈妈".equals(DxStore.getUserInfo().getName()));

        assertEquals("小明妈妈", server.nameOf("13700000201"));
        // The me tab shows the new name in its phoneText view.
        assertEquals("小明妈妈", me.bindingView.phoneText.getText().toString());

        // A real 40x40 PNG in the cache stands as the picked photo, so its bytes can be compared
        // with what the server later serves.
        File photo = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Shell.tap(((ActivityEditinfoBinding) screen.bindingView).headBar);
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));    // the gallery hands back the cropped photo
        // The stored head URL is empty until the upload answer arrives.
        Shell.until(() -> !TextUtils.isEmpty(DxStore.getUserInfo().getHead()));

        String head = DxStore.getUserInfo().getHead();
        assertEquals(head, me.bindingView.user.getHead());
        // Fetching the head URL with a plain OkHttp client shows the server stored exactly the
        // uploaded bytes and serves them at that URL.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(head).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.body().bytes());
        }
    }

    @Test
    public void aLoginElsewhereShowsTheSignOutPopupAtTheNextCall() throws Exception {
        Shell.signIn("13700000206");
        EditInfoActivity screen = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // Logs the same number in again through the API, as another phone would. The verification
        // code is read back from the server with lastCode.
        DxhLampApi otherPhone = HttpRequest.getDxhLampApi();
        otherPhone.sendPhoneVerifyCode("13700000206").blockingFirst();
        otherPhone.confirm("13700000206", server.lastCode("13700000206"), 3).blockingFirst();

        Shell.tap(screen.bindingView.nameBar);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.textView)).setText("小明爸爸");
        Shell.tapInPopup(R.id.rightButton);
        // The wait ends only when the latest dialog holds XPopup's own ConfirmPopupView and is
        // showing.
        Shell.until(() -> popup() instanceof ConfirmPopupView && ShadowDialog.getLatestDialog().isShowing());
        Shell.tap(((ConfirmPopupView) popup()).tv_confirm);

        // Confirming opens the login screen and empties the stored token. The rename that
        // triggered the popup never changes the name on the server.
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertTrue(TextUtils.isEmpty(DxStore.getUserInfo().getToken()));
        assertFalse("小明爸爸".equals(server.nameOf("13700000206")));
    }

    /**
     * The root view of the latest dialog's content, where an XPopup popup sits.
     */
    private static View popup() {
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void signingOutOpensLoginAndDropsTheAccount() throws Exception {
        Shell.signIn("13700000202");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Shell.tap(settings.bindingView.button);
        // In the sign-out popup, scrollCheckbox is the confirming control.
        Shell.tapInPopup(R.id.scrollCheckbox);

        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertTrue(TextUtils.isEmpty(DxStore.getUserInfo().getToken()));
        // Signing out leaves the user on the server.
        assertTrue(server.hasUser("13700000202"));
    }

    @Test
    public void cancellingSignOutKeepsTheAccount() throws Exception {
        Shell.signIn("13700000204");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Shell.tap(settings.bindingView.button);
        // sizeView in the same popup cancels: the stored phone stays and no screen starts.
        Shell.tapInPopup(R.id.sizeView);
        assertEquals("13700000204", DxStore.getUserInfo().getPhone());
        assertNull(nextScreen());
    }

    @Test
    public void deletingTheAccountWaitsFiveSecondsThenTheServerForgetsIt() throws Exception {
        Shell.signIn("13700000203");
        LogoutActivity screen = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        // The delete button starts disabled. Six seconds of main-looper time are enough to enable
        // it.
        assertFalse(screen.bindingView.countdownView.isEnabled());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(screen.bindingView.countdownView.isEnabled());

        Shell.tap(screen.bindingView.countdownView);
        Shell.tapInPopup(R.id.scrollCheckbox);
        // The stored token empties once deletion has gone through.
        Shell.until(() -> TextUtils.isEmpty(DxStore.getUserInfo().getToken()));

        // Unlike sign-out, deletion removes the user from the server.
        assertFalse(server.hasUser("13700000203"));
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }
}
