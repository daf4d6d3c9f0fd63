/*
 * Focus callback that resumes the controller's player when focus comes back and pauses it when
 * focus is lost; pausing saves the position so resume can seek back.
 */
package app.player.control;

import app.player.audio.AudioFocusHelper;

public class PlaybackFocusCallback implements AudioFocusHelper.AudioFocusCallback {
    public final PlayerController controller;

    public PlaybackFocusCallback(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void play() {
        controller.player.resume();
    }

    @Override
    public void pause() {
        controller.player.pausePlayback();
    }
}
