/*
 * Declares a fixed table of 956 named int constants, one static final field per name, with no
 * methods, no changing state and no call order to respect. Other code reads a value by naming its
 * field. Each field is a static final int set from a literal, so Java treats it as a constant
 * variable and copies the number into every class that uses it when that class is compiled. A
 * changed number here reaches a caller only once the caller is compiled again. The values rise
 * from the first field to the last, from 2131230941 to 2131233091, with gaps between some
 * neighbours.
 */
package com.bytedance.android.livesdk.rank.impl;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance holds nothing because every member is static. The values only
 * ever rise down the list, so all 956 differ. Any group of them can therefore share one switch as
 * case labels without a duplicate-label error. Callers name a field as R$drawable.name or bring it
 * in with a static import. The numbers carry no meaning the class checks, so code should compare
 * them only for equality and never derive one from another.
 */
public final class R$drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230941;
    public static final int abc_action_bar_item_background_material = 2131230942;
    public static final int abc_btn_borderless_material = 2131230943;
    /**
     * The next field jumps from 2131230944 to 2131230946, leaving 2131230945 without a name here.
     * Stepping by one from this value therefore lands on a number no field owns. Code that needs a
     * neighbouring entry must name it rather than add one.
     */
    public static final int abc_btn_check_material = 2131230944;
    /**
     * The digits in these two names do not track the values. Suffix 000 holds 2131230946 and
     * suffix 015 holds 2131230947, so a gap of 15 in the name is a step of one in the value. The
     * same holds for the _00001 and _00012 pair below, which sit at 2131230954 and 2131230955.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230946;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230947;
    public static final int abc_btn_colored_material = 2131230948;
    public static final int abc_btn_default_mtrl_shape = 2131230949;
    /**
     * As with the check pair above, a number is skipped here. abc_btn_radio_material is 2131230950
     * and the _000 entry after it is 2131230952, so 2131230951 has no field. These two skips are
     * the only holes inside the abc_ run, which is why its 86-number range holds 84 names.
     */
    public static final int abc_btn_radio_material = 2131230950;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230952;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230953;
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
     * The three full-star sizes come first at 2131230974, 2131230975 and 2131230976. The three
     * half-star sizes follow at 2131230977 to 2131230979. The list keeps names in text order, so
     * star_black_16dp and star_half_black_16dp are three apart, not one. Finding a size's half
     * variant by adding one gives the next full size instead.
     */
    public static final int abc_ic_star_black_16dp = 2131230974;
    public static final int abc_ic_star_black_36dp = 2131230975;
    public static final int abc_ic_star_black_48dp = 2131230976;
    public static final int abc_ic_star_half_black_16dp = 2131230977;
    public static final int abc_ic_star_half_black_36dp = 2131230978;
    public static final int abc_ic_star_half_black_48dp = 2131230979;
    public static final int abc_ic_voice_search_api_material = 2131230980;
    /**
     * Dark and light pairs sit next to each other with the dark one first. Here they are
     * 2131230981 and 2131230982. The same pattern repeats for the pressed, selector-transition,
     * disabled and selector pairs at 2131230987/88, 89/90, 91/92 and 93/94. The pairing comes from
     * name order, not from anything the class checks.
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
     * The off entry comes before the two transition entries, whose _000 and _005 suffixes hold
     * 2131231001 and 2131231002. As with the button frames above, the suffix digits give no step
     * size, so no other frame value can be worked out from them.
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
    /**
     * Six text-select-handle fields run in one block from 2131231015 to 2131231020. The order is
     * left dark, left light, middle dark, middle light, right dark and right light. Text order
     * puts middle between left and right here only because the letters happen to sort that way.
     */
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
     * abc_vector_test closes the abc_ run at 2131231026. The next field, avd_hide_password, is
     * 2131231077, so the 50 numbers from 2131231027 to 2131231076 have no name in this class. A
     * lookup by value that lands in that span finds nothing here.
     */
    public static final int abc_vector_test = 2131231026;
    public static final int avd_hide_password = 2131231077;
    public static final int avd_show_password = 2131231078;
    public static final int background_tab = 2131231079;
    /**
     * The base name sorts ahead of its suffixed forms, so bg_default_toast is 2131231080, _deep is
     * 2131231081 and _light is 2131231082. The same base-then-suffix order shows up in
     * bg_highlight_button and _checked just below, at 2131231083 and 2131231084.
     */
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
     * Four size-suffixed names take the consecutive values 2131231102 to 2131231105. Their
     * suffixes 36, 42, 56 and 80 are unevenly spaced while the values step by one, so no size can
     * be turned into a value by arithmetic. The gap before them spans 2131231091 to 2131231101,
     * eleven unnamed numbers.
     */
    public static final int buzz_avatar_live_bg_36 = 2131231102;
    public static final int buzz_avatar_live_bg_42 = 2131231103;
    public static final int buzz_avatar_live_bg_56 = 2131231104;
    public static final int buzz_avatar_live_bg_80 = 2131231105;
    public static final int buzz_avatar_live_text_bg = 2131231106;
    /**
     * This field sits alone between two wide gaps. The 210 numbers from 2131231107 to 2131231316
     * lie before it, and the 45 from 2131231318 to 2131231362 after it, with no name in either. It
     * stays well apart from ttlive_ic_default_head_small and uikit_default_avatar, which hold
     * their own distinct values.
     */
    public static final int common_default_avatar_ic = 2131231317;
    /**
     * Six design_ names follow one after another from 2131231363 to 2131231368. The next field,
     * dialog_bg, is 2131231380, which leaves the eleven numbers from 2131231369 to 2131231379
     * unnamed.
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
     * After dot_gray at 2131231382, the 120 numbers from 2131231383 to 2131231502 have no field,
     * and ic_dialog_close takes up again at 2131231503. Smaller holes follow close by: 2131231506
     * after ic_loading_30_white_small, 2131231510 before ic_sharp, and 2131231512 and 2131231513
     * after it.
     */
    public static final int ic_dialog_close = 2131231503;
    public static final int ic_load_fail = 2131231504;
    public static final int ic_loading_30_white_small = 2131231505;
    public static final int ic_mtrl_chip_checked_black = 2131231507;
    public static final int ic_mtrl_chip_checked_circle = 2131231508;
    public static final int ic_mtrl_chip_close_circle = 2131231509;
    public static final int ic_sharp = 2131231511;
    /**
     * The ten icon_ names from icon_choose to icon_unselected fill 2131231514 to 2131231523
     * without a break. icon_white_unselected then skips 2131231524 and lands on 2131231525, and
     * 2131231526 is skipped before img_empty_follow.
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
     * The six img_empty_ names hold 2131231527 to 2131231532 in a row, in the text order follow,
     * neterror, nomessage, search, userlist, video. That order is alphabetical and says nothing
     * about when or how often each is used.
     */
    public static final int img_empty_follow = 2131231527;
    public static final int img_empty_neterror = 2131231528;
    public static final int img_empty_nomessage = 2131231529;
    public static final int img_empty_search = 2131231530;
    public static final int img_empty_userlist = 2131231531;
    public static final int img_empty_video = 2131231532;
    public static final int img_pop_likes = 2131231533;
    public static final int invite_more_selected_red = 2131231534;
    /**
     * From mtrl_tabs_default_indicator at 2131231565 through notify_panel_notification_icon_bg at
     * 2131231578, fourteen names take fourteen consecutive values. This is the longest unbroken
     * stretch before the ttlive_ run. It follows a gap of 30 unnamed numbers, 2131231535 to
     * 2131231564.
     */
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
     * scrollbar_dialog stands after the 85 unnamed numbers from 2131231579 to 2131231663. The
     * three fields after it are spaced out too. selector_highlight_button is 2131231667, two
     * numbers on, and ss_btn_radio is 2131231733, after 65 more unnamed values.
     */
    public static final int scrollbar_dialog = 2131231664;
    public static final int selector_highlight_button = 2131231667;
    public static final int ss_btn_radio = 2131231733;
    public static final int tab_indicator = 2131231737;
    public static final int tab_selected = 2131231738;
    public static final int tab_unselected = 2131231739;
    public static final int tooltip_frame_dark = 2131231741;
    public static final int tooltip_frame_light = 2131231742;
    public static final int ttlive_anchor_task_entry = 2131231865;
    public static final int ttlive_anchor_task_entry_broadcast = 2131231866;
    public static final int ttlive_api_img_writer_regular = 2131231867;
    /**
     * The anchor-task and api entries end at 2131231867. The 15 numbers from 2131231868 to
     * 2131231882 are skipped before this field. Beyond that point, values within one prefix group
     * cannot be assumed to touch the group before.
     */
    public static final int ttlive_background_tab = 2131231883;
    public static final int ttlive_barrage_red_thumb_seek_bar = 2131231884;
    public static final int ttlive_barrage_setting_dialog_bg = 2131231885;
    /**
     * The suffixed variant follows its base name at once, 2131231891 then 2131231892. The same
     * layout holds for the other base-and-suffix pairs in the run, such as the _rtl and _mirror
     * names. A variant is still reached by its own field, not by adding one to the base.
     */
    public static final int ttlive_below_drawer_entrance_bg = 2131231891;
    public static final int ttlive_below_drawer_entrance_bg_arabic = 2131231892;
    public static final int ttlive_bg_anchor_text = 2131231893;
    public static final int ttlive_bg_audience_list_dialog = 2131231896;
    public static final int ttlive_bg_audience_list_dialog_landscape = 2131231897;
    public static final int ttlive_bg_audience_num = 2131231898;
    /**
     * The numbered ticket fields take 2131231899, 2131231900 and 2131231901, and _normal comes
     * last at 2131231902 because digits sort before letters. Indexing tickets from the _1 value
     * works for positions 1 to 3 only as long as these literals stay as written. Nothing in the
     * class ties them together.
     */
    public static final int ttlive_bg_audience_ticket_1 = 2131231899;
    public static final int ttlive_bg_audience_ticket_2 = 2131231900;
    public static final int ttlive_bg_audience_ticket_3 = 2131231901;
    public static final int ttlive_bg_audience_ticket_normal = 2131231902;
    public static final int ttlive_bg_avatar_border = 2131231903;
    /**
     * Between ttlive_bg_avatar_border at 2131231903 and this field at 2131231909, five numbers are
     * skipped. Two more, 2131231910 and 2131231912, are skipped around
     * ttlive_bg_avatar_white_border. Fields with related names can thus sit several numbers apart.
     */
    public static final int ttlive_bg_avatar_silence = 2131231909;
    public static final int ttlive_bg_avatar_white_border = 2131231911;
    public static final int ttlive_bg_back_pre_room_button = 2131231913;
    public static final int ttlive_bg_beauty_filter_new = 2131231920;
    public static final int ttlive_bg_black_return_selector = 2131231924;
    public static final int ttlive_bg_block_word_btnadd = 2131231925;
    public static final int ttlive_bg_block_word_btnadd_selector = 2131231926;
    public static final int ttlive_bg_blockword = 2131231927;
    public static final int ttlive_bg_blockword_rv_slider_end = 2131231928;
    public static final int ttlive_bg_blockword_rv_slider_start = 2131231929;
    /**
     * Four button backgrounds run from 2131231932 to 2131231935 in the order base, _ds, _r4,
     * _r4_ds. The _ds form of each shape comes straight after the plain one, so the two _ds values
     * are one apart from their partners but two apart from each other.
     */
    public static final int ttlive_bg_blue_round_btn = 2131231932;
    public static final int ttlive_bg_blue_round_btn_ds = 2131231933;
    public static final int ttlive_bg_blue_round_btn_r4 = 2131231934;
    public static final int ttlive_bg_blue_round_btn_r4_ds = 2131231935;
    public static final int ttlive_bg_broadcaster_circle_head = 2131231936;
    public static final int ttlive_bg_btn_dislike_live = 2131231937;
    public static final int ttlive_bg_btn_gradient = 2131231938;
    public static final int ttlive_bg_buzzvideo_button = 2131231939;
    public static final int ttlive_bg_buzzvideo_button_ds = 2131231940;
    public static final int ttlive_bg_cancel_ban = 2131231941;
    public static final int ttlive_bg_cancel_ban_ds = 2131231942;
    public static final int ttlive_bg_circle_head = 2131231944;
    public static final int ttlive_bg_circle_s1_50 = 2131231945;
    public static final int ttlive_bg_close_live_selector = 2131231946;
    public static final int ttlive_bg_close_live_selector_new_style = 2131231947;
    public static final int ttlive_bg_close_toolbar = 2131231948;
    public static final int ttlive_bg_cn_more_action = 2131231949;
    public static final int ttlive_bg_comment_friend = 2131231950;
    public static final int ttlive_bg_comment_promotion_send = 2131231951;
    public static final int ttlive_bg_compose_btn_list = 2131231952;
    public static final int ttlive_bg_compose_btn_list_broadcast = 2131231953;
    public static final int ttlive_bg_copper = 2131231954;
    /**
     * The rank bottom-bar field is 2131231958, following ttlive_bg_copper at 2131231954. The three
     * numbers 2131231955 to 2131231957 have no field. Another single gap, 2131231961 and
     * 2131231962, separates the danmu input fields from ttlive_bg_dialog_daily_rank.
     */
    public static final int ttlive_bg_daily_rank_bottom_bar = 2131231958;
    public static final int ttlive_bg_danmu_input_layout_ts = 2131231959;
    public static final int ttlive_bg_danmu_input_ts = 2131231960;
    public static final int ttlive_bg_dialog_daily_rank = 2131231963;
    public static final int ttlive_bg_dialog_live_end_video = 2131231965;
    public static final int ttlive_bg_dialog_more_toolbarbtn = 2131231966;
    public static final int ttlive_bg_dialog_user_rank_login = 2131231970;
    public static final int ttlive_bg_diamond_button = 2131231971;
    public static final int ttlive_bg_diamond_gradient = 2131231972;
    public static final int ttlive_bg_donation_sticker_anchor_room = 2131231974;
    public static final int ttlive_bg_double_column_live_state = 2131231975;
    public static final int ttlive_bg_drive_enter = 2131231976;
    public static final int ttlive_bg_duty_gift_close_button = 2131231977;
    public static final int ttlive_bg_ecom_barrage = 2131231978;
    public static final int ttlive_bg_edit_circle_selector = 2131231979;
    public static final int ttlive_bg_edit_message = 2131231980;
    public static final int ttlive_bg_edit_message_land = 2131231981;
    public static final int ttlive_bg_empty_anchor_icon = 2131231982;
    public static final int ttlive_bg_fans_clup_tip = 2131231983;
    public static final int ttlive_bg_first_charge_guide_recharge = 2131231987;
    public static final int ttlive_bg_first_charge_guide_recharge_rtl = 2131231988;
    public static final int ttlive_bg_first_more_anchor = 2131231989;
    public static final int ttlive_bg_follow_button = 2131231991;
    public static final int ttlive_bg_follow_dot = 2131231992;
    public static final int ttlive_bg_follow_guide = 2131231993;
    public static final int ttlive_bg_follow_text_view = 2131231994;
    public static final int ttlive_bg_following_text_view = 2131231995;
    /**
     * ttlive_bg_gift_button is 2131232000, four past ttlive_bg_following_text_view at 2131231995.
     * The field after it, ttlive_bg_golden, is 2131232014, with thirteen unnamed numbers between
     * them. Gift and golden entries are therefore far apart even though the names sort side by
     * side.
     */
    public static final int ttlive_bg_gift_button = 2131232000;
    public static final int ttlive_bg_golden = 2131232014;
    public static final int ttlive_bg_guard_dialog = 2131232016;
    public static final int ttlive_bg_guard_dialog_btn_cancel = 2131232017;
    public static final int ttlive_bg_guard_dialog_btn_sure = 2131232018;
    public static final int ttlive_bg_hd_button = 2131232020;
    public static final int ttlive_bg_healthy_bubblt_tip = 2131232021;
    public static final int ttlive_bg_healthy_score_layout = 2131232022;
    public static final int ttlive_bg_hint_kicked_out = 2131232023;
    public static final int ttlive_bg_hour_rank_for_dy = 2131232024;
    public static final int ttlive_bg_hourly_contributor_text_help = 2131232025;
    public static final int ttlive_bg_hourly_rank = 2131232026;
    public static final int ttlive_bg_interact_dialog_content = 2131232032;
    public static final int ttlive_bg_interact_setting_progress = 2131232038;
    public static final int ttlive_bg_interact_setting_progress_disabled = 2131232039;
    public static final int ttlive_bg_interaction_icon = 2131232045;
    public static final int ttlive_bg_interaction_top_mask_layer = 2131232046;
    public static final int ttlive_bg_item_link_guide = 2131232047;
    public static final int ttlive_bg_land_remind_follow = 2131232048;
    public static final int ttlive_bg_landscape_rank_dialog = 2131232049;
    public static final int ttlive_bg_left_slot_num = 2131232051;
    public static final int ttlive_bg_live_broadcast_end_data = 2131232053;
    public static final int ttlive_bg_live_dialog = 2131232056;
    public static final int ttlive_bg_live_feed_panel = 2131232057;
    public static final int ttlive_bg_live_feed_small = 2131232058;
    public static final int ttlive_bg_live_follow = 2131232063;
    public static final int ttlive_bg_live_follow_ds = 2131232064;
    public static final int ttlive_bg_live_following_label = 2131232065;
    public static final int ttlive_bg_live_following_label_rtl = 2131232066;
    public static final int ttlive_bg_live_gift_tip_arrow = 2131232069;
    public static final int ttlive_bg_live_goods_mark = 2131232070;
    public static final int ttlive_bg_live_icon = 2131232072;
    public static final int ttlive_bg_live_interaction_bottom = 2131232074;
    public static final int ttlive_bg_live_interaction_top = 2131232076;
    public static final int ttlive_bg_live_label = 2131232077;
    public static final int ttlive_bg_live_label_half = 2131232078;
    public static final int ttlive_bg_live_label_half_rtl = 2131232079;
    public static final int ttlive_bg_live_loading_error = 2131232080;
    public static final int ttlive_bg_live_mt_sticker_donation_hint_arrow = 2131232083;
    public static final int ttlive_bg_live_profile_footer = 2131232085;
    public static final int ttlive_bg_live_profile_header = 2131232086;
    public static final int ttlive_bg_live_radio_avatar = 2131232088;
    public static final int ttlive_bg_live_record_hit = 2131232089;
    public static final int ttlive_bg_live_red_btn = 2131232090;
    public static final int ttlive_bg_live_remind_follow = 2131232093;
    public static final int ttlive_bg_live_remind_follow_btn = 2131232094;
    public static final int ttlive_bg_live_slot_pop_tips = 2131232095;
    public static final int ttlive_bg_live_slot_pop_tips_arrow = 2131232096;
    public static final int ttlive_bg_live_solid_follow = 2131232097;
    public static final int ttlive_bg_live_stroke_follow = 2131232098;
    public static final int ttlive_bg_live_text_single_line = 2131232099;
    public static final int ttlive_bg_live_text_two_lines = 2131232100;
    public static final int ttlive_bg_live_tip_arrow = 2131232101;
    public static final int ttlive_bg_live_white_btn = 2131232102;
    public static final int ttlive_bg_loading = 2131232104;
    public static final int ttlive_bg_long_press_dialog = 2131232105;
    public static final int ttlive_bg_luckybox_counter = 2131232106;
    public static final int ttlive_bg_menu_cancel = 2131232108;
    public static final int ttlive_bg_menu_normal = 2131232109;
    public static final int ttlive_bg_menu_normal_bottom = 2131232110;
    public static final int ttlive_bg_menu_normal_top = 2131232111;
    public static final int ttlive_bg_message_hint = 2131232112;
    public static final int ttlive_bg_message_item_landscape = 2131232113;
    public static final int ttlive_bg_message_item_v2 = 2131232114;
    public static final int ttlive_bg_message_widget = 2131232115;
    public static final int ttlive_bg_note_dialog_content = 2131232120;
    public static final int ttlive_bg_official_hd_button = 2131232121;
    public static final int ttlive_bg_pay_checkbox_checked = 2131232122;
    public static final int ttlive_bg_pay_checkbox_unchecked = 2131232123;
    public static final int ttlive_bg_pay_recommended = 2131232124;
    public static final int ttlive_bg_pk_guest_cover = 2131232126;
    public static final int ttlive_bg_pk_medal_content = 2131232127;
    public static final int ttlive_bg_profile_card_avatar = 2131232129;
    public static final int ttlive_bg_profile_head_living = 2131232130;
    /**
     * The three top-contributor backgrounds hold 2131232131, 2131232132 and 2131232133, so
     * position n sits at 2131232130 plus n in the shown values. That sum holds only while the
     * literals stay as written. Naming each field keeps callers correct if any number changes.
     */
    public static final int ttlive_bg_profile_top_1_contributer = 2131232131;
    public static final int ttlive_bg_profile_top_2_contributer = 2131232132;
    public static final int ttlive_bg_profile_top_3_contributer = 2131232133;
    public static final int ttlive_bg_progress_drawable = 2131232134;
    public static final int ttlive_bg_promotion_status = 2131232135;
    public static final int ttlive_bg_radio_rhythm_item = 2131232140;
    public static final int ttlive_bg_rank = 2131232141;
    /**
     * The base profile background is 2131232142 and its top1, top2 and top3 forms follow at
     * 2131232143 to 2131232145. Base-first order comes from the base name being a prefix of the
     * others. The same layout appears in ttlive_rank_border further down.
     */
    public static final int ttlive_bg_ranklist_audience_profile = 2131232142;
    public static final int ttlive_bg_ranklist_audience_profile_top1 = 2131232143;
    public static final int ttlive_bg_ranklist_audience_profile_top2 = 2131232144;
    public static final int ttlive_bg_ranklist_audience_profile_top3 = 2131232145;
    public static final int ttlive_bg_recharge_hint = 2131232146;
    public static final int ttlive_bg_recharge_strategy = 2131232149;
    public static final int ttlive_bg_recharge_unselected_item = 2131232150;
    public static final int ttlive_bg_recharge_unselected_new_item = 2131232151;
    public static final int ttlive_bg_recommend_comment = 2131232152;
    public static final int ttlive_bg_red_envelope_avatar = 2131232153;
    public static final int ttlive_bg_red_envelope_avatar_large = 2131232154;
    public static final int ttlive_bg_red_envelope_banner_count_down = 2131232155;
    public static final int ttlive_bg_red_envelope_banner_count_down_v2 = 2131232156;
    public static final int ttlive_bg_red_envelope_banner_shine = 2131232157;
    public static final int ttlive_bg_red_envelope_btn_send = 2131232158;
    public static final int ttlive_bg_red_envelope_check_box = 2131232159;
    public static final int ttlive_bg_red_envelope_large_text_shine = 2131232160;
    public static final int ttlive_bg_red_envelope_open = 2131232161;
    public static final int ttlive_bg_red_envelope_red_point = 2131232162;
    public static final int ttlive_bg_red_envelope_rush_description = 2131232163;
    public static final int ttlive_bg_red_envelope_rush_follow_avatar = 2131232164;
    public static final int ttlive_bg_red_envelope_rush_follow_bottom = 2131232165;
    public static final int ttlive_bg_red_envelope_see_others = 2131232166;
    public static final int ttlive_bg_red_envelope_send_description = 2131232167;
    public static final int ttlive_bg_red_envelope_send_item = 2131232168;
    public static final int ttlive_bg_red_name_rank = 2131232169;
    public static final int ttlive_bg_red_point = 2131232170;
    public static final int ttlive_bg_regular_banner_collapse_default = 2131232171;
    public static final int ttlive_bg_retry_loading_btn = 2131232172;
    public static final int ttlive_bg_room_center_dialog = 2131232173;
    public static final int ttlive_bg_room_center_dialog_btn_left = 2131232174;
    public static final int ttlive_bg_room_center_dialog_btn_right = 2131232175;
    public static final int ttlive_bg_room_cover_shade = 2131232176;
    public static final int ttlive_bg_room_push_notify_message_arrow = 2131232177;
    public static final int ttlive_bg_room_push_notify_message_arrow_mirror = 2131232178;
    public static final int ttlive_bg_room_push_notify_message_v2 = 2131232179;
    public static final int ttlive_bg_room_push_notify_message_v3 = 2131232180;
    public static final int ttlive_bg_round_user_count = 2131232181;
    public static final int ttlive_bg_send_gift_to_broadcaster = 2131232185;
    public static final int ttlive_bg_send_red_envelope_content = 2131232186;
    public static final int ttlive_bg_set_notice_toast = 2131232187;
    public static final int ttlive_bg_share_lead = 2131232189;
    public static final int ttlive_bg_silver = 2131232190;
    public static final int ttlive_bg_small_illegal_dialog_layout = 2131232191;
    public static final int ttlive_bg_split_gift_tray = 2131232192;
    public static final int ttlive_bg_start_live_beauty = 2131232193;
    public static final int ttlive_bg_start_live_goods = 2131232200;
    public static final int ttlive_bg_steal_tower_tip_pointer = 2131232206;
    public static final int ttlive_bg_sticker_donation_guide_content_dot = 2131232208;
    public static final int ttlive_bg_sticker_donation_list = 2131232209;
    public static final int ttlive_bg_sticker_donation_list_avatar_border = 2131232210;
    public static final int ttlive_bg_sticker_donation_list_item = 2131232211;
    public static final int ttlive_bg_sticker_donation_sticker_avatar_border = 2131232212;
    public static final int ttlive_bg_sticker_donation_view_btn = 2131232213;
    public static final int ttlive_bg_sticker_donation_web_btn = 2131232214;
    public static final int ttlive_bg_switch_gray = 2131232215;
    public static final int ttlive_bg_switch_green = 2131232216;
    public static final int ttlive_bg_switch_thumb_gray = 2131232217;
    public static final int ttlive_bg_switch_thumb_green = 2131232218;
    public static final int ttlive_bg_text_loading = 2131232220;
    public static final int ttlive_bg_try_again = 2131232222;
    public static final int ttlive_bg_turn_table_tip = 2131232223;
    public static final int ttlive_bg_unselected_fans_club_medal = 2131232224;
    /**
     * Text order gives high, mid and then top at 2131232225, 2131232226 and 2131232227. That order
     * does not rank the levels. Code mapping a level to a background has to pick each field by
     * name, because value order and level order differ.
     */
    public static final int ttlive_bg_user_entry_level_high = 2131232225;
    public static final int ttlive_bg_user_entry_level_mid = 2131232226;
    public static final int ttlive_bg_user_entry_level_top = 2131232227;
    /**
     * This field is 2131232228, directly after the three level entries. The _10 in its name is
     * part of the name only and has no link to any value.
     */
    public static final int ttlive_bg_user_entry_yesterday_top_10 = 2131232228;
    public static final int ttlive_bg_user_layout = 2131232229;
    public static final int ttlive_bg_user_rank_anchor_bg = 2131232230;
    public static final int ttlive_bg_user_rank_anchor_dialog_empty = 2131232231;
    public static final int ttlive_bg_user_rank_dialog_empty = 2131232232;
    public static final int ttlive_bg_vigo_first_charge_tip = 2131232233;
    public static final int ttlive_bg_wallet_btn = 2131232234;
    public static final int ttlive_bg_warn_info_black = 2131232235;
    public static final int ttlive_bg_warn_info_white = 2131232236;
    public static final int ttlive_bg_webview_title_bar = 2131232237;
    public static final int ttlive_bg_weekly_rank_focus = 2131232238;
    public static final int ttlive_bg_yellow_btn = 2131232239;
    public static final int ttlive_bg_yellow_round_btn = 2131232240;
    public static final int ttlive_blockword_delete = 2131232241;
    public static final int ttlive_btn_all_notification = 2131232248;
    public static final int ttlive_btn_common = 2131232249;
    public static final int ttlive_btn_cross_close = 2131232250;
    public static final int ttlive_btn_lock_screen = 2131232253;
    public static final int ttlive_btn_lock_screen_on = 2131232254;
    public static final int ttlive_btn_message_off = 2131232255;
    public static final int ttlive_btn_message_off_on = 2131232256;
    public static final int ttlive_btn_no_notification = 2131232257;
    public static final int ttlive_btn_part_notification = 2131232258;
    public static final int ttlive_btn_select = 2131232259;
    public static final int ttlive_button_primary_background = 2131232260;
    public static final int ttlive_close_popup_textpage = 2131232262;
    public static final int ttlive_comment_promotion_bubble = 2131232263;
    public static final int ttlive_comment_promotion_popup_bg = 2131232264;
    public static final int ttlive_common_guide_btn_default_bg = 2131232265;
    public static final int ttlive_common_guide_dialog_bg = 2131232266;
    public static final int ttlive_commonui_resolver_drawer_scroll_indicator = 2131232267;
    public static final int ttlive_contributor_help_arrow = 2131232268;
    public static final int ttlive_core_bg_red_point = 2131232270;
    public static final int ttlive_core_ic_item_null = 2131232271;
    public static final int ttlive_divide_line_bg = 2131232272;
    public static final int ttlive_divider_more_list = 2131232273;
    public static final int ttlive_dot_colour = 2131232274;
    public static final int ttlive_dot_gray = 2131232275;
    public static final int ttlive_drawer_entrance_arrow = 2131232276;
    public static final int ttlive_drawer_entrance_arrow_mirror = 2131232277;
    public static final int ttlive_drawer_entrance_arrow_new_style = 2131232278;
    public static final int ttlive_drawer_entrance_arrow_new_style_mirror = 2131232279;
    public static final int ttlive_drawer_entrance_slide_light = 2131232280;
    public static final int ttlive_dummy_placeholder = 2131232281;
    public static final int ttlive_edit_text_cursor_drawable = 2131232282;
    public static final int ttlive_edit_text_cursor_drawable_new = 2131232283;
    public static final int ttlive_empty_rank_icon = 2131232298;
    public static final int ttlive_end_live_text_bg = 2131232299;
    public static final int ttlive_end_number_bg = 2131232300;
    public static final int ttlive_end_recommend_bg = 2131232301;
    public static final int ttlive_end_recommend_progress = 2131232302;
    /**
     * The three end-of-live top-user backgrounds run 2131232303 to 2131232305. The three honor
     * upgrade backgrounds run 2131232331 to 2131232333, and the hourly card backgrounds 2131232335
     * to 2131232337. Each triple is consecutive on its own, but the triples are not evenly spaced
     * from each other.
     */
    public static final int ttlive_end_topuser_bg_1 = 2131232303;
    public static final int ttlive_end_topuser_bg_2 = 2131232304;
    public static final int ttlive_end_topuser_bg_3 = 2131232305;
    public static final int ttlive_fans_level_bg = 2131232306;
    public static final int ttlive_feed_cover_err = 2131232308;
    public static final int ttlive_feed_cover_loading = 2131232309;
    public static final int ttlive_follow_guide_btn_bg = 2131232315;
    public static final int ttlive_follow_guide_dialog_bg = 2131232316;
    public static final int ttlive_follow_guide_dialog_bg_land = 2131232317;
    public static final int ttlive_guide_arrow_1 = 2131232324;
    public static final int ttlive_guide_arrow_2 = 2131232325;
    public static final int ttlive_guide_button_bg = 2131232326;
    public static final int ttlive_help_icon = 2131232328;
    public static final int ttlive_honor_level_bg = 2131232329;
    public static final int ttlive_honor_progress_drawable = 2131232330;
    public static final int ttlive_honor_upgrade_notify_bg_1 = 2131232331;
    public static final int ttlive_honor_upgrade_notify_bg_2 = 2131232332;
    public static final int ttlive_honor_upgrade_notify_bg_3 = 2131232333;
    public static final int ttlive_hour_rank_rule_icon = 2131232334;
    public static final int ttlive_hourly_rank_card_bg_top1 = 2131232335;
    public static final int ttlive_hourly_rank_card_bg_top2 = 2131232336;
    public static final int ttlive_hourly_rank_card_bg_top3 = 2131232337;
    public static final int ttlive_hourly_rank_entrance_icon = 2131232338;
    public static final int ttlive_hs_lighten_666 = 2131232339;
    public static final int ttlive_hs_lighten_fabulous = 2131232340;
    public static final int ttlive_hs_lighten_heart = 2131232341;
    public static final int ttlive_hs_lighten_kiss = 2131232342;
    public static final int ttlive_hs_lighten_logo = 2131232343;
    public static final int ttlive_hs_lighten_love = 2131232344;
    public static final int ttlive_hs_lighten_star = 2131232345;
    /**
     * ttlive_ic_1, _2 and _3 hold 2131232346, 2131232347 and 2131232348. A single-digit suffix
     * keeps text order and number order the same here. With more than nine entries that would stop
     * holding, as the uikit_loading_ frames show.
     */
    public static final int ttlive_ic_1 = 2131232346;
    public static final int ttlive_ic_2 = 2131232347;
    public static final int ttlive_ic_3 = 2131232348;
    public static final int ttlive_ic_action_btn_chat = 2131232349;
    public static final int ttlive_ic_action_btn_push_url = 2131232350;
    public static final int ttlive_ic_action_pk = 2131232351;
    public static final int ttlive_ic_admin = 2131232352;
    public static final int ttlive_ic_arrow_gray = 2131232355;
    /**
     * Copper sorts before silver, giving 2131232357 and 2131232358. There is no golden avatar
     * field beside them. The three medal colours elsewhere sit in separate places: copper circle
     * and crown at 2131232393 to 2131232396, golden crown at 2131232434 and 2131232435, and silver
     * at 2131232570 to 2131232573.
     */
    public static final int ttlive_ic_avatar_copper = 2131232357;
    public static final int ttlive_ic_avatar_silver = 2131232358;
    public static final int ttlive_ic_back_to_previous_live = 2131232359;
    public static final int ttlive_ic_banner_collapsed = 2131232361;
    public static final int ttlive_ic_banner_expanded = 2131232362;
    public static final int ttlive_ic_barrage_all_selected = 2131232363;
    public static final int ttlive_ic_barrage_all_unselected = 2131232364;
    public static final int ttlive_ic_barrage_bottom_selected = 2131232365;
    public static final int ttlive_ic_barrage_bottom_unselected = 2131232366;
    public static final int ttlive_ic_barrage_top_selected = 2131232367;
    public static final int ttlive_ic_barrage_top_unselected = 2131232368;
    public static final int ttlive_ic_black_return = 2131232372;
    /**
     * The three board icons, numbered 01 to 03, take 2131232373 to 2131232375. Zero-padded
     * suffixes keep text order and number order in step, so these would stay in sequence even past
     * nine entries.
     */
    public static final int ttlive_ic_board_01 = 2131232373;
    public static final int ttlive_ic_board_02 = 2131232374;
    public static final int ttlive_ic_board_03 = 2131232375;
    public static final int ttlive_ic_broadcast_game = 2131232376;
    public static final int ttlive_ic_broadcast_rank_empty = 2131232377;
    public static final int ttlive_ic_btn_back = 2131232378;
    public static final int ttlive_ic_btn_back_white = 2131232379;
    public static final int ttlive_ic_btn_close_webview = 2131232380;
    public static final int ttlive_ic_buzzcoin = 2131232381;
    public static final int ttlive_ic_close_live = 2131232386;
    public static final int ttlive_ic_close_live_new_style = 2131232387;
    public static final int ttlive_ic_close_picture_live = 2131232388;
    public static final int ttlive_ic_coin = 2131232389;
    public static final int ttlive_ic_comment_broadcast = 2131232390;
    public static final int ttlive_ic_compose_btn = 2131232391;
    public static final int ttlive_ic_connect = 2131232392;
    public static final int ttlive_ic_copper_circle = 2131232393;
    public static final int ttlive_ic_copper_circle_2 = 2131232394;
    public static final int ttlive_ic_copper_crown = 2131232395;
    public static final int ttlive_ic_copper_crown_2 = 2131232396;
    public static final int ttlive_ic_danmu_input_disabled = 2131232397;
    public static final int ttlive_ic_danmu_input_enabled = 2131232398;
    public static final int ttlive_ic_decorate_btn = 2131232399;
    public static final int ttlive_ic_default_head_small = 2131232401;
    public static final int ttlive_ic_diamond = 2131232402;
    public static final int ttlive_ic_diamond_widget = 2131232403;
    public static final int ttlive_ic_diamonds = 2131232404;
    public static final int ttlive_ic_drawer_rv_loading_error = 2131232406;
    public static final int ttlive_ic_duty_gift_btn = 2131232407;
    public static final int ttlive_ic_edit_circle = 2131232408;
    public static final int ttlive_ic_effect_more_broadcast = 2131232409;
    public static final int ttlive_ic_extra_promotion = 2131232410;
    public static final int ttlive_ic_fans_club_selected = 2131232411;
    public static final int ttlive_ic_fans_list_help = 2131232412;
    public static final int ttlive_ic_fans_list_help_mirror = 2131232413;
    public static final int ttlive_ic_filter_red_point_tip = 2131232414;
    public static final int ttlive_ic_fire = 2131232415;
    public static final int ttlive_ic_fire_small_white = 2131232416;
    public static final int ttlive_ic_first_charge_guide = 2131232417;
    public static final int ttlive_ic_follow = 2131232418;
    public static final int ttlive_ic_full_video = 2131232419;
    public static final int ttlive_ic_gift = 2131232423;
    public static final int ttlive_ic_gift_broadcast = 2131232424;
    public static final int ttlive_ic_gift_new_style = 2131232426;
    public static final int ttlive_ic_giftlist_follow = 2131232430;
    public static final int ttlive_ic_giftlist_following = 2131232431;
    public static final int ttlive_ic_giftlist_help = 2131232432;
    public static final int ttlive_ic_gold_small = 2131232433;
    public static final int ttlive_ic_golden_crown = 2131232434;
    public static final int ttlive_ic_golden_crown_2 = 2131232435;
    public static final int ttlive_ic_goto_fans_club_medal = 2131232436;
    /**
     * The _mirror field is always the next value after its base in pairs like this one, 2131232436
     * then 2131232437. Other pairs follow the same rule, such as ttlive_ic_small_arrow at
     * 2131232574 and 2131232575. Choosing between the two forms still means naming one field or
     * the other.
     */
    public static final int ttlive_ic_goto_fans_club_medal_mirror = 2131232437;
    public static final int ttlive_ic_heart = 2131232441;
    public static final int ttlive_ic_help = 2131232442;
    public static final int ttlive_ic_history_first_circle = 2131232443;
    public static final int ttlive_ic_history_first_circle_2 = 2131232444;
    public static final int ttlive_ic_hour_rank_tool_bar = 2131232446;
    public static final int ttlive_ic_hs_room_center_dialog_close = 2131232447;
    public static final int ttlive_ic_illegal_warning = 2131232448;
    public static final int ttlive_ic_image_loading = 2131232449;
    public static final int ttlive_ic_input_emoji = 2131232450;
    public static final int ttlive_ic_input_keyboard = 2131232451;
    public static final int ttlive_ic_interact_close = 2131232452;
    public static final int ttlive_ic_interact_open = 2131232453;
    public static final int ttlive_ic_live_audio_off = 2131232461;
    public static final int ttlive_ic_live_audio_on = 2131232462;
    public static final int ttlive_ic_live_barrage = 2131232463;
    public static final int ttlive_ic_live_default_bg = 2131232465;
    public static final int ttlive_ic_live_fans_group = 2131232467;
    public static final int ttlive_ic_live_fans_push = 2131232468;
    public static final int ttlive_ic_live_follow = 2131232470;
    public static final int ttlive_ic_live_gift_animation_enabled = 2131232472;
    public static final int ttlive_ic_live_gift_turntable = 2131232473;
    public static final int ttlive_ic_live_goods_close = 2131232474;
    public static final int ttlive_ic_live_goods_onlineretailers_close = 2131232475;
    public static final int ttlive_ic_live_interaction_disconnect = 2131232476;
    public static final int ttlive_ic_live_interaction_new = 2131232477;
    public static final int ttlive_ic_live_label = 2131232478;
    public static final int ttlive_ic_live_note_broadcast = 2131232479;
    public static final int ttlive_ic_live_online = 2131232480;
    public static final int ttlive_ic_live_pk_match_ring = 2131232481;
    public static final int ttlive_ic_live_profile_diamond = 2131232482;
    public static final int ttlive_ic_live_radio_cover = 2131232484;
    public static final int ttlive_ic_live_record = 2131232485;
    public static final int ttlive_ic_live_record_cancel = 2131232486;
    public static final int ttlive_ic_live_record_screenshot = 2131232487;
    public static final int ttlive_ic_live_room_manage_icon = 2131232488;
    public static final int ttlive_ic_live_room_manage_icon_broadcast = 2131232489;
    public static final int ttlive_ic_live_sticker = 2131232492;
    public static final int ttlive_ic_live_sticker_broadcast = 2131232493;
    public static final int ttlive_ic_live_switch_to_landscape = 2131232494;
    public static final int ttlive_ic_live_switch_to_portrait = 2131232495;
    public static final int ttlive_ic_liveover_video_play = 2131232496;
    public static final int ttlive_ic_load_fail = 2131232498;
    public static final int ttlive_ic_loading = 2131232499;
    public static final int ttlive_ic_locate = 2131232500;
    public static final int ttlive_ic_luckybox = 2131232501;
    public static final int ttlive_ic_luckybox_mesage = 2131232502;
    public static final int ttlive_ic_message_push = 2131232503;
    public static final int ttlive_ic_more_audience = 2131232505;
    public static final int ttlive_ic_more_broadcast_broadcast = 2131232507;
    public static final int ttlive_ic_mute_open = 2131232511;
    public static final int ttlive_ic_official_gift = 2131232512;
    public static final int ttlive_ic_olive_left = 2131232513;
    public static final int ttlive_ic_olive_right = 2131232514;
    public static final int ttlive_ic_oval = 2131232516;
    public static final int ttlive_ic_panel_red_point = 2131232517;
    public static final int ttlive_ic_pgc_introduce = 2131232522;
    public static final int ttlive_ic_pgc_official = 2131232523;
    public static final int ttlive_ic_pk_medal_star = 2131232524;
    public static final int ttlive_ic_pk_steal_tower_info = 2131232526;
    public static final int ttlive_ic_promotion = 2131232529;
    /**
     * The rank icons are ordered by spelling, not by rank. Fifth is 2131232532, first 2131232533,
     * fourth 2131232534, the unrelated gift 2131232535, second 2131232536 and third 2131232537.
     * Computing rank n as first plus n minus one would give 2131232534 for second, which is
     * fourth, so each rank needs its own field.
     */
    public static final int ttlive_ic_rank_fifth = 2131232532;
    public static final int ttlive_ic_rank_first = 2131232533;
    public static final int ttlive_ic_rank_fourth = 2131232534;
    public static final int ttlive_ic_rank_gift = 2131232535;
    public static final int ttlive_ic_rank_second = 2131232536;
    public static final int ttlive_ic_rank_third = 2131232537;
    public static final int ttlive_ic_ranklist_follow = 2131232538;
    public static final int ttlive_ic_recharge_guide_chat = 2131232539;
    public static final int ttlive_ic_recharge_guide_chat_arrow = 2131232540;
    public static final int ttlive_ic_recharge_guide_chat_arrow_mirror = 2131232541;
    public static final int ttlive_ic_rectangle_default = 2131232543;
    public static final int ttlive_ic_red_envelope_banner = 2131232544;
    public static final int ttlive_ic_red_envelope_check = 2131232545;
    public static final int ttlive_ic_red_envelope_checked = 2131232546;
    public static final int ttlive_ic_red_envelope_text_message_v2 = 2131232547;
    public static final int ttlive_ic_red_point_tip = 2131232548;
    public static final int ttlive_ic_remind_link_right_arrow = 2131232549;
    public static final int ttlive_ic_remind_link_right_arrow_mirror = 2131232550;
    public static final int ttlive_ic_reply = 2131232551;
    public static final int ttlive_ic_reverse = 2131232552;
    public static final int ttlive_ic_reverse_broadcast = 2131232553;
    public static final int ttlive_ic_reverse_mirror_enabled = 2131232554;
    public static final int ttlive_ic_reverse_mirror_enabled_broadcast = 2131232555;
    public static final int ttlive_ic_reverse_mirror_unabled = 2131232556;
    public static final int ttlive_ic_reverse_mirror_unabled_broadcast = 2131232557;
    public static final int ttlive_ic_rich_text_arrow = 2131232558;
    public static final int ttlive_ic_rich_text_arrow_mirror = 2131232559;
    public static final int ttlive_ic_right_arrow = 2131232560;
    public static final int ttlive_ic_rocket_bg = 2131232561;
    public static final int ttlive_ic_score_right_arrow = 2131232563;
    public static final int ttlive_ic_score_right_arrow_mirror = 2131232564;
    public static final int ttlive_ic_share = 2131232565;
    public static final int ttlive_ic_share_bottom = 2131232567;
    public static final int ttlive_ic_share_bottom_new_style = 2131232568;
    public static final int ttlive_ic_share_broadcast = 2131232569;
    public static final int ttlive_ic_silver_circle = 2131232570;
    public static final int ttlive_ic_silver_circle_2 = 2131232571;
    public static final int ttlive_ic_silver_crown = 2131232572;
    public static final int ttlive_ic_silver_crown_2 = 2131232573;
    public static final int ttlive_ic_small_arrow = 2131232574;
    public static final int ttlive_ic_small_arrow_mirror = 2131232575;
    public static final int ttlive_ic_small_silence = 2131232576;
    public static final int ttlive_ic_speaker = 2131232577;
    public static final int ttlive_ic_speed_status_bad = 2131232578;
    public static final int ttlive_ic_speed_status_good = 2131232579;
    public static final int ttlive_ic_speed_status_stuck = 2131232580;
    public static final int ttlive_ic_star_gold = 2131232581;
    public static final int ttlive_ic_star_white = 2131232582;
    public static final int ttlive_ic_sticker_close = 2131232616;
    /**
     * Five ttlive_ic_tab_ names take 2131232618 to 2131232622 in alphabetical order of their
     * suffixes. Before them, ttlive_ic_sticker_close is 2131232616, with 2131232617 unnamed.
     * Before that, the 33 numbers from 2131232583 to 2131232615 have no field.
     */
    public static final int ttlive_ic_tab_boku = 2131232618;
    public static final int ttlive_ic_tab_google_pay = 2131232619;
    public static final int ttlive_ic_tab_mastercard = 2131232620;
    public static final int ttlive_ic_tab_onecard = 2131232621;
    public static final int ttlive_ic_tab_visa = 2131232622;
    public static final int ttlive_ic_tool_beauty = 2131232625;
    public static final int ttlive_ic_tool_beauty_broadcast = 2131232626;
    public static final int ttlive_ic_tool_filter = 2131232627;
    public static final int ttlive_ic_toolbar_close_live = 2131232628;
    public static final int ttlive_ic_toolbar_close_live_broadcast = 2131232629;
    public static final int ttlive_ic_toolbar_recharge_guide = 2131232630;
    /**
     * The top_1 to top_3 icons run 2131232631 to 2131232633. The three user_entry_yesterday_rank
     * icons follow soon after at 2131232636 to 2131232638, with two arrow fields in between.
     * Neither triple can be reached from the other by a fixed offset that the class itself
     * guarantees.
     */
    public static final int ttlive_ic_top_1 = 2131232631;
    public static final int ttlive_ic_top_2 = 2131232632;
    public static final int ttlive_ic_top_3 = 2131232633;
    public static final int ttlive_ic_top_arrow = 2131232634;
    public static final int ttlive_ic_top_bubble_arrow = 2131232635;
    public static final int ttlive_ic_user_entry_yesterday_rank_1 = 2131232636;
    public static final int ttlive_ic_user_entry_yesterday_rank_2 = 2131232637;
    public static final int ttlive_ic_user_entry_yesterday_rank_3 = 2131232638;
    public static final int ttlive_ic_user_list_rank = 2131232639;
    public static final int ttlive_ic_video_play = 2131232640;
    public static final int ttlive_ic_vigo_flames = 2131232641;
    public static final int ttlive_ic_withdraw_default_avatar = 2131232642;
    public static final int ttlive_icon_arrow_recommend = 2131232643;
    public static final int ttlive_icon_bottom_close = 2131232645;
    public static final int ttlive_icon_buganxingqu = 2131232646;
    public static final int ttlive_icon_doantion_sticker_anchor_circle = 2131232649;
    public static final int ttlive_icon_donation_sticker_list_close = 2131232652;
    public static final int ttlive_icon_donation_sticker_toolbar = 2131232653;
    public static final int ttlive_icon_dummy_broadcast_gift = 2131232654;
    public static final int ttlive_icon_dummy_fast_gift = 2131232655;
    public static final int ttlive_icon_dummy_gift = 2131232656;
    public static final int ttlive_icon_dymoreanchor_button = 2131232657;
    public static final int ttlive_icon_ecom_barrage = 2131232658;
    public static final int ttlive_icon_edit_cancel = 2131232659;
    public static final int ttlive_icon_edit_comfirm = 2131232660;
    public static final int ttlive_icon_end_follow = 2131232661;
    public static final int ttlive_icon_enter_room = 2131232662;
    public static final int ttlive_icon_follow = 2131232663;
    public static final int ttlive_icon_follow_success = 2131232664;
    public static final int ttlive_icon_head_count = 2131232665;
    public static final int ttlive_icon_hs_end_arrow = 2131232667;
    public static final int ttlive_icon_hs_end_arrow_mirror = 2131232668;
    public static final int ttlive_icon_like = 2131232669;
    public static final int ttlive_icon_live_administrator_button_unfolded = 2131232670;
    public static final int ttlive_icon_live_inall_arrow = 2131232673;
    public static final int ttlive_icon_long_press_report = 2131232674;
    public static final int ttlive_icon_lucky_box_close = 2131232675;
    public static final int ttlive_icon_lucky_box_opened = 2131232676;
    public static final int ttlive_icon_mange_list_empty = 2131232677;
    public static final int ttlive_icon_msg_default_new = 2131232678;
    public static final int ttlive_icon_no_audience = 2131232681;
    public static final int ttlive_icon_no_wifi = 2131232682;
    public static final int ttlive_icon_plus_regular = 2131232684;
    /**
     * The three profile gift top icons hold 2131232685 to 2131232687. They follow
     * ttlive_icon_plus_regular at 2131232684, and 2131232688 is then skipped before the next
     * field. Here too, n maps to 2131232684 plus n only in the shown literals.
     */
    public static final int ttlive_icon_profile_gift_top1 = 2131232685;
    public static final int ttlive_icon_profile_gift_top2 = 2131232686;
    public static final int ttlive_icon_profile_gift_top3 = 2131232687;
    public static final int ttlive_icon_room_donation_sticker_anchor_people = 2131232689;
    public static final int ttlive_icon_send_gift = 2131232691;
    public static final int ttlive_icon_send_untouch = 2131232692;
    public static final int ttlive_icon_server_fail = 2131232693;
    public static final int ttlive_icon_share = 2131232694;
    public static final int ttlive_icon_slide_down = 2131232695;
    public static final int ttlive_icon_titlebar_back = 2131232697;
    public static final int ttlive_icon_v_hotsoon = 2131232699;
    public static final int ttlive_icon_warn = 2131232700;
    public static final int ttlive_icon_xglive_broadcast_share = 2131232701;
    public static final int ttlive_icon_xgliveroom_wifisignal_good = 2131232702;
    public static final int ttlive_img_avatar_empty = 2131232703;
    public static final int ttlive_img_avatar_round_empty = 2131232704;
    public static final int ttlive_img_facial_recognition = 2131232705;
    public static final int ttlive_item_rank_top_on_going_hd = 2131232707;
    public static final int ttlive_join_notify_bg = 2131232708;
    public static final int ttlive_join_notify_info_bg = 2131232709;
    public static final int ttlive_land_white_dialog_bg = 2131232711;
    public static final int ttlive_landscape_btn_orientation_change = 2131232712;
    public static final int ttlive_last_hour_rank_back_icon = 2131232713;
    public static final int ttlive_layer_live_record_progress = 2131232714;
    public static final int ttlive_layer_task_gift_progress = 2131232715;
    public static final int ttlive_light_check_box_tick = 2131232716;
    public static final int ttlive_light_check_box_tick_small = 2131232717;
    public static final int ttlive_light_circle_check_box_button = 2131232718;
    public static final int ttlive_light_circle_check_box_checked = 2131232719;
    public static final int ttlive_light_circle_check_box_unchecked = 2131232720;
    public static final int ttlive_light_rectangle_check_box_button = 2131232721;
    public static final int ttlive_light_rectangle_check_box_checked = 2131232722;
    public static final int ttlive_light_rectangle_check_box_unchecked = 2131232723;
    public static final int ttlive_light_small_circle_check_box_button = 2131232724;
    public static final int ttlive_light_small_circle_check_box_checked = 2131232725;
    public static final int ttlive_light_small_circle_check_box_unchecked = 2131232726;
    public static final int ttlive_list_divider = 2131232729;
    public static final int ttlive_live_countdown_next_black = 2131232732;
    public static final int ttlive_live_countdown_next_white = 2131232733;
    public static final int ttlive_live_img_arrow_filterswitch_left = 2131232734;
    public static final int ttlive_live_img_arrow_filterswitch_left_mirror = 2131232735;
    public static final int ttlive_live_img_arrow_filterswitch_right = 2131232736;
    public static final int ttlive_live_img_arrow_filterswitch_right_mirror = 2131232737;
    public static final int ttlive_live_profile_back = 2131232739;
    public static final int ttlive_live_profile_dialog_exp_process = 2131232740;
    public static final int ttlive_live_profile_next = 2131232741;
    public static final int ttlive_live_profile_next_selector = 2131232742;
    public static final int ttlive_live_recharge_guide_chat = 2131232743;
    public static final int ttlive_live_scrollbar_vertical_thumb = 2131232744;
    public static final int ttlive_livebg = 2131232755;
    public static final int ttlive_liveend_detail = 2131232756;
    public static final int ttlive_liveroom_close = 2131232757;
    public static final int ttlive_liveroom_close_2 = 2131232758;
    public static final int ttlive_liveroom_close_black = 2131232759;
    public static final int ttlive_load_more_tip_ic = 2131232760;
    public static final int ttlive_long_press_dislike = 2131232761;
    public static final int ttlive_mantle_recommend_anchor_info = 2131232762;
    public static final int ttlive_mantle_recommend_title = 2131232763;
    public static final int ttlive_mt_lighten_beer = 2131232764;
    public static final int ttlive_mt_lighten_doughnut = 2131232765;
    public static final int ttlive_mt_lighten_finger = 2131232766;
    public static final int ttlive_mt_lighten_like = 2131232767;
    public static final int ttlive_mt_lighten_monkey = 2131232768;
    public static final int ttlive_mt_lighten_smilecry = 2131232769;
    public static final int ttlive_mt_lighten_win = 2131232770;
    public static final int ttlive_official_landscape_top_bg = 2131232772;
    public static final int ttlive_official_setting = 2131232773;
    public static final int ttlive_profile_action_item_divider = 2131232777;
    public static final int ttlive_progress_bar_ct = 2131232778;
    /**
     * The plain border at 2131232779 comes before its top1, top2 and top3 forms at 2131232780 to
     * 2131232782. The plain name is a prefix of the others, so it sorts first, as with the
     * ranklist profile backgrounds earlier.
     */
    public static final int ttlive_rank_border = 2131232779;
    public static final int ttlive_rank_border_top1 = 2131232780;
    public static final int ttlive_rank_border_top2 = 2131232781;
    public static final int ttlive_rank_border_top3 = 2131232782;
    public static final int ttlive_rank_follow_anim = 2131232783;
    public static final int ttlive_rectangle_3 = 2131232784;
    public static final int ttlive_red_thumb_seek_bar = 2131232785;
    public static final int ttlive_regular_radio_button = 2131232786;
    public static final int ttlive_regular_radio_button_checked = 2131232787;
    public static final int ttlive_regular_radio_button_unchecked = 2131232788;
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
    public static final int ttlive_selector_action_btn_more_audience = 2131232799;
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
    public static final int ttlive_selector_red_envelope_background = 2131232821;
    public static final int ttlive_selector_switch = 2131232822;
    public static final int ttlive_selector_switch_thumb = 2131232823;
    public static final int ttlive_shape_interact_setting_progress = 2131232827;
    public static final int ttlive_shape_interact_setting_progress_disabled = 2131232828;
    public static final int ttlive_shape_live_feed_panel_indicator = 2131232829;
    public static final int ttlive_shape_live_record_red = 2131232830;
    public static final int ttlive_shape_live_record_white = 2131232831;
    public static final int ttlive_share_auto_mirrored_report_icon = 2131232833;
    public static final int ttlive_share_report_icon = 2131232834;
    public static final int ttlive_share_report_icon_mirror = 2131232835;
    /**
     * The small radio button set takes 2131232840 to 2131232842 as base, _checked and _unchecked.
     * The regular set higher up uses the same order at 2131232786 to 2131232788. Checked comes
     * before unchecked in both only because of spelling.
     */
    public static final int ttlive_small_radio_button = 2131232840;
    public static final int ttlive_small_radio_button_checked = 2131232841;
    public static final int ttlive_small_radio_button_unchecked = 2131232842;
    public static final int ttlive_sticker_donation_delete_icon = 2131232846;
    public static final int ttlive_sticker_donation_delete_icon_selected = 2131232847;
    public static final int ttlive_sticker_donation_detail_icon = 2131232848;
    public static final int ttlive_sticker_donation_guide_content_bg = 2131232849;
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
    public static final int ttlive_view_all_notification = 2131232865;
    public static final int ttlive_view_item_check = 2131232866;
    public static final int ttlive_view_item_no_check = 2131232867;
    public static final int ttlive_view_mt_sticker_donation_hint_popup_bg = 2131232869;
    public static final int ttlive_view_no_notification = 2131232870;
    public static final int ttlive_view_part_notification = 2131232871;
    public static final int ttlive_view_tab_active = 2131232872;
    public static final int ttlive_view_tab_indicator_selector = 2131232873;
    public static final int ttlive_view_tab_normal = 2131232874;
    /**
     * This is the last ttlive_ value at 2131232876. The 105 numbers from 2131232877 to 2131232981
     * are then skipped before the uikit_ run starts. A value in that span matches no field in this
     * class.
     */
    public static final int ttlive_xt_landscape_share = 2131232876;
    /**
     * The uikit_ run, from here to the end, is fully packed. It has 110 names on 110 consecutive
     * numbers from 2131232982 to 2131233091, so a uikit_ value equals 2131232982 plus its place in
     * this run. For example, uikit_default_avatar is 39th from zero and holds 2131233021.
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
     * Each _mirror cellarrow follows its base by one: black 2131233023 and black_mirror
     * 2131233024, day_night 2131233025 and its mirror 2131233026, white 2131233027 and its mirror
     * 2131233028. The navbar and titlebar back icons keep the same pairing below.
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
     * The 24 loading frames fill 2131233044 to 2131233067, but in text order: 0, 1, 10 to 19, 2,
     * 20 to 23, then 3 to 9. So frame 2 is 2131233056 and frame 3 is 2131233061, not 2131233046
     * and 2131233047. Building the frame sequence by counting up from frame 0's value would play
     * 10 to 19 right after 1.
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
    public static final int uikit_loading_3 = 2131233061;
    public static final int uikit_loading_4 = 2131233062;
    public static final int uikit_loading_5 = 2131233063;
    public static final int uikit_loading_6 = 2131233064;
    public static final int uikit_loading_7 = 2131233065;
    public static final int uikit_loading_8 = 2131233066;
    public static final int uikit_loading_9 = 2131233067;
    /**
     * uikit_loading_anim comes straight after frame 9, at 2131233068. It follows the whole frame
     * set because the word anim sorts after every digit. No frame number relates to it.
     */
    public static final int uikit_loading_anim = 2131233068;
    public static final int uikit_mt_button_const_secondary_bg = 2131233069;
    public static final int uikit_mt_button_primary_bg = 2131233070;
    public static final int uikit_mt_button_primary_disable_bg = 2131233071;
    public static final int uikit_mt_button_secondary_bg = 2131233072;
    public static final int uikit_selector_border_button = 2131233073;
    public static final int uikit_shape_bg_default_button_border_dark = 2131233074;
    public static final int uikit_shape_bg_default_button_border_dark_selected = 2131233075;
    public static final int uikit_shape_bg_default_button_border_force_dark = 2131233076;
    public static final int uikit_shape_bg_default_button_border_light = 2131233077;
    public static final int uikit_shape_bg_default_button_border_light_selected = 2131233078;
    public static final int uikit_shape_bg_default_button_solid_dark = 2131233079;
    public static final int uikit_shape_bg_default_button_solid_dark_selected = 2131233080;
    public static final int uikit_shape_bg_default_button_solid_light = 2131233081;
    public static final int uikit_shape_bg_default_button_solid_light_selected = 2131233082;
    public static final int uikit_thumb = 2131233083;
    public static final int uikit_thumb_checked = 2131233084;
    public static final int uikit_thumb_uncheck = 2131233085;
    public static final int uikit_tool_tip_arrow_h = 2131233086;
    public static final int uikit_tool_tip_arrow_v = 2131233087;
    public static final int uikit_tooltip_arrow_shadow_bottom = 2131233088;
    public static final int uikit_tooltip_arrow_shadow_left = 2131233089;
    public static final int uikit_tooltip_arrow_shadow_right = 2131233090;
    /**
     * The last and largest value is 2131233091, which leaves 16250556 below the int maximum of
     * 2147483647, so every value here fits an int and is positive. Across the whole class, 956
     * names cover 2151 possible numbers from 2131230941 to 2131233091, leaving 1195 of them
     * unnamed.
     */
    public static final int uikit_tooltip_arrow_shadow_top = 2131233091;
}
