/*
 * Wraps one MediaPlayer: it prepares a URL asynchronously, starts it at a requested offset, and
 * keeps the view's time labels and seek bar up to date. A Timer fires every 300 ms on a background
 * thread and, while playing, posts to a Handler on the thread that built the wrapper, which does
 * the view work. stop cancels that timer and playFrom restarts it. The listener is cast to
 * PlayerController for view access and callbacks.
 */
package app.player.engine;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.player.control.PlayerController;
import app.player.listener.PlaybackEventListener;
import app.util.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayerWrapper implements MediaPlayer.OnCompletionListener {

    public PlaybackEventListener listener;
    public MediaPlayer mediaPlayer;

    public Timer progressTimer = null;
    /**
     * Position in ms saved by pausePlayback; 0 means there is nothing to resume.
     */
    public int savedPosition;
    public boolean stopped;
    /** Set while the player view has paused playback (DefalutPlayerView). */
    public boolean paused;
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mediaPlayer == null) {
                return;
            }
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            // A zero or unknown duration skips the update, which also avoids dividing by zero.
            if (duration > 0) {
                PlayerController controller = (PlayerController) listener;

                Log.d("lft-voice-log", "onProgress(): position=" + position + " duration=" + duration);
                try {
                    controller.view.tv_time_played.setText(StringUtils.formatTime(position));
                    controller.view.tv_time_total.setText(StringUtils.formatTime(duration));
                    // Scales the position into seek bar units: with max 100, 30000 ms of 120000 ms
                    // gives 100*30000/120000 = 25.
                    controller.view.skbProgress.setProgress(controller.view.skbProgress.getMax() * position / duration);

                    // The last second counts as finished: the display is pinned to the full
                    // duration, and onPlaybackComplete stops the player and the timer.
                    if (duration > 1 && (duration - position) < 1000) {
                        controller.view.tv_time_played.setText(StringUtils.formatTime(duration));
                        controller.view.skbProgress.setProgress(controller.view.skbProgress.getMax());
                        controller.onPlaybackComplete();
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    public String sourceUrl;

    /**
     * If creating the MediaPlayer fails, the error is only logged and listener stays unset; the
     * timer starts either way.
     */
    public MediaPlayerWrapper(PlaybackEventListener listener) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnBufferingUpdateListener(listener);
            this.listener = listener;
        } catch (Exception e) {
            Log.d("lft-voice-log", e.toString());
        }
        startProgressTimer();
    }

    public final void startProgressTimer() {
        if (progressTimer == null) {
            progressTimer = new Timer();
            TimerTask task = new TimerTask() {
                public void run() {
                    if (mediaPlayer == null) {
                        return;
                    }
                    if (mediaPlayer.isPlaying()) {
                        progressHandler.sendEmptyMessage(0);
                    }
                }
            };
            progressTimer.schedule(task, 0, 300);
        }
    }

    public final void playFrom(int position) {
        try {
            startProgressTimer();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to idle from any state, as setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(sourceUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new SeekOnPreparedListener(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Uses stop, not pause, so continuing needs a fresh prepare; resume does this through
            // playFrom with the saved position.
            savedPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
        }
        return true;
    }

    public void resume() {
        // Resumes only if a position was saved: a pause at 0 ms, or one followed by stop (which
        // zeroes savedPosition), is not resumed.
        if (mediaPlayer != null && savedPosition > 0 && !stopped) {
            playFrom(savedPosition);
            savedPosition = 0;
        }
    }

    public void stop() {
        stopped = false;
        savedPosition = 0;
        // A cancelled Timer can't be scheduled again, so it is dropped here and startProgressTimer
        // creates a new one.
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
    }

    public final class SeekOnPreparedListener implements MediaPlayer.OnPreparedListener {

        public int startPosition = 0;

        public SeekOnPreparedListener(int position) {
            this.startPosition = position;
            ((PlayerController) listener).setBufferingState(false);
        }

        public void onPrepared(MediaPlayer mp) {
            mediaPlayer.start();
            // An offset of 0 skips the seek, since playback already begins at the start.
            if (startPosition > 0) {
                mediaPlayer.seekTo(startPosition);
            }
            PlayerController controller = (PlayerController) listener;

            controller.setBufferingState(true);
        }

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        PlayerController controller = (PlayerController) listener;
        controller.onPlaybackComplete();
    }

}
