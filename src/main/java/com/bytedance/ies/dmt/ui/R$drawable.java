/*
 * Holds the integer resource IDs of drawable resources as constants, one public static final int
 * per drawable name, so code can hand a readable name such as uikit_default_avatar to Android
 * calls that take a drawable ID. There are no methods, no mutable state and no call order; the
 * class is only read. Every value shares the same 0x7F08 upper half. The values rise in the same
 * order as the names sort, from abc_ab_share_pack_mtrl_alpha at the start to
 * uikit_tooltip_arrow_shadow_top at the end.
 */
package com.bytedance.ies.dmt.ui;

/**
 * Each field is static final and initialised from a literal, so it is a Java compile-time
 * constant. javac copies the number into every class that reads it. Editing a value here therefore
 * does not reach callers already compiled against the old number; they keep the stale ID until
 * they are rebuilt together with this class.
 */
public final class R$drawable {
    /**
     * 2131230941 is 0x7F0800DD. Android packs a resource ID as a package byte (0x7F), a type byte
     * (0x08) and a 16-bit entry index (0x00DD, or 221). The last field, 2131233091, is 0x7F080943.
     * So every entry in this class fits in the 16-bit index, and the upper half never changes from
     * field to field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230941;
    public static final int abc_action_bar_item_background_material = 2131230942;
    public static final int abc_btn_borderless_material = 2131230943;
    public static final int abc_btn_check_material = 2131230944;
    /**
     * The value jumps from 2131230944 to 2131230946 here, skipping 2131230945. Similar gaps recur,
     * for example before abc_btn_radio_to_on_mtrl_000 and before bg_highlight_button. An ID
     * therefore cannot be derived by adding an offset to a neighbouring field; each one must be
     * read from its own constant.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230946;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230947;
    public static final int abc_btn_colored_material = 2131230948;
    public static final int abc_btn_default_mtrl_shape = 2131230949;
    public static final int abc_btn_radio_material = 2131230950;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230952;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230953;
    /**
     * The suffixes _00001 and _00012 differ by 11, yet the two IDs are consecutive (2131230954 and
     * 2131230955). Numbers inside a name have no arithmetic link to the ID.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230954;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230955;
    public static final int abc_cab_background_internal_bg = 2131230956;
    public static final int abc_cab_background_top_material = 2131230957;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230958;
    public static final int abc_control_background_material = 2131230959;
    public static final int abc_dialog_material_background = 2131230960;
    public static final int abc_edit_text_material = 2131230961;
    public static final int abc_ic_ab_back_material = 2131230962;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230963;
    public static final int abc_ic_clear_material = 2131230964;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230965;
    public static final int abc_ic_go_search_api_material = 2131230966;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230967;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230968;
    public static final int abc_ic_menu_overflow_material = 2131230969;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230970;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230971;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230972;
    public static final int abc_ic_search_api_material = 2131230973;
    /**
     * The three sizes of each star get separate IDs, so choosing a size means choosing a field.
     * The consecutive values 2131230974 to 2131230976 only reflect sort order and are not a rule
     * to compute with.
     */
    public static final int abc_ic_star_black_16dp = 2131230974;
    public static final int abc_ic_star_black_36dp = 2131230975;
    public static final int abc_ic_star_black_48dp = 2131230976;
    public static final int abc_ic_star_half_black_16dp = 2131230977;
    public static final int abc_ic_star_half_black_36dp = 2131230978;
    public static final int abc_ic_star_half_black_48dp = 2131230979;
    public static final int abc_ic_voice_search_api_material = 2131230980;
    /**
     * In each dark/light pair, the dark name sorts first and so gets the lower value, for example
     * 2131230987 for abc_list_pressed_holo_dark and 2131230988 for the light one.
     */
    public static final int abc_item_background_holo_dark = 2131230981;
    public static final int abc_item_background_holo_light = 2131230982;
    public static final int abc_list_divider_material = 2131230983;
    public static final int abc_list_divider_mtrl_alpha = 2131230984;
    public static final int abc_list_focused_holo = 2131230985;
    public static final int abc_list_longpressed_holo = 2131230986;
    public static final int abc_list_pressed_holo_dark = 2131230987;
    public static final int abc_list_pressed_holo_light = 2131230988;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230989;
    public static final int abc_list_selector_background_transition_holo_light = 2131230990;
    public static final int abc_list_selector_disabled_holo_dark = 2131230991;
    public static final int abc_list_selector_disabled_holo_light = 2131230992;
    public static final int abc_list_selector_holo_dark = 2131230993;
    public static final int abc_list_selector_holo_light = 2131230994;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230995;
    public static final int abc_popup_background_mtrl_mult = 2131230996;
    public static final int abc_ratingbar_indicator_material = 2131230997;
    public static final int abc_ratingbar_material = 2131230998;
    public static final int abc_ratingbar_small_material = 2131230999;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231000;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231001;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231002;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231003;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231004;
    public static final int abc_seekbar_thumb_material = 2131231005;
    public static final int abc_seekbar_tick_mark_material = 2131231006;
    public static final int abc_seekbar_track_material = 2131231007;
    public static final int abc_spinner_mtrl_am_alpha = 2131231008;
    public static final int abc_spinner_textfield_background_material = 2131231009;
    public static final int abc_switch_thumb_material = 2131231010;
    public static final int abc_switch_track_mtrl_alpha = 2131231011;
    public static final int abc_tab_indicator_material = 2131231012;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231013;
    public static final int abc_text_cursor_material = 2131231014;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131231015;
    public static final int abc_text_select_handle_left_mtrl_light = 2131231016;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231017;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131231018;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131231019;
    public static final int abc_text_select_handle_right_mtrl_light = 2131231020;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231021;
    public static final int abc_textfield_default_mtrl_alpha = 2131231022;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231023;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231024;
    public static final int abc_textfield_search_material = 2131231025;
    public static final int abc_vector_test = 2131231026;
    /**
     * After abc_vector_test (2131231026) the numbering jumps by 51 to 2131231077. Values in this
     * class are ordered but not contiguous.
     */
    public static final int avd_hide_password = 2131231077;
    public static final int avd_show_password = 2131231078;
    public static final int background_tab = 2131231079;
    public static final int bg_default_toast = 2131231080;
    public static final int bg_highlight_button = 2131231083;
    public static final int bg_highlight_button_checked = 2131231084;
    public static final int bg_indicator_number = 2131231085;
    public static final int bg_mt_dialog = 2131231086;
    public static final int bg_postive_button = 2131231087;
    public static final int bg_round_black = 2131231088;
    public static final int bg_slide_hint = 2131231089;
    public static final int bg_tabbar = 2131231090;
    /**
     * The numbering jumps from 2131231090 to 2131231363 here, another gap between alphabetical
     * neighbours.
     */
    public static final int design_bottom_navigation_item_background = 2131231363;
    public static final int design_fab_background = 2131231364;
    public static final int design_ic_visibility = 2131231365;
    public static final int design_ic_visibility_off = 2131231366;
    public static final int design_password_eye = 2131231367;
    public static final int design_snackbar_background = 2131231368;
    public static final int dialog_bg = 2131231380;
    public static final int dot_colour = 2131231381;
    public static final int dot_gray = 2131231382;
    /**
     * The value jumps from 2131231382 to 2131231503 between dot_gray and this field.
     */
    public static final int ic_dialog_close = 2131231503;
    public static final int ic_load_fail = 2131231504;
    public static final int ic_loading_30_white_small = 2131231505;
    public static final int ic_mtrl_chip_checked_black = 2131231507;
    public static final int ic_mtrl_chip_checked_circle = 2131231508;
    public static final int ic_mtrl_chip_close_circle = 2131231509;
    public static final int ic_sharp = 2131231511;
    public static final int icon_choose = 2131231514;
    public static final int icon_circle_loading = 2131231515;
    public static final int icon_close_small = 2131231516;
    public static final int icon_close_small_dark = 2131231517;
    public static final int icon_no_access = 2131231518;
    public static final int icon_no_followers = 2131231519;
    public static final int icon_no_search_results = 2131231520;
    public static final int icon_original_unselected = 2131231521;
    public static final int icon_selected = 2131231522;
    public static final int icon_unselected = 2131231523;
    public static final int icon_white_unselected = 2131231525;
    public static final int img_empty_follow = 2131231527;
    public static final int img_empty_neterror = 2131231528;
    public static final int img_empty_nomessage = 2131231529;
    public static final int img_empty_search = 2131231530;
    public static final int img_empty_userlist = 2131231531;
    public static final int img_empty_video = 2131231532;
    public static final int img_pop_likes = 2131231533;
    public static final int invite_more_selected_red = 2131231534;
    public static final int mtrl_tabs_default_indicator = 2131231565;
    public static final int navigation_empty_icon = 2131231566;
    public static final int notification_action_background = 2131231567;
    public static final int notification_bg = 2131231568;
    public static final int notification_bg_low = 2131231569;
    public static final int notification_bg_low_normal = 2131231570;
    public static final int notification_bg_low_pressed = 2131231571;
    public static final int notification_bg_normal = 2131231572;
    public static final int notification_bg_normal_pressed = 2131231573;
    public static final int notification_icon_background = 2131231574;
    public static final int notification_template_icon_bg = 2131231575;
    public static final int notification_template_icon_low_bg = 2131231576;
    public static final int notification_tile_bg = 2131231577;
    public static final int notify_panel_notification_icon_bg = 2131231578;
    /**
     * The value jumps from 2131231578 to 2131231664 here. selector_highlight_button then follows
     * at 2131231667, so even short runs skip values.
     */
    public static final int scrollbar_dialog = 2131231664;
    public static final int selector_highlight_button = 2131231667;
    public static final int ss_btn_radio = 2131231733;
    public static final int tab_indicator = 2131231737;
    public static final int tab_selected = 2131231738;
    public static final int tab_unselected = 2131231739;
    public static final int tooltip_frame_dark = 2131231741;
    public static final int tooltip_frame_light = 2131231742;
    /**
     * The largest gap in the class falls here: 1240, from 2131231742 to 2131232982. Every uikit_
     * field after this point lies in the 2131232982 to 2131233091 range.
     */
    public static final int uikit_bg_binary_button = 2131232982;
    public static final int uikit_bg_binary_button_pressed = 2131232983;
    public static final int uikit_bg_bottom_dialog = 2131232984;
    public static final int uikit_bg_bottom_dialog_press = 2131232985;
    public static final int uikit_bg_bottom_right_selector = 2131232986;
    public static final int uikit_bg_bottom_selector = 2131232987;
    public static final int uikit_bg_bottom_sheet_rounded_top = 2131232988;
    public static final int uikit_bg_bottom_tab_dot_dark = 2131232989;
    public static final int uikit_bg_bottom_tab_dot_light = 2131232990;
    public static final int uikit_bg_check_box_selector = 2131232991;
    public static final int uikit_bg_common_cell_ripple = 2131232992;
    public static final int uikit_bg_default_button_border_dark = 2131232993;
    /**
     * force_dark sorts between dark and light, so its value (2131232994) falls between
     * uikit_bg_default_button_border_dark (2131232993) and the light variant (2131232995).
     */
    public static final int uikit_bg_default_button_border_force_dark = 2131232994;
    public static final int uikit_bg_default_button_border_light = 2131232995;
    public static final int uikit_bg_default_button_solid_dark = 2131232996;
    public static final int uikit_bg_default_button_solid_light = 2131232997;
    public static final int uikit_bg_default_cell_dark = 2131232998;
    public static final int uikit_bg_default_cell_light = 2131232999;
    public static final int uikit_bg_dialog = 2131233000;
    public static final int uikit_bg_empty_button = 2131233001;
    public static final int uikit_bg_multi_select_radio_button_selector = 2131233002;
    public static final int uikit_bg_rectangle_lprimary = 2131233003;
    public static final int uikit_bg_red_button = 2131233004;
    public static final int uikit_bg_send_btn = 2131233005;
    public static final int uikit_bg_send_btn_disabled = 2131233006;
    public static final int uikit_bg_send_btn_enabled = 2131233007;
    public static final int uikit_bg_text_loading_view = 2131233008;
    public static final int uikit_bg_toast_bg = 2131233009;
    public static final int uikit_bg_toast_default = 2131233010;
    public static final int uikit_bg_toast_negative = 2131233011;
    public static final int uikit_bg_toast_positive = 2131233012;
    public static final int uikit_bg_tool_tip = 2131233013;
    public static final int uikit_bg_top_dialog = 2131233014;
    public static final int uikit_bg_top_dialog_normal_left = 2131233015;
    public static final int uikit_bg_top_dialog_normal_right = 2131233016;
    public static final int uikit_bg_top_dialog_press_left = 2131233017;
    public static final int uikit_bg_top_dialog_press_right = 2131233018;
    public static final int uikit_bg_yellow_circle = 2131233019;
    public static final int uikit_bottom_left_selector = 2131233020;
    public static final int uikit_default_avatar = 2131233021;
    public static final int uikit_ic_cellarrow = 2131233022;
    public static final int uikit_ic_cellarrow_black = 2131233023;
    /**
     * Each _mirror variant in the cell-arrow group comes directly after its base name with the
     * next value, for example 2131233023 and 2131233024 for the black pair. This adjacency comes
     * from sorting, not from any pairing rule.
     */
    public static final int uikit_ic_cellarrow_black_mirror = 2131233024;
    public static final int uikit_ic_cellarrow_day_night = 2131233025;
    public static final int uikit_ic_cellarrow_day_night_mirror = 2131233026;
    public static final int uikit_ic_cellarrow_white = 2131233027;
    public static final int uikit_ic_cellarrow_white_mirror = 2131233028;
    public static final int uikit_ic_loading_small = 2131233029;
    /**
     * The navbar-back mirror is not adjacent to its base: uikit_ic_navbar_back is 2131233030, but
     * uikit_ic_navbar_back_mirror is 2131233033, because the two _black names sort in between.
     * Looking up a mirror by adding 1 would return the black icon instead.
     */
    public static final int uikit_ic_navbar_back = 2131233030;
    public static final int uikit_ic_navbar_back_black = 2131233031;
    public static final int uikit_ic_navbar_back_black_mirror = 2131233032;
    public static final int uikit_ic_navbar_back_mirror = 2131233033;
    public static final int uikit_ic_navbar_back_white = 2131233034;
    public static final int uikit_ic_navbar_back_white_mirror = 2131233035;
    public static final int uikit_ic_remind_succeed_small = 2131233036;
    public static final int uikit_ic_remind_warn_small = 2131233037;
    public static final int uikit_ic_searshbar_clear = 2131233038;
    public static final int uikit_ic_searshbar_search = 2131233039;
    /**
     * The titlebar-back group follows the same sorting, so uikit_ic_titlebar_back (2131233040) and
     * uikit_ic_titlebar_back_mirror (2131233043) are three apart.
     */
    public static final int uikit_ic_titlebar_back = 2131233040;
    public static final int uikit_ic_titlebar_back_black = 2131233041;
    public static final int uikit_ic_titlebar_back_black_mirror = 2131233042;
    public static final int uikit_ic_titlebar_back_mirror = 2131233043;
    /**
     * The frames are ordered by string sort, not by frame number: uikit_loading_1 is 2131233045,
     * but uikit_loading_2 is 2131233056, placed after _10 through _19. Adding n to uikit_loading_0
     * gives the wrong frame for any n of 2 or more. For example, 2131233044 + 2 = 2131233046,
     * which is uikit_loading_10. Frame n has to be selected through its named field.
     */
    public static final int uikit_loading_0 = 2131233044;
    public static final int uikit_loading_1 = 2131233045;
    public static final int uikit_loading_10 = 2131233046;
    public static final int uikit_loading_11 = 2131233047;
    public static final int uikit_loading_12 = 2131233048;
    public static final int uikit_loading_13 = 2131233049;
    public static final int uikit_loading_14 = 2131233050;
    public static final int uikit_loading_15 = 2131233051;
    public static final int uikit_loading_16 = 2131233052;
    public static final int uikit_loading_17 = 2131233053;
    public static final int uikit_loading_18 = 2131233054;
    public static final int uikit_loading_19 = 2131233055;
    public static final int uikit_loading_2 = 2131233056;
    public static final int uikit_loading_20 = 2131233057;
    public static final int uikit_loading_21 = 2131233058;
    public static final int uikit_loading_22 = 2131233059;
    public static final int uikit_loading_23 = 2131233060;
    /**
     * uikit_loading_3 through uikit_loading_9 occupy the consecutive values 2131233061 to
     * 2131233067, because each single digit from 3 upward sorts after the whole _2x run.
     */
    public static final int uikit_loading_3 = 2131233061;
    public static final int uikit_loading_4 = 2131233062;
    public static final int uikit_loading_5 = 2131233063;
    public static final int uikit_loading_6 = 2131233064;
    public static final int uikit_loading_7 = 2131233065;
    public static final int uikit_loading_8 = 2131233066;
    public static final int uikit_loading_9 = 2131233067;
    /**
     * uikit_loading_anim sorts after all the numbered frames because letters sort after digits,
     * which gives it 2131233068, one past uikit_loading_9.
     */
    public static final int uikit_loading_anim = 2131233068;
    public static final int uikit_mt_button_const_secondary_bg = 2131233069;
    public static final int uikit_mt_button_primary_bg = 2131233070;
    public static final int uikit_mt_button_primary_disable_bg = 2131233071;
    public static final int uikit_mt_button_secondary_bg = 2131233072;
    public static final int uikit_selector_border_button = 2131233073;
    /**
     * Each _selected variant in this group directly follows its base name, as in 2131233074 for
     * the dark border and 2131233075 for dark_selected.
     * uikit_shape_bg_default_button_border_force_dark (2131233076) has no _selected field here.
     */
    public static final int uikit_shape_bg_default_button_border_dark = 2131233074;
    public static final int uikit_shape_bg_default_button_border_dark_selected = 2131233075;
    public static final int uikit_shape_bg_default_button_border_force_dark = 2131233076;
    public static final int uikit_shape_bg_default_button_border_light = 2131233077;
    public static final int uikit_shape_bg_default_button_border_light_selected = 2131233078;
    public static final int uikit_shape_bg_default_button_solid_dark = 2131233079;
    public static final int uikit_shape_bg_default_button_solid_dark_selected = 2131233080;
    public static final int uikit_shape_bg_default_button_solid_light = 2131233081;
    public static final int uikit_shape_bg_default_button_solid_light_selected = 2131233082;
    /**
     * The plain thumb, checked and uncheck IDs are consecutive (2131233083 to 2131233085) and sort
     * alphabetically. They are three independent constants, not a base plus offsets.
     */
    public static final int uikit_thumb = 2131233083;
    public static final int uikit_thumb_checked = 2131233084;
    public static final int uikit_thumb_uncheck = 2131233085;
    public static final int uikit_tool_tip_arrow_h = 2131233086;
    public static final int uikit_tool_tip_arrow_v = 2131233087;
    /**
     * The four arrow-shadow sides sort as bottom, left, right, top, taking 2131233088 to
     * 2131233091. The last of these is the highest value in the class.
     */
    public static final int uikit_tooltip_arrow_shadow_bottom = 2131233088;
    public static final int uikit_tooltip_arrow_shadow_left = 2131233089;
    public static final int uikit_tooltip_arrow_shadow_right = 2131233090;
    public static final int uikit_tooltip_arrow_shadow_top = 2131233091;
}
