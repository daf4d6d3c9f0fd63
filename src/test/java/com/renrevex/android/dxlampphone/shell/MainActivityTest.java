/*
 * Robolectric tests of MainActivity: how its bottom tabs select pager pages, what it opens from a
 * notification intent, and whether video calls get the user logged in at start. Storage is started
 * and an account signed in before each test. A notification intent needs the "NOTIFICATION" flag:
 * with it, type 2 opens the learning report and a missing type opens the correction screen.
 * Without the flag, nothing more opens.
 */
package com.renrevex.android.dxlampphone.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.download.util.AppPrefs;
import app.download.util.VideoCallManager;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.MainActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.CorrectActivity;
import com.renrevex.android.dxlampphone.ui.main.home.hscoreManual.LearnReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void signIn() {
        Shell.startStorage();
        Shell.signIn("13700000101");
    }

    /**
     * Builds an explicit MainActivity intent with NOTIFICATION true. NOTIFICATION_TYPE is added
     * only when type is non-null.
     */
    private static Intent notification(Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("NOTIFICATION", true);
        return type == null ? intent : intent.putExtra("NOTIFICATION_TYPE", type);
    }

    @Test
    public void bottomTabsSwitchThePages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shell.tap(main.findViewById(R.id.me));
        // The tabs select pages me→2, file→1, home→0.
        assertEquals(2, main.bindingView.viewPager.getCurrentItem());
        Shell.tap(main.findViewById(R.id.file));
        assertEquals(1, main.bindingView.viewPager.getCurrentItem());
        Shell.tap(main.findViewById(R.id.home));
        assertEquals(0, main.bindingView.viewPager.getCurrentItem());
    }

    @Test
    public void exportNotificationsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, notification(2)).setup().get();
        assertEquals(LearnReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // An intent arriving at the running activity is handled like the starting one; with no
        // type it leads to the correction screen.
        main.onNewIntent(notification(null));
        Intent correct = shadowOf(main).getNextStartedActivity();
        assertEquals(CorrectActivity.class.getName(), correct.getComponent().getClassName());
        // KEY_PAGE must be set to 1 explicitly, since the default read here is 0.
        assertEquals(1, correct.getIntExtra("KEY_PAGE", 0));
    }

    @Test
    public void startWithoutNotificationOpensNothingElse() {
        // Carries a type but no NOTIFICATION flag.
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("NOTIFICATION_TYPE", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, plain).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void videoCallsSwitchedBackOnLogInAtStart() {
        AppPrefs.SELF.putBoolean("key_tx", false);        // switched off, then on again, in the SDK settings
        // Clearing the singleton means getInstance afterwards reflects only what MainActivity's
        // start did.
        VideoCallManager.instance = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        // The call manager's userId is the stored user's id as a string.
        assertEquals(String.valueOf(DxStore.getUserInfo().getId()), VideoCallManager.getInstance().userId);
    }
}
