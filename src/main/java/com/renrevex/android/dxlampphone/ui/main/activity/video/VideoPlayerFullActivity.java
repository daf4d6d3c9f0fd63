/*
 * Plays a video full-screen with no title bar. It reads the same "title" and "url" extras as the
 * detailed player but has no launch helper, so callers must put those extras on the intent
 * themselves. Player setup, playback start, release on pause and back-key handling mirror the
 * detailed player. A click on the cover image goes to VideoFullCloseListener.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.video;

import android.os.Bundle;

import app.databinding.VideoPlayerBinding2;
import app.download.util.DrawableUtils;
import app.video.listeners.VideoFullCloseListener;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.R;

import cn.jzvd.JZDataSource;

public class VideoPlayerFullActivity extends BaseModelActivity<NoViewModel, VideoPlayerBinding2> {



    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setNoTitle();

        bindingView.videoPlayer.progressBar.setProgressDrawable(DrawableUtils.getDrawable(R.drawable.vedio_seekbar_bg));
        bindingView.videoPlayer.bottomProgressBar.setProgressDrawable(DrawableUtils.getDrawable(R.drawable.vedio_seekbar_bg));
        bindingView.videoPlayer.setUp(new JZDataSource(url, title), 0, JZMediaSystem.class);

        // With player state 4, the existing media interface is started directly; any other state
        // goes through startVideo.
        if (bindingView.videoPlayer.state == 4) {
            bindingView.videoPlayer.mediaInterface.start();
        } else {
            bindingView.videoPlayer.startVideo();
        }

        // VideoFullCloseListener is given this activity, so it can act on the screen when the
        // cover image is clicked.
        bindingView.coverImage.setOnClickListener(new VideoFullCloseListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_full);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing every Jzvd player here stops playback as soon as this screen is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }
}
