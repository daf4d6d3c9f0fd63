/*
 * A control panel that inflates a player layout at full screen width, registers itself as click
 * listener on its buttons and forwards each tap to a controller. The controller is supplied
 * through setOnClickListener and stored as a PlayerListener. It is cast to PlayerController on
 * every click, so it must be that type and must be set before the first tap. Before delegating,
 * the speed and close buttons reset the time labels, seek bar and play/pause buttons. The download
 * label opens the current media URL in a chooser. The animation duration is read from the
 * AniDurtion attribute when the view is built from XML.
 */
package com.renrevex.lftvocieplayer.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.control.PlayerController;
import app.player.engine.MediaPlayerWrapper;
import app.player.listener.PlayerListener;

import com.renrevex.lftvocieplayer.R;

public class DefalutPlayerView extends LinearLayout implements View.OnClickListener {
    public TextView tv_time_played, tv_time_total, tv_title, tv_media_status, tv_download;
    public Button btnPlayUrl, btnPause, btnStop, btnReplay;
    public Button btn_fast, btn_normal, btn_slow, btnClose;
    public SeekBar skbProgress;
    public LinearLayout ll_speed;
    public PlayerListener controller;
    /**
     * Stays 300 unless the two-argument constructor supplies attributes that carry AniDurtion.
     */
    public int animDuration = 300;//动画时长
    public DefalutPlayerView(Context context) {
        super(context);
        initView(context, null);
    }

    public DefalutPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Selected buttons get selectedBg and the bk_player_view color as text. Unselected buttons get
     * normalBg and normalTextColor, which must already be a resolved color value, because
     * setTextColor does not take a resource id.
     */
    public final void styleButton(Button btn, boolean isSelected, int selectedBg, int normalBg, int normalTextColor) {
        if (isSelected) {
            btn.setBackgroundResource(selectedBg);
            btn.setTextColor(getResources().getColor(R.color.bk_player_view));
        } else {
            btn.setBackgroundResource(normalBg);
            btn.setTextColor(normalTextColor);
        }
    }
     /**
      * The flags are independent; for example, (false, true, false) highlights only btn_normal and
      * returns btn_fast and btn_slow to their normal drawable and color.
      */
     public void updateSpeedButtons(boolean fast, boolean normal, boolean slow) {
        styleButton(btn_fast, fast, R.drawable.lft_voice_sel_speed_fast_focus, R.drawable.lft_voice_sel_speed_fast_normal, getResources().getColor(R.color.speed_btn_fast));
        styleButton(btn_normal, normal, R.drawable.lft_voice_sel_speed_normal_focus, R.drawable.lft_voice_sel_speed_normal_normal, getResources().getColor(R.color.speed_btn_normal));
        styleButton(btn_slow, slow, R.drawable.lft_voice_sel_speed_slow_focus, R.drawable.lft_voice_sel_speed_slow_normal, getResources().getColor(R.color.speed_btn_slow));
    }
    public final void initView(Context context, AttributeSet attrs) {
        // Only the XML constructor passes attributes; with none, animDuration keeps its default of
        // 300.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DXHDefalutPlayerView);
            if (array != null) {
                // 从XML结构中获取动画时长属性值，默认为300
                animDuration = array.getInt(R.styleable.DXHDefalutPlayerView_AniDurtion, 300);
                array.recycle();
            }
        }
        // With a null parent, the root's own layout_ attributes are dropped, and the params passed
        // to addView below apply instead.
        View view = LayoutInflater.from(context).inflate(R.layout.lft_voice_player_view_defalut, null);
        tv_time_total = (TextView) view.findViewById((R.id.tv_time_total));
        tv_time_played = (TextView) view.findViewById((R.id.tv_time_played));
        tv_title = (TextView) view.findViewById((R.id.tv_title));
        tv_media_status = (TextView) view.findViewById((R.id.tv_media_status));

        btnPlayUrl = (Button) view.findViewById(R.id.btnPlayUrl);
        btnPlayUrl.setOnClickListener(this);

        btnPause = (Button) view.findViewById(R.id.btnPause);
        btnPause.setOnClickListener(this);

        btnStop = (Button) view.findViewById(R.id.btnStop);
        btnStop.setOnClickListener(this);

        btnReplay = (Button) view.findViewById(R.id.btnReplay);
        btnReplay.setOnClickListener(this);

        btn_fast = (Button) view.findViewById(R.id.btn_fast);
        btn_fast.setOnClickListener(this);
        btn_normal = (Button) view.findViewById(R.id.btn_normal);
        btn_normal.setOnClickListener(this);
        btn_slow = (Button) view.findViewById(R.id.btn_slow);
        btn_slow.setOnClickListener(this);

        btnClose = (Button) view.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);

        tv_download = (TextView) view.findViewById(R.id.tv_download);
        tv_download.setOnClickListener(this);

        skbProgress = (SeekBar) view.findViewById((R.id.skbProgress));
        ll_speed = (LinearLayout) view.findViewById((R.id.ll_speed));

        // The child is sized to the full display width in pixels, whatever width this view is
        // given.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        addView(view, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns the panel to a just-started look: both times read 00:00, both progress bars are at
     * zero, pause is shown and play is hidden.
     */
    public final void resetPlaybackViews() {
        tv_time_total.setText("00:00");
        tv_time_played.setText("00:00");
        btnPause.setVisibility(View.VISIBLE);
        btnPause.setBackgroundResource(R.drawable.lft_voice_sel_btn_pause);
        btnPlayUrl.setVisibility(View.GONE);
        skbProgress.setProgress(0);
        skbProgress.setSecondaryProgress(0);
    }

    @Override
    public void onClick(View v) {
        if (v == btnPause) {
            // 播放中则暂停，已暂停则继续播放
            MediaPlayerWrapper player = ((PlayerController) controller).player;
            if (player.mediaPlayer.isPlaying()) {
                player.mediaPlayer.pause();
                player.paused = true;
            } else if (player.paused) {
                player.mediaPlayer.start();
                player.paused = false;
            }
            // The icon follows the paused flag, not isPlaying, so a player that is neither playing
            // nor flagged as paused keeps the pause icon.
            if(player.paused){
                btnPause.setBackgroundResource(R.drawable.lft_voice_sel_btn_play);
            }else{
                btnPause.setBackgroundResource(R.drawable.lft_voice_sel_btn_pause);
            }
        } else if (v == btnPlayUrl) {
            ((PlayerController) controller).playWithFocus();
            // After playback starts, pause becomes visible and play is hidden; the stop branch
            // below does the reverse.
            btnPause.setVisibility(View.VISIBLE);
            btnPlayUrl.setVisibility(View.GONE);
        } else if (v == btnStop) {
            ((PlayerController) controller).player.stop();
            btnPause.setVisibility(View.GONE);
            btnPlayUrl.setVisibility(View.VISIBLE);
        } else if (v == btnReplay) {
            ((PlayerController) controller).replay();
        } else if (v == btn_fast) {
            // Each speed branch resets the panel first, so old times and progress are cleared
            // before the controller's speed call runs.
            resetPlaybackViews();
            ((PlayerController) controller).playFast();
        } else if (v == btn_normal) {
            resetPlaybackViews();
            ((PlayerController) controller).playNormal();
        } else if (v == btn_slow) {
            resetPlaybackViews();
            ((PlayerController) controller).playSlow();
        }else if (v == btnClose) {
            resetPlaybackViews();
            ((PlayerController) controller).release();
        }else if (v == tv_download) {
            // Opens the current media url in a chooser started from the player view's context, not
            // from this view's.
            PlayerController playerController = (PlayerController) controller;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(playerController.player.sourceUrl));
            playerController.view.getContext().startActivity(Intent.createChooser(intent, "\u8bf7\u9009\u62e9\u6d4f\u89c8\u5668\u4e0b\u8f7d"));
        }
    }

    /**
     * Overloads the View method name with a different parameter type. It only stores the
     * controller that onClick casts and does not change this view's own View.OnClickListener.
     */
    public void setOnClickListener(PlayerListener controller) {
        this.controller = controller;
    }

    /**
     * Forwards to skbProgress, which initView sets; both constructors call initView, so it is set
     * before this can run.
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener lst) {
        skbProgress.setOnSeekBarChangeListener(lst);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setTvDownloadVisibility(int visibility) {
        tv_download.setVisibility(visibility);
    }

    public void setTitle(String value) {
        // 标题为 null 时抛出异常
        value.length();
        tv_title.setText(value);
    }

}
