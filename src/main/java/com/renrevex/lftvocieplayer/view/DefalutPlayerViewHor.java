/*
 * A variant panel built from the _hor layout. Like DefalutPlayerView, it routes button taps to a
 * controller that is set through setOnClickListener and cast to PlayerController on each click.
 * Here the pause button does not toggle: it pauses through the player, gives up audio focus and
 * hands resuming to the play button. This class keeps no time labels in fields, has no download
 * action and reads no animation attribute. The speed and close buttons reset the seek bar and
 * play/pause buttons before delegating.
 */
package com.renrevex.lftvocieplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.control.PlayerController;
import app.player.listener.PlayerListener;

import com.renrevex.lftvocieplayer.R;

public class DefalutPlayerViewHor extends LinearLayout implements View.OnClickListener {
    public Button btnPlayUrl, btnPause, btnStop, btnReplay;
    public Button btn_fast, btn_normal, btn_slow, btnClose;
    public SeekBar skbProgress;
    public TextView tv_title;
    public PlayerListener controller;
    public DefalutPlayerViewHor(Context context) {
        super(context);
        initView(context);
    }
    /**
     * Attributes reach only the superclass; initView takes none, so no custom attribute is read
     * here.
     */
    public DefalutPlayerViewHor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    /**
     * Unlike DefalutPlayerView's reset, the time labels are not touched, because this class holds
     * them only as locals inside initView.
     */
    public final void resetPlaybackViews() {
        btnPause.setVisibility(View.VISIBLE);
        btnPause.setBackgroundResource(R.drawable.lft_voice_sel_btn_pause);
        btnPlayUrl.setVisibility(View.GONE);
        skbProgress.setProgress(0);
        skbProgress.setSecondaryProgress(0);
    }
    public final void initView(Context context) {
        // With a null parent, the root's layout_ attributes are dropped, and the params given to
        // addView below apply instead.
        View view = LayoutInflater.from(context).inflate(R.layout.lft_voice_player_view_defalut_hor, null);
        TextView tv_time_total = (TextView) view.findViewById((R.id.tv_time_total));
        TextView tv_time_played = (TextView) view.findViewById((R.id.tv_time_played));
        tv_title = (TextView) view.findViewById((R.id.tv_title));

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
        skbProgress = (SeekBar) view.findViewById((R.id.skbProgress));
        LinearLayout ll_speed = (LinearLayout) view.findViewById((R.id.ll_speed));
        // The child is sized to the full display width in pixels.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        addView(view, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        // This button only pauses and gives up audio focus; after a tap it hides and the play
        // button is shown to resume.
        if (v == btnPause) {
            // audioFocus may be null, so focus is abandoned only when it exists; the pause happens
            // either way.
            if(((PlayerController)controller).audioFocus != null){
                ((PlayerController)controller).audioFocus.abandonFocus();
            }
            ((PlayerController)controller).player.pause();
            btnPause.setVisibility(View.GONE);
            btnPlayUrl.setVisibility(View.VISIBLE);

        } else if (v == btnPlayUrl) {
            ((PlayerController)controller).playWithFocus();
            // After playWithFocus, pause comes back and play is hidden, undoing the pause branch.
            btnPause.setVisibility(View.VISIBLE);
            btnPlayUrl.setVisibility(View.GONE);
        } else if (v == btnStop) {
            ((PlayerController)controller).player.stop();
            btnPause.setVisibility(View.GONE);
            btnPlayUrl.setVisibility(View.VISIBLE);
        } else if (v == btnReplay) {
            ((PlayerController)controller).replay();
        } else if (v == btn_fast) {
            // The speed and close branches reset the views first, so the seek bar shows zero
            // before the controller call runs.
            resetPlaybackViews();
            ((PlayerController)controller).playFast();
        } else if (v == btn_normal) {
            resetPlaybackViews();
            ((PlayerController)controller).playNormal();
        } else if (v == btn_slow) {
            resetPlaybackViews();
            ((PlayerController)controller).playSlow();
        }else if (v == btnClose) {
            resetPlaybackViews();
            ((PlayerController)controller).release();
        }
    }

    /**
     * Stores the controller for onClick's casts and does not replace this view's own
     * View.OnClickListener.
     */
    public void setOnClickListener(PlayerListener controller) {
        this.controller = controller;
    }

    /**
     * Relies on initView having set skbProgress, which both constructors do before this can be
     * called.
     */
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener lst) {
        skbProgress.setOnSeekBarChangeListener(lst);
    }

    public void setTitle(String value) {
        // 标题为 null 时抛出异常
        value.length();
        tv_title.setText(value);
    }

}
