package com.renrevex.lftvocieplayer;

import android.app.Activity;
import android.os.Bundle;

import app.player.control.PlayerController;

import com.renrevex.lftvocieplayer.view.DefalutPlayerView;

/** The voice player module's own try-out screen (MainActivity opens it): one player view and its controller. */
public class ViewTestActivity extends Activity {
    public PlayerController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lft_voice_viewtestactivity);
        // The player_view in this layout must be a DefalutPlayerView, or this cast throws
        // ClassCastException.
        controller = new PlayerController((DefalutPlayerView) findViewById(R.id.player_view));
    }
}
