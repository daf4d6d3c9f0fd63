package com.renrevex.android.dxlampphone.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import app.databinding.WelcomeBinding;
import app.download.util.AppPrefs;

import com.renrevex.android.dxdb.DxDbContentProvider;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

/**
 * The launcher screen. This build isn't signed with the app's key, so each start ends at the
 * signature check; the privacy tests begin behind it, with the screen the check has closed.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private WelcomeActivity welcome;

    @Before
    public void start() {
        // Android creates the app's storage provider at process start
        Robolectric.setupContentProvider(DxDbContentProvider.class, "com.renrevex.android.dxlampphone.dxdb");
        DxStore.clearAccount(true); // no account yet (the store outlives each test)
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void startEndsAtTheSignatureCheck() {
        // The signature check closes the screen and asks for the process's end.
        assertTrue(welcome.isFinishing());
        // Robolectric only records the kill request, so the test goes on after it.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private WelcomeBinding noteShown() {
        // A second of main-looper time lets posted and delayed work run before the flag is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(welcome.viewModel.showPrivacyNote.get());
        return (WelcomeBinding) welcome.bindingView;
    }

    @Test
    public void agreeingStoresConsentAndGoesOnToLogin() {
        View agree = noteShown().agreeButton;
        agree.performClick();
        // Agreeing stores the consent under this key.
        assertTrue(AppPrefs.SELF.getBoolean("DXH_PRIVACY_NOTE"));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void decliningStoresNothingAndGoesNowhere() {
        noteShown().disagreeText.performClick();
        // Declining leaves the key unset, so the note is asked for again.
        assertFalse(AppPrefs.SELF.getBoolean("DXH_PRIVACY_NOTE"));
        // No activity is started.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
