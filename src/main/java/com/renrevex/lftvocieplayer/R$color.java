/*
 * Integer identifiers for color resources, kept as static constants on a class whose private
 * constructor keeps it from being instantiated. Constants with these names are resolved through
 * getResources().getColor in DefalutPlayerView when it styles its speed buttons.
 */
package com.renrevex.lftvocieplayer;

public final class R$color {
    private R$color() {}

    /**
     * 边框颜色
     */
    public static final int bk_border_player_view = 0x7f050028;
    /**
     * 背景颜色
     */
    public static final int bk_player_view = 0x7f050029;
    public static final int lft_voice_player_cl_btn_download_press = 0x7f05008b;
    public static final int player_btn_focus = 0x7f050111;
    public static final int player_normal = 0x7f050112;
    public static final int seekbar_line_normal = 0x7f050131;
    public static final int seekbar_line_progress = 0x7f050132;
    public static final int seekbar_line_secondprogress = 0x7f050133;
    public static final int seekbar_normal = 0x7f050134;
    public static final int seekbar_played = 0x7f050135;
    public static final int seekbar_secondaryProgress = 0x7f050136;
    /**
     * This and the next two are the unselected text colors in updateSpeedButtons, one for each
     * speed button.
     */
    public static final int speed_btn_fast = 0x7f050137;
    public static final int speed_btn_normal = 0x7f050138;
    public static final int speed_btn_slow = 0x7f050139;
    public static final int time_player_view = 0x7f050154;
    public static final int title_player_view = 0x7f050155;
}
