/*
 * Holds one int constant per color resource of the app's package, each an Android resource
 * identifier that code passes to the platform's lookups, such as Resources.getColor or
 * ContextCompat.getColor with a Context, to obtain the actual color or color state list at run
 * time. The fields are independent: they share no state and need no call order, and the class acts
 * only as a namespace. Every value has the form 0x7f05xxxx. The top byte 0x7f is the package id,
 * the next byte 0x05 is the type id shared by all these color entries, and the low 16 bits are an
 * entry index. Fields are declared in byte-wise name order and numbered consecutively from 0x0000,
 * so the k-th field holds 0x7f050000 plus k.
 */
package com.renrevex.android.dxlampphone;

/**
 * The class is final and its constructor is private, so it can neither be subclassed nor
 * instantiated, and every access is static, as in R$color.white. Each field is static final and
 * initialized with an int literal, which makes it a compile-time constant. Java copies that number
 * into any class that reads it, and the names can also serve as case labels in a switch statement.
 */
public final class R$color {
  /**
   * This is the first entry, at index 0x0000. Names that start with an underscore sort ahead of
   * every lowercase name because '_' (0x5F) precedes 'a' (0x61) in byte order. That is why the
   * seven _xpopup_ names take indices 0 through 6.
   */
  public static final int _xpopup_content_color = 0x7f050000;

  public static final int _xpopup_dark_color = 0x7f050001;

  public static final int _xpopup_light_color = 0x7f050002;

  public static final int _xpopup_list_dark_divider = 0x7f050003;

  public static final int _xpopup_list_divider = 0x7f050004;

  public static final int _xpopup_title_color = 0x7f050005;

  public static final int _xpopup_white_color = 0x7f050006;

  /**
   * The abc_ entries begin right after the underscore group, at index 7 (0x07). They run through
   * abc_tint_switch_track at 0x1f, index 31, which gives 25 entries in a row with the same prefix.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f050007;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f050008;

  public static final int abc_btn_colored_borderless_text_material = 0x7f050009;

  public static final int abc_btn_colored_text_material = 0x7f05000a;

  public static final int abc_color_highlight_material = 0x7f05000b;

  public static final int abc_decor_view_status_guard = 0x7f05000c;

  public static final int abc_decor_view_status_guard_light = 0x7f05000d;

  public static final int abc_hint_foreground_material_dark = 0x7f05000e;

  public static final int abc_hint_foreground_material_light = 0x7f05000f;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f050010;

  public static final int abc_primary_text_disable_only_material_light = 0x7f050011;

  public static final int abc_primary_text_material_dark = 0x7f050012;

  public static final int abc_primary_text_material_light = 0x7f050013;

  /**
   * abc_search_url_text sits at 0x14, just ahead of its _normal, _pressed and _selected siblings
   * at 0x15 to 0x17. A name that is a prefix of another always sorts first, because the shorter
   * string ends where the longer one continues.
   */
  public static final int abc_search_url_text = 0x7f050014;

  public static final int abc_search_url_text_normal = 0x7f050015;

  public static final int abc_search_url_text_pressed = 0x7f050016;

  public static final int abc_search_url_text_selected = 0x7f050017;

  public static final int abc_secondary_text_material_dark = 0x7f050018;

  public static final int abc_secondary_text_material_light = 0x7f050019;

  /**
   * The six abc_tint_ entries occupy 0x1a through 0x1f. An identifier carries only package, type
   * and index, so it says nothing about whether the resource behind it is a single color or a
   * state-dependent list. That difference only shows when the resource is resolved.
   */
  public static final int abc_tint_btn_checkable = 0x7f05001a;

  public static final int abc_tint_default = 0x7f05001b;

  public static final int abc_tint_edittext = 0x7f05001c;

  public static final int abc_tint_seek_thumb = 0x7f05001d;

  public static final int abc_tint_spinner = 0x7f05001e;

  public static final int abc_tint_switch_track = 0x7f05001f;

  public static final int accent_material_dark = 0x7f050020;

  public static final int accent_material_light = 0x7f050021;

  public static final int androidx_core_ripple_material_light = 0x7f050022;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f050023;

  public static final int background_floating_material_dark = 0x7f050024;

  public static final int background_floating_material_light = 0x7f050025;

  public static final int background_material_dark = 0x7f050026;

  public static final int background_material_light = 0x7f050027;

  public static final int bk_border_player_view = 0x7f050028;

  public static final int bk_player_view = 0x7f050029;

  /**
   * A worked example of the layout: black is 0x7f05002a, so its entry index is 0x2a, which is 42.
   * Exactly 42 fields come before it in this list, at indices 0 through 41.
   */
  public static final int black = 0x7f05002a;

  public static final int black10 = 0x7f05002b;

  public static final int black15 = 0x7f05002c;

  public static final int black20 = 0x7f05002d;

  public static final int black25 = 0x7f05002e;

  public static final int black30 = 0x7f05002f;

  public static final int black35 = 0x7f050030;

  public static final int black40 = 0x7f050031;

  public static final int black45 = 0x7f050032;

  /**
   * black5 sits at 0x33, between black45 (0x32) and black50 (0x34), because names are compared
   * character by character rather than by numeric value. "black4…" sorts before "black5", and
   * "black5" is a prefix of "black50". A walk over these black entries in ID order therefore does
   * not follow the numeric order of their suffixes.
   */
  public static final int black5 = 0x7f050033;

  public static final int black50 = 0x7f050034;

  public static final int black55 = 0x7f050035;

  public static final int black60 = 0x7f050036;

  public static final int black65 = 0x7f050037;

  public static final int black70 = 0x7f050038;

  public static final int black75 = 0x7f050039;

  public static final int black80 = 0x7f05003a;

  public static final int black85 = 0x7f05003b;

  public static final int black90 = 0x7f05003c;

  /**
   * black95 closes the black group at 0x3d. That gives 20 entries from 0x2a through 0x3d, and blue
   * follows directly at 0x3e.
   */
  public static final int black95 = 0x7f05003d;

  public static final int blue = 0x7f05003e;

  public static final int blue_dark = 0x7f05003f;

  public static final int blue_light = 0x7f050040;

  public static final int bright_foreground_disabled_material_dark = 0x7f050041;

  public static final int bright_foreground_disabled_material_light = 0x7f050042;

  public static final int bright_foreground_inverse_material_dark = 0x7f050043;

  public static final int bright_foreground_inverse_material_light = 0x7f050044;

  public static final int bright_foreground_material_dark = 0x7f050045;

  public static final int bright_foreground_material_light = 0x7f050046;

  public static final int button_material_dark = 0x7f050047;

  public static final int button_material_light = 0x7f050048;

  public static final int cardview_dark_background = 0x7f050049;

  public static final int cardview_light_background = 0x7f05004a;

  public static final int cardview_shadow_end_color = 0x7f05004b;

  public static final int cardview_shadow_start_color = 0x7f05004c;

  public static final int checkbox_themeable_attribute_color = 0x7f05004d;

  /**
   * Mixed-case names follow the same byte ordering. colorButtonDisable (0x4e) comes after
   * checkbox_themeable_attribute_color because 'o' is greater than 'h'. Inside the color group,
   * 'B' < 'C' < 'I' < 'L' < 'W' fixes the order of colorButton…, colorCancel and colorConfirm,
   * colorIcon, colorLight… and colorWhite.
   */
  public static final int colorButtonDisable = 0x7f05004e;

  public static final int colorButtonPressed = 0x7f05004f;

  public static final int colorCancel = 0x7f050050;

  public static final int colorConfirm = 0x7f050051;

  public static final int colorIcon = 0x7f050052;

  public static final int colorLightButtonPressed = 0x7f050053;

  public static final int colorLine = 0x7f050054;

  public static final int colorWhite = 0x7f050055;

  public static final int design_bottom_navigation_shadow_color = 0x7f050056;

  public static final int design_box_stroke_color = 0x7f050057;

  /**
   * design_dark_default_color_background (0x58) comes before design_default_color_background
   * (0x65) because the names first differ at 'a' versus 'e'. Each of these two groups has 13
   * entries, so every dark entry lies exactly 0x0d, or 13, below the entry with the same suffix in
   * the other group.
   */
  public static final int design_dark_default_color_background = 0x7f050058;

  public static final int design_dark_default_color_error = 0x7f050059;

  public static final int design_dark_default_color_on_background = 0x7f05005a;

  public static final int design_dark_default_color_on_error = 0x7f05005b;

  public static final int design_dark_default_color_on_primary = 0x7f05005c;

  public static final int design_dark_default_color_on_secondary = 0x7f05005d;

  public static final int design_dark_default_color_on_surface = 0x7f05005e;

  public static final int design_dark_default_color_primary = 0x7f05005f;

  public static final int design_dark_default_color_primary_dark = 0x7f050060;

  public static final int design_dark_default_color_primary_variant = 0x7f050061;

  public static final int design_dark_default_color_secondary = 0x7f050062;

  public static final int design_dark_default_color_secondary_variant = 0x7f050063;

  public static final int design_dark_default_color_surface = 0x7f050064;

  public static final int design_default_color_background = 0x7f050065;

  public static final int design_default_color_error = 0x7f050066;

  public static final int design_default_color_on_background = 0x7f050067;

  public static final int design_default_color_on_error = 0x7f050068;

  public static final int design_default_color_on_primary = 0x7f050069;

  public static final int design_default_color_on_secondary = 0x7f05006a;

  public static final int design_default_color_on_surface = 0x7f05006b;

  public static final int design_default_color_primary = 0x7f05006c;

  public static final int design_default_color_primary_dark = 0x7f05006d;

  public static final int design_default_color_primary_variant = 0x7f05006e;

  public static final int design_default_color_secondary = 0x7f05006f;

  public static final int design_default_color_secondary_variant = 0x7f050070;

  public static final int design_default_color_surface = 0x7f050071;

  public static final int design_error = 0x7f050072;

  public static final int design_fab_shadow_end_color = 0x7f050073;

  public static final int design_fab_shadow_mid_color = 0x7f050074;

  public static final int design_fab_shadow_start_color = 0x7f050075;

  public static final int design_fab_stroke_end_inner_color = 0x7f050076;

  public static final int design_fab_stroke_end_outer_color = 0x7f050077;

  public static final int design_fab_stroke_top_inner_color = 0x7f050078;

  public static final int design_fab_stroke_top_outer_color = 0x7f050079;

  public static final int design_icon_tint = 0x7f05007a;

  public static final int design_snackbar_background_color = 0x7f05007b;

  public static final int dim_foreground_disabled_material_dark = 0x7f05007c;

  public static final int dim_foreground_disabled_material_light = 0x7f05007d;

  public static final int dim_foreground_material_dark = 0x7f05007e;

  public static final int dim_foreground_material_light = 0x7f05007f;

  /**
   * These three are ordered as gray_1 (0x80), gray_10 (0x81) and gray_7 (0x82). "1" is a prefix of
   * "10", and both sort before "7", so the suffixes are not in numeric order.
   */
  public static final int emui_color_gray_1 = 0x7f050080;

  public static final int emui_color_gray_10 = 0x7f050081;

  public static final int emui_color_gray_7 = 0x7f050082;

  public static final int error_color_material_dark = 0x7f050083;

  public static final int error_color_material_light = 0x7f050084;

  public static final int foreground_material_dark = 0x7f050085;

  public static final int foreground_material_light = 0x7f050086;

  public static final int gray = 0x7f050087;

  public static final int green = 0x7f050088;

  public static final int highlighted_text_material_dark = 0x7f050089;

  public static final int highlighted_text_material_light = 0x7f05008a;

  public static final int lft_voice_player_cl_btn_download_press = 0x7f05008b;

  public static final int main_bg = 0x7f05008c;

  public static final int main_color = 0x7f05008d;

  public static final int main_color_sec = 0x7f05008e;

  /**
   * Among the material_grey_ names, material_grey_50 (0x97) falls between material_grey_300 (0x96)
   * and material_grey_600 (0x98). Only the first differing digit counts: '3' < '5' < '6'.
   */
  public static final int material_blue_grey_800 = 0x7f05008f;

  public static final int material_blue_grey_900 = 0x7f050090;

  public static final int material_blue_grey_950 = 0x7f050091;

  public static final int material_cursor_color = 0x7f050092;

  public static final int material_deep_teal_200 = 0x7f050093;

  public static final int material_deep_teal_500 = 0x7f050094;

  public static final int material_grey_100 = 0x7f050095;

  public static final int material_grey_300 = 0x7f050096;

  public static final int material_grey_50 = 0x7f050097;

  public static final int material_grey_600 = 0x7f050098;

  public static final int material_grey_800 = 0x7f050099;

  public static final int material_grey_850 = 0x7f05009a;

  public static final int material_grey_900 = 0x7f05009b;

  public static final int material_on_background_disabled = 0x7f05009c;

  public static final int material_on_background_emphasis_high_type = 0x7f05009d;

  public static final int material_on_background_emphasis_medium = 0x7f05009e;

  public static final int material_on_primary_disabled = 0x7f05009f;

  public static final int material_on_primary_emphasis_high_type = 0x7f0500a0;

  public static final int material_on_primary_emphasis_medium = 0x7f0500a1;

  public static final int material_on_surface_disabled = 0x7f0500a2;

  public static final int material_on_surface_emphasis_high_type = 0x7f0500a3;

  public static final int material_on_surface_emphasis_medium = 0x7f0500a4;

  public static final int material_on_surface_stroke = 0x7f0500a5;

  public static final int material_slider_active_tick_marks_color = 0x7f0500a6;

  public static final int material_slider_active_track_color = 0x7f0500a7;

  public static final int material_slider_halo_color = 0x7f0500a8;

  public static final int material_slider_inactive_tick_marks_color = 0x7f0500a9;

  public static final int material_slider_inactive_track_color = 0x7f0500aa;

  public static final int material_slider_thumb_color = 0x7f0500ab;

  public static final int material_timepicker_button_background = 0x7f0500ac;

  public static final int material_timepicker_button_stroke = 0x7f0500ad;

  public static final int material_timepicker_clock_text_color = 0x7f0500ae;

  public static final int material_timepicker_clockface = 0x7f0500af;

  public static final int material_timepicker_modebutton_tint = 0x7f0500b0;

  /**
   * The mtrl_ group runs from 0xb1 (177) through mtrl_textinput_hovered_box_stroke_color at 0xe3
   * (227), which makes 51 consecutive entries.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f0500b1;

  public static final int mtrl_btn_ripple_color = 0x7f0500b2;

  public static final int mtrl_btn_stroke_color_selector = 0x7f0500b3;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0500b4;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f0500b5;

  public static final int mtrl_btn_text_color_disabled = 0x7f0500b6;

  public static final int mtrl_btn_text_color_selector = 0x7f0500b7;

  public static final int mtrl_btn_transparent_bg_color = 0x7f0500b8;

  public static final int mtrl_calendar_item_stroke_color = 0x7f0500b9;

  public static final int mtrl_calendar_selected_range = 0x7f0500ba;

  public static final int mtrl_card_view_foreground = 0x7f0500bb;

  public static final int mtrl_card_view_ripple = 0x7f0500bc;

  public static final int mtrl_chip_background_color = 0x7f0500bd;

  public static final int mtrl_chip_close_icon_tint = 0x7f0500be;

  public static final int mtrl_chip_surface_color = 0x7f0500bf;

  public static final int mtrl_chip_text_color = 0x7f0500c0;

  public static final int mtrl_choice_chip_background_color = 0x7f0500c1;

  public static final int mtrl_choice_chip_ripple_color = 0x7f0500c2;

  public static final int mtrl_choice_chip_text_color = 0x7f0500c3;

  public static final int mtrl_error = 0x7f0500c4;

  public static final int mtrl_fab_bg_color_selector = 0x7f0500c5;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f0500c6;

  public static final int mtrl_fab_ripple_color = 0x7f0500c7;

  public static final int mtrl_filled_background_color = 0x7f0500c8;

  public static final int mtrl_filled_icon_tint = 0x7f0500c9;

  public static final int mtrl_filled_stroke_color = 0x7f0500ca;

  public static final int mtrl_indicator_text_color = 0x7f0500cb;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f0500cc;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f0500cd;

  public static final int mtrl_navigation_bar_item_tint = 0x7f0500ce;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f0500cf;

  public static final int mtrl_navigation_item_background_color = 0x7f0500d0;

  public static final int mtrl_navigation_item_icon_tint = 0x7f0500d1;

  public static final int mtrl_navigation_item_text_color = 0x7f0500d2;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0500d3;

  public static final int mtrl_on_surface_ripple_color = 0x7f0500d4;

  public static final int mtrl_outlined_icon_tint = 0x7f0500d5;

  public static final int mtrl_outlined_stroke_color = 0x7f0500d6;

  public static final int mtrl_popupmenu_overlay_color = 0x7f0500d7;

  public static final int mtrl_scrim_color = 0x7f0500d8;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f0500d9;

  public static final int mtrl_tabs_icon_color_selector = 0x7f0500da;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0500db;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0500dc;

  public static final int mtrl_tabs_ripple_color = 0x7f0500dd;

  public static final int mtrl_text_btn_text_color_selector = 0x7f0500de;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f0500df;

  public static final int mtrl_textinput_disabled_color = 0x7f0500e0;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0500e1;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0500e2;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0500e3;

  /**
   * The three notification_ entries take 0xe4 to 0xe6. They come after every mtrl_ name because
   * 'n' sorts after 'm'.
   */
  public static final int notification_action_color_filter = 0x7f0500e4;

  public static final int notification_icon_bg_color = 0x7f0500e5;

  public static final int notification_material_background_media_default_color = 0x7f0500e6;

  public static final int orange = 0x7f0500e7;

  public static final int orange_1 = 0x7f0500e8;

  public static final int other = 0x7f0500e9;

  /**
   * The picture_color_ suffixes are compared as text, not as hex numbers. picture_color_20 (0xea)
   * comes right before picture_color_20c064 (0xeb) because it is that name's prefix.
   */
  public static final int picture_color_20 = 0x7f0500ea;

  public static final int picture_color_20c064 = 0x7f0500eb;

  public static final int picture_color_394a3e = 0x7f0500ec;

  public static final int picture_color_4d = 0x7f0500ed;

  public static final int picture_color_4e4d4e = 0x7f0500ee;

  /**
   * picture_color_529BeA keeps uppercase letters, and Java identifiers are case-sensitive, so
   * references must match this exact spelling. Its place at 0xef, between picture_color_4e4d4e
   * (0xee) and picture_color_53575e (0xf0), is settled at the suffix's second character ('2'
   * versus '3'), before any uppercase letter is compared.
   */
  public static final int picture_color_529BeA = 0x7f0500ef;

  public static final int picture_color_53575e = 0x7f0500f0;

  public static final int picture_color_66 = 0x7f0500f1;

  public static final int picture_color_70 = 0x7f0500f2;

  public static final int picture_color_80 = 0x7f0500f3;

  public static final int picture_color_9b = 0x7f0500f4;

  public static final int picture_color_a83 = 0x7f0500f5;

  public static final int picture_color_aab2bd = 0x7f0500f6;

  public static final int picture_color_ba3 = 0x7f0500f7;

  public static final int picture_color_bfe85d = 0x7f0500f8;

  public static final int picture_color_black = 0x7f0500f9;

  public static final int picture_color_blue = 0x7f0500fa;

  public static final int picture_color_e = 0x7f0500fb;

  public static final int picture_color_e0ff6100 = 0x7f0500fc;

  public static final int picture_color_eb = 0x7f0500fd;

  public static final int picture_color_ec = 0x7f0500fe;

  public static final int picture_color_f0 = 0x7f0500ff;

  public static final int picture_color_f2 = 0x7f050100;

  public static final int picture_color_fa = 0x7f050101;

  public static final int picture_color_fa632d = 0x7f050102;

  public static final int picture_color_ff572e = 0x7f050103;

  public static final int picture_color_ffd042 = 0x7f050104;

  public static final int picture_color_ffe85d = 0x7f050105;

  public static final int picture_color_grey = 0x7f050106;

  public static final int picture_color_grey_3e = 0x7f050107;

  public static final int picture_color_half_grey = 0x7f050108;

  public static final int picture_color_half_white = 0x7f050109;

  public static final int picture_color_light_grey = 0x7f05010a;

  public static final int picture_color_transparent = 0x7f05010b;

  public static final int picture_color_transparent_e0db = 0x7f05010c;

  public static final int picture_color_transparent_white = 0x7f05010d;

  public static final int picture_color_white = 0x7f05010e;

  public static final int picture_list_text_color = 0x7f05010f;

  public static final int picture_preview_text_color = 0x7f050110;

  /**
   * player_btn_focus (0x111) and player_normal (0x112) come right after
   * picture_preview_text_color, because "pl" sorts after "pi".
   */
  public static final int player_btn_focus = 0x7f050111;

  public static final int player_normal = 0x7f050112;

  public static final int pressed_color = 0x7f050113;

  public static final int primary_dark_material_dark = 0x7f050114;

  public static final int primary_dark_material_light = 0x7f050115;

  public static final int primary_material_dark = 0x7f050116;

  public static final int primary_material_light = 0x7f050117;

  public static final int primary_text_default_material_dark = 0x7f050118;

  public static final int primary_text_default_material_light = 0x7f050119;

  public static final int primary_text_disabled_material_dark = 0x7f05011a;

  public static final int primary_text_disabled_material_light = 0x7f05011b;

  /**
   * purple at 0x11c comes before purple_1, purple_200, purple_500 and purple_700 at 0x11d to
   * 0x120, because a bare name precedes any name that extends it.
   */
  public static final int purple = 0x7f05011c;

  public static final int purple_1 = 0x7f05011d;

  public static final int purple_200 = 0x7f05011e;

  public static final int purple_500 = 0x7f05011f;

  public static final int purple_700 = 0x7f050120;

  public static final int radiobutton_themeable_attribute_color = 0x7f050121;

  public static final int red = 0x7f050122;

  public static final int ripple_material_dark = 0x7f050123;

  public static final int ripple_material_light = 0x7f050124;

  /**
   * The scankit_ group covers 0x125 through 0x12c, eight entries. The viewfinder_ names near the
   * end of the list, at 0x186 through 0x18a, are separate resources with their own indices.
   * Similar-looking names never share a value here.
   */
  public static final int scankit_mask = 0x7f050125;

  public static final int scankit_viewfinder_corner = 0x7f050126;

  public static final int scankit_viewfinder_frame = 0x7f050127;

  public static final int scankit_viewfinder_lasers = 0x7f050128;

  public static final int scankit_viewfinder_mask = 0x7f050129;

  public static final int scankit_viewfinder_result_point_color = 0x7f05012a;

  public static final int scankit_viewfinder_text_color = 0x7f05012b;

  public static final int scankit_viewfinder_translant = 0x7f05012c;

  public static final int secondary_text_default_material_dark = 0x7f05012d;

  public static final int secondary_text_default_material_light = 0x7f05012e;

  public static final int secondary_text_disabled_material_dark = 0x7f05012f;

  public static final int secondary_text_disabled_material_light = 0x7f050130;

  public static final int seekbar_line_normal = 0x7f050131;

  public static final int seekbar_line_progress = 0x7f050132;

  public static final int seekbar_line_secondprogress = 0x7f050133;

  public static final int seekbar_normal = 0x7f050134;

  public static final int seekbar_played = 0x7f050135;

  /**
   * seekbar_secondaryProgress (0x136) comes after seekbar_played because 's' sorts after 'p'. Its
   * uppercase 'P' plays no part in that comparison.
   */
  public static final int seekbar_secondaryProgress = 0x7f050136;

  public static final int speed_btn_fast = 0x7f050137;

  public static final int speed_btn_normal = 0x7f050138;

  public static final int speed_btn_slow = 0x7f050139;

  public static final int subject_bi = 0x7f05013a;

  public static final int subject_ch = 0x7f05013b;

  public static final int subject_en = 0x7f05013c;

  public static final int subject_ge = 0x7f05013d;

  public static final int subject_hi = 0x7f05013e;

  public static final int subject_lan = 0x7f05013f;

  public static final int subject_ph = 0x7f050140;

  public static final int subject_po = 0x7f050141;

  public static final int subject_sc = 0x7f050142;

  public static final int switch_thumb_disabled_material_dark = 0x7f050143;

  public static final int switch_thumb_disabled_material_light = 0x7f050144;

  public static final int switch_thumb_material_dark = 0x7f050145;

  public static final int switch_thumb_material_light = 0x7f050146;

  public static final int switch_thumb_normal_material_dark = 0x7f050147;

  public static final int switch_thumb_normal_material_light = 0x7f050148;

  /**
   * teal_200 and teal_700 sit at 0x149 and 0x14a. After them come the test_mtrl_calendar_day
   * entries, where the shorter name again sorts first.
   */
  public static final int teal_200 = 0x7f050149;

  public static final int teal_700 = 0x7f05014a;

  public static final int test_mtrl_calendar_day = 0x7f05014b;

  public static final int test_mtrl_calendar_day_selected = 0x7f05014c;

  /**
   * textColorHint (0x14d) comes before text_normal (0x14e) because uppercase 'C' (0x43) is lower
   * than '_' (0x5F). This is the reverse of how the underscore compares with lowercase letters at
   * the top of the list.
   */
  public static final int textColorHint = 0x7f05014d;

  public static final int text_normal = 0x7f05014e;

  public static final int text_other = 0x7f05014f;

  public static final int text_other_1 = 0x7f050150;

  public static final int text_sub = 0x7f050151;

  public static final int text_sub_second = 0x7f050152;

  public static final int text_third = 0x7f050153;

  public static final int time_player_view = 0x7f050154;

  public static final int title_player_view = 0x7f050155;

  public static final int tooltip_background_dark = 0x7f050156;

  public static final int tooltip_background_light = 0x7f050157;

  public static final int transparent = 0x7f050158;

  /**
   * The trtccalling_ group spans 0x159 through 0x168, 16 entries.
   * ttrtccalling_color_bg_gradient_start follows at 0x169 and is not next to
   * trtccalling_color_bg_gradient_end (0x15b), because its name begins with "tt" and sorts after
   * every "tr" name. Code must use both names exactly as spelled.
   */
  public static final int trtccalling_color_background = 0x7f050159;

  public static final int trtccalling_color_bg_cl_search = 0x7f05015a;

  public static final int trtccalling_color_bg_gradient_end = 0x7f05015b;

  public static final int trtccalling_color_black = 0x7f05015c;

  public static final int trtccalling_color_blue = 0x7f05015d;

  public static final int trtccalling_color_btn_disable = 0x7f05015e;

  public static final int trtccalling_color_btn_enable = 0x7f05015f;

  public static final int trtccalling_color_edit_hint = 0x7f050160;

  public static final int trtccalling_color_head_background = 0x7f050161;

  public static final int trtccalling_color_main = 0x7f050162;

  public static final int trtccalling_color_primary = 0x7f050163;

  public static final int trtccalling_color_second = 0x7f050164;

  public static final int trtccalling_color_shade = 0x7f050165;

  public static final int trtccalling_color_text_tips = 0x7f050166;

  public static final int trtccalling_color_white = 0x7f050167;

  public static final int trtccalling_text_second = 0x7f050168;

  public static final int ttrtccalling_color_bg_gradient_start = 0x7f050169;

  /**
   * The ucrop_ group runs from 0x16a through ucrop_scale_text_view_selector at 0x184, which gives
   * 27 entries.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f05016a;

  public static final int ucrop_color_active_controls_color = 0x7f05016b;

  public static final int ucrop_color_ba3 = 0x7f05016c;

  public static final int ucrop_color_black = 0x7f05016d;

  public static final int ucrop_color_blaze_orange = 0x7f05016e;

  public static final int ucrop_color_crop_background = 0x7f05016f;

  public static final int ucrop_color_default_crop_frame = 0x7f050170;

  public static final int ucrop_color_default_crop_grid = 0x7f050171;

  public static final int ucrop_color_default_dimmed = 0x7f050172;

  public static final int ucrop_color_default_logo = 0x7f050173;

  public static final int ucrop_color_ebony_clay = 0x7f050174;

  public static final int ucrop_color_ec = 0x7f050175;

  public static final int ucrop_color_heather = 0x7f050176;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f050177;

  public static final int ucrop_color_inactive_controls_color = 0x7f050178;

  public static final int ucrop_color_progress_wheel_line = 0x7f050179;

  public static final int ucrop_color_statusbar = 0x7f05017a;

  public static final int ucrop_color_toolbar = 0x7f05017b;

  public static final int ucrop_color_toolbar_widget = 0x7f05017c;

  public static final int ucrop_color_white = 0x7f05017d;

  public static final int ucrop_color_widget = 0x7f05017e;

  public static final int ucrop_color_widget_active = 0x7f05017f;

  public static final int ucrop_color_widget_background = 0x7f050180;

  public static final int ucrop_color_widget_rotate_angle = 0x7f050181;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f050182;

  public static final int ucrop_color_widget_text = 0x7f050183;

  public static final int ucrop_scale_text_view_selector = 0x7f050184;

  /**
   * unpressed_color (0x185) and pressed_color (0x113) are 0x72, or 114, entries apart. Their
   * leading letters 'u' and 'p' place them in different parts of the list.
   */
  public static final int unpressed_color = 0x7f050185;

  public static final int viewfinder_corner = 0x7f050186;

  public static final int viewfinder_frame = 0x7f050187;

  public static final int viewfinder_laser = 0x7f050188;

  public static final int viewfinder_mask = 0x7f050189;

  public static final int viewfinder_text_color = 0x7f05018a;

  /**
   * white is 0x7f05018b, so its entry index is 0x18b, which is 395. white60 and white80 follow at
   * 396 and 397 by the prefix rule.
   */
  public static final int white = 0x7f05018b;

  public static final int white60 = 0x7f05018c;

  public static final int white80 = 0x7f05018d;

  public static final int yellow = 0x7f05018e;

  public static final int yellow_1 = 0x7f05018f;

  /**
   * This is the last entry, at index 0x190 (400). The list therefore holds 401 color identifiers,
   * from 0x7f050000 through 0x7f050190, with no gaps.
   */
  public static final int yellow_2 = 0x7f050190;

  /**
   * The constructor is private and empty because the class only holds static constants and no
   * instance is needed. Together with the final modifier on the class, this also rules out
   * subclasses.
   */
  private R$color() {}
}
