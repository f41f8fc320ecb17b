/*
 * Maps drawable names to fixed int values, as a single class holding only public static final int
 * fields and no methods. Most fields carry their value in the declaration, so they are
 * compile-time constants that any class referencing them copies in when that class is compiled.
 * The remaining 34 fields are declared without a value and are each assigned once in the static
 * block at the end, so code reads them from this class at run time, after the class is
 * initialized. Taken in listing order, every field's value is higher than the one before, from
 * 2131230941 at the top to 2131233091 at the bottom.
 */
package com.bytedance.android.live.ui;

/**
 * Being final, the class cannot be extended, and all its state is static, so callers use the
 * fields through the class name. The numbers are fixed here and nothing in the class changes them
 * after initialization. A new entry has to keep the rising order of values if that order is to
 * stay true, because nothing in the class checks it.
 */
public final class R$drawable {
    /**
     * Declared with a literal initializer, this field is a constant variable. A class that reads
     * it gets 2131230941 copied into its own code at compile time. If the number here changes,
     * that class keeps using the old number until it is compiled again, so any edit to a value
     * must be followed by recompiling every user. Reading a constant like this also does not start
     * initialization of this class.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230941;
    public final static int abc_action_bar_item_background_material = 2131230942;
    public final static int abc_btn_borderless_material = 2131230943;
    /**
     * The values here do not step by one through the whole list. From this field to the next,
     * 2131230944 is followed by 2131230946, so 2131230945 belongs to no field in this class. Code
     * must not compute a neighbour's value by adding or subtracting one. It should always name the
     * field it needs.
     */
    public final static int abc_btn_check_material = 2131230944;
    /**
     * This field and the next differ only in their numeric suffix, and their values are
     * consecutive: 2131230946 and 2131230947. The suffixes are part of the names as written and
     * have no arithmetic link to the values.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230946;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230947;
    public final static int abc_btn_colored_material = 2131230948;
    public final static int abc_btn_default_mtrl_shape = 2131230949;
    public final static int abc_btn_radio_material = 2131230950;
    /**
     * A second gap sits just before this field: the field above holds 2131230950 and this one
     * holds 2131230952. The pattern matches the gap at the check-button pair above, so a lookup
     * table keyed on these ints must allow for holes.
     */
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230952;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230953;
    /**
     * Each of these two switch entries is a plain constant, 2131230954 and then 2131230955. Like
     * every initialized field here, it can serve as a case label in a switch statement or as an
     * annotation element value, because both of those need constant expressions.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230954;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230955;
    public final static int abc_cab_background_internal_bg = 2131230956;
    public final static int abc_cab_background_top_material = 2131230957;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230958;
    public final static int abc_control_background_material = 2131230959;
    public final static int abc_dialog_material_background = 2131230960;
    public final static int abc_edit_text_material = 2131230961;
    public final static int abc_ic_ab_back_material = 2131230962;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230963;
    public final static int abc_ic_clear_material = 2131230964;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230965;
    public final static int abc_ic_go_search_api_material = 2131230966;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230967;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230968;
    public final static int abc_ic_menu_overflow_material = 2131230969;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230970;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230971;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131230972;
    public final static int abc_ic_search_api_material = 2131230973;
    public final static int abc_ic_star_black_16dp = 2131230974;
    public final static int abc_ic_star_black_36dp = 2131230975;
    public final static int abc_ic_star_black_48dp = 2131230976;
    public final static int abc_ic_star_half_black_16dp = 2131230977;
    public final static int abc_ic_star_half_black_36dp = 2131230978;
    public final static int abc_ic_star_half_black_48dp = 2131230979;
    public final static int abc_ic_voice_search_api_material = 2131230980;
    public final static int abc_item_background_holo_dark = 2131230981;
    public final static int abc_item_background_holo_light = 2131230982;
    public final static int abc_list_divider_material = 2131230983;
    public final static int abc_list_divider_mtrl_alpha = 2131230984;
    public final static int abc_list_focused_holo = 2131230985;
    public final static int abc_list_longpressed_holo = 2131230986;
    public final static int abc_list_pressed_holo_dark = 2131230987;
    public final static int abc_list_pressed_holo_light = 2131230988;
    public final static int abc_list_selector_background_transition_holo_dark = 2131230989;
    public final static int abc_list_selector_background_transition_holo_light = 2131230990;
    public final static int abc_list_selector_disabled_holo_dark = 2131230991;
    public final static int abc_list_selector_disabled_holo_light = 2131230992;
    public final static int abc_list_selector_holo_dark = 2131230993;
    public final static int abc_list_selector_holo_light = 2131230994;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230995;
    public final static int abc_popup_background_mtrl_mult = 2131230996;
    public final static int abc_ratingbar_indicator_material = 2131230997;
    public final static int abc_ratingbar_material = 2131230998;
    public final static int abc_ratingbar_small_material = 2131230999;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131231000;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231001;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231002;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131231003;
    public final static int abc_scrubber_track_mtrl_alpha = 2131231004;
    public final static int abc_seekbar_thumb_material = 2131231005;
    public final static int abc_seekbar_tick_mark_material = 2131231006;
    public final static int abc_seekbar_track_material = 2131231007;
    public final static int abc_spinner_mtrl_am_alpha = 2131231008;
    public final static int abc_spinner_textfield_background_material = 2131231009;
    public final static int abc_switch_thumb_material = 2131231010;
    public final static int abc_switch_track_mtrl_alpha = 2131231011;
    public final static int abc_tab_indicator_material = 2131231012;
    public final static int abc_tab_indicator_mtrl_alpha = 2131231013;
    public final static int abc_text_cursor_material = 2131231014;
    public final static int abc_text_select_handle_left_mtrl_dark = 2131231015;
    public final static int abc_text_select_handle_left_mtrl_light = 2131231016;
    public final static int abc_text_select_handle_middle_mtrl_dark = 2131231017;
    public final static int abc_text_select_handle_middle_mtrl_light = 2131231018;
    public final static int abc_text_select_handle_right_mtrl_dark = 2131231019;
    public final static int abc_text_select_handle_right_mtrl_light = 2131231020;
    public final static int abc_textfield_activated_mtrl_alpha = 2131231021;
    public final static int abc_textfield_default_mtrl_alpha = 2131231022;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131231023;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131231024;
    public final static int abc_textfield_search_material = 2131231025;
    /**
     * This is the last field in its run, at 2131231026. The next field jumps to 2131231077, a gap
     * of 51 values that no field in this class uses.
     */
    public final static int abc_vector_test = 2131231026;
    public final static int avd_hide_password = 2131231077;
    public final static int avd_show_password = 2131231078;
    public final static int background_tab = 2131231079;
    public final static int bg_default_toast = 2131231080;
    public final static int bg_default_toast_deep = 2131231081;
    public final static int bg_default_toast_light = 2131231082;
    public final static int bg_highlight_button = 2131231083;
    public final static int bg_highlight_button_checked = 2131231084;
    public final static int bg_indicator_number = 2131231085;
    public final static int bg_mt_dialog = 2131231086;
    public final static int bg_postive_button = 2131231087;
    public final static int bg_round_black = 2131231088;
    public final static int bg_slide_hint = 2131231089;
    public final static int bg_tabbar = 2131231090;
    /**
     * This field and the next three have no initializer. That makes them blank finals, and Java
     * requires each one to be definitely assigned exactly once in the static block. They are not
     * constant expressions, so they cannot appear as switch case labels or annotation values. Any
     * read of them from another class triggers initialization of this class, and only then does
     * the class hand back the value set in the static block.
     */
    public final static int buzz_avatar_live_bg_36;
    public final static int buzz_avatar_live_bg_42;
    public final static int buzz_avatar_live_bg_56;
    public final static int buzz_avatar_live_bg_80;
    /**
     * This value continues straight on from the four blank fields above. The static block gives
     * them 2131231102 through 2131231105, and this initialized field holds 2131231106, so all five
     * avatar entries form one unbroken run in name order.
     */
    public final static int buzz_avatar_live_text_bg = 2131231106;
    /**
     * A large jump comes here: 2131231106 above, then 2131231317 here. Nothing in this class fills
     * the values in between.
     */
    public final static int common_default_avatar_ic = 2131231317;
    public final static int design_bottom_navigation_item_background = 2131231363;
    public final static int design_fab_background = 2131231364;
    public final static int design_ic_visibility = 2131231365;
    public final static int design_ic_visibility_off = 2131231366;
    public final static int design_password_eye = 2131231367;
    public final static int design_snackbar_background = 2131231368;
    public final static int dialog_bg = 2131231380;
    public final static int dot_colour = 2131231381;
    public final static int dot_gray = 2131231382;
    public final static int ic_dialog_close = 2131231503;
    public final static int ic_load_fail = 2131231504;
    public final static int ic_loading_30_white_small = 2131231505;
    public final static int ic_mtrl_chip_checked_black = 2131231507;
    public final static int ic_mtrl_chip_checked_circle = 2131231508;
    public final static int ic_mtrl_chip_close_circle = 2131231509;
    public final static int ic_sharp = 2131231511;
    public final static int icon_choose = 2131231514;
    public final static int icon_circle_loading = 2131231515;
    public final static int icon_close_small = 2131231516;
    /**
     * This blank final sits between the two initialized fields around it, which hold 2131231516
     * and 2131231518. The static block assigns it 2131231517 and so fills the gap. Its closest
     * sibling, on the line above, is a constant, so the two cannot be used the same way in case
     * labels.
     */
    public final static int icon_close_small_dark;
    public final static int icon_no_access = 2131231518;
    public final static int icon_no_followers = 2131231519;
    public final static int icon_no_search_results = 2131231520;
    public final static int icon_original_unselected = 2131231521;
    public final static int icon_selected = 2131231522;
    public final static int icon_unselected = 2131231523;
    public final static int icon_white_unselected = 2131231525;
    public final static int img_empty_follow = 2131231527;
    public final static int img_empty_neterror = 2131231528;
    public final static int img_empty_nomessage = 2131231529;
    public final static int img_empty_search = 2131231530;
    public final static int img_empty_userlist = 2131231531;
    public final static int img_empty_video = 2131231532;
    public final static int img_pop_likes = 2131231533;
    public final static int invite_more_selected_red = 2131231534;
    /**
     * From the field above, at 2131231534, to this one, at 2131231565, 30 values go unused. That
     * is another hole any range-based lookup must tolerate.
     */
    public final static int mtrl_tabs_default_indicator = 2131231565;
    public final static int navigation_empty_icon = 2131231566;
    public final static int notification_action_background = 2131231567;
    public final static int notification_bg = 2131231568;
    public final static int notification_bg_low = 2131231569;
    public final static int notification_bg_low_normal = 2131231570;
    public final static int notification_bg_low_pressed = 2131231571;
    public final static int notification_bg_normal = 2131231572;
    public final static int notification_bg_normal_pressed = 2131231573;
    public final static int notification_icon_background = 2131231574;
    public final static int notification_template_icon_bg = 2131231575;
    public final static int notification_template_icon_low_bg = 2131231576;
    public final static int notification_tile_bg = 2131231577;
    public final static int notify_panel_notification_icon_bg = 2131231578;
    public final static int scrollbar_dialog = 2131231664;
    /**
     * This blank final gets 2131231667 from the static block. That places it after the field
     * above, at 2131231664, and before the field below, at 2131231733, so the rising order of
     * values still holds even though the number is not written on this line.
     */
    public final static int selector_highlight_button;
    public final static int ss_btn_radio = 2131231733;
    public final static int tab_indicator = 2131231737;
    public final static int tab_selected = 2131231738;
    public final static int tab_unselected = 2131231739;
    public final static int tooltip_frame_dark = 2131231741;
    public final static int tooltip_frame_light = 2131231742;
    /**
     * This constant, 2131231865, is directly followed by two blank finals. The static block gives
     * them 2131231866 and 2131231867, so this field and the two below form three consecutive
     * values even though only the first is visible here.
     */
    public final static int ttlive_anchor_task_entry = 2131231865;
    public final static int ttlive_anchor_task_entry_broadcast;
    public final static int ttlive_api_img_writer_regular;
    public final static int ttlive_bg_beauty_filter_new = 2131231920;
    public final static int ttlive_bg_black_return_selector = 2131231924;
    public final static int ttlive_bg_blue_round_btn = 2131231932;
    public final static int ttlive_bg_blue_round_btn_ds = 2131231933;
    public final static int ttlive_bg_blue_round_btn_r4 = 2131231934;
    public final static int ttlive_bg_blue_round_btn_r4_ds = 2131231935;
    public final static int ttlive_bg_btn_gradient = 2131231938;
    public final static int ttlive_bg_circle_head = 2131231944;
    public final static int ttlive_bg_close_toolbar = 2131231948;
    public final static int ttlive_bg_cn_more_action = 2131231949;
    public final static int ttlive_bg_dialog_daily_rank = 2131231963;
    public final static int ttlive_bg_first_charge_guide_recharge = 2131231987;
    public final static int ttlive_bg_first_charge_guide_recharge_rtl = 2131231988;
    public final static int ttlive_bg_hd_button = 2131232020;
    public final static int ttlive_bg_interact_dialog_content = 2131232032;
    public final static int ttlive_bg_interact_setting_progress = 2131232038;
    public final static int ttlive_bg_interact_setting_progress_disabled = 2131232039;
    public final static int ttlive_bg_interaction_icon = 2131232045;
    public final static int ttlive_bg_left_slot_num = 2131232051;
    public final static int ttlive_bg_live_dialog = 2131232056;
    public final static int ttlive_bg_live_profile_header = 2131232086;
    public final static int ttlive_bg_live_red_btn = 2131232090;
    public final static int ttlive_bg_live_slot_pop_tips = 2131232095;
    public final static int ttlive_bg_live_slot_pop_tips_arrow = 2131232096;
    public final static int ttlive_bg_message_widget = 2131232115;
    public final static int ttlive_bg_note_dialog_content = 2131232120;
    public final static int ttlive_bg_official_hd_button = 2131232121;
    public final static int ttlive_bg_pay_checkbox_checked = 2131232122;
    public final static int ttlive_bg_pay_checkbox_unchecked = 2131232123;
    public final static int ttlive_bg_pay_recommended = 2131232124;
    public final static int ttlive_bg_pk_guest_cover = 2131232126;
    public final static int ttlive_bg_ranklist_audience_profile = 2131232142;
    public final static int ttlive_bg_ranklist_audience_profile_top1 = 2131232143;
    public final static int ttlive_bg_ranklist_audience_profile_top2 = 2131232144;
    public final static int ttlive_bg_ranklist_audience_profile_top3 = 2131232145;
    public final static int ttlive_bg_recharge_hint = 2131232146;
    public final static int ttlive_bg_recharge_strategy = 2131232149;
    public final static int ttlive_bg_recharge_unselected_item = 2131232150;
    public final static int ttlive_bg_recharge_unselected_new_item = 2131232151;
    public final static int ttlive_bg_red_point = 2131232170;
    public final static int ttlive_bg_retry_loading_btn = 2131232172;
    public final static int ttlive_bg_room_center_dialog = 2131232173;
    public final static int ttlive_bg_room_center_dialog_btn_left = 2131232174;
    public final static int ttlive_bg_room_center_dialog_btn_right = 2131232175;
    public final static int ttlive_bg_share_lead = 2131232189;
    public final static int ttlive_bg_start_live_beauty = 2131232193;
    public final static int ttlive_bg_steal_tower_tip_pointer = 2131232206;
    public final static int ttlive_bg_sticker_donation_list = 2131232209;
    public final static int ttlive_bg_sticker_donation_view_btn = 2131232213;
    public final static int ttlive_bg_sticker_donation_web_btn = 2131232214;
    public final static int ttlive_bg_switch_gray = 2131232215;
    public final static int ttlive_bg_switch_green = 2131232216;
    public final static int ttlive_bg_switch_thumb_gray = 2131232217;
    public final static int ttlive_bg_switch_thumb_green = 2131232218;
    /**
     * This field is set to 2131232220 in the static block. That lies between 2131232218 on the
     * switch-thumb field above and 2131232223 on the field below. Because it is not a constant,
     * code switching over drawable ints cannot list it as a case, though it can compare against it
     * with an if.
     */
    public final static int ttlive_bg_text_loading;
    public final static int ttlive_bg_turn_table_tip = 2131232223;
    public final static int ttlive_bg_user_layout = 2131232229;
    public final static int ttlive_bg_user_rank_anchor_bg = 2131232230;
    public final static int ttlive_bg_user_rank_anchor_dialog_empty = 2131232231;
    public final static int ttlive_bg_user_rank_dialog_empty = 2131232232;
    public final static int ttlive_bg_wallet_btn = 2131232234;
    public final static int ttlive_bg_webview_title_bar = 2131232237;
    public final static int ttlive_bg_yellow_btn = 2131232239;
    public final static int ttlive_bg_yellow_round_btn = 2131232240;
    public final static int ttlive_btn_common = 2131232249;
    public final static int ttlive_btn_cross_close = 2131232250;
    public final static int ttlive_btn_select = 2131232259;
    public final static int ttlive_button_primary_background = 2131232260;
    public final static int ttlive_core_bg_red_point = 2131232270;
    /**
     * The two dot fields are both blank finals. The static block assigns them 2131232274 and
     * 2131232275, which follow 2131232270 on the red-point field above and come before 2131232281
     * on the placeholder field below. Their unprefixed namesakes further up are constants with
     * different values, 2131231381 and 2131231382, so the prefixed and plain names are separate
     * entries.
     */
    public final static int ttlive_dot_colour;
    public final static int ttlive_dot_gray;
    public final static int ttlive_dummy_placeholder = 2131232281;
    public final static int ttlive_edit_text_cursor_drawable = 2131232282;
    public final static int ttlive_edit_text_cursor_drawable_new = 2131232283;
    public final static int ttlive_honor_progress_drawable = 2131232330;
    public final static int ttlive_ic_action_btn_chat = 2131232349;
    /**
     * This blank final gets 2131232350 in the static block, exactly between the constants
     * 2131232349 above and 2131232351 below. A reader scanning only the initialized lines would
     * see a one-value gap here that is in fact taken.
     */
    public final static int ttlive_ic_action_btn_push_url;
    public final static int ttlive_ic_action_pk = 2131232351;
    public final static int ttlive_ic_admin = 2131232352;
    public final static int ttlive_ic_arrow_gray = 2131232355;
    public final static int ttlive_ic_black_return = 2131232372;
    public final static int ttlive_ic_broadcast_game = 2131232376;
    public final static int ttlive_ic_btn_back = 2131232378;
    public final static int ttlive_ic_btn_back_white = 2131232379;
    public final static int ttlive_ic_btn_close_webview = 2131232380;
    public final static int ttlive_ic_buzzcoin = 2131232381;
    public final static int ttlive_ic_close_picture_live = 2131232388;
    public final static int ttlive_ic_coin = 2131232389;
    /**
     * This field and many later fields with a broadcast or new-style suffix are blank finals. For
     * example, this one is set to 2131232390 in the static block, between 2131232389 above and
     * 2131232391 below. Renaming or removing one of them means editing both its declaration and
     * its assignment, or the class will not compile.
     */
    public final static int ttlive_ic_comment_broadcast;
    public final static int ttlive_ic_compose_btn = 2131232391;
    public final static int ttlive_ic_decorate_btn = 2131232399;
    public final static int ttlive_ic_default_head_small = 2131232401;
    public final static int ttlive_ic_diamonds = 2131232404;
    public final static int ttlive_ic_drawer_rv_loading_error = 2131232406;
    public final static int ttlive_ic_duty_gift_btn = 2131232407;
    public final static int ttlive_ic_effect_more_broadcast;
    public final static int ttlive_ic_extra_promotion = 2131232410;
    public final static int ttlive_ic_filter_red_point_tip = 2131232414;
    public final static int ttlive_ic_fire_small_white = 2131232416;
    public final static int ttlive_ic_first_charge_guide = 2131232417;
    public final static int ttlive_ic_follow = 2131232418;
    public final static int ttlive_ic_gift = 2131232423;
    /**
     * Two blank finals in a row follow the gift constant at 2131232423. The static block gives the
     * broadcast variant 2131232424 and the new-style variant 2131232426, so 2131232425 stays
     * unused between them.
     */
    public final static int ttlive_ic_gift_broadcast;
    public final static int ttlive_ic_gift_new_style;
    public final static int ttlive_ic_help = 2131232442;
    public final static int ttlive_ic_hour_rank_tool_bar = 2131232446;
    public final static int ttlive_ic_hs_room_center_dialog_close = 2131232447;
    public final static int ttlive_ic_illegal_warning = 2131232448;
    public final static int ttlive_ic_interact_close = 2131232452;
    public final static int ttlive_ic_interact_open = 2131232453;
    public final static int ttlive_ic_live_audio_off = 2131232461;
    /**
     * The audio pair is split by form. The off state above is the constant 2131232461, while this
     * on state is a blank final set to 2131232462. Code that handles both in one switch can only
     * use the off value as a case label.
     */
    public final static int ttlive_ic_live_audio_on;
    public final static int ttlive_ic_live_barrage = 2131232463;
    public final static int ttlive_ic_live_gift_animation_enabled = 2131232472;
    public final static int ttlive_ic_live_gift_turntable = 2131232473;
    public final static int ttlive_ic_live_interaction_disconnect = 2131232476;
    public final static int ttlive_ic_live_interaction_new = 2131232477;
    public final static int ttlive_ic_live_note_broadcast;
    public final static int ttlive_ic_live_pk_match_ring = 2131232481;
    public final static int ttlive_ic_live_profile_diamond = 2131232482;
    public final static int ttlive_ic_live_radio_cover = 2131232484;
    public final static int ttlive_ic_live_record = 2131232485;
    public final static int ttlive_ic_live_room_manage_icon = 2131232488;
    /**
     * Each base icon and its broadcast variant sit on adjacent values. Here the base is the
     * constant 2131232488 and this variant is assigned 2131232489 in the static block. The sticker
     * pair below repeats the pattern with 2131232492 and 2131232493.
     */
    public final static int ttlive_ic_live_room_manage_icon_broadcast;
    public final static int ttlive_ic_live_sticker = 2131232492;
    public final static int ttlive_ic_live_sticker_broadcast;
    public final static int ttlive_ic_live_switch_to_landscape = 2131232494;
    public final static int ttlive_ic_live_switch_to_portrait = 2131232495;
    public final static int ttlive_ic_load_fail = 2131232498;
    public final static int ttlive_ic_loading = 2131232499;
    public final static int ttlive_ic_luckybox = 2131232501;
    public final static int ttlive_ic_message_push = 2131232503;
    public final static int ttlive_ic_more_broadcast_broadcast;
    public final static int ttlive_ic_official_gift = 2131232512;
    public final static int ttlive_ic_panel_red_point = 2131232517;
    public final static int ttlive_ic_pk_steal_tower_info = 2131232526;
    public final static int ttlive_ic_rank_fifth = 2131232532;
    public final static int ttlive_ic_rank_first = 2131232533;
    public final static int ttlive_ic_rank_fourth = 2131232534;
    public final static int ttlive_ic_rank_second = 2131232536;
    public final static int ttlive_ic_rank_third = 2131232537;
    public final static int ttlive_ic_red_point_tip = 2131232548;
    public final static int ttlive_ic_reply = 2131232551;
    public final static int ttlive_ic_reverse = 2131232552;
    public final static int ttlive_ic_reverse_broadcast;
    public final static int ttlive_ic_reverse_mirror_enabled = 2131232554;
    /**
     * The mirror fields mix both forms. The enabled base is the constant 2131232554, its broadcast
     * variant is a blank final set to 2131232555, the disabled base is the constant 2131232556,
     * and its broadcast variant on the line after next is the constant 2131232557. The broadcast
     * suffix alone does not tell which form a field has.
     */
    public final static int ttlive_ic_reverse_mirror_enabled_broadcast;
    public final static int ttlive_ic_reverse_mirror_unabled = 2131232556;
    public final static int ttlive_ic_reverse_mirror_unabled_broadcast = 2131232557;
    public final static int ttlive_ic_right_arrow = 2131232560;
    public final static int ttlive_ic_share = 2131232565;
    public final static int ttlive_ic_share_bottom = 2131232567;
    /**
     * The two blank finals here are assigned 2131232568 and 2131232569. They follow the
     * bottom-share constant at 2131232567 and come before 2131232576 on the silence field, keeping
     * the values rising.
     */
    public final static int ttlive_ic_share_bottom_new_style;
    public final static int ttlive_ic_share_broadcast;
    public final static int ttlive_ic_small_silence = 2131232576;
    public final static int ttlive_ic_tab_boku = 2131232618;
    public final static int ttlive_ic_tab_google_pay = 2131232619;
    public final static int ttlive_ic_tab_mastercard = 2131232620;
    public final static int ttlive_ic_tab_onecard = 2131232621;
    public final static int ttlive_ic_tab_visa = 2131232622;
    public final static int ttlive_ic_tool_beauty = 2131232625;
    /**
     * The beauty and close-live broadcast variants are blank finals, set to 2131232626 and
     * 2131232629. Each sits one step above its constant base, 2131232625 and 2131232628, the same
     * base-then-variant pattern used elsewhere.
     */
    public final static int ttlive_ic_tool_beauty_broadcast;
    public final static int ttlive_ic_tool_filter = 2131232627;
    public final static int ttlive_ic_toolbar_close_live = 2131232628;
    public final static int ttlive_ic_toolbar_close_live_broadcast;
    public final static int ttlive_ic_toolbar_recharge_guide = 2131232630;
    public final static int ttlive_ic_withdraw_default_avatar = 2131232642;
    public final static int ttlive_icon_bottom_close = 2131232645;
    /**
     * These four consecutive blank finals take 2131232653 through 2131232656 from the static
     * block, in this listing order. The static block assigns them in a different order, but since
     * each is assigned exactly once and none reads another, the order of those statements has no
     * effect.
     */
    public final static int ttlive_icon_donation_sticker_toolbar;
    public final static int ttlive_icon_dummy_broadcast_gift;
    public final static int ttlive_icon_dummy_fast_gift;
    public final static int ttlive_icon_dummy_gift;
    public final static int ttlive_icon_enter_room = 2131232662;
    public final static int ttlive_icon_follow = 2131232663;
    public final static int ttlive_icon_like = 2131232669;
    public final static int ttlive_icon_live_administrator_button_unfolded = 2131232670;
    public final static int ttlive_icon_live_inall_arrow = 2131232673;
    public final static int ttlive_icon_send_gift = 2131232691;
    public final static int ttlive_icon_share = 2131232694;
    public final static int ttlive_icon_titlebar_back = 2131232697;
    /**
     * This blank final is set to 2131232699, between 2131232697 on the title-bar field above and
     * 2131232701 on the share field below. The value 2131232700 is not used.
     */
    public final static int ttlive_icon_v_hotsoon;
    public final static int ttlive_icon_xglive_broadcast_share = 2131232701;
    public final static int ttlive_icon_xgliveroom_wifisignal_good = 2131232702;
    public final static int ttlive_img_avatar_empty = 2131232703;
    public final static int ttlive_img_avatar_round_empty = 2131232704;
    public final static int ttlive_img_facial_recognition = 2131232705;
    public final static int ttlive_land_white_dialog_bg = 2131232711;
    public final static int ttlive_layer_task_gift_progress = 2131232715;
    public final static int ttlive_live_scrollbar_vertical_thumb = 2131232744;
    public final static int ttlive_progress_bar_ct = 2131232778;
    public final static int ttlive_red_thumb_seek_bar = 2131232785;
    public final static int ttlive_regular_radio_button = 2131232786;
    public final static int ttlive_regular_radio_button_checked = 2131232787;
    public final static int ttlive_regular_radio_button_unchecked = 2131232788;
    public final static int ttlive_selector_action_anchor_room_manage = 2131232789;
    public final static int ttlive_selector_action_anchor_room_manage_unfolded = 2131232790;
    public final static int ttlive_selector_action_btn_auto_reply = 2131232791;
    public final static int ttlive_selector_action_btn_broadcast_share = 2131232792;
    public final static int ttlive_selector_action_btn_chat = 2131232793;
    public final static int ttlive_selector_action_btn_decoration = 2131232794;
    public final static int ttlive_selector_action_btn_duty_gift = 2131232795;
    public final static int ttlive_selector_action_btn_gift = 2131232796;
    public final static int ttlive_selector_action_btn_gift_animation_enabled = 2131232797;
    public final static int ttlive_selector_action_btn_more = 2131232798;
    public final static int ttlive_selector_action_btn_pk = 2131232800;
    public final static int ttlive_selector_action_btn_promotion_card = 2131232801;
    public final static int ttlive_selector_action_btn_push_url = 2131232802;
    public final static int ttlive_selector_action_btn_record = 2131232803;
    public final static int ttlive_selector_action_btn_reverse_camera = 2131232804;
    public final static int ttlive_selector_action_btn_reverse_mirror_disabled = 2131232805;
    public final static int ttlive_selector_action_btn_reverse_mirror_enabled = 2131232806;
    public final static int ttlive_selector_action_btn_share = 2131232807;
    public final static int ttlive_selector_action_btn_share_bottom = 2131232808;
    public final static int ttlive_selector_action_btn_share_new_style = 2131232809;
    public final static int ttlive_selector_action_btn_sticker = 2131232810;
    public final static int ttlive_selector_action_btn_switch_orientation = 2131232811;
    public final static int ttlive_selector_action_btn_switch_to_portrait = 2131232812;
    public final static int ttlive_selector_action_btn_tool_beauty = 2131232813;
    public final static int ttlive_selector_action_btn_tool_filter = 2131232814;
    public final static int ttlive_selector_action_btn_tool_gesture_magic = 2131232815;
    public final static int ttlive_selector_game_quiz = 2131232816;
    public final static int ttlive_selector_interact_list_toggle = 2131232818;
    public final static int ttlive_selector_switch = 2131232822;
    public final static int ttlive_selector_switch_thumb = 2131232823;
    public final static int ttlive_small_radio_button = 2131232840;
    public final static int ttlive_small_radio_button_checked = 2131232841;
    public final static int ttlive_small_radio_button_unchecked = 2131232842;
    public final static int ttlive_switch_thumb = 2131232852;
    public final static int ttlive_switch_thumb_off = 2131232853;
    public final static int ttlive_switch_thumb_on = 2131232854;
    public final static int ttlive_switch_track = 2131232855;
    public final static int ttlive_switch_track_raw = 2131232856;
    public final static int ttlive_tool_bar_dialog_bg = 2131232860;
    public final static int ttlive_toolbar_divider_bg = 2131232861;
    public final static int ttlive_toolbar_emotion = 2131232862;
    public final static int ttlive_toolbar_sticker_donation_icon = 2131232863;
    public final static int ttlive_xt_landscape_share = 2131232876;
    /**
     * The values jump from 2131232876 above to 2131232982 here, a gap of 106. A new block of names
     * starts here, and the values within it run densely to the end of the class.
     */
    public final static int uikit_bg_binary_button = 2131232982;
    public final static int uikit_bg_binary_button_pressed = 2131232983;
    public final static int uikit_bg_bottom_dialog = 2131232984;
    public final static int uikit_bg_bottom_dialog_press = 2131232985;
    public final static int uikit_bg_bottom_right_selector = 2131232986;
    /**
     * This blank final gets 2131232987, between 2131232986 and 2131232988 on its constant
     * neighbours. Without its static assignment, this run of values would appear to have a hole.
     */
    public final static int uikit_bg_bottom_selector;
    public final static int uikit_bg_bottom_sheet_rounded_top = 2131232988;
    public final static int uikit_bg_bottom_tab_dot_dark = 2131232989;
    public final static int uikit_bg_bottom_tab_dot_light = 2131232990;
    public final static int uikit_bg_check_box_selector = 2131232991;
    public final static int uikit_bg_common_cell_ripple = 2131232992;
    public final static int uikit_bg_default_button_border_dark = 2131232993;
    public final static int uikit_bg_default_button_border_force_dark = 2131232994;
    public final static int uikit_bg_default_button_border_light = 2131232995;
    public final static int uikit_bg_default_button_solid_dark = 2131232996;
    public final static int uikit_bg_default_button_solid_light = 2131232997;
    public final static int uikit_bg_default_cell_dark = 2131232998;
    public final static int uikit_bg_default_cell_light = 2131232999;
    public final static int uikit_bg_dialog = 2131233000;
    public final static int uikit_bg_empty_button = 2131233001;
    public final static int uikit_bg_multi_select_radio_button_selector = 2131233002;
    public final static int uikit_bg_rectangle_lprimary = 2131233003;
    public final static int uikit_bg_red_button = 2131233004;
    public final static int uikit_bg_send_btn = 2131233005;
    public final static int uikit_bg_send_btn_disabled = 2131233006;
    public final static int uikit_bg_send_btn_enabled = 2131233007;
    public final static int uikit_bg_text_loading_view = 2131233008;
    public final static int uikit_bg_toast_bg = 2131233009;
    public final static int uikit_bg_toast_default = 2131233010;
    public final static int uikit_bg_toast_negative = 2131233011;
    public final static int uikit_bg_toast_positive = 2131233012;
    public final static int uikit_bg_tool_tip = 2131233013;
    public final static int uikit_bg_top_dialog = 2131233014;
    public final static int uikit_bg_top_dialog_normal_left = 2131233015;
    public final static int uikit_bg_top_dialog_normal_right = 2131233016;
    public final static int uikit_bg_top_dialog_press_left = 2131233017;
    public final static int uikit_bg_top_dialog_press_right = 2131233018;
    public final static int uikit_bg_yellow_circle = 2131233019;
    public final static int uikit_bottom_left_selector = 2131233020;
    public final static int uikit_default_avatar = 2131233021;
    public final static int uikit_ic_cellarrow = 2131233022;
    public final static int uikit_ic_cellarrow_black = 2131233023;
    public final static int uikit_ic_cellarrow_black_mirror = 2131233024;
    public final static int uikit_ic_cellarrow_day_night = 2131233025;
    public final static int uikit_ic_cellarrow_day_night_mirror = 2131233026;
    public final static int uikit_ic_cellarrow_white = 2131233027;
    public final static int uikit_ic_cellarrow_white_mirror = 2131233028;
    public final static int uikit_ic_loading_small = 2131233029;
    public final static int uikit_ic_navbar_back = 2131233030;
    public final static int uikit_ic_navbar_back_black = 2131233031;
    public final static int uikit_ic_navbar_back_black_mirror = 2131233032;
    public final static int uikit_ic_navbar_back_mirror = 2131233033;
    public final static int uikit_ic_navbar_back_white = 2131233034;
    public final static int uikit_ic_navbar_back_white_mirror = 2131233035;
    public final static int uikit_ic_remind_succeed_small = 2131233036;
    public final static int uikit_ic_remind_warn_small = 2131233037;
    public final static int uikit_ic_searshbar_clear = 2131233038;
    public final static int uikit_ic_searshbar_search = 2131233039;
    public final static int uikit_ic_titlebar_back = 2131233040;
    public final static int uikit_ic_titlebar_back_black = 2131233041;
    public final static int uikit_ic_titlebar_back_black_mirror = 2131233042;
    public final static int uikit_ic_titlebar_back_mirror = 2131233043;
    /**
     * The loading frames are ordered by name as text, not as numbers, and their values follow that
     * order. So frame 0 is 2131233044, frame 1 is 2131233045, frame 10 is 2131233046, and frame 2
     * does not come until 2131233056. Code that builds a frame sequence must look up each numbered
     * field by name, not add an index to the value of frame 0.
     */
    public final static int uikit_loading_0 = 2131233044;
    public final static int uikit_loading_1 = 2131233045;
    public final static int uikit_loading_10 = 2131233046;
    public final static int uikit_loading_11 = 2131233047;
    public final static int uikit_loading_12 = 2131233048;
    public final static int uikit_loading_13 = 2131233049;
    public final static int uikit_loading_14 = 2131233050;
    public final static int uikit_loading_15 = 2131233051;
    public final static int uikit_loading_16 = 2131233052;
    public final static int uikit_loading_17 = 2131233053;
    public final static int uikit_loading_18 = 2131233054;
    public final static int uikit_loading_19 = 2131233055;
    /**
     * Because of that text order, this frame holds 2131233056, ten values above frame 1, with
     * frames 10 through 19 in between. For example, adding 2 to frame 0's 2131233044 gives
     * 2131233046, which is frame 10, not frame 2.
     */
    public final static int uikit_loading_2 = 2131233056;
    public final static int uikit_loading_20 = 2131233057;
    public final static int uikit_loading_21 = 2131233058;
    public final static int uikit_loading_22 = 2131233059;
    public final static int uikit_loading_23 = 2131233060;
    public final static int uikit_loading_3 = 2131233061;
    public final static int uikit_loading_4 = 2131233062;
    public final static int uikit_loading_5 = 2131233063;
    public final static int uikit_loading_6 = 2131233064;
    public final static int uikit_loading_7 = 2131233065;
    public final static int uikit_loading_8 = 2131233066;
    /**
     * The last numbered frame in listing order is frame 9, at 2131233067, not frame 23. Frame 23
     * sits earlier, at 2131233059.
     */
    public final static int uikit_loading_9 = 2131233067;
    /**
     * This field follows the frames directly at 2131233068. Its name is not a numbered frame, so a
     * scan over the frame fields by number should not include it.
     */
    public final static int uikit_loading_anim = 2131233068;
    public final static int uikit_mt_button_const_secondary_bg = 2131233069;
    public final static int uikit_mt_button_primary_bg = 2131233070;
    public final static int uikit_mt_button_primary_disable_bg = 2131233071;
    public final static int uikit_mt_button_secondary_bg = 2131233072;
    /**
     * This blank final is assigned 2131233073 in the static block, one above 2131233072 on the
     * field before and one below 2131233074 on the field after.
     */
    public final static int uikit_selector_border_button;
    public final static int uikit_shape_bg_default_button_border_dark = 2131233074;
    public final static int uikit_shape_bg_default_button_border_dark_selected = 2131233075;
    public final static int uikit_shape_bg_default_button_border_force_dark = 2131233076;
    public final static int uikit_shape_bg_default_button_border_light = 2131233077;
    public final static int uikit_shape_bg_default_button_border_light_selected = 2131233078;
    public final static int uikit_shape_bg_default_button_solid_dark = 2131233079;
    public final static int uikit_shape_bg_default_button_solid_dark_selected = 2131233080;
    public final static int uikit_shape_bg_default_button_solid_light = 2131233081;
    public final static int uikit_shape_bg_default_button_solid_light_selected = 2131233082;
    public final static int uikit_thumb = 2131233083;
    public final static int uikit_thumb_checked = 2131233084;
    public final static int uikit_thumb_uncheck = 2131233085;
    public final static int uikit_tool_tip_arrow_h = 2131233086;
    public final static int uikit_tool_tip_arrow_v = 2131233087;
    public final static int uikit_tooltip_arrow_shadow_bottom = 2131233088;
    public final static int uikit_tooltip_arrow_shadow_left = 2131233089;
    public final static int uikit_tooltip_arrow_shadow_right = 2131233090;
    /**
     * This is the last and highest value in the class, 2131233091. The values from 2131232982 at
     * the start of this block up to here are all in use.
     */
    public final static int uikit_tooltip_arrow_shadow_top = 2131233091;

    static {
        // Runs once, while the class is being initialized and before any other class can see these
        // fields. It gives each of the 34 blank finals its only value. A blank final left
        // unassigned here, or assigned twice, is a compile error. The assignments do not follow
        // the declaration order, which is harmless because no statement reads another field.
        buzz_avatar_live_bg_80 = 2131231105;
        buzz_avatar_live_bg_56 = 2131231104;
        buzz_avatar_live_bg_42 = 2131231103;
        // Read together with the three lines above, the four avatar sizes get 2131231105,
        // 2131231104, 2131231103 and 2131231102, in that order. That means 36 has the lowest value
        // and 80 the highest, matching their order in the declarations.
        buzz_avatar_live_bg_36 = 2131231102;
        selector_highlight_button = 2131231667;
        ttlive_bg_text_loading = 2131232220;
        ttlive_ic_action_btn_push_url = 2131232350;
        ttlive_ic_reverse_mirror_enabled_broadcast = 2131232555;
        ttlive_icon_v_hotsoon = 2131232699;
        ttlive_icon_dummy_gift = 2131232656;
        ttlive_icon_dummy_fast_gift = 2131232655;
        ttlive_icon_donation_sticker_toolbar = 2131232653;
        ttlive_icon_dummy_broadcast_gift = 2131232654;
        // The dot pair gets 2131232274 and 2131232275 here. Swapping these two lines would change
        // nothing, but swapping the two numbers would change which drawable each name resolves to
        // for every caller.
        ttlive_dot_colour = 2131232274;
        ttlive_dot_gray = 2131232275;
        ttlive_ic_effect_more_broadcast = 2131232409;
        ttlive_ic_live_audio_on = 2131232462;
        ttlive_ic_tool_beauty_broadcast = 2131232626;
        ttlive_ic_live_note_broadcast = 2131232479;
        ttlive_ic_toolbar_close_live_broadcast = 2131232629;
        ttlive_ic_live_sticker_broadcast = 2131232493;
        ttlive_ic_live_room_manage_icon_broadcast = 2131232489;
        ttlive_ic_more_broadcast_broadcast = 2131232507;
        ttlive_ic_share_broadcast = 2131232569;
        ttlive_ic_share_bottom_new_style = 2131232568;
        ttlive_ic_reverse_broadcast = 2131232553;
        ttlive_anchor_task_entry_broadcast = 2131231866;
        ttlive_ic_gift_new_style = 2131232426;
        ttlive_ic_gift_broadcast = 2131232424;
        ttlive_ic_comment_broadcast = 2131232390;
        ttlive_api_img_writer_regular = 2131231867;
        // This entry and the two below cover the only three blank finals outside the prefixed live
        // and avatar groups. They supply 2131231517, 2131233073 and 2131232987, each filling a
        // one-value gap between its constant neighbours in the declarations.
        icon_close_small_dark = 2131231517;
        uikit_selector_border_button = 2131233073;
        uikit_bg_bottom_selector = 2131232987;
    }
}
