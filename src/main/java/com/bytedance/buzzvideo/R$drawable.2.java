/*
 * Maps each drawable resource name to the int ID that Android resource lookups take, as a flat set
 * of public static final fields with no methods or mutable state. Every value follows the standard
 * 0xPPTTEEEE resource ID layout: package byte 0x7f, type byte 0x08, and a 16-bit entry index in
 * the low half. Constants appear in character order of their names, and their entry indices run
 * consecutively in that same order. Because each field is a compile-time constant, javac copies
 * its value into every class that reads it.
 */
package com.bytedance.buzzvideo;

// Drawable resource ID constants.
public final class R$drawable {
  /**
   * Lowest ID here: 0x7f080858 splits into package 0x7f, type 0x08 and entry index 0x0858, which
   * is 2136 in decimal. Each later constant adds exactly one to the entry index, so the next name
   * gets 0x7f080859.
   */
  public static final int ttlive_switch_track_raw = 0x7f080858;

  /**
   * These fields are static final ints with constant initializers, so they can serve as switch
   * case labels and annotation values. Referencing classes keep their own copy of the number, so
   * changing a value here has no effect on them until they are recompiled.
   */
  public static final int ttlive_thumbs_up = 0x7f080859;

  /**
   * Each value must equal the ID of the same-named drawable in the app's packaged resource table.
   * If the two disagree, a lookup through Resources either loads a different drawable or throws
   * Resources.NotFoundException when no entry has that ID.
   */
  public static final int ttlive_tiktok_coin = 0x7f08085a;

  public static final int ttlive_title_edit_icon = 0x7f08085b;

  /**
   * The high byte 0x7f leaves the sign bit clear, so every ID here is a positive int. For example,
   * 0x7f08085c is 2131232860, and signed comparisons between IDs agree with their hex order.
   */
  public static final int ttlive_tool_bar_dialog_bg = 0x7f08085c;

  public static final int ttlive_toolbar_divider_bg = 0x7f08085d;

  public static final int ttlive_toolbar_emotion = 0x7f08085e;

  /**
   * Every constant in this class shares type byte 0x08. For 0x7f08085f, (id >>> 16) & 0xff gives
   * 0x08, and id & 0xffff gives the entry index 0x085f.
   */
  public static final int ttlive_toolbar_sticker_donation_icon = 0x7f08085f;

  public static final int ttlive_user_special_icon = 0x7f080860;

  public static final int ttlive_view_all_notification = 0x7f080861;

  public static final int ttlive_view_item_check = 0x7f080862;

  public static final int ttlive_view_item_no_check = 0x7f080863;

  public static final int ttlive_view_mt_fast_gift_hint_popup_bg = 0x7f080864;

  public static final int ttlive_view_mt_sticker_donation_hint_popup_bg = 0x7f080865;

  public static final int ttlive_view_no_notification = 0x7f080866;

  public static final int ttlive_view_part_notification = 0x7f080867;

  public static final int ttlive_view_tab_active = 0x7f080868;

  public static final int ttlive_view_tab_indicator_selector = 0x7f080869;

  public static final int ttlive_view_tab_normal = 0x7f08086a;

  public static final int ttlive_wave = 0x7f08086b;

  public static final int ttlive_xt_landscape_share = 0x7f08086c;

  /**
   * Names sort by character code, so tw__ follows ttlive_: after the shared 't', the second
   * character 't' comes before 'w'. The entry index continues without a gap, going from 0x086c to
   * 0x086d.
   */
  public static final int tw__action_heart_off_default = 0x7f08086d;

  public static final int tw__action_heart_on_default = 0x7f08086e;

  public static final int tw__bg_media_badge = 0x7f08086f;

  public static final int tw__btn_composer_tweet = 0x7f080870;

  public static final int tw__call_to_action = 0x7f080871;

  public static final int tw__composer_close = 0x7f080872;

  public static final int tw__composer_logo_blue = 0x7f080873;

  public static final int tw__composer_logo_white = 0x7f080874;

  public static final int tw__gif_badge = 0x7f080875;

  /**
   * The heart frames run from 00000 to 00059, which makes 60 constants with IDs 0x7f080876 through
   * 0x7f0808b1. Zero-padding makes character order match numeric order, so frame n has ID
   * 0x7f080876 + n. Frame 00010, for example, is 0x7f080876 + 0xa = 0x7f080880.
   */
  public static final int tw__heart_animation_detail_60fps_00000 = 0x7f080876;

  public static final int tw__heart_animation_detail_60fps_00001 = 0x7f080877;

  public static final int tw__heart_animation_detail_60fps_00002 = 0x7f080878;

  public static final int tw__heart_animation_detail_60fps_00003 = 0x7f080879;

  public static final int tw__heart_animation_detail_60fps_00004 = 0x7f08087a;

  public static final int tw__heart_animation_detail_60fps_00005 = 0x7f08087b;

  public static final int tw__heart_animation_detail_60fps_00006 = 0x7f08087c;

  public static final int tw__heart_animation_detail_60fps_00007 = 0x7f08087d;

  public static final int tw__heart_animation_detail_60fps_00008 = 0x7f08087e;

  public static final int tw__heart_animation_detail_60fps_00009 = 0x7f08087f;

  public static final int tw__heart_animation_detail_60fps_00010 = 0x7f080880;

  public static final int tw__heart_animation_detail_60fps_00011 = 0x7f080881;

  public static final int tw__heart_animation_detail_60fps_00012 = 0x7f080882;

  public static final int tw__heart_animation_detail_60fps_00013 = 0x7f080883;

  public static final int tw__heart_animation_detail_60fps_00014 = 0x7f080884;

  public static final int tw__heart_animation_detail_60fps_00015 = 0x7f080885;

  public static final int tw__heart_animation_detail_60fps_00016 = 0x7f080886;

  public static final int tw__heart_animation_detail_60fps_00017 = 0x7f080887;

  public static final int tw__heart_animation_detail_60fps_00018 = 0x7f080888;

  public static final int tw__heart_animation_detail_60fps_00019 = 0x7f080889;

  public static final int tw__heart_animation_detail_60fps_00020 = 0x7f08088a;

  public static final int tw__heart_animation_detail_60fps_00021 = 0x7f08088b;

  public static final int tw__heart_animation_detail_60fps_00022 = 0x7f08088c;

  public static final int tw__heart_animation_detail_60fps_00023 = 0x7f08088d;

  public static final int tw__heart_animation_detail_60fps_00024 = 0x7f08088e;

  public static final int tw__heart_animation_detail_60fps_00025 = 0x7f08088f;

  public static final int tw__heart_animation_detail_60fps_00026 = 0x7f080890;

  public static final int tw__heart_animation_detail_60fps_00027 = 0x7f080891;

  public static final int tw__heart_animation_detail_60fps_00028 = 0x7f080892;

  public static final int tw__heart_animation_detail_60fps_00029 = 0x7f080893;

  /**
   * Check of the frame formula at the midpoint: 30 is 0x1e, and 0x7f080876 + 0x1e = 0x7f080894,
   * which matches frame 00030.
   */
  public static final int tw__heart_animation_detail_60fps_00030 = 0x7f080894;

  public static final int tw__heart_animation_detail_60fps_00031 = 0x7f080895;

  public static final int tw__heart_animation_detail_60fps_00032 = 0x7f080896;

  public static final int tw__heart_animation_detail_60fps_00033 = 0x7f080897;

  public static final int tw__heart_animation_detail_60fps_00034 = 0x7f080898;

  public static final int tw__heart_animation_detail_60fps_00035 = 0x7f080899;

  public static final int tw__heart_animation_detail_60fps_00036 = 0x7f08089a;

  public static final int tw__heart_animation_detail_60fps_00037 = 0x7f08089b;

  public static final int tw__heart_animation_detail_60fps_00038 = 0x7f08089c;

  public static final int tw__heart_animation_detail_60fps_00039 = 0x7f08089d;

  public static final int tw__heart_animation_detail_60fps_00040 = 0x7f08089e;

  public static final int tw__heart_animation_detail_60fps_00041 = 0x7f08089f;

  public static final int tw__heart_animation_detail_60fps_00042 = 0x7f0808a0;

  public static final int tw__heart_animation_detail_60fps_00043 = 0x7f0808a1;

  public static final int tw__heart_animation_detail_60fps_00044 = 0x7f0808a2;

  public static final int tw__heart_animation_detail_60fps_00045 = 0x7f0808a3;

  public static final int tw__heart_animation_detail_60fps_00046 = 0x7f0808a4;

  public static final int tw__heart_animation_detail_60fps_00047 = 0x7f0808a5;

  public static final int tw__heart_animation_detail_60fps_00048 = 0x7f0808a6;

  public static final int tw__heart_animation_detail_60fps_00049 = 0x7f0808a7;

  public static final int tw__heart_animation_detail_60fps_00050 = 0x7f0808a8;

  public static final int tw__heart_animation_detail_60fps_00051 = 0x7f0808a9;

  public static final int tw__heart_animation_detail_60fps_00052 = 0x7f0808aa;

  public static final int tw__heart_animation_detail_60fps_00053 = 0x7f0808ab;

  public static final int tw__heart_animation_detail_60fps_00054 = 0x7f0808ac;

  public static final int tw__heart_animation_detail_60fps_00055 = 0x7f0808ad;

  public static final int tw__heart_animation_detail_60fps_00056 = 0x7f0808ae;

  public static final int tw__heart_animation_detail_60fps_00057 = 0x7f0808af;

  public static final int tw__heart_animation_detail_60fps_00058 = 0x7f0808b0;

  /**
   * Last heart frame: 59 is 0x3b, and 0x7f080876 + 0x3b = 0x7f0808b1. Adding 60 to the first
   * frame's ID lands on tw__ic_gif_badge, not on another frame.
   */
  public static final int tw__heart_animation_detail_60fps_00059 = 0x7f0808b1;

  /**
   * tw__ic_ names follow tw__heart_ because 'i' sorts after 'h'. tw__gif_badge and
   * tw__ic_gif_badge are two separate entries with different IDs, 0x7f080875 and 0x7f0808b2.
   */
  public static final int tw__ic_gif_badge = 0x7f0808b2;

  public static final int tw__ic_inline_share = 0x7f0808b3;

  public static final int tw__ic_logo_blue = 0x7f0808b4;

  public static final int tw__ic_logo_default = 0x7f0808b5;

  public static final int tw__ic_logo_white = 0x7f0808b6;

  public static final int tw__ic_play_default = 0x7f0808b7;

  public static final int tw__ic_play_pressed = 0x7f0808b8;

  public static final int tw__ic_retweet_dark = 0x7f0808b9;

  public static final int tw__ic_retweet_light = 0x7f0808ba;

  public static final int tw__ic_seekbar_bg = 0x7f0808bb;

  public static final int tw__ic_seekbar_progress_bg = 0x7f0808bc;

  public static final int tw__ic_seekbar_secondary_bg = 0x7f0808bd;

  public static final int tw__ic_tweet_photo_error_dark = 0x7f0808be;

  public static final int tw__ic_tweet_photo_error_light = 0x7f0808bf;

  public static final int tw__ic_tweet_verified = 0x7f0808c0;

  public static final int tw__ic_video_pause = 0x7f0808c1;

  public static final int tw__ic_video_pause_pressed = 0x7f0808c2;

  public static final int tw__ic_video_play = 0x7f0808c3;

  public static final int tw__ic_video_play_pressed = 0x7f0808c4;

  public static final int tw__ic_video_replay = 0x7f0808c5;

  public static final int tw__ic_video_replay_pressed = 0x7f0808c6;

  public static final int tw__ic_vine_badge = 0x7f0808c7;

  public static final int tw__like_action = 0x7f0808c8;

  /**
   * A name that is a prefix of another sorts first. tw__login_btn therefore takes 0x7f0808c9,
   * ahead of tw__login_btn_default, tw__login_btn_disabled and tw__login_btn_pressed, which follow
   * in that order.
   */
  public static final int tw__login_btn = 0x7f0808c9;

  public static final int tw__login_btn_default = 0x7f0808ca;

  public static final int tw__login_btn_disabled = 0x7f0808cb;

  public static final int tw__login_btn_pressed = 0x7f0808cc;

  public static final int tw__player_overlay = 0x7f0808cd;

  public static final int tw__quote_tweet_border = 0x7f0808ce;

  public static final int tw__seekbar_thumb = 0x7f0808cf;

  public static final int tw__share_action = 0x7f0808d0;

  public static final int tw__video_pause_btn = 0x7f0808d1;

  public static final int tw__video_play_btn = 0x7f0808d2;

  public static final int tw__video_replay_btn = 0x7f0808d3;

  public static final int tw__video_seekbar = 0x7f0808d4;

  public static final int tw__vine_badge = 0x7f0808d5;

  /**
   * The uikit_ names begin here because 'u' sorts after 't', and the consecutive numbering carries
   * on from 0x08d5 to 0x08d6.
   */
  public static final int uikit_bg_binary_button = 0x7f0808d6;

  public static final int uikit_bg_binary_button_pressed = 0x7f0808d7;

  public static final int uikit_bg_bottom_dialog = 0x7f0808d8;

  public static final int uikit_bg_bottom_dialog_press = 0x7f0808d9;

  public static final int uikit_bg_bottom_right_selector = 0x7f0808da;

  public static final int uikit_bg_bottom_selector = 0x7f0808db;

  public static final int uikit_bg_bottom_sheet_rounded_top = 0x7f0808dc;

  public static final int uikit_bg_bottom_tab_dot_dark = 0x7f0808dd;

  public static final int uikit_bg_bottom_tab_dot_light = 0x7f0808de;

  public static final int uikit_bg_check_box_selector = 0x7f0808df;

  public static final int uikit_bg_common_cell_ripple = 0x7f0808e0;

  public static final int uikit_bg_default_button_border_dark = 0x7f0808e1;

  public static final int uikit_bg_default_button_border_force_dark = 0x7f0808e2;

  public static final int uikit_bg_default_button_border_light = 0x7f0808e3;

  public static final int uikit_bg_default_button_solid_dark = 0x7f0808e4;

  public static final int uikit_bg_default_button_solid_light = 0x7f0808e5;

  public static final int uikit_bg_default_cell_dark = 0x7f0808e6;

  public static final int uikit_bg_default_cell_light = 0x7f0808e7;

  public static final int uikit_bg_dialog = 0x7f0808e8;

  public static final int uikit_bg_empty_button = 0x7f0808e9;

  public static final int uikit_bg_multi_select_radio_button_selector = 0x7f0808ea;

  public static final int uikit_bg_rectangle_lprimary = 0x7f0808eb;

  public static final int uikit_bg_red_button = 0x7f0808ec;

  public static final int uikit_bg_send_btn = 0x7f0808ed;

  public static final int uikit_bg_send_btn_disabled = 0x7f0808ee;

  public static final int uikit_bg_send_btn_enabled = 0x7f0808ef;

  public static final int uikit_bg_text_loading_view = 0x7f0808f0;

  public static final int uikit_bg_toast_bg = 0x7f0808f1;

  public static final int uikit_bg_toast_default = 0x7f0808f2;

  public static final int uikit_bg_toast_negative = 0x7f0808f3;

  public static final int uikit_bg_toast_positive = 0x7f0808f4;

  public static final int uikit_bg_tool_tip = 0x7f0808f5;

  public static final int uikit_bg_top_dialog = 0x7f0808f6;

  public static final int uikit_bg_top_dialog_normal_left = 0x7f0808f7;

  public static final int uikit_bg_top_dialog_normal_right = 0x7f0808f8;

  public static final int uikit_bg_top_dialog_press_left = 0x7f0808f9;

  public static final int uikit_bg_top_dialog_press_right = 0x7f0808fa;

  public static final int uikit_bg_yellow_circle = 0x7f0808fb;

  /**
   * uikit_bottom_left_selector comes after every uikit_bg_ name because, after "uikit_b", 'o'
   * sorts after 'g'. It is therefore separated from uikit_bg_bottom_selector, which is 0x7f0808db.
   */
  public static final int uikit_bottom_left_selector = 0x7f0808fc;

  public static final int uikit_default_avatar = 0x7f0808fd;

  public static final int uikit_ic_cellarrow = 0x7f0808fe;

  public static final int uikit_ic_cellarrow_black = 0x7f0808ff;

  /**
   * The _mirror variant sorts directly after its base name by the prefix rule. After it comes
   * uikit_ic_cellarrow_day_night, because 'd' sorts after 'b'.
   */
  public static final int uikit_ic_cellarrow_black_mirror = 0x7f080900;

  public static final int uikit_ic_cellarrow_day_night = 0x7f080901;

  public static final int uikit_ic_cellarrow_day_night_mirror = 0x7f080902;

  public static final int uikit_ic_cellarrow_white = 0x7f080903;

  public static final int uikit_ic_cellarrow_white_mirror = 0x7f080904;

  public static final int uikit_ic_loading_small = 0x7f080905;

  public static final int uikit_ic_navbar_back = 0x7f080906;

  public static final int uikit_ic_navbar_back_black = 0x7f080907;

  public static final int uikit_ic_navbar_back_black_mirror = 0x7f080908;

  public static final int uikit_ic_navbar_back_mirror = 0x7f080909;

  public static final int uikit_ic_navbar_back_white = 0x7f08090a;

  public static final int uikit_ic_navbar_back_white_mirror = 0x7f08090b;

  public static final int uikit_ic_remind_succeed_small = 0x7f08090c;

  public static final int uikit_ic_remind_warn_small = 0x7f08090d;

  public static final int uikit_ic_searshbar_clear = 0x7f08090e;

  public static final int uikit_ic_searshbar_search = 0x7f08090f;

  public static final int uikit_ic_titlebar_back = 0x7f080910;

  public static final int uikit_ic_titlebar_back_black = 0x7f080911;

  public static final int uikit_ic_titlebar_back_black_mirror = 0x7f080912;

  public static final int uikit_ic_titlebar_back_mirror = 0x7f080913;

  /**
   * The loading frames uikit_loading_0 through uikit_loading_23 are not zero-padded. Character
   * order therefore puts 10 through 19 between 1 and 2, so frame n's ID is not uikit_loading_0 + n
   * for any n above 1. Read each frame's constant by its name rather than adding an offset.
   */
  public static final int uikit_loading_0 = 0x7f080914;

  public static final int uikit_loading_1 = 0x7f080915;

  /**
   * Example of the ordering: uikit_loading_10 is 0x7f080916, which is only two past
   * uikit_loading_0. The string "10" sorts right after "1" because the shorter name is a prefix of
   * the longer one.
   */
  public static final int uikit_loading_10 = 0x7f080916;

  public static final int uikit_loading_11 = 0x7f080917;

  public static final int uikit_loading_12 = 0x7f080918;

  public static final int uikit_loading_13 = 0x7f080919;

  public static final int uikit_loading_14 = 0x7f08091a;

  public static final int uikit_loading_15 = 0x7f08091b;

  public static final int uikit_loading_16 = 0x7f08091c;

  public static final int uikit_loading_17 = 0x7f08091d;

  public static final int uikit_loading_18 = 0x7f08091e;

  public static final int uikit_loading_19 = 0x7f08091f;

  /**
   * uikit_loading_2 is 0x7f080920, one past uikit_loading_19 at 0x7f08091f. Computing 0x7f080914 +
   * 2 would give 0x7f080916, which is uikit_loading_10.
   */
  public static final int uikit_loading_2 = 0x7f080920;

  public static final int uikit_loading_20 = 0x7f080921;

  public static final int uikit_loading_21 = 0x7f080922;

  public static final int uikit_loading_22 = 0x7f080923;

  public static final int uikit_loading_23 = 0x7f080924;

  public static final int uikit_loading_3 = 0x7f080925;

  public static final int uikit_loading_4 = 0x7f080926;

  public static final int uikit_loading_5 = 0x7f080927;

  public static final int uikit_loading_6 = 0x7f080928;

  public static final int uikit_loading_7 = 0x7f080929;

  public static final int uikit_loading_8 = 0x7f08092a;

  /**
   * uikit_loading_9 is 0x7f08092b, the highest ID among the 24 numbered frames, although frame 23
   * is higher by number.
   */
  public static final int uikit_loading_9 = 0x7f08092b;

  /**
   * uikit_loading_anim follows all the numbered frames because digit '9' (0x39) sorts before
   * letter 'a' (0x61).
   */
  public static final int uikit_loading_anim = 0x7f08092c;

  public static final int uikit_mt_button_const_secondary_bg = 0x7f08092d;

  public static final int uikit_mt_button_primary_bg = 0x7f08092e;

  public static final int uikit_mt_button_primary_disable_bg = 0x7f08092f;

  public static final int uikit_mt_button_secondary_bg = 0x7f080930;

  public static final int uikit_selector_border_button = 0x7f080931;

  /**
   * The uikit_shape_bg_ names sort after uikit_selector_border_button because 'h' follows 'e'
   * after "uikit_s". Each _selected variant sits right after its base name.
   */
  public static final int uikit_shape_bg_default_button_border_dark = 0x7f080932;

  public static final int uikit_shape_bg_default_button_border_dark_selected = 0x7f080933;

  public static final int uikit_shape_bg_default_button_border_force_dark = 0x7f080934;

  public static final int uikit_shape_bg_default_button_border_light = 0x7f080935;

  public static final int uikit_shape_bg_default_button_border_light_selected = 0x7f080936;

  public static final int uikit_shape_bg_default_button_solid_dark = 0x7f080937;

  public static final int uikit_shape_bg_default_button_solid_dark_selected = 0x7f080938;

  public static final int uikit_shape_bg_default_button_solid_light = 0x7f080939;

  public static final int uikit_shape_bg_default_button_solid_light_selected = 0x7f08093a;

  public static final int uikit_thumb = 0x7f08093b;

  public static final int uikit_thumb_checked = 0x7f08093c;

  public static final int uikit_thumb_uncheck = 0x7f08093d;

  public static final int uikit_tool_tip_arrow_h = 0x7f08093e;

  public static final int uikit_tool_tip_arrow_v = 0x7f08093f;

  public static final int uikit_tooltip_arrow_shadow_bottom = 0x7f080940;

  public static final int uikit_tooltip_arrow_shadow_left = 0x7f080941;

  public static final int uikit_tooltip_arrow_shadow_right = 0x7f080942;

  public static final int uikit_tooltip_arrow_shadow_top = 0x7f080943;

  /**
   * The video_ names start here, after uikit_ because 'v' sorts after 'u', and the numbering
   * continues from 0x0943 to 0x0944.
   */
  public static final int video_action_button_circle_bg = 0x7f080944;

  public static final int video_ad_bottom_bar_bg = 0x7f080945;

  public static final int video_ad_bottom_progress = 0x7f080946;

  public static final int video_ad_complete_btn_bg = 0x7f080947;

  public static final int video_ad_complete_icon_bg = 0x7f080948;

  public static final int video_ad_cover_bg = 0x7f080949;

  public static final int video_ad_download_ic = 0x7f08094a;

  public static final int video_ad_duration_bg = 0x7f08094b;

  public static final int video_ad_play_ic = 0x7f08094c;

  public static final int video_ad_progress_drawable = 0x7f08094d;

  public static final int video_ad_replay_ic = 0x7f08094e;

  public static final int video_ad_seek_thumb = 0x7f08094f;

  public static final int video_ad_title_black_gradient_bg = 0x7f080950;

  public static final int video_ad_view_ic = 0x7f080951;

  public static final int video_ad_volume_off_ic = 0x7f080952;

  public static final int video_ad_volume_on_ic = 0x7f080953;

  public static final int video_auto_play_next_track_bg = 0x7f080954;

  public static final int video_autoplay_next_checked_ic = 0x7f080955;

  public static final int video_autoplay_next_un_checked_ic = 0x7f080956;

  public static final int video_backward_ic = 0x7f080957;

  /**
   * Each _v1 name sorts directly after its base name by the prefix rule, so video_backward_ic and
   * video_backward_ic_v1 take the adjacent IDs 0x7f080957 and 0x7f080958.
   */
  public static final int video_backward_ic_v1 = 0x7f080958;

  public static final int video_block_title_back_ic = 0x7f080959;

  public static final int video_bright_area_user_guide_ic = 0x7f08095a;

  public static final int video_bright_user_guide_ic = 0x7f08095b;

  public static final int video_brightness_lowest_ic = 0x7f08095c;

  public static final int video_brightness_strong_ic = 0x7f08095d;

  public static final int video_brightness_weak_ic = 0x7f08095e;

  public static final int video_common_dialog_item_done_ic = 0x7f08095f;

  public static final int video_controller_gradient_bg = 0x7f080960;

  public static final int video_duration_text_bg = 0x7f080961;

  public static final int video_end_recommend_video_ic = 0x7f080962;

  public static final int video_fast_backward_ic = 0x7f080963;

  public static final int video_fast_backward_ic_v1 = 0x7f080964;

  /**
   * video_favor_checked_ic comes before video_favor_ic because 'c' sorts before 'i'.
   * video_favor_ic_sel then follows video_favor_ic by the prefix rule.
   */
  public static final int video_favor_checked_ic = 0x7f080965;

  public static final int video_favor_ic = 0x7f080966;

  public static final int video_favor_ic_sel = 0x7f080967;

  public static final int video_forward_ic = 0x7f080968;

  public static final int video_forward_ic_v1 = 0x7f080969;

  public static final int video_full_screen_ic = 0x7f08096a;

  public static final int video_full_screen_toast_bg = 0x7f08096b;

  public static final int video_fullscreen_exit_ic = 0x7f08096c;

  public static final int video_gif_play_ic = 0x7f08096d;

  public static final int video_immersive_fullscreen_next_video_notice_bg = 0x7f08096e;

  public static final int video_immersive_replay_ic = 0x7f08096f;

  public static final int video_layer_bottom_gradient_bg = 0x7f080970;

  public static final int video_layer_controller_bottom_right_ic_sel = 0x7f080971;

  public static final int video_layer_feed_bottom_gradient_bg = 0x7f080972;

  public static final int video_layer_top_gradient_bg = 0x7f080973;

  public static final int video_left_area_bright_bg = 0x7f080974;

  public static final int video_mute_ic_sel = 0x7f080975;

  public static final int video_no_interested_ic = 0x7f080976;

  public static final int video_not_interested_author_ic = 0x7f080977;

  public static final int video_not_interested_content_ic = 0x7f080978;

  public static final int video_pause_ic = 0x7f080979;

  public static final int video_pause_ic_v1 = 0x7f08097a;

  /**
   * video_play_ic is followed by video_play_ic_sel, then video_play_ic_sel_v1, then
   * video_play_ic_v1, because 's' sorts before 'v' at the first differing character.
   */
  public static final int video_play_ic = 0x7f08097b;

  public static final int video_play_ic_sel = 0x7f08097c;

  public static final int video_play_ic_sel_v1 = 0x7f08097d;

  public static final int video_play_ic_v1 = 0x7f08097e;

  public static final int video_progress_adjust_10s_ic = 0x7f08097f;

  public static final int video_replay_btn_bg_circle = 0x7f080980;

  public static final int video_replay_btn_bg_sel = 0x7f080981;

  public static final int video_replay_ic = 0x7f080982;

  public static final int video_replay_recommend_cover_bg = 0x7f080983;

  public static final int video_report_ic = 0x7f080984;

  public static final int video_right_area_volume_bg = 0x7f080985;

  public static final int video_right_arrow_ic = 0x7f080986;

  public static final int video_seek_bar_progress_bg = 0x7f080987;

  public static final int video_seek_bar_thumb_ic = 0x7f080988;

  public static final int video_seek_guide_ic = 0x7f080989;

  public static final int video_share_copy_link = 0x7f08098a;

  public static final int video_share_system_share = 0x7f08098b;

  public static final int video_speed_resolution_ic_bg = 0x7f08098c;

  public static final int video_speed_resolution_ic_bg_sel = 0x7f08098d;

  public static final int video_speed_resolution_ic_checked_bg = 0x7f08098e;

  public static final int video_toast_black_gradient_bg = 0x7f08098f;

  public static final int video_voice_off_ic = 0x7f080990;

  public static final int video_voice_on_ic = 0x7f080991;

  public static final int video_volume_area_user_guide_ic = 0x7f080992;

  public static final int video_volume_mute_ic = 0x7f080993;

  public static final int video_volume_strong_ic = 0x7f080994;

  public static final int video_volume_toast_bg = 0x7f080995;

  public static final int video_volume_weak_ic = 0x7f080996;

  public static final int video_white_back_ic = 0x7f080997;

  public static final int video_white_comment_ban_ic = 0x7f080998;

  public static final int video_white_comment_ic = 0x7f080999;

  public static final int video_white_more_ic = 0x7f08099a;

  public static final int video_white_share_ic = 0x7f08099b;

  /**
   * Highest ID here: entry index 0x099c is 2460. Counting 2460 − 2136 + 1 gives 325, which matches
   * the 325 constants declared, so the range has no gaps and no repeats.
   */
  public static final int web_common_progress_bar = 0x7f08099c;
}
