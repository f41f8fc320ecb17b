/*
 * Maps drawable names to fixed int resource IDs, so other code can refer to a drawable through a
 * named constant instead of a raw number. Nothing here runs: the class holds only public static
 * final int fields, with no methods, no mutable state and no required call order. Each field has a
 * constant initializer, so it is a compile-time constant, and the Java compiler copies the number
 * into every class that reads it. A class compiled against one set of these values keeps those
 * numbers until it is itself recompiled. Every value shown shares the prefix 0x7f08, so any two
 * fields differ only in their low 16 bits.
 */
package com.bytedance.android.live.barrageapi;

/**
 * The class is a top-level public final class whose name contains a dollar sign, so Java source
 * must write R$drawable exactly as it stands. Writing R.drawable would instead look for a nested
 * class named drawable inside a class named R, which is a different type. Since every field is
 * static, no instance is needed to read a value, and an instance would carry no state.
 */
public final class R$drawable {

    /**
     * Under Android's resource ID layout, the top byte is the package ID, the next byte is the
     * type ID and the low two bytes are the entry index. So 0x7f0800dd splits into 0x7f, 0x08 and
     * entry 0x00dd, which is 221. The next field is 0x7f0800de, entry 222. Because the top byte
     * 0x7f leaves the sign bit clear, every value here is a positive int, and a plain signed
     * comparison such as 0x7f0800dd < 0x7f0800de orders them as their hex suggests.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800dd;
    public static final int abc_action_bar_item_background_material = 0x7f0800de;
    public static final int abc_btn_borderless_material = 0x7f0800df;
    public static final int abc_btn_check_material = 0x7f0800e0;
    /**
     * Entry indexes are not contiguous. abc_btn_check_material is 0x7f0800e0 and this field is
     * 0x7f0800e2, so no constant in this class holds 0x7f0800e1. One ID must never be derived from
     * another by adding an offset, because 0x7f0800e0 + 1 names no field listed here.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800e2;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800e3;
    public static final int abc_btn_colored_material = 0x7f0800e4;
    public static final int abc_btn_default_mtrl_shape = 0x7f0800e5;
    public static final int abc_btn_radio_material = 0x7f0800e6;
    /**
     * The same kind of gap recurs here. abc_btn_radio_material is 0x7f0800e6 and this field is
     * 0x7f0800e8, so 0x7f0800e7 is skipped. The _000 and _015 pair then sits at the adjacent
     * values 0xe8 and 0xe9.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800e8;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800e9;
    /**
     * Digits in a name do not give offsets. _00001 is 0x7f0800ea and _00012 is 0x7f0800eb, so the
     * second is the first plus 1, not plus 11. Code that needs a particular one of these must name
     * its constant directly.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800ea;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800eb;
    public static final int abc_cab_background_internal_bg = 0x7f0800ec;
    public static final int abc_cab_background_top_material = 0x7f0800ed;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800ee;
    public static final int abc_control_background_material = 0x7f0800ef;
    public static final int abc_dialog_material_background = 0x7f0800f0;
    public static final int abc_edit_text_material = 0x7f0800f1;
    public static final int abc_ic_ab_back_material = 0x7f0800f2;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800f3;
    public static final int abc_ic_clear_material = 0x7f0800f4;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800f5;
    public static final int abc_ic_go_search_api_material = 0x7f0800f6;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800f7;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800f8;
    public static final int abc_ic_menu_overflow_material = 0x7f0800f9;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800fa;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800fb;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800fc;
    public static final int abc_ic_search_api_material = 0x7f0800fd;
    public static final int abc_ic_star_black_16dp = 0x7f0800fe;
    public static final int abc_ic_star_black_36dp = 0x7f0800ff;
    public static final int abc_ic_star_black_48dp = 0x7f080100;
    public static final int abc_ic_star_half_black_16dp = 0x7f080101;
    public static final int abc_ic_star_half_black_36dp = 0x7f080102;
    public static final int abc_ic_star_half_black_48dp = 0x7f080103;
    public static final int abc_ic_voice_search_api_material = 0x7f080104;
    /**
     * Each dark/light pair here is its own pair of constants. abc_item_background_holo_dark is
     * 0x7f080105 and the light one is 0x7f080106. They happen to be adjacent only because the
     * names sort next to each other. Switching between variants should pick the other named field,
     * not compute ±1, since other pairs in this class are not adjacent.
     */
    public static final int abc_item_background_holo_dark = 0x7f080105;
    public static final int abc_item_background_holo_light = 0x7f080106;
    public static final int abc_list_divider_material = 0x7f080107;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080108;
    public static final int abc_list_focused_holo = 0x7f080109;
    public static final int abc_list_longpressed_holo = 0x7f08010a;
    public static final int abc_list_pressed_holo_dark = 0x7f08010b;
    public static final int abc_list_pressed_holo_light = 0x7f08010c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08010d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08010e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08010f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080110;
    public static final int abc_list_selector_holo_dark = 0x7f080111;
    public static final int abc_list_selector_holo_light = 0x7f080112;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080113;
    public static final int abc_popup_background_mtrl_mult = 0x7f080114;
    public static final int abc_ratingbar_indicator_material = 0x7f080115;
    public static final int abc_ratingbar_material = 0x7f080116;
    public static final int abc_ratingbar_small_material = 0x7f080117;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080118;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080119;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08011a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08011b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08011c;
    public static final int abc_seekbar_thumb_material = 0x7f08011d;
    public static final int abc_seekbar_tick_mark_material = 0x7f08011e;
    public static final int abc_seekbar_track_material = 0x7f08011f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080120;
    public static final int abc_spinner_textfield_background_material = 0x7f080121;
    public static final int abc_switch_thumb_material = 0x7f080122;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080123;
    public static final int abc_tab_indicator_material = 0x7f080124;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080125;
    public static final int abc_text_cursor_material = 0x7f080126;
    /**
     * The text select handle constants interleave by position first and variant second. left_dark
     * is 0x127, left_light 0x128, middle_dark 0x129, and so on up to right_light at 0x12c. Moving
     * from left_dark to right_dark is therefore +4 here, not +1 or +2, which is one more reason to
     * use the named fields.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080127;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080128;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080129;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08012a;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08012b;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08012c;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08012d;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08012e;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08012f;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080130;
    public static final int abc_textfield_search_material = 0x7f080131;
    public static final int abc_vector_test = 0x7f080132;
    /**
     * A larger gap separates these constants from the ones above. abc_vector_test is 0x7f080132
     * and avd_hide_password is 0x7f080165, a difference of 0x33 (51), so fifty entry indexes in
     * between have no constant in this class. An ID from such a gap matches no field here. Looking
     * it up through Android's Resources may resolve to an entry not named in this class, or throw
     * Resources.NotFoundException.
     */
    public static final int avd_hide_password = 0x7f080165;
    public static final int avd_show_password = 0x7f080166;
    public static final int background_tab = 0x7f080167;
    public static final int bg_default_toast = 0x7f080168;
    public static final int bg_default_toast_deep = 0x7f080169;
    public static final int bg_default_toast_light = 0x7f08016a;
    public static final int bg_highlight_button = 0x7f08016b;
    public static final int bg_highlight_button_checked = 0x7f08016c;
    public static final int bg_indicator_number = 0x7f08016d;
    public static final int bg_mt_dialog = 0x7f08016e;
    public static final int bg_postive_button = 0x7f08016f;
    public static final int bg_round_black = 0x7f080170;
    public static final int bg_slide_hint = 0x7f080171;
    public static final int bg_tabbar = 0x7f080172;
    /**
     * Another gap: bg_tabbar is 0x7f080172 and buzz_avatar_live_bg_36 is 0x7f08017e, a difference
     * of 12. The four buzz_avatar_live_bg_ sizes then run 0x17e, 0x17f, 0x180 and 0x181. The
     * trailing number in each name does not relate to those values: _80 is only base + 3.
     */
    public static final int buzz_avatar_live_bg_36 = 0x7f08017e;
    public static final int buzz_avatar_live_bg_42 = 0x7f08017f;
    public static final int buzz_avatar_live_bg_56 = 0x7f080180;
    public static final int buzz_avatar_live_bg_80 = 0x7f080181;
    public static final int buzz_avatar_live_text_bg = 0x7f080182;
    /**
     * The widest jump so far: buzz_avatar_live_text_bg is 0x7f080182 and common_default_avatar_ic
     * is 0x7f080255, a difference of 0xd3 (211). The next field,
     * design_bottom_navigation_item_background at 0x283, is a further 0x2e (46) away. The int
     * values therefore say nothing about how many constants lie between two fields.
     */
    public static final int common_default_avatar_ic = 0x7f080255;
    public static final int design_bottom_navigation_item_background = 0x7f080283;
    public static final int design_fab_background = 0x7f080284;
    public static final int design_ic_visibility = 0x7f080285;
    public static final int design_ic_visibility_off = 0x7f080286;
    public static final int design_password_eye = 0x7f080287;
    public static final int design_snackbar_background = 0x7f080288;
    public static final int dialog_bg = 0x7f080294;
    public static final int dot_colour = 0x7f080295;
    public static final int dot_gray = 0x7f080296;
    /**
     * dot_gray is 0x7f080296 and ic_dialog_close is 0x7f08030f, a difference of 0x79 (121). Inside
     * the ic_ and icon_ run, smaller gaps remain. ic_mtrl_chip_close_circle is 0x315 and ic_sharp
     * is 0x317, and ic_sharp to icon_choose skips two more values.
     */
    public static final int ic_dialog_close = 0x7f08030f;
    public static final int ic_load_fail = 0x7f080310;
    public static final int ic_loading_30_white_small = 0x7f080311;
    public static final int ic_mtrl_chip_checked_black = 0x7f080313;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080314;
    public static final int ic_mtrl_chip_close_circle = 0x7f080315;
    public static final int ic_sharp = 0x7f080317;
    public static final int icon_choose = 0x7f08031a;
    public static final int icon_circle_loading = 0x7f08031b;
    public static final int icon_close_small = 0x7f08031c;
    public static final int icon_close_small_dark = 0x7f08031d;
    public static final int icon_no_access = 0x7f08031e;
    public static final int icon_no_followers = 0x7f08031f;
    public static final int icon_no_search_results = 0x7f080320;
    public static final int icon_original_unselected = 0x7f080321;
    /**
     * icon_selected is 0x7f080322 and icon_unselected is 0x7f080323. icon_white_unselected is
     * 0x325, with 0x324 unused in between, and icon_original_unselected sits at 0x321, before
     * both. A selected/unselected toggle must reference both named fields, because "unselected =
     * selected + 1" holds for this pair only by sort order and fails for the white variant.
     */
    public static final int icon_selected = 0x7f080322;
    public static final int icon_unselected = 0x7f080323;
    public static final int icon_white_unselected = 0x7f080325;
    public static final int img_empty_follow = 0x7f080327;
    public static final int img_empty_neterror = 0x7f080328;
    public static final int img_empty_nomessage = 0x7f080329;
    public static final int img_empty_search = 0x7f08032a;
    public static final int img_empty_userlist = 0x7f08032b;
    public static final int img_empty_video = 0x7f08032c;
    public static final int img_pop_likes = 0x7f08032d;
    public static final int invite_more_selected_red = 0x7f08032e;
    /**
     * invite_more_selected_red is 0x7f08032e and mtrl_tabs_default_indicator is 0x7f08034d, a
     * difference of 0x1f (31). The notification_ constants that follow run without gaps from 0x34f
     * to 0x359, and notify_panel_notification_icon_bg comes right after at 0x35a.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f08034d;
    public static final int navigation_empty_icon = 0x7f08034e;
    public static final int notification_action_background = 0x7f08034f;
    public static final int notification_bg = 0x7f080350;
    public static final int notification_bg_low = 0x7f080351;
    public static final int notification_bg_low_normal = 0x7f080352;
    public static final int notification_bg_low_pressed = 0x7f080353;
    public static final int notification_bg_normal = 0x7f080354;
    public static final int notification_bg_normal_pressed = 0x7f080355;
    public static final int notification_icon_background = 0x7f080356;
    public static final int notification_template_icon_bg = 0x7f080357;
    public static final int notification_template_icon_low_bg = 0x7f080358;
    public static final int notification_tile_bg = 0x7f080359;
    public static final int notify_panel_notification_icon_bg = 0x7f08035a;
    /**
     * notify_panel_notification_icon_bg is 0x7f08035a and scrollbar_dialog is 0x7f0803b0, a
     * difference of 0x56 (86). Then come selector_highlight_button at 0x3b3 and ss_btn_radio at
     * 0x3f5, a further 0x42 (66) away.
     */
    public static final int scrollbar_dialog = 0x7f0803b0;
    public static final int selector_highlight_button = 0x7f0803b3;
    public static final int ss_btn_radio = 0x7f0803f5;
    public static final int tab_indicator = 0x7f0803f9;
    public static final int tab_selected = 0x7f0803fa;
    public static final int tab_unselected = 0x7f0803fb;
    public static final int tooltip_frame_dark = 0x7f0803fd;
    public static final int tooltip_frame_light = 0x7f0803fe;
    /**
     * The ttlive_ constants start well past tooltip_frame_light, at 0x7f080479 versus 0x7f0803fe,
     * a difference of 0x7b (123). Several names below repeat an earlier name with the ttlive_
     * prefix, each with its own ID. background_tab is 0x167 but ttlive_background_tab is 0x48b, so
     * choosing the prefixed or unprefixed field selects a different resource.
     */
    public static final int ttlive_anchor_task_entry = 0x7f080479;
    public static final int ttlive_anchor_task_entry_broadcast = 0x7f08047a;
    public static final int ttlive_api_img_writer_regular = 0x7f08047b;
    public static final int ttlive_background_tab = 0x7f08048b;
    public static final int ttlive_bg_beauty_filter_new = 0x7f0804b0;
    public static final int ttlive_bg_black_return_selector = 0x7f0804b4;
    public static final int ttlive_bg_blue_round_btn = 0x7f0804bc;
    /**
     * The four blue round button fields sit in sorted-name order: base 0x4bc, _ds 0x4bd, _r4 0x4be
     * and _r4_ds 0x4bf. _ds sorts before _r4, so the _r4 variant is base + 2, not base + 1.
     */
    public static final int ttlive_bg_blue_round_btn_ds = 0x7f0804bd;
    public static final int ttlive_bg_blue_round_btn_r4 = 0x7f0804be;
    public static final int ttlive_bg_blue_round_btn_r4_ds = 0x7f0804bf;
    public static final int ttlive_bg_btn_gradient = 0x7f0804c2;
    public static final int ttlive_bg_circle_head = 0x7f0804c8;
    public static final int ttlive_bg_close_toolbar = 0x7f0804cc;
    public static final int ttlive_bg_cn_more_action = 0x7f0804cd;
    public static final int ttlive_bg_dialog_daily_rank = 0x7f0804db;
    public static final int ttlive_bg_first_charge_guide_recharge = 0x7f0804f3;
    /**
     * The _rtl field is a separate constant at 0x4f4, right after its base at 0x4f3. Nothing in
     * this class chooses between them, so any choice by layout direction has to be made by the
     * code that reads these fields.
     */
    public static final int ttlive_bg_first_charge_guide_recharge_rtl = 0x7f0804f4;
    public static final int ttlive_bg_hd_button = 0x7f080514;
    public static final int ttlive_bg_interact_dialog_content = 0x7f080520;
    public static final int ttlive_bg_interact_setting_progress = 0x7f080526;
    public static final int ttlive_bg_interact_setting_progress_disabled = 0x7f080527;
    public static final int ttlive_bg_interaction_icon = 0x7f08052d;
    public static final int ttlive_bg_left_slot_num = 0x7f080533;
    public static final int ttlive_bg_live_dialog = 0x7f080538;
    public static final int ttlive_bg_live_loading_error = 0x7f080550;
    public static final int ttlive_bg_live_profile_header = 0x7f080556;
    public static final int ttlive_bg_live_red_btn = 0x7f08055a;
    public static final int ttlive_bg_live_slot_pop_tips = 0x7f08055f;
    public static final int ttlive_bg_live_slot_pop_tips_arrow = 0x7f080560;
    public static final int ttlive_bg_message_widget = 0x7f080573;
    public static final int ttlive_bg_note_dialog_content = 0x7f080578;
    public static final int ttlive_bg_official_hd_button = 0x7f080579;
    public static final int ttlive_bg_pay_checkbox_checked = 0x7f08057a;
    public static final int ttlive_bg_pay_checkbox_unchecked = 0x7f08057b;
    public static final int ttlive_bg_pay_recommended = 0x7f08057c;
    public static final int ttlive_bg_pk_guest_cover = 0x7f08057e;
    public static final int ttlive_bg_progress_drawable = 0x7f080586;
    public static final int ttlive_bg_ranklist_audience_profile = 0x7f08058e;
    /**
     * In this run the suffix digits do match the offsets. The base is 0x58e, top1 is 0x58f, top2
     * is 0x590 and top3 is 0x591, because single digits sort in numeric order. This does not carry
     * over to longer numbers: see the uikit_loading_ run near the end.
     */
    public static final int ttlive_bg_ranklist_audience_profile_top1 = 0x7f08058f;
    public static final int ttlive_bg_ranklist_audience_profile_top2 = 0x7f080590;
    public static final int ttlive_bg_ranklist_audience_profile_top3 = 0x7f080591;
    public static final int ttlive_bg_recharge_hint = 0x7f080592;
    public static final int ttlive_bg_recharge_strategy = 0x7f080595;
    public static final int ttlive_bg_recharge_unselected_item = 0x7f080596;
    public static final int ttlive_bg_recharge_unselected_new_item = 0x7f080597;
    public static final int ttlive_bg_red_point = 0x7f0805aa;
    public static final int ttlive_bg_retry_loading_btn = 0x7f0805ac;
    public static final int ttlive_bg_room_center_dialog = 0x7f0805ad;
    public static final int ttlive_bg_room_center_dialog_btn_left = 0x7f0805ae;
    public static final int ttlive_bg_room_center_dialog_btn_right = 0x7f0805af;
    public static final int ttlive_bg_share_lead = 0x7f0805bd;
    public static final int ttlive_bg_start_live_beauty = 0x7f0805c1;
    public static final int ttlive_bg_steal_tower_tip_pointer = 0x7f0805ce;
    public static final int ttlive_bg_sticker_donation_list = 0x7f0805d1;
    public static final int ttlive_bg_sticker_donation_view_btn = 0x7f0805d5;
    public static final int ttlive_bg_sticker_donation_web_btn = 0x7f0805d6;
    public static final int ttlive_bg_switch_gray = 0x7f0805d7;
    public static final int ttlive_bg_switch_green = 0x7f0805d8;
    public static final int ttlive_bg_switch_thumb_gray = 0x7f0805d9;
    public static final int ttlive_bg_switch_thumb_green = 0x7f0805da;
    public static final int ttlive_bg_text_loading = 0x7f0805dc;
    public static final int ttlive_bg_turn_table_tip = 0x7f0805df;
    public static final int ttlive_bg_user_layout = 0x7f0805e5;
    public static final int ttlive_bg_user_rank_anchor_bg = 0x7f0805e6;
    public static final int ttlive_bg_user_rank_anchor_dialog_empty = 0x7f0805e7;
    public static final int ttlive_bg_user_rank_dialog_empty = 0x7f0805e8;
    public static final int ttlive_bg_wallet_btn = 0x7f0805ea;
    public static final int ttlive_bg_webview_title_bar = 0x7f0805ed;
    public static final int ttlive_bg_yellow_btn = 0x7f0805ef;
    public static final int ttlive_bg_yellow_round_btn = 0x7f0805f0;
    public static final int ttlive_btn_common = 0x7f0805f9;
    public static final int ttlive_btn_cross_close = 0x7f0805fa;
    public static final int ttlive_btn_select = 0x7f080603;
    public static final int ttlive_button_primary_background = 0x7f080604;
    public static final int ttlive_close_popup_textpage = 0x7f080606;
    /**
     * ttlive_core_bg_red_point at 0x60e is a different constant from ttlive_bg_red_point at 0x5aa.
     * ttlive_dot_colour at 0x612 and ttlive_dot_gray at 0x613 are likewise different from
     * dot_colour at 0x295 and dot_gray at 0x296.
     */
    public static final int ttlive_core_bg_red_point = 0x7f08060e;
    public static final int ttlive_core_ic_item_null = 0x7f08060f;
    public static final int ttlive_dot_colour = 0x7f080612;
    public static final int ttlive_dot_gray = 0x7f080613;
    public static final int ttlive_dummy_placeholder = 0x7f080619;
    public static final int ttlive_edit_text_cursor_drawable = 0x7f08061a;
    public static final int ttlive_edit_text_cursor_drawable_new = 0x7f08061b;
    public static final int ttlive_honor_progress_drawable = 0x7f08064a;
    /**
     * Digits sort before letters, so ttlive_hs_lighten_666 takes the first slot of this run at
     * 0x653, ahead of _fabulous at 0x654. The run ends with _star at 0x659, seven consecutive
     * entries. The ttlive_mt_lighten_ run further down is likewise seven consecutive entries, from
     * 0x7fc to 0x802.
     */
    public static final int ttlive_hs_lighten_666 = 0x7f080653;
    public static final int ttlive_hs_lighten_fabulous = 0x7f080654;
    public static final int ttlive_hs_lighten_heart = 0x7f080655;
    public static final int ttlive_hs_lighten_kiss = 0x7f080656;
    public static final int ttlive_hs_lighten_logo = 0x7f080657;
    public static final int ttlive_hs_lighten_love = 0x7f080658;
    public static final int ttlive_hs_lighten_star = 0x7f080659;
    public static final int ttlive_ic_action_btn_chat = 0x7f08065d;
    public static final int ttlive_ic_action_btn_push_url = 0x7f08065e;
    public static final int ttlive_ic_action_pk = 0x7f08065f;
    public static final int ttlive_ic_admin = 0x7f080660;
    public static final int ttlive_ic_arrow_gray = 0x7f080663;
    public static final int ttlive_ic_black_return = 0x7f080674;
    public static final int ttlive_ic_broadcast_game = 0x7f080678;
    public static final int ttlive_ic_btn_back = 0x7f08067a;
    public static final int ttlive_ic_btn_back_white = 0x7f08067b;
    public static final int ttlive_ic_btn_close_webview = 0x7f08067c;
    public static final int ttlive_ic_buzzcoin = 0x7f08067d;
    public static final int ttlive_ic_close_picture_live = 0x7f080684;
    public static final int ttlive_ic_coin = 0x7f080685;
    public static final int ttlive_ic_comment_broadcast = 0x7f080686;
    public static final int ttlive_ic_compose_btn = 0x7f080687;
    public static final int ttlive_ic_decorate_btn = 0x7f08068f;
    public static final int ttlive_ic_default_head_small = 0x7f080691;
    public static final int ttlive_ic_diamonds = 0x7f080694;
    public static final int ttlive_ic_drawer_rv_loading_error = 0x7f080696;
    public static final int ttlive_ic_duty_gift_btn = 0x7f080697;
    public static final int ttlive_ic_effect_more_broadcast = 0x7f080699;
    public static final int ttlive_ic_extra_promotion = 0x7f08069a;
    public static final int ttlive_ic_filter_red_point_tip = 0x7f08069e;
    public static final int ttlive_ic_fire_small_white = 0x7f0806a0;
    public static final int ttlive_ic_first_charge_guide = 0x7f0806a1;
    public static final int ttlive_ic_follow = 0x7f0806a2;
    public static final int ttlive_ic_gift = 0x7f0806a7;
    public static final int ttlive_ic_gift_broadcast = 0x7f0806a8;
    public static final int ttlive_ic_gift_new_style = 0x7f0806aa;
    public static final int ttlive_ic_heart = 0x7f0806b9;
    public static final int ttlive_ic_help = 0x7f0806ba;
    public static final int ttlive_ic_hour_rank_tool_bar = 0x7f0806be;
    public static final int ttlive_ic_hs_room_center_dialog_close = 0x7f0806bf;
    public static final int ttlive_ic_illegal_warning = 0x7f0806c0;
    public static final int ttlive_ic_interact_close = 0x7f0806c4;
    public static final int ttlive_ic_interact_open = 0x7f0806c5;
    public static final int ttlive_ic_live_audio_off = 0x7f0806cd;
    public static final int ttlive_ic_live_audio_on = 0x7f0806ce;
    public static final int ttlive_ic_live_barrage = 0x7f0806cf;
    public static final int ttlive_ic_live_gift_animation_enabled = 0x7f0806d8;
    public static final int ttlive_ic_live_gift_turntable = 0x7f0806d9;
    public static final int ttlive_ic_live_interaction_disconnect = 0x7f0806dc;
    public static final int ttlive_ic_live_interaction_new = 0x7f0806dd;
    public static final int ttlive_ic_live_note_broadcast = 0x7f0806df;
    public static final int ttlive_ic_live_pk_match_ring = 0x7f0806e1;
    public static final int ttlive_ic_live_profile_diamond = 0x7f0806e2;
    public static final int ttlive_ic_live_radio_cover = 0x7f0806e4;
    public static final int ttlive_ic_live_record = 0x7f0806e5;
    public static final int ttlive_ic_live_room_manage_icon = 0x7f0806e8;
    public static final int ttlive_ic_live_room_manage_icon_broadcast = 0x7f0806e9;
    public static final int ttlive_ic_live_sticker = 0x7f0806ec;
    public static final int ttlive_ic_live_sticker_broadcast = 0x7f0806ed;
    public static final int ttlive_ic_live_switch_to_landscape = 0x7f0806ee;
    public static final int ttlive_ic_live_switch_to_portrait = 0x7f0806ef;
    /**
     * ttlive_ic_load_fail at 0x6f2 and ic_load_fail at 0x310 are separate fields with separate
     * values. Replacing one with the other in a call compiles without complaint but points at a
     * different entry.
     */
    public static final int ttlive_ic_load_fail = 0x7f0806f2;
    public static final int ttlive_ic_loading = 0x7f0806f3;
    public static final int ttlive_ic_locate = 0x7f0806f4;
    public static final int ttlive_ic_luckybox = 0x7f0806f5;
    public static final int ttlive_ic_message_push = 0x7f0806f7;
    public static final int ttlive_ic_more_broadcast_broadcast = 0x7f0806fb;
    public static final int ttlive_ic_mute_open = 0x7f0806ff;
    public static final int ttlive_ic_official_gift = 0x7f080700;
    public static final int ttlive_ic_panel_red_point = 0x7f080705;
    public static final int ttlive_ic_pk_steal_tower_info = 0x7f08070e;
    public static final int ttlive_ic_promotion = 0x7f080711;
    /**
     * The rank icons are ordered by the spelling of their names, not by rank. fifth is 0x714,
     * first 0x715, fourth 0x716, then 0x717 is skipped, second is 0x718 and third 0x719. Mapping a
     * rank number to an icon therefore needs an explicit table: first + 1 gives 0x716, which is
     * ttlive_ic_rank_fourth, not second.
     */
    public static final int ttlive_ic_rank_fifth = 0x7f080714;
    public static final int ttlive_ic_rank_first = 0x7f080715;
    public static final int ttlive_ic_rank_fourth = 0x7f080716;
    public static final int ttlive_ic_rank_second = 0x7f080718;
    public static final int ttlive_ic_rank_third = 0x7f080719;
    public static final int ttlive_ic_red_point_tip = 0x7f080724;
    public static final int ttlive_ic_reply = 0x7f080727;
    public static final int ttlive_ic_reverse = 0x7f080728;
    public static final int ttlive_ic_reverse_broadcast = 0x7f080729;
    /**
     * The four reverse_mirror icon fields are consecutive, from 0x72a to 0x72d, alternating
     * between the base name and its _broadcast form. These icon names use unabled, while the
     * matching selector constants further down use disabled. Each must be written exactly as
     * declared, or the reference will not compile.
     */
    public static final int ttlive_ic_reverse_mirror_enabled = 0x7f08072a;
    public static final int ttlive_ic_reverse_mirror_enabled_broadcast = 0x7f08072b;
    public static final int ttlive_ic_reverse_mirror_unabled = 0x7f08072c;
    public static final int ttlive_ic_reverse_mirror_unabled_broadcast = 0x7f08072d;
    public static final int ttlive_ic_right_arrow = 0x7f080730;
    public static final int ttlive_ic_share = 0x7f080735;
    public static final int ttlive_ic_share_bottom = 0x7f080737;
    public static final int ttlive_ic_share_bottom_new_style = 0x7f080738;
    public static final int ttlive_ic_share_broadcast = 0x7f080739;
    public static final int ttlive_ic_small_silence = 0x7f080740;
    /**
     * The five ttlive_ic_tab_ fields run from 0x76a to 0x76e without gaps, in sorted-name order.
     */
    public static final int ttlive_ic_tab_boku = 0x7f08076a;
    public static final int ttlive_ic_tab_google_pay = 0x7f08076b;
    public static final int ttlive_ic_tab_mastercard = 0x7f08076c;
    public static final int ttlive_ic_tab_onecard = 0x7f08076d;
    public static final int ttlive_ic_tab_visa = 0x7f08076e;
    public static final int ttlive_ic_tool_beauty = 0x7f080771;
    public static final int ttlive_ic_tool_beauty_broadcast = 0x7f080772;
    public static final int ttlive_ic_tool_filter = 0x7f080773;
    public static final int ttlive_ic_toolbar_close_live = 0x7f080774;
    public static final int ttlive_ic_toolbar_close_live_broadcast = 0x7f080775;
    public static final int ttlive_ic_toolbar_recharge_guide = 0x7f080776;
    public static final int ttlive_ic_withdraw_default_avatar = 0x7f080782;
    public static final int ttlive_icon_bottom_close = 0x7f080785;
    public static final int ttlive_icon_donation_sticker_toolbar = 0x7f08078d;
    public static final int ttlive_icon_dummy_broadcast_gift = 0x7f08078e;
    public static final int ttlive_icon_dummy_fast_gift = 0x7f08078f;
    public static final int ttlive_icon_dummy_gift = 0x7f080790;
    public static final int ttlive_icon_enter_room = 0x7f080796;
    public static final int ttlive_icon_follow = 0x7f080797;
    public static final int ttlive_icon_like = 0x7f08079d;
    public static final int ttlive_icon_live_administrator_button_unfolded = 0x7f08079e;
    public static final int ttlive_icon_live_inall_arrow = 0x7f0807a1;
    public static final int ttlive_icon_send_gift = 0x7f0807b3;
    public static final int ttlive_icon_share = 0x7f0807b6;
    public static final int ttlive_icon_titlebar_back = 0x7f0807b9;
    public static final int ttlive_icon_v_hotsoon = 0x7f0807bb;
    public static final int ttlive_icon_xglive_broadcast_share = 0x7f0807bd;
    public static final int ttlive_icon_xgliveroom_wifisignal_good = 0x7f0807be;
    public static final int ttlive_img_avatar_empty = 0x7f0807bf;
    public static final int ttlive_img_avatar_round_empty = 0x7f0807c0;
    public static final int ttlive_img_facial_recognition = 0x7f0807c1;
    public static final int ttlive_land_white_dialog_bg = 0x7f0807c7;
    public static final int ttlive_layer_task_gift_progress = 0x7f0807cb;
    public static final int ttlive_live_scrollbar_vertical_thumb = 0x7f0807e8;
    public static final int ttlive_livebg = 0x7f0807f3;
    public static final int ttlive_mt_lighten_beer = 0x7f0807fc;
    public static final int ttlive_mt_lighten_doughnut = 0x7f0807fd;
    public static final int ttlive_mt_lighten_finger = 0x7f0807fe;
    public static final int ttlive_mt_lighten_like = 0x7f0807ff;
    public static final int ttlive_mt_lighten_monkey = 0x7f080800;
    public static final int ttlive_mt_lighten_smilecry = 0x7f080801;
    public static final int ttlive_mt_lighten_win = 0x7f080802;
    public static final int ttlive_progress_bar_ct = 0x7f08080a;
    public static final int ttlive_red_thumb_seek_bar = 0x7f080811;
    /**
     * Each radio button group keeps its base, _checked and _unchecked forms adjacent. The regular
     * group runs 0x812, 0x813, 0x814, and the small group runs 0x848, 0x849, 0x84a. Between the
     * two groups lie the selector constants, so the base values of the two groups are 0x36 (54)
     * apart.
     */
    public static final int ttlive_regular_radio_button = 0x7f080812;
    public static final int ttlive_regular_radio_button_checked = 0x7f080813;
    public static final int ttlive_regular_radio_button_unchecked = 0x7f080814;
    public static final int ttlive_selector_action_anchor_room_manage = 0x7f080815;
    public static final int ttlive_selector_action_anchor_room_manage_unfolded = 0x7f080816;
    public static final int ttlive_selector_action_btn_auto_reply = 0x7f080817;
    public static final int ttlive_selector_action_btn_broadcast_share = 0x7f080818;
    public static final int ttlive_selector_action_btn_chat = 0x7f080819;
    public static final int ttlive_selector_action_btn_decoration = 0x7f08081a;
    public static final int ttlive_selector_action_btn_duty_gift = 0x7f08081b;
    public static final int ttlive_selector_action_btn_gift = 0x7f08081c;
    public static final int ttlive_selector_action_btn_gift_animation_enabled = 0x7f08081d;
    public static final int ttlive_selector_action_btn_more = 0x7f08081e;
    public static final int ttlive_selector_action_btn_pk = 0x7f080820;
    public static final int ttlive_selector_action_btn_promotion_card = 0x7f080821;
    public static final int ttlive_selector_action_btn_push_url = 0x7f080822;
    public static final int ttlive_selector_action_btn_record = 0x7f080823;
    public static final int ttlive_selector_action_btn_reverse_camera = 0x7f080824;
    /**
     * The selector for the disabled mirror state is 0x825 and the enabled one is 0x826. This is
     * the reverse of the icon constants above, where enabled sorts before unabled. Code that pairs
     * icons with selectors must match them by name, not by relative order.
     */
    public static final int ttlive_selector_action_btn_reverse_mirror_disabled = 0x7f080825;
    public static final int ttlive_selector_action_btn_reverse_mirror_enabled = 0x7f080826;
    public static final int ttlive_selector_action_btn_share = 0x7f080827;
    public static final int ttlive_selector_action_btn_share_bottom = 0x7f080828;
    public static final int ttlive_selector_action_btn_share_new_style = 0x7f080829;
    public static final int ttlive_selector_action_btn_sticker = 0x7f08082a;
    public static final int ttlive_selector_action_btn_switch_orientation = 0x7f08082b;
    public static final int ttlive_selector_action_btn_switch_to_portrait = 0x7f08082c;
    public static final int ttlive_selector_action_btn_tool_beauty = 0x7f08082d;
    public static final int ttlive_selector_action_btn_tool_filter = 0x7f08082e;
    public static final int ttlive_selector_action_btn_tool_gesture_magic = 0x7f08082f;
    public static final int ttlive_selector_game_quiz = 0x7f080830;
    public static final int ttlive_selector_interact_list_toggle = 0x7f080832;
    public static final int ttlive_selector_switch = 0x7f080836;
    public static final int ttlive_selector_switch_thumb = 0x7f080837;
    public static final int ttlive_small_radio_button = 0x7f080848;
    public static final int ttlive_small_radio_button_checked = 0x7f080849;
    public static final int ttlive_small_radio_button_unchecked = 0x7f08084a;
    /**
     * The switch thumb has three forms, base 0x854, _off 0x855 and _on 0x856, followed by the
     * track forms at 0x857 and 0x858. The ttlive_selector_switch and ttlive_selector_switch_thumb
     * constants earlier, at 0x836 and 0x837, are separate fields with different values.
     */
    public static final int ttlive_switch_thumb = 0x7f080854;
    public static final int ttlive_switch_thumb_off = 0x7f080855;
    public static final int ttlive_switch_thumb_on = 0x7f080856;
    public static final int ttlive_switch_track = 0x7f080857;
    public static final int ttlive_switch_track_raw = 0x7f080858;
    public static final int ttlive_tool_bar_dialog_bg = 0x7f08085c;
    public static final int ttlive_toolbar_divider_bg = 0x7f08085d;
    public static final int ttlive_toolbar_emotion = 0x7f08085e;
    public static final int ttlive_toolbar_sticker_donation_icon = 0x7f08085f;
    public static final int ttlive_user_special_icon = 0x7f080860;
    public static final int ttlive_xt_landscape_share = 0x7f08086c;
    /**
     * The uikit_ constants begin at 0x7f0808d6, which is 0x6a (106) past ttlive_xt_landscape_share
     * at 0x7f08086c. From here to the end, the values shown rise by exactly one per field.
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
    /**
     * Sorted-name order places the force_dark variant between dark and light. border_dark is
     * 0x8e1, border_force_dark 0x8e2 and border_light 0x8e3, so light is dark + 2 in this group.
     * The solid pair just below has no force_dark form, so there light is dark + 1.
     */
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
    public static final int uikit_bottom_left_selector = 0x7f0808fc;
    public static final int uikit_default_avatar = 0x7f0808fd;
    public static final int uikit_ic_cellarrow = 0x7f0808fe;
    public static final int uikit_ic_cellarrow_black = 0x7f0808ff;
    /**
     * Each cellarrow and navbar icon has a _mirror twin right after it. uikit_ic_cellarrow_black
     * is 0x8ff and its mirror is 0x900. Plain uikit_ic_cellarrow at 0x8fe has no mirror field in
     * this class.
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
    /**
     * The field names use searshbar as spelled, and references must use that spelling.
     */
    public static final int uikit_ic_searshbar_clear = 0x7f08090e;
    public static final int uikit_ic_searshbar_search = 0x7f08090f;
    public static final int uikit_ic_titlebar_back = 0x7f080910;
    public static final int uikit_ic_titlebar_back_black = 0x7f080911;
    public static final int uikit_ic_titlebar_back_black_mirror = 0x7f080912;
    public static final int uikit_ic_titlebar_back_mirror = 0x7f080913;
    /**
     * The loading frames are ordered by name as text, not by frame number. _0 is 0x914, _1 is
     * 0x915, then _10 through _19 fill 0x916 to 0x91f, and _2 comes only at 0x920. Stepping from
     * _0 by an index therefore fails: uikit_loading_0 + 2 is 0x916, which is uikit_loading_10.
     * Code that walks the 24 frames in numeric order needs a table of these constants.
     */
    public static final int uikit_loading_0 = 0x7f080914;
    public static final int uikit_loading_1 = 0x7f080915;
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
     * Worked position: uikit_loading_2 is 0x920, which is uikit_loading_0 + 12, because _10 to _19
     * sort before it. _3 is 0x925, after _20 to _23.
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
     * uikit_loading_9 at 0x92b is the last frame by both name and value. uikit_loading_anim
     * follows at 0x92c, so a range from _0 to _9 by value is 0x914 to 0x92b, 24 entries, and
     * includes no other field.
     */
    public static final int uikit_loading_9 = 0x7f08092b;
    public static final int uikit_loading_anim = 0x7f08092c;
    public static final int uikit_mt_button_const_secondary_bg = 0x7f08092d;
    public static final int uikit_mt_button_primary_bg = 0x7f08092e;
    public static final int uikit_mt_button_primary_disable_bg = 0x7f08092f;
    public static final int uikit_mt_button_secondary_bg = 0x7f080930;
    public static final int uikit_selector_border_button = 0x7f080931;
    /**
     * Each shape background has a _selected twin right after it, for example border_dark at 0x932
     * and border_dark_selected at 0x933. border_force_dark at 0x934 is the only one in this group
     * without a _selected field.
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
    /**
     * The four tooltip arrow shadow fields run bottom, left, right, top at 0x940 to 0x943. That is
     * alphabetical order, not any order around the shape, so a side should be mapped to its
     * constant by name.
     */
    public static final int uikit_tooltip_arrow_shadow_bottom = 0x7f080940;
    public static final int uikit_tooltip_arrow_shadow_left = 0x7f080941;
    public static final int uikit_tooltip_arrow_shadow_right = 0x7f080942;
    /**
     * This is the highest value in the class, 0x7f080943, entry 0x943 (2371). The lowest is
     * 0x7f0800dd, entry 221. Those bounds span 2151 entry indexes, while the class declares 536
     * fields, so most indexes in that span have no constant here.
     */
    public static final int uikit_tooltip_arrow_shadow_top = 0x7f080943;
}
