/*
 * Plays one video in an embedded Jzvd player under a title bar. Callers start it through launch,
 * which packs the title and url into intent extras. initView reads them back, styles both progress
 * bars, sets up the player with JZMediaSystem and starts playback. onPause releases every Jzvd
 * player, and onBackPressed lets Jzvd take the back key before the activity handles it.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.databinding.VideoPlayerBinding;
import app.download.util.DrawableUtils;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.R;

import cn.jzvd.JZDataSource;

public class VideoPlayerDetailedActivity extends BaseModelActivity<NoViewModel, VideoPlayerBinding> {

    /**
     * The extra keys "title" and "url" must match the ones initView reads; null values are stored
     * as given and reach setTitle and JZDataSource unchanged.
     */
    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, VideoPlayerDetailedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url",url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        setTitle(title);

        bindingView.player.progressBar.setProgressDrawable(DrawableUtils.getDrawable(R.drawable.vedio_seekbar_bg));
        bindingView.player.bottomProgressBar.setProgressDrawable(DrawableUtils.getDrawable(R.drawable.vedio_seekbar_bg));
        bindingView.player.setUp(new JZDataSource(url, title), 0, JZMediaSystem.class);

        // If the player's state is 4, the existing media interface is started directly; in any
        // other state startVideo begins playback from the data source just set up.
        if (bindingView.player.state == 4) {
            bindingView.player.mediaInterface.start();
        } else {
            bindingView.player.startVideo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause stops playback and frees the players whenever this screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the key itself; the activity then
        // stays open, and only otherwise does the normal back behaviour run.
        if (Jzvd.backPress()) {
            return;
        } else {
            super.onBackPressed();
        }
    }
}
