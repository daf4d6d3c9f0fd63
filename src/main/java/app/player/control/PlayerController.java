/*
 * Drives one player view: it binds a media item with up to two URLs, chooses the source, starts
 * playback only after audio focus is granted, and slides the view in and out. It gets buffering
 * updates from the MediaPlayer, buffering-state and end-of-playback calls from the wrapper, and
 * seek bar events, which it turns into a millisecond seek applied on release. bindMedia must run
 * before the speed methods, which read media; release abandons focus and frees the MediaPlayer.
 */
package app.player.control;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.anim.AnimationEndHider;
import app.player.anim.ClearTextRunnable;
import app.player.audio.AudioFocusHelper;
import app.player.engine.MediaPlayerWrapper;
import app.player.listener.PlaybackEventListener;
import app.player.listener.PlayerListener;
import app.player.model.MediaInfo;

import com.renrevex.lftvocieplayer.R;
import com.renrevex.lftvocieplayer.view.DefalutPlayerView;

public class PlayerController implements PlaybackEventListener, PlayerListener, SeekBar.OnSeekBarChangeListener {

    public View.OnClickListener clickListener;

    public MediaInfo media = null;   // 媒体信息
    public MediaPlayerWrapper player;
    public DefalutPlayerView view;
    public AudioFocusHelper audioFocus;

    /**
     * Creating the wrapper makes the MediaPlayer and starts its progress timer; the view is then
     * handed this controller for clicks and seek bar changes.
     */
    public PlayerController(DefalutPlayerView view) {
        player = new MediaPlayerWrapper(this);
        this.view = view;
        view.setOnClickListener(this);
        view.setOnSeekBarChangeListener(this);
        audioFocus = new AudioFocusHelper(view.getContext());
    }


    // 关闭播放器
    public void release() {
        // Focus is given up first, then the MediaPlayer is stopped and freed, so
        // player.mediaPlayer stays null afterwards.
        if (audioFocus != null) {
            audioFocus.abandonFocus();
        }
        releasePlayer();
        media = null;
        if (view != null) {
            // 向上滑出，结束后隐藏
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f);
            animation.setDuration(view.animDuration);
            // Without this listener the view would return to its place when the animation ends,
            // because the translation is not kept afterwards.
            animation.setAnimationListener(new AnimationEndHider(view, view));
            view.setAnimation(animation);
        }
        if (clickListener != null) {
            clickListener.onClick(null);
        }
    }


    // 绑定媒体信息
    public void bindMedia(MediaInfo media) {
        this.media = media;

        // Counts the non-empty URLs, and the speed row is shown only when both exist; for example,
        // primary "a" with secondary "" gives count 1 and hides it.
        int count = 0;
        if (media.getPrimaryUrl().length() != 0) {
            count += 1;
        }
        if (media.getSecondaryUrl().length() != 0) {
            count += 1;
        }

        if (count > 1) {
            view.ll_speed.setVisibility(View.VISIBLE);
        } else {
            view.ll_speed.setVisibility(View.GONE);
        }
        boolean has = this.media.getPrimaryUrl().length() != 0;
        boolean has2 = this.media.getSecondaryUrl().length() != 0;
        view.btn_fast.setVisibility(has ? View.VISIBLE : View.GONE);
        view.btn_normal.setVisibility(View.GONE);
        view.btn_slow.setVisibility(has2 ? View.VISIBLE : View.GONE);
        String sourceUrl;
        // The secondary URL wins when it is set, so with both URLs present playback starts on the
        // slow button's source.
        if (this.media.getSecondaryUrl().length() != 0) {
            sourceUrl = this.media.getSecondaryUrl();
            view.updateSpeedButtons(false, false, true);
        } else {
            sourceUrl = this.media.getPrimaryUrl();
            view.updateSpeedButtons(true, false, false);
        }
        String title = this.media.title;
        view.setTitle(title == null ? "" : title);
        player.sourceUrl = sourceUrl;
        ((PlayerController) view.controller).playWithFocus();
        view.resetPlaybackViews();
        // 从上方滑入显示
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(view.animDuration);
        view.setAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * stop also cancels the progress timer, and playFrom restarts it before re-preparing the
     * primary URL from zero.
     */
    public void playFast() {
        player.stop();
        player.sourceUrl = this.media.getPrimaryUrl();
        player.playFrom(0);
        view.updateSpeedButtons(true, false, false);
    }

    public void playNormal() {
        player.stop();
        player.sourceUrl = "";
        player.playFrom(0);
        view.updateSpeedButtons(false, true, false);
    }

    /**
     * A playing stream is just rewound; otherwise the source is re-prepared from zero, since a
     * stopped MediaPlayer can't start again without a prepare.
     */
    public void replay() {
        if (player.mediaPlayer.isPlaying()) {
            player.mediaPlayer.seekTo(0);
        } else {
            player.playFrom(0);
        }
    }

    public void playWithFocus() {
        // Playback starts here only when focus is granted right away; on a later focus gain the
        // callback resumes from where the focus loss paused it.
        if (audioFocus != null && audioFocus.requestFocus(new AudioFocusHelper.AudioFocusCallback() {
            @Override
            public void play() {
                player.resume();
            }

            @Override
            public void pause() {
                player.pausePlayback();
            }
        }) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            player.playFrom(0);
        }
    }

    /**
     * Shows a buffering label while preparing and a playing label once prepared; ClearTextRunnable
     * clears the playing label after 3000 ms.
     */
    public void setBufferingState(boolean ready) {
        if (view != null) {
            TextView statusView = view.tv_media_status;
            statusView.setText(ready ? "播放中" : "缓冲中...");
            if (ready) {
                view.postDelayed(new ClearTextRunnable(view), 3000);
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        Log.d("lft-voice-log", "onBufferingUpdate(): bufferingProgress=" + percent + "");
        view.skbProgress.setSecondaryProgress(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    public void playSlow() {
        player.stop();
        player.sourceUrl = this.media.getSecondaryUrl();
        player.playFrom(0);
        view.updateSpeedButtons(false, false, true);
    }

    /**
     * Stops playback and the timer, swaps the pause button for the play button and fills the seek
     * bar; the wrapper calls it near the end of the stream, and onProgressChanged calls it at 100.
     */
    public final void onPlaybackComplete() {
        player.stop();
        DefalutPlayerView view = this.view;
        view.btnPause.setVisibility(View.GONE);
        view.btnPlayUrl.setVisibility(View.VISIBLE);
        view.btnPause.setBackgroundResource(R.drawable.lft_voice_sel_btn_pause);
        view.skbProgress.setProgress(view.skbProgress.getMax());
    }

    /**
     * Guarded on mediaPlayer, so a second call does nothing; clearing the field makes the progress
     * handler and timer task return early.
     */
    public void releasePlayer() {
        if (player.mediaPlayer != null) {
            player.stop();
            player.mediaPlayer.release();
            player.mediaPlayer = null;
        }
    }

    public int seekPosition;

    /**
     * 开始滑动
     */
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 滑动中
     */

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps progress onto the duration: a 200000 ms track with max 100 and progress 25 gives
        // 200000*25/100 = 50000 ms. The product is int, so duration times progress must fit in an
        // int.
        int position = player.mediaPlayer.getDuration() * progress / seekBar.getMax();
        seekPosition = position;
        Log.d("lft-voice-log", "p=" + progress);
        // Reaching 100 counts as the end of playback, whether the user or the progress handler
        // moved the bar.
        if (progress >= 100) {
            this.onPlaybackComplete();
        }
    }

    /**
     * 停止滑动
     */

    public void onStopTrackingTouch(SeekBar seekBar) {
        player.mediaPlayer.getCurrentPosition();
        // The seek is applied once, when the user lets go, rather than on every step of the drag.
        player.mediaPlayer.seekTo(seekPosition);
    }


}
