/*
 * Integer identifiers for layout resources; DefalutPlayerView inflates
 * lft_voice_player_view_defalut, and DefalutPlayerViewHor inflates the one ending in _hor.
 */
package com.renrevex.lftvocieplayer;

public final class R$layout {
	public static final int lft_voice_activity_main = 0x7f0b00be;
	public static final int lft_voice_player_activity = 0x7f0b00bf;
	/**
	 * lft_voice_player_view_defalut.xml
	 */
	public static final int lft_voice_player_view_defalut = 0x7f0b00c0;
	public static final int lft_voice_player_view_defalut_hor = 0x7f0b00c1;
	public static final int lft_voice_viewtestactivity = 0x7f0b00c2;
	private R$layout() {}
}
