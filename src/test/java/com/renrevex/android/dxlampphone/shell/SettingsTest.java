/*
 * Drives the settings screen as a signed-in user against the test server. The tests tap rows and
 * check the pages opened, the cache size shown and then cleared, the row spacing, the permission
 * list and the update check. next() follows the intent an activity last started, asserts its
 * target class and builds that activity from the same intent, so extras reach it. The update test
 * switches real service binding on for its own run and clears the property at its end.
 */
package com.renrevex.android.dxlampphone.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.renrevex.android.dxlampphone.data.dto.BaseBean;
import com.renrevex.android.dxlampphone.data.http.Config;
import com.renrevex.android.dxlampphone.ui.main.activity.permissions.PermissionsActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity;
import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.vector.update_app.UpdateDialogFragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ActivitySettingBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingActivity settings;

    @Before
    public void openSettings() {
        Shell.startStorage();
        Shell.signIn("13700000601");
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the next intent in
     * the order the activities were started.
     */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void policyBarsOpenTheirPages() throws Exception {
        ActivitySettingBinding bars = (ActivitySettingBinding) settings.bindingView;
        Shell.tap(bars.settingBarPrivacy);
        // Each tap's started intent is read at once, so the two URL checks match the taps in
        // order.
        assertEquals(Config.DXH_USER_AGREEMENT, shadowOf(settings).getNextStartedActivity().getStringExtra("url"));
        Shell.tap(bars.settingBarCache);
        assertEquals(Config.DXH_REPORT, shadowOf(settings).getNextStartedActivity().getStringExtra("url"));

        // The permissions bar opens a screen rather than a web page. That screen's second bar then
        // opens the web view with the child privacy URL.
        Shell.tap(bars.settingBarPermissions);
        PrivacyPolicyActivity policies = next(settings, PrivacyPolicyActivity.class);
        Shell.tap(((app.databinding.ActivityPrivacyPolicyBinding) policies.bindingView).secondSettingBar);
        Intent page = shadowOf(policies).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Config.DXH_APP_PRIVACY_CHILD, page.getStringExtra("url"));
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheSize() throws Exception {
        // A file of 20 × 1024 bytes is written before a fresh activity is built, so the new
        // activity's setup sees it. The bar then shows it as "20.00KB".
        File pages = new File(settings.getCacheDir(), "pages.bin");
        Files.write(pages.toPath(), new byte[20 * 1024]);
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingBar cache = settings.bindingView.firstBar;
        assertEquals("20.00KB", cache.getRightText().toString());

        Shell.tap(cache);
        // Clearing does not finish within the tap, so the test waits until the file is gone and
        // the label reads "0K".
        Shell.until(() -> !pages.exists() && "0K".equals(cache.getRightText().toString()));
    }

    @Test
    public void rowsStandApartWithTheirTextsClearOfTheEdges() {
        SettingBar cache = settings.bindingView.firstBar;
        // density turns dp into pixels. At density 2.0, for example, the row must be at least 96
        // px tall and each text at least 16 px from its edge.
        float dp = settings.getResources().getDisplayMetrics().density;
        assertTrue(cache.getHeight() >= 48 * dp);
        assertTrue(cache.getWidth() - cache.valueText.getRight() >= 8 * dp && cache.nameText.getLeft() >= 8 * dp);
    }

    @Test
    public void permissionScreenListsOnlyGrantedPermissions() throws Exception {
        // Only the camera is granted explicitly; storage shows up through the rule in the comment
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Shell.tap(((ActivitySettingBinding) settings.bindingView).settingBarSdk);
        PermissionsActivity screen = next(settings, PermissionsActivity.class);

        // storage counts as granted from Android 11 on (scoped storage); the list shows the last asked first
        List<String> shown = new ArrayList<>();
        // Each row is a BaseBean, and its title is collected in display order for the comparison.
        for (Object row : screen.permissionAdapter.getData()) shown.add(((BaseBean) row).getTitle());
        assertEquals(Arrays.asList("存储权限", "相机权限"), shown);
        assertEquals(View.GONE, screen.bindingView.container.getVisibility());
        // The confirm button opens the system page for this app's details, where its permissions
        // are changed.
        Shell.tap(screen.bindingView.confirmButton);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void anOlderAppDownloadsTheReleaseAndAsksToInstallIt() throws Exception {
        // the host as Android: the app's declared services are bound, the package manager knows the app's icon
        System.setProperty("robolectric.bindRealServices", "true");
        PackageManager pm = settings.getPackageManager();
        shadowOf(pm).setApplicationIcon(settings.getPackageName(), settings.getApplicationInfo().loadIcon(pm));

        // this build (versionCode 1) is older than the server's release
        Shell.tap(settings.bindingView.secondBar);
        Shell.until(() -> settings.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        UpdateDialogFragment dialog = (UpdateDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("dialog");
        Shell.tap(dialog.updateOkButton);
        // The download has to finish before the install intent is started on the application, so
        // the test polls for it.
        Shell.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK lands in a folder named after the release version. Its release.properties entry
        // shows that the server's release build was the one saved.
        File apk = new File(settings.getExternalFilesDir(""), "1.1/dxlampphone-1.1.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(new String(zip.getInputStream(zip.getEntry("release.properties")).readAllBytes()).contains("versionCode=2"));
        }

        // the next build (versionCode 2), as new as the release, is told there is none
        shadowOf(pm).getInternalMutablePackageInfo(settings.getPackageName()).versionCode++;
        Shell.tap(settings.bindingView.secondBar);
        Shell.until(() -> "没有新版本".equals(ShadowToast.getTextOfLatestToast()));
        // The property is cleared so later tests run without bound services.
        System.clearProperty("robolectric.bindRealServices");
    }
}
