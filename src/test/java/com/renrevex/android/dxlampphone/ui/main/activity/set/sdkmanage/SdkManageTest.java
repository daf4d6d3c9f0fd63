/*
 * Checks turning off video calls on the SDK screen. The switch starts on, and turning it off asks
 * for confirmation. Cancelling keeps it on and leaves the "key_tx" preference false. Confirming
 * turns it off, sets the preference and sets VideoCallManager's disabled flag. Turning it back on
 * clears both, with no dialog step in the test.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.set.sdkmanage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import app.download.util.AppPrefs;
import app.download.util.VideoCallManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SdkManageTest {
    /**
     * Searches the view tree depth first for the first TextView whose text equals the label and
     * clicks it. It returns performClick's result, or false when no view matches, which is how
     * dialog buttons are pressed by label.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A finger on the switch: pressed while it toggles. */
    private static void tap(Switch s) {
        // The pressed state is set only around the click, so the switch is pressed exactly while
        // it toggles.
        s.setPressed(true);
        s.performClick();
        s.setPressed(false);
    }

    @Test
    public void videoCallsGoOffOnlyAfterConfirming() {
        SdkManageActivity screen = Robolectric.buildActivity(SdkManageActivity.class).setup().get();
        Switch video = screen.bindingView.settingBarSwitchThree;
        assertTrue(video.isChecked());

        tap(video);
        // Cancelling the dialog puts the switch back on, and nothing is stored.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertTrue(video.isChecked());
        assertFalse(AppPrefs.SELF.getBoolean("key_tx"));

        tap(video);
        // Only the "确认停用" button applies the change, setting both the preference and the manager
        // flag.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认停用"));
        assertFalse(video.isChecked());
        assertTrue(AppPrefs.SELF.getBoolean("key_tx"));
        assertTrue(VideoCallManager.getInstance().disabled);

        // Switching back on needs no confirmation: the preference and the flag clear right away.
        tap(video);
        assertFalse(AppPrefs.SELF.getBoolean("key_tx"));
        assertFalse(VideoCallManager.getInstance().disabled);
    }
}
