/*
 * Joins MediaPlayer buffering and completion callbacks into one listener type for the wrapper.
 */
package app.player.listener;

import android.media.MediaPlayer;

public interface PlaybackEventListener
        extends MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener {
}
