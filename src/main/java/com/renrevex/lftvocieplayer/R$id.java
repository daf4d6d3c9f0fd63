/*
 * Integer identifiers for the views in the player layouts, looked up by both player views after
 * inflating. If an id that gets a click listener is absent from the inflated layout, findViewById
 * returns null and the following setOnClickListener call throws.
 */
package com.renrevex.lftvocieplayer;

public final class R$id {
	public static final int btnClose = 0x7f080087;
	public static final int btnPause = 0x7f080089;
	public static final int btnPlayUrl = 0x7f08008a;
	public static final int btnReplay = 0x7f08008b;
	public static final int btnStop = 0x7f08008c;
	public static final int btn_fast = 0x7f080098;
	public static final int btn_normal = 0x7f08009c;
	public static final int btn_slow = 0x7f08009f;
	public static final int btn_test1 = 0x7f0800a3;
	public static final int btn_test2 = 0x7f0800a4;
	public static final int file_name = 0x7f08014a;
	/**
	 * Both views look this up, but only DefalutPlayerView keeps it in a field.
	 */
	public static final int ll_speed = 0x7f0801fa;
	/**
	 * 播放进度条
	 */
	public static final int skbProgress = 0x7f08030c;
	public static final int tips = 0x7f080371;
	/**
	 * 下载
	 */
	public static final int tv_download = 0x7f0803ab;
	public static final int tv_media_status = 0x7f0803c3;
	/**
	 * 已播放时间
	 */
	public static final int tv_time_played = 0x7f0803ec;
	/**
	 * 总时长
	 */
	public static final int tv_time_total = 0x7f0803ed;
	/**
	 * 标题
	 */
	public static final int tv_title = 0x7f0803ef;
	/**
	 * VoicePlayer
	 */
	public static final int voice_palayer_view = 0x7f080446;
	private R$id() {}
}
