/*
 * Requests and gives up transient audio focus on the music stream, and turns each focus change
 * into a play or pause call on a callback the caller supplies. The AudioManager is looked up
 * lazily on the first request or abandon. The focus listener is built once, on the first request,
 * and reused after that, so abandonFocus does nothing until requestFocus has run.
 */
package app.player.audio;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusHelper {
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusListener;
    public Context context;

    public AudioFocusHelper(Context context){
        this.context = context;
    }

    public int requestFocus(final AudioFocusCallback callback) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        // Built only once, so it keeps calling the callback from the first request; callbacks
        // passed to later calls are not used.
        if (focusListener == null) {
            focusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                            // 重新获得焦点,  可做恢复播放，恢复后台音量的操作
                            callback.play();
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            // 丢失焦点, 为避免与其他播放器混音，可将音乐暂停
                            callback.pause();
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        if (audioManager != null) {
            int result = audioManager.requestAudioFocus(focusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            return result;
        }
        // Zero equals AUDIOFOCUS_REQUEST_FAILED, so when no AudioManager is available, callers
        // treat the result as a refused request.
        return 0;
    }

    public void abandonFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        if (audioManager != null && focusListener != null) {
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    public interface AudioFocusCallback {
        void play();

        void pause();
    }
}
