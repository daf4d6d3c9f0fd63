/*
 * Integer identifiers for drawable resources, grouped only by their names; the class holds nothing
 * else, and its private constructor keeps it from being instantiated. Constants with these names
 * are set as button backgrounds by the player views.
 */
package com.renrevex.lftvocieplayer;

public final class R$drawable {
	public static final int ic_launcher = 0x7f0700a0;
	/**
	 * VoicePlayer 背景
	 */
	public static final int lft_voice_bk_player_view = 0x7f070103;
	public static final int lft_voice_btn_pause_focus = 0x7f070104;
	public static final int lft_voice_btn_pause_normal = 0x7f070105;
	public static final int lft_voice_btn_play_focus = 0x7f070106;
	public static final int lft_voice_btn_play_normal = 0x7f070107;
	public static final int lft_voice_close_focus = 0x7f070108;
	public static final int lft_voice_close_normal = 0x7f070109;
	public static final int lft_voice_defalut_seekbar = 0x7f07010a;
	public static final int lft_voice_media_tui_progressbar = 0x7f07010b;
	public static final int lft_voice_progress_seekeer = 0x7f07010c;
	public static final int lft_voice_seek_dowload = 0x7f07010d;
	public static final int lft_voice_seek_normal = 0x7f07010e;
	public static final int lft_voice_seek_progress = 0x7f07010f;
	public static final int lft_voice_seekbar_thumb_focus = 0x7f070110;
	public static final int lft_voice_seekbar_thumb_normal = 0x7f070111;
	public static final int lft_voice_sel_btn_close = 0x7f070112;
	public static final int lft_voice_sel_btn_download = 0x7f070113;
	/**
	 * The pause and play selectors are swapped on the pause button by DefalutPlayerView.onClick,
	 * so its icon shows whether playback is paused.
	 */
	public static final int lft_voice_sel_btn_pause = 0x7f070114;
	public static final int lft_voice_sel_btn_play = 0x7f070115;
	public static final int lft_voice_sel_btn_speed = 0x7f070116;
	public static final int lft_voice_sel_btn_speed_focus = 0x7f070117;
	/**
	 * The six speed drawables come in focus and normal pairs; updateSpeedButtons gives the focus
	 * one to each selected button and the normal one to the rest.
	 */
	public static final int lft_voice_sel_speed_fast_focus = 0x7f070118;
	public static final int lft_voice_sel_speed_fast_normal = 0x7f070119;
	public static final int lft_voice_sel_speed_normal_focus = 0x7f07011a;
	public static final int lft_voice_sel_speed_normal_normal = 0x7f07011b;
	public static final int lft_voice_sel_speed_slow_focus = 0x7f07011c;
	public static final int lft_voice_sel_speed_slow_normal = 0x7f07011d;
	private R$drawable() {}
}
