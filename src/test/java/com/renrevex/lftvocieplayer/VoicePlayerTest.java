/*
 * Tests VoicePlayerDialogActivity, which reads a JSON extra with title, primaryUrl and
 * secondaryUrl. The first test plays a local file through Robolectric's shadow MediaPlayer, then
 * pauses, resumes and closes it through the player view's buttons. The second destroys the
 * activity at once and checks that no dialog appears afterwards.
 */
package com.renrevex.lftvocieplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.renrevex.lftvocieplayer.view.DefalutPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VoicePlayerTest {
    /**
     * The path is read again on each call, because closing the player sets mediaPlayer to null.
     */
    private MediaPlayer mediaPlayer(VoicePlayerDialogActivity activity) {
        return activity.dialog.playerController.player.mediaPlayer;
    }

    @Test
    public void voiceFilePlaysPausesAndResumes() throws Exception {
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.mp3");
        voice.createNewFile();
        // Registers the file with the shadow player so it can be prepared and played: 60000 ms
        // long, with a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoicePlayerDialogActivity.class)
                .putExtra("KEY_VoicePlayerDialogActivity", "{\"title\":\"第一课\",\"primaryUrl\":\"" + voice.getPath() + "\",\"secondaryUrl\":\"\"}");
        VoicePlayerDialogActivity activity = Robolectric.buildActivity(VoicePlayerDialogActivity.class, intent).setup().get();
        // Moves the clock 300 ms so that work posted with a delay runs; then idle() runs whatever
        // that work posted in turn.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        DefalutPlayerView view = activity.dialog.playerController.view;
        assertTrue(activity.dialog.isShowing());
        assertEquals("第一课", view.tv_title.getText().toString());
        // With an empty secondaryUrl the test expects the speed row to stay hidden.
        assertEquals(View.GONE, view.ll_speed.getVisibility());
        assertTrue(mediaPlayer(activity).isPlaying());

        // The same button both pauses and resumes: the first click stops playback and sets the
        // player's paused flag, and the second starts playback again.
        view.btnPause.performClick();
        assertFalse(mediaPlayer(activity).isPlaying());
        assertTrue(activity.dialog.playerController.player.paused);
        view.btnPause.performClick();
        assertTrue(mediaPlayer(activity).isPlaying());

        view.btnClose.performClick();
        assertEquals(null, activity.dialog.playerController.player.mediaPlayer);
    }

    @Test
    public void playerClosedAtOnceShowsNoDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoicePlayerDialogActivity.class)
                .putExtra("KEY_VoicePlayerDialogActivity", "{\"title\":\"第一课\",\"primaryUrl\":\"\",\"secondaryUrl\":\"\"}");
        // The activity runs through its whole lifecycle before the clock moves, so any show that
        // is still delayed comes after destroy and must not open the dialog.
        VoicePlayerDialogActivity activity = Robolectric.buildActivity(VoicePlayerDialogActivity.class, intent).setup().pause().stop().destroy().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(activity.dialog.isShowing());
    }
}
