/*
 * Walks the login screen through an SMS-code login. toCodeStep types a phone number and agrees,
 * moves to the code step, then requests a code. It waits until the server has issued a code and
 * the countdown view is disabled. The success test enters that code, checks the stored user, sets
 * a password and follows the intent to the main screen. The failure test enters a code that cannot
 * match and checks that the screen stays. activity.type is the screen's step: 0 at the code step
 * and 2 after a code login.
 */
package com.renrevex.android.dxlampphone.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import app.databinding.AbstractLoginBinding;

import com.renrevex.android.dxdb.DxDbContentProvider;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import lampserver.LampServer;
import lampserver.TestServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The server keeps each phone's last issued code, so the tests read the code a user would get
     * by text.
     */
    private final LampServer server = TestServer.get();

    @Before
    public void startStorage() {
        // Android creates the app's storage provider at process start
        Robolectric.setupContentProvider(DxDbContentProvider.class, "com.renrevex.android.dxlampphone.dxdb");
    }

    private LoginActivity open() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        return controller.get();
    }

    private static AbstractLoginBinding views(LoginActivity activity) {
        return (AbstractLoginBinding) activity.bindingView;
    }

    /** A user's tap: the app drops a second tap on a view within 500 ms. */
    private static void tap(View view) throws InterruptedException {
        // Sleeping 600 ms keeps each tap outside the 500 ms window. Unlike Shell.tap it does not
        // idle the looper, so callers wait with TestServer.until.
        Thread.sleep(600);
        view.performClick();
    }

    /** Types the phone, agrees, taps next, then taps "send code"; answers come on the main looper. */
    private LoginActivity toCodeStep(String phone) throws InterruptedException {
        LoginActivity activity = open();
        views(activity).phoneEdit.setText(phone);
        views(activity).agreeCheckBox.setChecked(true);
        tap(views(activity).loginButton);
        // type 0 means the first tap moved the screen to the code step.
        TestServer.until(() -> activity.type == 0);
        tap(views(activity).countdownView);
        // A code on the server and a disabled countdown together mean the send request was
        // answered.
        TestServer.until(() -> server.lastCode(phone) != null && !views(activity).countdownView.isEnabled());
        return activity;
    }

    @Test
    public void smsCodeLoginStoresTheUserAndGoesOnToMain() throws Exception {
        LoginActivity activity = toCodeStep("13900000001");
        assertEquals(View.VISIBLE, views(activity).codeLayout.getVisibility());
        views(activity).codeEdit.setText(server.lastCode("13900000001"));
        tap(views(activity).loginButton);
        // type 2 follows a successful code login. By then the user is stored with a non-empty
        // token.
        TestServer.until(() -> activity.type == 2);
        assertEquals("13900000001", DxStore.getUserInfo().getPhone());
        assertFalse(DxStore.getUserInfo().getToken().isEmpty());

        // the new account sets its password, then the main screen opens
        views(activity).inputEdit.setText("abc12345");
        tap(views(activity).loginButton);
        // Setting the password finishes the login screen after it starts the main activity.
        TestServer.until(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen built from that intent has three pages in its pager.
        assertEquals(3, main.bindingView.viewPager.getAdapter().getCount());
    }

    @Test
    public void wrongCodeShowsTheErrorAndStays() throws Exception {
        LoginActivity activity = toCodeStep("13900000002");
        // A code containing a letter cannot match any issued code, so the server's error arrives
        // as a toast.
        views(activity).codeEdit.setText("000000x");
        tap(views(activity).loginButton);
        TestServer.until(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        // The step stays at 0, the screen does not finish, and no activity is started.
        assertEquals(0, activity.type);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
