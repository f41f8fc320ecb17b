/*
 * Maps each drawable name to a fixed int value, one public static final field per name, for other
 * code to refer to by name. The class has no methods and no instance state. Every field is a
 * compile-time constant, so Java copies each value into any class that reads it; a changed value
 * only reaches callers once they are recompiled. Values rise strictly from the top of the file to
 * the bottom, in the same order as the names sort alphabetically. They are not contiguous, so a
 * value should only be reached through its field name, never by arithmetic on a neighbour.
 */
package com.bytedance.android.live.room;

/**
 * Final, so it cannot be subclassed. All members are static, so nothing here depends on creating
 * an instance. Because every initializer is a constant int, any field can serve as a case label in
 * a switch, and two fields never collide there: every value in the class is distinct.
 */
public final class R$drawable {
    /**
     * The abc_ group starts at 2131230941 and runs to abc_vector_test at 2131231026. Inside the
     * group, values step by one except at a few gaps.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230941;
    public static final int abc_action_bar_item_background_material = 2131230942;
    public static final int abc_btn_borderless_material = 2131230943;
    /**
     * The next field is 2131230946, not 2131230945, which gives one example of a gap. Fields that
     * sit next to each other are not guaranteed consecutive values, so check the literal before
     * relying on order.
     */
    public static final int abc_btn_check_material = 2131230944;
    /**
     * The _000 and _015 suffixes are just part of the names, not offsets. This field is 2131230946
     * and its _015 partner is 2131230947, a step of one.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230946;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230947;
    public static final int abc_btn_colored_material = 2131230948;
    public static final int abc_btn_default_mtrl_shape = 2131230949;
    public static final int abc_btn_radio_material = 2131230950;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230952;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230953;
    /**
     * The suffixes 00001 and 00012 differ by eleven, yet the values 2131230954 and 2131230955
     * differ by one. Number-like suffixes say nothing about the distance between values.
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
     * The three black star sizes, 16dp, 36dp and 48dp, take 2131230974 to 2131230976. The half_
     * variants follow at 2131230977 to 2131230979, because every star_black name sorts before
     * every star_half name.
     */
    public static final int abc_ic_star_black_16dp = 2131230974;
    public static final int abc_ic_star_black_36dp = 2131230975;
    public static final int abc_ic_star_black_48dp = 2131230976;
    public static final int abc_ic_star_half_black_16dp = 2131230977;
    public static final int abc_ic_star_half_black_36dp = 2131230978;
    public static final int abc_ic_star_half_black_48dp = 2131230979;
    public static final int abc_ic_voice_search_api_material = 2131230980;
    /**
     * In each holo pair, _dark sorts before _light, so the dark value is always one less than its
     * light partner here (2131230981 and 2131230982). The same holds for the list_pressed,
     * selector_background_transition, selector_disabled and list_selector pairs below.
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
    /**
     * The scrubber fields run from 2131231000 to 2131231004 with no gap. The _000 and _005
     * suffixes on the middle two are part of the names only.
     */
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
    /**
     * Last value of the abc_ group. The next field, avd_hide_password, jumps to 2131231077, a gap
     * of 51, so the group boundary cannot be found by counting fields.
     */
    public static final int abc_vector_test = 2131231026;
    /**
     * The avd_ pair and the bg_ fields after it form one unbroken run from 2131231077 to
     * 2131231090.
     */
    public static final int avd_hide_password = 2131231077;
    public static final int avd_show_password = 2131231078;
    public static final int background_tab = 2131231079;
    public static final int bg_default_toast = 2131231080;
    public static final int bg_default_toast_deep = 2131231081;
    public static final int bg_default_toast_light = 2131231082;
    public static final int bg_highlight_button = 2131231083;
    public static final int bg_highlight_button_checked = 2131231084;
    public static final int bg_indicator_number = 2131231085;
    public static final int bg_mt_dialog = 2131231086;
    public static final int bg_postive_button = 2131231087;
    public static final int bg_round_black = 2131231088;
    public static final int bg_slide_hint = 2131231089;
    public static final int bg_tabbar = 2131231090;
    /**
     * The numeric suffixes 36, 42, 56 and 80 happen to sort the same way alphabetically and
     * numerically, because all four have two digits. So the values 2131231102 to 2131231105 also
     * rise with the number.
     */
    public static final int buzz_avatar_live_bg_36 = 2131231102;
    public static final int buzz_avatar_live_bg_42 = 2131231103;
    public static final int buzz_avatar_live_bg_56 = 2131231104;
    public static final int buzz_avatar_live_bg_80 = 2131231105;
    public static final int buzz_avatar_live_text_bg = 2131231106;
    /**
     * Sits alone between a large jump down from 2131231106 and another up to 2131231363. Its
     * neighbours are not close in value.
     */
    public static final int common_default_avatar_ic = 2131231317;
    public static final int design_bottom_navigation_item_background = 2131231363;
    public static final int design_fab_background = 2131231364;
    public static final int design_ic_visibility = 2131231365;
    public static final int design_ic_visibility_off = 2131231366;
    public static final int design_password_eye = 2131231367;
    public static final int design_snackbar_background = 2131231368;
    public static final int dialog_bg = 2131231380;
    /**
     * dot_colour and dot_gray have their own values, 2131231381 and 2131231382. The
     * ttlive_dot_colour and ttlive_dot_gray fields further down have different values, 2131232274
     * and 2131232275, so the two pairs are separate constants, not aliases.
     */
    public static final int dot_colour = 2131231381;
    public static final int dot_gray = 2131231382;
    /**
     * The ic_ run takes 2131231503 to 2131231505, then skips 2131231506 before
     * ic_mtrl_chip_checked_black.
     */
    public static final int ic_dialog_close = 2131231503;
    /**
     * Has a different value (2131231504) from ttlive_ic_load_fail (2131232498). Code that compares
     * against one of them will not match the other.
     */
    public static final int ic_load_fail = 2131231504;
    public static final int ic_loading_30_white_small = 2131231505;
    public static final int ic_mtrl_chip_checked_black = 2131231507;
    public static final int ic_mtrl_chip_checked_circle = 2131231508;
    public static final int ic_mtrl_chip_close_circle = 2131231509;
    public static final int ic_sharp = 2131231511;
    /**
     * The icon_ run is consecutive from 2131231514 to 2131231523. It then skips 2131231524 before
     * icon_white_unselected at 2131231525.
     */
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
    /**
     * The img_empty_ fields are consecutive, 2131231527 to 2131231532, in alphabetical order of
     * their last word.
     */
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
    /**
     * The notification_ and notify_ fields form an unbroken run from 2131231567 to 2131231578. So
     * here, unlike the groups with gaps, field order and value order agree step for step.
     */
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
     * The run from scrollbar_dialog to tooltip_frame_light is sparse: 2131231664, 2131231667,
     * 2131231733, then 2131231737 to 2131231742 with a skip at 2131231740.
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
     * The ttlive_ group begins here at 2131231865 and is the largest in the class, ending at
     * ttlive_xt_landscape_share with 2131232876. Its values are widely spaced, so the count of
     * fields tells nothing about the value range.
     */
    public static final int ttlive_anchor_task_entry = 2131231865;
    public static final int ttlive_anchor_task_entry_broadcast = 2131231866;
    public static final int ttlive_api_img_writer_regular = 2131231867;
    public static final int ttlive_background_tab = 2131231883;
    public static final int ttlive_bg_beauty_filter_new = 2131231920;
    public static final int ttlive_bg_black_return_selector = 2131231924;
    /**
     * The four blue_round_btn variants, plain, _ds, _r4 and _r4_ds, are consecutive from
     * 2131231932 to 2131231935. Each is a separate constant, and nothing in this class chooses
     * between them.
     */
    public static final int ttlive_bg_blue_round_btn = 2131231932;
    public static final int ttlive_bg_blue_round_btn_ds = 2131231933;
    public static final int ttlive_bg_blue_round_btn_r4 = 2131231934;
    public static final int ttlive_bg_blue_round_btn_r4_ds = 2131231935;
    public static final int ttlive_bg_btn_gradient = 2131231938;
    public static final int ttlive_bg_circle_head = 2131231944;
    public static final int ttlive_bg_close_toolbar = 2131231948;
    public static final int ttlive_bg_cn_more_action = 2131231949;
    public static final int ttlive_bg_dialog_daily_rank = 2131231963;
    /**
     * The _rtl field is the next value, 2131231988. Choosing between the plain and _rtl names is
     * left to whoever reads them.
     */
    public static final int ttlive_bg_first_charge_guide_recharge = 2131231987;
    public static final int ttlive_bg_first_charge_guide_recharge_rtl = 2131231988;
    public static final int ttlive_bg_hd_button = 2131232020;
    public static final int ttlive_bg_interact_dialog_content = 2131232032;
    public static final int ttlive_bg_interact_setting_progress = 2131232038;
    public static final int ttlive_bg_interact_setting_progress_disabled = 2131232039;
    public static final int ttlive_bg_interaction_icon = 2131232045;
    public static final int ttlive_bg_left_slot_num = 2131232051;
    public static final int ttlive_bg_live_dialog = 2131232056;
    public static final int ttlive_bg_live_loading_error = 2131232080;
    public static final int ttlive_bg_live_profile_header = 2131232086;
    public static final int ttlive_bg_live_red_btn = 2131232090;
    public static final int ttlive_bg_live_slot_pop_tips = 2131232095;
    public static final int ttlive_bg_live_slot_pop_tips_arrow = 2131232096;
    public static final int ttlive_bg_message_widget = 2131232115;
    public static final int ttlive_bg_note_dialog_content = 2131232120;
    public static final int ttlive_bg_official_hd_button = 2131232121;
    /**
     * The two pay_checkbox fields are consecutive (2131232122 and 2131232123), with checked before
     * unchecked.
     */
    public static final int ttlive_bg_pay_checkbox_checked = 2131232122;
    public static final int ttlive_bg_pay_checkbox_unchecked = 2131232123;
    public static final int ttlive_bg_pay_recommended = 2131232124;
    public static final int ttlive_bg_pk_guest_cover = 2131232126;
    public static final int ttlive_bg_progress_drawable = 2131232134;
    /**
     * The base name comes first at 2131232142, followed by _top1, _top2 and _top3 at 2131232143 to
     * 2131232145. This is because a name that is a prefix of another sorts before it.
     */
    public static final int ttlive_bg_ranklist_audience_profile = 2131232142;
    public static final int ttlive_bg_ranklist_audience_profile_top1 = 2131232143;
    public static final int ttlive_bg_ranklist_audience_profile_top2 = 2131232144;
    public static final int ttlive_bg_ranklist_audience_profile_top3 = 2131232145;
    public static final int ttlive_bg_recharge_hint = 2131232146;
    public static final int ttlive_bg_recharge_strategy = 2131232149;
    public static final int ttlive_bg_recharge_unselected_item = 2131232150;
    public static final int ttlive_bg_recharge_unselected_new_item = 2131232151;
    public static final int ttlive_bg_red_point = 2131232170;
    public static final int ttlive_bg_retry_loading_btn = 2131232172;
    /**
     * The dialog field and its _btn_left and _btn_right variants are consecutive, 2131232173 to
     * 2131232175.
     */
    public static final int ttlive_bg_room_center_dialog = 2131232173;
    public static final int ttlive_bg_room_center_dialog_btn_left = 2131232174;
    public static final int ttlive_bg_room_center_dialog_btn_right = 2131232175;
    public static final int ttlive_bg_share_lead = 2131232189;
    public static final int ttlive_bg_start_live_beauty = 2131232193;
    public static final int ttlive_bg_steal_tower_tip_pointer = 2131232206;
    public static final int ttlive_bg_sticker_donation_list = 2131232209;
    public static final int ttlive_bg_sticker_donation_view_btn = 2131232213;
    public static final int ttlive_bg_sticker_donation_web_btn = 2131232214;
    /**
     * The switch fields run unbroken from 2131232215 to 2131232218. Gray sorts before green in
     * both the track pair and the thumb pair.
     */
    public static final int ttlive_bg_switch_gray = 2131232215;
    public static final int ttlive_bg_switch_green = 2131232216;
    public static final int ttlive_bg_switch_thumb_gray = 2131232217;
    public static final int ttlive_bg_switch_thumb_green = 2131232218;
    public static final int ttlive_bg_text_loading = 2131232220;
    public static final int ttlive_bg_turn_table_tip = 2131232223;
    public static final int ttlive_bg_user_layout = 2131232229;
    public static final int ttlive_bg_user_rank_anchor_bg = 2131232230;
    public static final int ttlive_bg_user_rank_anchor_dialog_empty = 2131232231;
    public static final int ttlive_bg_user_rank_dialog_empty = 2131232232;
    public static final int ttlive_bg_wallet_btn = 2131232234;
    public static final int ttlive_bg_webview_title_bar = 2131232237;
    public static final int ttlive_bg_yellow_btn = 2131232239;
    public static final int ttlive_bg_yellow_round_btn = 2131232240;
    public static final int ttlive_btn_common = 2131232249;
    public static final int ttlive_btn_cross_close = 2131232250;
    public static final int ttlive_btn_select = 2131232259;
    public static final int ttlive_button_primary_background = 2131232260;
    public static final int ttlive_close_popup_textpage = 2131232262;
    public static final int ttlive_core_bg_red_point = 2131232270;
    public static final int ttlive_core_ic_item_null = 2131232271;
    public static final int ttlive_dot_colour = 2131232274;
    public static final int ttlive_dot_gray = 2131232275;
    public static final int ttlive_dummy_placeholder = 2131232281;
    public static final int ttlive_edit_text_cursor_drawable = 2131232282;
    public static final int ttlive_edit_text_cursor_drawable_new = 2131232283;
    public static final int ttlive_honor_progress_drawable = 2131232330;
    /**
     * The seven hs_lighten_ fields are consecutive, 2131232339 to 2131232345, in alphabetical
     * order of their last word: 666, fabulous, heart, kiss, logo, love, star. Digits sort before
     * letters.
     */
    public static final int ttlive_hs_lighten_666 = 2131232339;
    public static final int ttlive_hs_lighten_fabulous = 2131232340;
    public static final int ttlive_hs_lighten_heart = 2131232341;
    public static final int ttlive_hs_lighten_kiss = 2131232342;
    public static final int ttlive_hs_lighten_logo = 2131232343;
    public static final int ttlive_hs_lighten_love = 2131232344;
    public static final int ttlive_hs_lighten_star = 2131232345;
    public static final int ttlive_ic_action_btn_chat = 2131232349;
    public static final int ttlive_ic_action_btn_push_url = 2131232350;
    public static final int ttlive_ic_action_pk = 2131232351;
    public static final int ttlive_ic_admin = 2131232352;
    public static final int ttlive_ic_arrow_gray = 2131232355;
    /**
     * The black return icon at 2131232372 is a separate constant from the
     * ttlive_bg_black_return_selector field (2131231924).
     */
    public static final int ttlive_ic_black_return = 2131232372;
    public static final int ttlive_ic_broadcast_game = 2131232376;
    public static final int ttlive_ic_btn_back = 2131232378;
    public static final int ttlive_ic_btn_back_white = 2131232379;
    public static final int ttlive_ic_btn_close_webview = 2131232380;
    public static final int ttlive_ic_buzzcoin = 2131232381;
    public static final int ttlive_ic_close_picture_live = 2131232388;
    public static final int ttlive_ic_coin = 2131232389;
    public static final int ttlive_ic_comment_broadcast = 2131232390;
    public static final int ttlive_ic_compose_btn = 2131232391;
    public static final int ttlive_ic_decorate_btn = 2131232399;
    public static final int ttlive_ic_default_head_small = 2131232401;
    public static final int ttlive_ic_diamonds = 2131232404;
    public static final int ttlive_ic_drawer_rv_loading_error = 2131232406;
    public static final int ttlive_ic_duty_gift_btn = 2131232407;
    public static final int ttlive_ic_effect_more_broadcast = 2131232409;
    public static final int ttlive_ic_extra_promotion = 2131232410;
    public static final int ttlive_ic_filter_red_point_tip = 2131232414;
    public static final int ttlive_ic_fire_small_white = 2131232416;
    public static final int ttlive_ic_first_charge_guide = 2131232417;
    public static final int ttlive_ic_follow = 2131232418;
    public static final int ttlive_ic_gift = 2131232423;
    public static final int ttlive_ic_gift_broadcast = 2131232424;
    public static final int ttlive_ic_gift_new_style = 2131232426;
    public static final int ttlive_ic_heart = 2131232441;
    public static final int ttlive_ic_help = 2131232442;
    public static final int ttlive_ic_hour_rank_tool_bar = 2131232446;
    public static final int ttlive_ic_hs_room_center_dialog_close = 2131232447;
    public static final int ttlive_ic_illegal_warning = 2131232448;
    public static final int ttlive_ic_interact_close = 2131232452;
    public static final int ttlive_ic_interact_open = 2131232453;
    /**
     * In each audio on/off pair, _off sorts before _on, so the off value is one less (2131232461
     * and 2131232462).
     */
    public static final int ttlive_ic_live_audio_off = 2131232461;
    public static final int ttlive_ic_live_audio_on = 2131232462;
    public static final int ttlive_ic_live_barrage = 2131232463;
    public static final int ttlive_ic_live_gift_animation_enabled = 2131232472;
    public static final int ttlive_ic_live_gift_turntable = 2131232473;
    public static final int ttlive_ic_live_interaction_disconnect = 2131232476;
    public static final int ttlive_ic_live_interaction_new = 2131232477;
    public static final int ttlive_ic_live_note_broadcast = 2131232479;
    public static final int ttlive_ic_live_pk_match_ring = 2131232481;
    public static final int ttlive_ic_live_profile_diamond = 2131232482;
    public static final int ttlive_ic_live_radio_cover = 2131232484;
    public static final int ttlive_ic_live_record = 2131232485;
    public static final int ttlive_ic_live_room_manage_icon = 2131232488;
    public static final int ttlive_ic_live_room_manage_icon_broadcast = 2131232489;
    public static final int ttlive_ic_live_sticker = 2131232492;
    public static final int ttlive_ic_live_sticker_broadcast = 2131232493;
    /**
     * The landscape and portrait switch icons are consecutive (2131232494 and 2131232495), and the
     * two sticker fields just above (2131232492 and 2131232493) join them in one run.
     */
    public static final int ttlive_ic_live_switch_to_landscape = 2131232494;
    public static final int ttlive_ic_live_switch_to_portrait = 2131232495;
    public static final int ttlive_ic_load_fail = 2131232498;
    public static final int ttlive_ic_loading = 2131232499;
    public static final int ttlive_ic_locate = 2131232500;
    public static final int ttlive_ic_luckybox = 2131232501;
    public static final int ttlive_ic_message_push = 2131232503;
    public static final int ttlive_ic_more_broadcast_broadcast = 2131232507;
    public static final int ttlive_ic_mute_open = 2131232511;
    public static final int ttlive_ic_official_gift = 2131232512;
    public static final int ttlive_ic_panel_red_point = 2131232517;
    public static final int ttlive_ic_pk_steal_tower_info = 2131232526;
    public static final int ttlive_ic_promotion = 2131232529;
    /**
     * The rank icons sort alphabetically, not by rank: fifth 2131232532, first 2131232533, fourth
     * 2131232534, second 2131232536, third 2131232537. 2131232535 is unused between them. Indexing
     * by rank, for example first plus 1 for second, would land on the fourth icon's value.
     */
    public static final int ttlive_ic_rank_fifth = 2131232532;
    public static final int ttlive_ic_rank_first = 2131232533;
    public static final int ttlive_ic_rank_fourth = 2131232534;
    public static final int ttlive_ic_rank_second = 2131232536;
    public static final int ttlive_ic_rank_third = 2131232537;
    public static final int ttlive_ic_red_point_tip = 2131232548;
    public static final int ttlive_ic_reply = 2131232551;
    /**
     * From ttlive_ic_reverse to ttlive_ic_reverse_mirror_unabled_broadcast, every base name is
     * directly followed by its _broadcast partner, at consecutive values 2131232552 to 2131232557.
     */
    public static final int ttlive_ic_reverse = 2131232552;
    public static final int ttlive_ic_reverse_broadcast = 2131232553;
    public static final int ttlive_ic_reverse_mirror_enabled = 2131232554;
    public static final int ttlive_ic_reverse_mirror_enabled_broadcast = 2131232555;
    public static final int ttlive_ic_reverse_mirror_unabled = 2131232556;
    public static final int ttlive_ic_reverse_mirror_unabled_broadcast = 2131232557;
    public static final int ttlive_ic_right_arrow = 2131232560;
    public static final int ttlive_ic_share = 2131232565;
    public static final int ttlive_ic_share_bottom = 2131232567;
    public static final int ttlive_ic_share_bottom_new_style = 2131232568;
    public static final int ttlive_ic_share_broadcast = 2131232569;
    public static final int ttlive_ic_small_silence = 2131232576;
    /**
     * The five tab_ fields are consecutive, 2131232618 to 2131232622, in alphabetical order of
     * their last word.
     */
    public static final int ttlive_ic_tab_boku = 2131232618;
    public static final int ttlive_ic_tab_google_pay = 2131232619;
    public static final int ttlive_ic_tab_mastercard = 2131232620;
    public static final int ttlive_ic_tab_onecard = 2131232621;
    public static final int ttlive_ic_tab_visa = 2131232622;
    /**
     * The tool_beauty and toolbar_close_live fields each sit next to a _broadcast partner one
     * value higher, within the run 2131232625 to 2131232630.
     */
    public static final int ttlive_ic_tool_beauty = 2131232625;
    public static final int ttlive_ic_tool_beauty_broadcast = 2131232626;
    public static final int ttlive_ic_tool_filter = 2131232627;
    public static final int ttlive_ic_toolbar_close_live = 2131232628;
    public static final int ttlive_ic_toolbar_close_live_broadcast = 2131232629;
    public static final int ttlive_ic_toolbar_recharge_guide = 2131232630;
    public static final int ttlive_ic_withdraw_default_avatar = 2131232642;
    public static final int ttlive_icon_bottom_close = 2131232645;
    public static final int ttlive_icon_donation_sticker_toolbar = 2131232653;
    /**
     * The three dummy gift icons, broadcast, fast and plain, are consecutive from 2131232654 to
     * 2131232656. The plain name sorts last because its next character after "dummy_" is 'g'.
     */
    public static final int ttlive_icon_dummy_broadcast_gift = 2131232654;
    public static final int ttlive_icon_dummy_fast_gift = 2131232655;
    public static final int ttlive_icon_dummy_gift = 2131232656;
    public static final int ttlive_icon_enter_room = 2131232662;
    public static final int ttlive_icon_follow = 2131232663;
    public static final int ttlive_icon_like = 2131232669;
    public static final int ttlive_icon_live_administrator_button_unfolded = 2131232670;
    public static final int ttlive_icon_live_inall_arrow = 2131232673;
    public static final int ttlive_icon_send_gift = 2131232691;
    public static final int ttlive_icon_share = 2131232694;
    public static final int ttlive_icon_titlebar_back = 2131232697;
    public static final int ttlive_icon_v_hotsoon = 2131232699;
    public static final int ttlive_icon_xglive_broadcast_share = 2131232701;
    public static final int ttlive_icon_xgliveroom_wifisignal_good = 2131232702;
    public static final int ttlive_img_avatar_empty = 2131232703;
    public static final int ttlive_img_avatar_round_empty = 2131232704;
    public static final int ttlive_img_facial_recognition = 2131232705;
    public static final int ttlive_land_white_dialog_bg = 2131232711;
    public static final int ttlive_layer_task_gift_progress = 2131232715;
    public static final int ttlive_live_scrollbar_vertical_thumb = 2131232744;
    public static final int ttlive_livebg = 2131232755;
    /**
     * The mt_lighten_ fields are consecutive, 2131232764 to 2131232770. They form a separate block
     * from the hs_lighten_ fields above and share no values with them.
     */
    public static final int ttlive_mt_lighten_beer = 2131232764;
    public static final int ttlive_mt_lighten_doughnut = 2131232765;
    public static final int ttlive_mt_lighten_finger = 2131232766;
    public static final int ttlive_mt_lighten_like = 2131232767;
    public static final int ttlive_mt_lighten_monkey = 2131232768;
    public static final int ttlive_mt_lighten_smilecry = 2131232769;
    public static final int ttlive_mt_lighten_win = 2131232770;
    public static final int ttlive_progress_bar_ct = 2131232778;
    public static final int ttlive_red_thumb_seek_bar = 2131232785;
    /**
     * The regular radio button and its _checked and _unchecked variants are consecutive
     * (2131232786 to 2131232788). The small radio button trio below follows the same pattern at
     * 2131232840 to 2131232842.
     */
    public static final int ttlive_regular_radio_button = 2131232786;
    public static final int ttlive_regular_radio_button_checked = 2131232787;
    public static final int ttlive_regular_radio_button_unchecked = 2131232788;
    /**
     * The selector_ block runs unbroken from 2131232789 to 2131232816, except that 2131232799 is
     * skipped between the _more and _pk fields.
     */
    public static final int ttlive_selector_action_anchor_room_manage = 2131232789;
    public static final int ttlive_selector_action_anchor_room_manage_unfolded = 2131232790;
    public static final int ttlive_selector_action_btn_auto_reply = 2131232791;
    public static final int ttlive_selector_action_btn_broadcast_share = 2131232792;
    public static final int ttlive_selector_action_btn_chat = 2131232793;
    public static final int ttlive_selector_action_btn_decoration = 2131232794;
    public static final int ttlive_selector_action_btn_duty_gift = 2131232795;
    public static final int ttlive_selector_action_btn_gift = 2131232796;
    public static final int ttlive_selector_action_btn_gift_animation_enabled = 2131232797;
    public static final int ttlive_selector_action_btn_more = 2131232798;
    /**
     * At 2131232800, one more than the gap left after ttlive_selector_action_btn_more at
     * 2131232798, so these two adjacent fields differ by two.
     */
    public static final int ttlive_selector_action_btn_pk = 2131232800;
    public static final int ttlive_selector_action_btn_promotion_card = 2131232801;
    public static final int ttlive_selector_action_btn_push_url = 2131232802;
    public static final int ttlive_selector_action_btn_record = 2131232803;
    public static final int ttlive_selector_action_btn_reverse_camera = 2131232804;
    public static final int ttlive_selector_action_btn_reverse_mirror_disabled = 2131232805;
    public static final int ttlive_selector_action_btn_reverse_mirror_enabled = 2131232806;
    public static final int ttlive_selector_action_btn_share = 2131232807;
    public static final int ttlive_selector_action_btn_share_bottom = 2131232808;
    public static final int ttlive_selector_action_btn_share_new_style = 2131232809;
    public static final int ttlive_selector_action_btn_sticker = 2131232810;
    public static final int ttlive_selector_action_btn_switch_orientation = 2131232811;
    public static final int ttlive_selector_action_btn_switch_to_portrait = 2131232812;
    public static final int ttlive_selector_action_btn_tool_beauty = 2131232813;
    public static final int ttlive_selector_action_btn_tool_filter = 2131232814;
    public static final int ttlive_selector_action_btn_tool_gesture_magic = 2131232815;
    public static final int ttlive_selector_game_quiz = 2131232816;
    public static final int ttlive_selector_interact_list_toggle = 2131232818;
    public static final int ttlive_selector_switch = 2131232822;
    public static final int ttlive_selector_switch_thumb = 2131232823;
    public static final int ttlive_small_radio_button = 2131232840;
    public static final int ttlive_small_radio_button_checked = 2131232841;
    public static final int ttlive_small_radio_button_unchecked = 2131232842;
    /**
     * The three switch_thumb fields and two switch_track fields are consecutive, 2131232852 to
     * 2131232856. The plain name in each set sorts before its suffixed variants.
     */
    public static final int ttlive_switch_thumb = 2131232852;
    public static final int ttlive_switch_thumb_off = 2131232853;
    public static final int ttlive_switch_thumb_on = 2131232854;
    public static final int ttlive_switch_track = 2131232855;
    public static final int ttlive_switch_track_raw = 2131232856;
    public static final int ttlive_tool_bar_dialog_bg = 2131232860;
    public static final int ttlive_toolbar_divider_bg = 2131232861;
    public static final int ttlive_toolbar_emotion = 2131232862;
    public static final int ttlive_toolbar_sticker_donation_icon = 2131232863;
    public static final int ttlive_user_special_icon = 2131232864;
    /**
     * Last ttlive_ value. The uikit_ group that follows starts at 2131232982, a jump of 106.
     */
    public static final int ttlive_xt_landscape_share = 2131232876;
    /**
     * The uikit_ group begins here and has no gaps through to the end of the class at 2131233091.
     * Within it, field order matches value order one step at a time.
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
    /**
     * The top_dialog corner fields pair normal with press and left with right, from 2131233015 to
     * 2131233018, with normal before press.
     */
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
     * The _mirror variants always directly follow their base names in the cellarrow, navbar_back
     * and titlebar_back sets, one value higher. For example, cellarrow_black is 2131233023 and
     * cellarrow_black_mirror is 2131233024.
     */
    public static final int uikit_ic_cellarrow_black_mirror = 2131233024;
    public static final int uikit_ic_cellarrow_day_night = 2131233025;
    public static final int uikit_ic_cellarrow_day_night_mirror = 2131233026;
    public static final int uikit_ic_cellarrow_white = 2131233027;
    public static final int uikit_ic_cellarrow_white_mirror = 2131233028;
    public static final int uikit_ic_loading_small = 2131233029;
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
    public static final int uikit_ic_titlebar_back = 2131233040;
    public static final int uikit_ic_titlebar_back_black = 2131233041;
    public static final int uikit_ic_titlebar_back_black_mirror = 2131233042;
    public static final int uikit_ic_titlebar_back_mirror = 2131233043;
    /**
     * The 24 loading frames are in alphabetical, not numeric, order of their suffixes: 0, 1, 10 to
     * 19, 2, 20 to 23, 3 to 9. So uikit_loading_0 plus 2 gives 2131233046, which is
     * uikit_loading_10, not frame 2. Each frame must be looked up by its own name.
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
    /**
     * Frame 2 sits at 2131233056, after frame 19 at 2131233055. Its value is greater than that of
     * every frame from 10 to 19.
     */
    public static final int uikit_loading_2 = 2131233056;
    public static final int uikit_loading_20 = 2131233057;
    public static final int uikit_loading_21 = 2131233058;
    public static final int uikit_loading_22 = 2131233059;
    public static final int uikit_loading_23 = 2131233060;
    public static final int uikit_loading_3 = 2131233061;
    public static final int uikit_loading_4 = 2131233062;
    public static final int uikit_loading_5 = 2131233063;
    public static final int uikit_loading_6 = 2131233064;
    public static final int uikit_loading_7 = 2131233065;
    public static final int uikit_loading_8 = 2131233066;
    public static final int uikit_loading_9 = 2131233067;
    /**
     * Follows all 24 frames because "anim" sorts after every digit suffix. Its value, 2131233068,
     * is one past the last frame, uikit_loading_9.
     */
    public static final int uikit_loading_anim = 2131233068;
    public static final int uikit_mt_button_const_secondary_bg = 2131233069;
    public static final int uikit_mt_button_primary_bg = 2131233070;
    public static final int uikit_mt_button_primary_disable_bg = 2131233071;
    public static final int uikit_mt_button_secondary_bg = 2131233072;
    public static final int uikit_selector_border_button = 2131233073;
    /**
     * The shape_bg_default_button fields pair each dark or light style with a _selected variant
     * one value higher, except the force_dark field at 2131233076, which has no _selected partner.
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
     * The thumb fields are consecutive, plain, then _checked, then _uncheck, at 2131233083 to
     * 2131233085.
     */
    public static final int uikit_thumb = 2131233083;
    public static final int uikit_thumb_checked = 2131233084;
    public static final int uikit_thumb_uncheck = 2131233085;
    public static final int uikit_tool_tip_arrow_h = 2131233086;
    public static final int uikit_tool_tip_arrow_v = 2131233087;
    /**
     * The four shadow arrows sort by side name (bottom, left, right, top) at 2131233088 to
     * 2131233091, not in any geometric order.
     */
    public static final int uikit_tooltip_arrow_shadow_bottom = 2131233088;
    public static final int uikit_tooltip_arrow_shadow_left = 2131233089;
    public static final int uikit_tooltip_arrow_shadow_right = 2131233090;
    /**
     * Highest value in the class and the end of the strictly rising sequence that begins at
     * 2131230941.
     */
    public static final int uikit_tooltip_arrow_shadow_top = 2131233091;
}
