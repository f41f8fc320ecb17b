/*
 * Maps 333 drawable names to fixed int ids, with no methods and no state beyond these constants.
 * Every id keeps the same high half, 0x7f08, and the low half climbs by exactly one per field,
 * from 0x037d at the first field to 0x04c9 at the last. The fields run in ASCII order of their
 * names, so where a field sits, and therefore its id, comes from spelling, not from meaning. Each
 * value is a compile-time constant expression, so Java copies it into every class that reads it,
 * and it can serve as a switch case label or annotation value.
 */
package com.bytedance.buzzvideo;

// Drawable resource ids.
public final class R$drawable {

    /**
     * Lowest id in the list; its low half 0x037d is 893 in decimal. Since each later field adds
     * one, any field's position is its id minus 0x7f08037d. For example, 0x7f0803a5 − 0x7f08037d =
     * 0x28, so profile_warning_ic sits 40 places after this one.
     */
    public static final int profile_follow_arrow_ds_bg_sel = 0x7f08037d;

    public static final int profile_follow_arrow_expend_ic = 0x7f08037e;

    public static final int profile_follow_button_block_bg_sel = 0x7f08037f;

    /**
     * The gold and silver variants are neighbours because their names differ only in the last
     * word, and "gold" sorts before "silver". That gives 0x7f080380 here and 0x7f080381 for the
     * silver field; the subscribe_source pair further down follows the same rule.
     */
    public static final int profile_follow_item_vip_gold_ic = 0x7f080380;

    public static final int profile_follow_item_vip_silver_ic = 0x7f080381;

    public static final int profile_history_ic = 0x7f080382;

    public static final int profile_like_ic = 0x7f080383;

    public static final int profile_live_data_ic = 0x7f080384;

    /**
     * Ordering is purely by character. "lock_active_ic" sorts before "lock_ic" because 'a' (0x61)
     * is below 'i' (0x69), so the active variant takes 0x7f080385 and the plain one 0x7f080386.
     */
    public static final int profile_lock_active_ic = 0x7f080385;

    public static final int profile_lock_ic = 0x7f080386;

    public static final int profile_lock_sel = 0x7f080387;

    public static final int profile_mention_ic = 0x7f080388;

    public static final int profile_menu_red_dot_bg = 0x7f080389;

    public static final int profile_notification_comment_ic = 0x7f08038a;

    public static final int profile_notification_digg_ic = 0x7f08038b;

    public static final int profile_notification_divider = 0x7f08038c;

    public static final int profile_notification_feedback_ic = 0x7f08038d;

    public static final int profile_notification_follow_ic = 0x7f08038e;

    /**
     * This field lands between follow_ic and mention_ic because "ic" sorts after "follow" and
     * before "mention". So 0x7f08038f is one above the follow entry and one below the mention
     * entry, even though it names the general icon.
     */
    public static final int profile_notification_ic = 0x7f08038f;

    public static final int profile_notification_mention_ic = 0x7f080390;

    public static final int profile_notification_red_dot_bg = 0x7f080391;

    public static final int profile_notification_speech_balloon_ic = 0x7f080392;

    public static final int profile_notification_thumbs_up_ic = 0x7f080393;

    public static final int profile_notification_view_number_bg = 0x7f080394;

    public static final int profile_notification_waving_hand_sign_ic = 0x7f080395;

    public static final int profile_notification_white_ring_bg = 0x7f080396;

    public static final int profile_notification_writing_hand_ic = 0x7f080397;

    public static final int profile_projection_bg = 0x7f080398;

    public static final int profile_recommend_card_bg = 0x7f080399;

    public static final int profile_report_ic = 0x7f08039a;

    public static final int profile_setting_ic = 0x7f08039b;

    public static final int profile_shadow_top_bg = 0x7f08039c;

    public static final int profile_share_dark_ic = 0x7f08039d;

    public static final int profile_subscribe_source_vip_gold_ic = 0x7f08039e;

    public static final int profile_subscribe_source_vip_silver_ic = 0x7f08039f;

    /**
     * Every id in this class is strictly greater than the one before it, so no two fields share a
     * value. A switch whose case labels are drawn from these fields therefore cannot hit a
     * duplicate-label compile error.
     */
    public static final int profile_test = 0x7f0803a0;

    public static final int profile_view_number_ic = 0x7f0803a1;

    public static final int profile_wallet_charge_item_bg = 0x7f0803a2;

    public static final int profile_wallet_charge_item_new_bg = 0x7f0803a3;

    public static final int profile_wallet_ic = 0x7f0803a4;

    public static final int profile_warning_ic = 0x7f0803a5;

    /**
     * The push_ group starts at 0x7f0803a6, directly after profile_warning_ic at 0x7f0803a5. The
     * 41 profile_ fields fill 0x37d through 0x3a5 with no gap.
     */
    public static final int push_item_bg = 0x7f0803a6;

    public static final int push_list_video_time_bg = 0x7f0803a7;

    public static final int push_press_bg = 0x7f0803a8;

    public static final int push_status_ic = 0x7f0803a9;

    /**
     * push_status_ic_large sorts before push_status_icon_fcm because '_' (0x5f) is below 'o'
     * (0x6f). The same comparison later orders status_icon, status_icon_fcm and status_icon_l at
     * 0x7f0803f6 to 0x7f0803f8.
     */
    public static final int push_status_ic_large = 0x7f0803aa;

    public static final int push_status_icon_fcm = 0x7f0803ab;

    public static final int push_video_ic = 0x7f0803ac;

    /**
     * The gray and yellow alert backgrounds take consecutive ids, 0x7f0803ad and 0x7f0803ae,
     * ordered by their last word.
     */
    public static final int rate_alert_btn_bg_gray = 0x7f0803ad;

    public static final int rate_alert_btn_bg_yellow = 0x7f0803ae;

    public static final int replace_holder = 0x7f0803af;

    public static final int scrollbar_dialog = 0x7f0803b0;

    public static final int search_area = 0x7f0803b1;

    public static final int search_page = 0x7f0803b2;

    public static final int selector_highlight_button = 0x7f0803b3;

    public static final int selector_web_authorize_titlebar_back = 0x7f0803b4;

    public static final int setting_logout_button_bg = 0x7f0803b5;

    public static final int setting_remove_block_bg = 0x7f0803b6;

    /**
     * shadow_top, shap_btn and the share_ fields split at their fourth letter, where 'd' < 'p' <
     * 'r'. That gives shadow_top 0x7f0803b7, shap_btn 0x7f0803b8 and the first share_ field
     * 0x7f0803b9.
     */
    public static final int shadow_top = 0x7f0803b7;

    public static final int shap_btn = 0x7f0803b8;

    public static final int share_bottom_sheet_items_bg = 0x7f0803b9;

    public static final int share_bottom_sheet_items_dv = 0x7f0803ba;

    /**
     * The 13 share_panel_item_ fields occupy 0x7f0803bb to 0x7f0803c7. share_panel_row_divider
     * follows at 0x7f0803c8 because "row" sorts after "item".
     */
    public static final int share_panel_item_copy_link_ic = 0x7f0803bb;

    public static final int share_panel_item_dislike_ic = 0x7f0803bc;

    /**
     * A name that extends another with the same prefix sorts right after it. So "disliked" at
     * 0x7f0803bd follows "dislike" at 0x7f0803bc, and "favorited" at 0x7f0803c2 follows "favorite"
     * at 0x7f0803c1.
     */
    public static final int share_panel_item_disliked_ic = 0x7f0803bd;

    public static final int share_panel_item_double_speed_ic = 0x7f0803be;

    /**
     * The red-dot variant directly follows the plain double-speed icon, one id higher at
     * 0x7f0803bf, because its name only appends a suffix.
     */
    public static final int share_panel_item_double_speed_ic_with_red_dot = 0x7f0803bf;

    public static final int share_panel_item_download_ic = 0x7f0803c0;

    public static final int share_panel_item_favorite_ic = 0x7f0803c1;

    public static final int share_panel_item_favorited_ic = 0x7f0803c2;

    public static final int share_panel_item_feedback_ic = 0x7f0803c3;

    public static final int share_panel_item_not_interested_ic = 0x7f0803c4;

    public static final int share_panel_item_picture_quality_ic = 0x7f0803c5;

    public static final int share_panel_item_report_ic = 0x7f0803c6;

    public static final int share_panel_item_system_ic = 0x7f0803c7;

    public static final int share_panel_row_divider = 0x7f0803c8;

    /**
     * The share_sdk_ fields run for 30 entries, 0x7f0803c9 through 0x7f0803e6, and end just before
     * the splash_ad_ block.
     */
    public static final int share_sdk_bg_ss_progress_dialog = 0x7f0803c9;

    public static final int share_sdk_close_popup_textpage = 0x7f0803ca;

    public static final int share_sdk_cover_play_new = 0x7f0803cb;

    public static final int share_sdk_doneicon_popup_textpage = 0x7f0803cc;

    public static final int share_sdk_icon_loading = 0x7f0803cd;

    public static final int share_sdk_off_btn_normal = 0x7f0803ce;

    public static final int share_sdk_off_btn_pressed = 0x7f0803cf;

    public static final int share_sdk_share_action_dialog_cancel_btn_bg = 0x7f0803d0;

    public static final int share_sdk_share_board_bg = 0x7f0803d1;

    /**
     * Inside share_sdk_, the 11 share_icon_ fields form a contiguous run from 0x7f0803d2 to
     * 0x7f0803dc, ordered by their final word.
     */
    public static final int share_sdk_share_icon_copylink = 0x7f0803d2;

    public static final int share_sdk_share_icon_facebook = 0x7f0803d3;

    public static final int share_sdk_share_icon_instagram = 0x7f0803d4;

    public static final int share_sdk_share_icon_kakao = 0x7f0803d5;

    public static final int share_sdk_share_icon_line = 0x7f0803d6;

    public static final int share_sdk_share_icon_sms = 0x7f0803d7;

    public static final int share_sdk_share_icon_snapchat = 0x7f0803d8;

    public static final int share_sdk_share_icon_system = 0x7f0803d9;

    public static final int share_sdk_share_icon_tiktok = 0x7f0803da;

    public static final int share_sdk_share_icon_twitter = 0x7f0803db;

    public static final int share_sdk_share_icon_whatsapp = 0x7f0803dc;

    public static final int share_sdk_simple_image_holder = 0x7f0803dd;

    public static final int share_sdk_tiktok_token_dialog_title_bg = 0x7f0803de;

    /**
     * The white close icon follows the plain close icon, 0x7f0803df then 0x7f0803e0, again because
     * a longer name with the same prefix sorts later.
     */
    public static final int share_sdk_token_close_icon = 0x7f0803df;

    public static final int share_sdk_token_close_icon_white = 0x7f0803e0;

    public static final int share_sdk_token_dialog_bg = 0x7f0803e1;

    public static final int share_sdk_token_right_arrow = 0x7f0803e2;

    public static final int share_sdk_token_share_dialog_bg = 0x7f0803e3;

    public static final int share_sdk_token_share_report = 0x7f0803e4;

    public static final int share_sdk_token_to_copy_bt_bg = 0x7f0803e5;

    public static final int share_sdk_transparent = 0x7f0803e6;

    /**
     * The 14 splash_ad_ fields take 0x7f0803e7 to 0x7f0803f4. "splash_ad_ab_" sorts first because
     * 'a' precedes every other letter used after "splash_ad_".
     */
    public static final int splash_ad_ab_ignore_bg = 0x7f0803e7;

    public static final int splash_ad_ab_media_ignore_bg = 0x7f0803e8;

    public static final int splash_ad_ab_wifi_preload_bg = 0x7f0803e9;

    public static final int splash_ad_arrow = 0x7f0803ea;

    public static final int splash_ad_gesture_arrow = 0x7f0803eb;

    public static final int splash_ad_gesture_hand = 0x7f0803ec;

    public static final int splash_ad_ignore_bg = 0x7f0803ed;

    public static final int splash_ad_interact_arrow = 0x7f0803ee;

    public static final int splash_ad_interact_text_bg = 0x7f0803ef;

    public static final int splash_ad_loading = 0x7f0803f0;

    public static final int splash_ad_mute = 0x7f0803f1;

    public static final int splash_ad_normal_screen_loading = 0x7f0803f2;

    public static final int splash_ad_unmute = 0x7f0803f3;

    public static final int splash_ad_video_loading_progressbar = 0x7f0803f4;

    /**
     * ss_btn_radio lies between splash_ad_ and status_ because the second letters compare 'p' <
     * 's' < 't'.
     */
    public static final int ss_btn_radio = 0x7f0803f5;

    public static final int status_icon = 0x7f0803f6;

    public static final int status_icon_fcm = 0x7f0803f7;

    public static final int status_icon_l = 0x7f0803f8;

    /**
     * The three tab_ drawables sit together at 0x7f0803f9 to 0x7f0803fb, with "indicator" before
     * "selected" before "unselected".
     */
    public static final int tab_indicator = 0x7f0803f9;

    public static final int tab_selected = 0x7f0803fa;

    public static final int tab_unselected = 0x7f0803fb;

    public static final int test_custom_background = 0x7f0803fc;

    public static final int tooltip_frame_dark = 0x7f0803fd;

    public static final int tooltip_frame_light = 0x7f0803fe;

    /**
     * The tt_ block starts at 0x7f0803ff. The next field carries the low half to 0x0400, and the
     * carry stays inside the low 16 bits, so the high half stays 0x7f08. The block holds 122
     * fields, ending at 0x7f080478.
     */
    public static final int tt_ad_backup_bg_top_right = 0x7f0803ff;

    public static final int tt_ad_backup_bk = 0x7f080400;

    public static final int tt_ad_backup_bk2 = 0x7f080401;

    /**
     * Numbers inside names sort digit by digit, not by value. "300_250" against "320_50" is
     * decided at the second digit, '0' < '2', so the 300 entry gets 0x7f080402 and the 320 entry
     * 0x7f080403.
     */
    public static final int tt_ad_closed_background_300_250 = 0x7f080402;

    public static final int tt_ad_closed_background_320_50 = 0x7f080403;

    public static final int tt_ad_closed_logo_red = 0x7f080404;

    public static final int tt_ad_cover_btn_begin_bg = 0x7f080405;

    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f080406;

    public static final int tt_ad_download_progress_bar_horizontal = 0x7f080407;

    public static final int tt_ad_logo = 0x7f080408;

    public static final int tt_ad_logo_background = 0x7f080409;

    public static final int tt_ad_logo_new = 0x7f08040a;

    public static final int tt_ad_logo_reward_full = 0x7f08040b;

    public static final int tt_ad_skip_btn_bg = 0x7f08040c;

    public static final int tt_back_video = 0x7f08040d;

    public static final int tt_backup_btn_1 = 0x7f08040e;

    public static final int tt_backup_btn_2 = 0x7f08040f;

    public static final int tt_browser_download_selector = 0x7f080410;

    public static final int tt_browser_progress_style = 0x7f080411;

    public static final int tt_circle_solid_mian = 0x7f080412;

    public static final int tt_close_move_detail = 0x7f080413;

    /**
     * The normal and pressed variants follow the shared-prefix field tt_close_move_detail at
     * 0x7f080413, taking 0x7f080414 and 0x7f080415, with "normal" before "pressed".
     */
    public static final int tt_close_move_details_normal = 0x7f080414;

    public static final int tt_close_move_details_pressed = 0x7f080415;

    public static final int tt_comment_tv = 0x7f080416;

    public static final int tt_custom_dialog_bg = 0x7f080417;

    public static final int tt_detail_video_btn_bg = 0x7f080418;

    public static final int tt_dislike_bottom_seletor = 0x7f080419;

    public static final int tt_dislike_cancle_bg_selector = 0x7f08041a;

    public static final int tt_dislike_dialog_bg = 0x7f08041b;

    public static final int tt_dislike_icon = 0x7f08041c;

    public static final int tt_dislike_icon2 = 0x7f08041d;

    public static final int tt_dislike_middle_seletor = 0x7f08041e;

    public static final int tt_dislike_top_bg = 0x7f08041f;

    public static final int tt_dislike_top_seletor = 0x7f080420;

    public static final int tt_download_corner_bg = 0x7f080421;

    public static final int tt_draw_back_bg = 0x7f080422;

    public static final int tt_enlarge_video = 0x7f080423;

    public static final int tt_forward_video = 0x7f080424;

    public static final int tt_install_bk = 0x7f080425;

    public static final int tt_install_btn_bk = 0x7f080426;

    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f080427;

    public static final int tt_leftbackicon_selector = 0x7f080428;

    /**
     * Each _for_dark name sorts right after its base name. Here 0x7f080428 is followed by
     * 0x7f080429, and the same pattern repeats for the titlebar back and close icons below.
     */
    public static final int tt_leftbackicon_selector_for_dark = 0x7f080429;

    public static final int tt_lefterbackicon_titlebar = 0x7f08042a;

    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f08042b;

    public static final int tt_lefterbackicon_titlebar_press = 0x7f08042c;

    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f08042d;

    /**
     * Related names can land far apart, because order follows spelling. tt_mute is 0x7f08042e
     * while tt_unmute is 0x7f08046e, a gap of 0x40, or 64 ids.
     */
    public static final int tt_mute = 0x7f08042e;

    public static final int tt_mute_btn_bg = 0x7f08042f;

    public static final int tt_new_pause_video = 0x7f080430;

    public static final int tt_new_pause_video_press = 0x7f080431;

    public static final int tt_new_play_video = 0x7f080432;

    public static final int tt_normalscreen_loading = 0x7f080433;

    public static final int tt_pangle_ad_banner_logo_bg = 0x7f080434;

    public static final int tt_pangle_ad_close_btn_bg = 0x7f080435;

    public static final int tt_pangle_ad_close_drawable = 0x7f080436;

    public static final int tt_pangle_ad_logo_bg = 0x7f080437;

    public static final int tt_pangle_ad_mute_btn_bg = 0x7f080438;

    public static final int tt_pangle_ad_ratingbar_style = 0x7f080439;

    public static final int tt_pangle_banner_btn_bg = 0x7f08043a;

    public static final int tt_pangle_btn_bg = 0x7f08043b;

    public static final int tt_pangle_close_icon = 0x7f08043c;

    public static final int tt_pangle_logo_white = 0x7f08043d;

    public static final int tt_pangle_star_empty_bg = 0x7f08043e;

    public static final int tt_pangle_star_full_bg = 0x7f08043f;

    public static final int tt_play_movebar_textpage = 0x7f080440;

    public static final int tt_playable_btn_bk = 0x7f080441;

    public static final int tt_playable_progress_style = 0x7f080442;

    public static final int tt_privacy_back_icon = 0x7f080443;

    public static final int tt_privacy_bg = 0x7f080444;

    public static final int tt_privacy_btn_bg = 0x7f080445;

    public static final int tt_privacy_webview_bg = 0x7f080446;

    public static final int tt_refreshing_video_textpage = 0x7f080447;

    public static final int tt_refreshing_video_textpage_normal = 0x7f080448;

    public static final int tt_refreshing_video_textpage_pressed = 0x7f080449;

    public static final int tt_reward_countdown_bg = 0x7f08044a;

    public static final int tt_reward_dislike_icon = 0x7f08044b;

    public static final int tt_reward_full_new_bar_bg = 0x7f08044c;

    public static final int tt_reward_full_new_bar_btn_bg = 0x7f08044d;

    public static final int tt_reward_full_video_backup_btn_bg = 0x7f08044e;

    public static final int tt_reward_video_download_btn_bg = 0x7f08044f;

    public static final int tt_seek_progress = 0x7f080450;

    public static final int tt_seek_thumb = 0x7f080451;

    public static final int tt_seek_thumb_fullscreen = 0x7f080452;

    public static final int tt_seek_thumb_fullscreen_press = 0x7f080453;

    public static final int tt_seek_thumb_fullscreen_selector = 0x7f080454;

    public static final int tt_seek_thumb_normal = 0x7f080455;

    public static final int tt_seek_thumb_press = 0x7f080456;

    public static final int tt_shadow_btn_back = 0x7f080457;

    public static final int tt_shadow_btn_back_withoutnight = 0x7f080458;

    public static final int tt_shadow_fullscreen_top = 0x7f080459;

    public static final int tt_shadow_lefterback_titlebar = 0x7f08045a;

    public static final int tt_shadow_lefterback_titlebar_press = 0x7f08045b;

    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f08045c;

    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f08045d;

    public static final int tt_shrink_fullscreen = 0x7f08045e;

    public static final int tt_shrink_video = 0x7f08045f;

    public static final int tt_skip_text_bg = 0x7f080460;

    /**
     * tt_splash_mute and tt_splash_unmute stay adjacent, 0x7f080461 and 0x7f080462, because they
     * share the prefix up to the word that differs.
     */
    public static final int tt_splash_mute = 0x7f080461;

    public static final int tt_splash_unmute = 0x7f080462;

    public static final int tt_star = 0x7f080463;

    public static final int tt_star_thick = 0x7f080464;

    public static final int tt_stop_movebar_textpage = 0x7f080465;

    public static final int tt_suggestion_logo = 0x7f080466;

    public static final int tt_titlebar_close = 0x7f080467;

    public static final int tt_titlebar_close_drawable = 0x7f080468;

    public static final int tt_titlebar_close_for_dark = 0x7f080469;

    public static final int tt_titlebar_close_press = 0x7f08046a;

    public static final int tt_titlebar_close_press_for_dark = 0x7f08046b;

    public static final int tt_titlebar_close_seletor = 0x7f08046c;

    public static final int tt_titlebar_close_seletor_for_dark = 0x7f08046d;

    public static final int tt_unmute = 0x7f08046e;

    public static final int tt_user = 0x7f08046f;

    public static final int tt_video_black_desc_gradient = 0x7f080470;

    public static final int tt_video_close = 0x7f080471;

    public static final int tt_video_close_drawable = 0x7f080472;

    public static final int tt_video_loading_progress_bar = 0x7f080473;

    public static final int tt_video_progress = 0x7f080474;

    public static final int tt_video_progress_drawable = 0x7f080475;

    public static final int tt_video_traffic_continue_play_bg = 0x7f080476;

    public static final int tt_white_lefterbackicon_titlebar = 0x7f080477;

    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080478;

    /**
     * ttlive_ follows every tt_ name because '_' (0x5f) is below 'l' (0x6c). Its 81 fields cover
     * 0x7f080479 to 0x7f0804c9.
     */
    public static final int ttlive_anchor_task_entry = 0x7f080479;

    public static final int ttlive_anchor_task_entry_broadcast = 0x7f08047a;

    public static final int ttlive_api_img_writer_regular = 0x7f08047b;

    /**
     * Frames 01 to 15 are contiguous, so frame k has id 0x7f08047b + k. For example, k = 1 gives
     * 0x7f08047c and k = 15 gives 0x7f08048a. The two-digit numbers keep 10 to 15 after 09 in
     * character order.
     */
    public static final int ttlive_audio_interact_01 = 0x7f08047c;

    public static final int ttlive_audio_interact_02 = 0x7f08047d;

    public static final int ttlive_audio_interact_03 = 0x7f08047e;

    public static final int ttlive_audio_interact_04 = 0x7f08047f;

    public static final int ttlive_audio_interact_05 = 0x7f080480;

    public static final int ttlive_audio_interact_06 = 0x7f080481;

    public static final int ttlive_audio_interact_07 = 0x7f080482;

    public static final int ttlive_audio_interact_08 = 0x7f080483;

    public static final int ttlive_audio_interact_09 = 0x7f080484;

    public static final int ttlive_audio_interact_10 = 0x7f080485;

    public static final int ttlive_audio_interact_11 = 0x7f080486;

    public static final int ttlive_audio_interact_12 = 0x7f080487;

    public static final int ttlive_audio_interact_13 = 0x7f080488;

    public static final int ttlive_audio_interact_14 = 0x7f080489;

    public static final int ttlive_audio_interact_15 = 0x7f08048a;

    public static final int ttlive_background_tab = 0x7f08048b;

    public static final int ttlive_barrage_red_thumb_seek_bar = 0x7f08048c;

    public static final int ttlive_barrage_setting_dialog_bg = 0x7f08048d;

    public static final int ttlive_base_gift_combo_bg = 0x7f08048e;

    public static final int ttlive_base_gift_combo_bg_new = 0x7f08048f;

    public static final int ttlive_base_gift_combo_progress_bar = 0x7f080490;

    public static final int ttlive_base_gift_combo_progress_bar_bottom = 0x7f080491;

    public static final int ttlive_base_gift_combo_progress_bar_top = 0x7f080492;

    public static final int ttlive_below_drawer_entrance_bg = 0x7f080493;

    public static final int ttlive_below_drawer_entrance_bg_arabic = 0x7f080494;

    public static final int ttlive_bg_anchor_text = 0x7f080495;

    public static final int ttlive_bg_apply_link = 0x7f080496;

    public static final int ttlive_bg_apply_link_radio = 0x7f080497;

    public static final int ttlive_bg_audience_list_dialog = 0x7f080498;

    public static final int ttlive_bg_audience_list_dialog_landscape = 0x7f080499;

    public static final int ttlive_bg_audience_num = 0x7f08049a;

    /**
     * Digits sort before letters, so ticket_1 to ticket_3 take 0x7f08049b to 0x7f08049d and
     * ticket_normal comes after them at 0x7f08049e.
     */
    public static final int ttlive_bg_audience_ticket_1 = 0x7f08049b;

    public static final int ttlive_bg_audience_ticket_2 = 0x7f08049c;

    public static final int ttlive_bg_audience_ticket_3 = 0x7f08049d;

    public static final int ttlive_bg_audience_ticket_normal = 0x7f08049e;

    public static final int ttlive_bg_avatar_border = 0x7f08049f;

    /**
     * "new_" sorts between "golden" and "silver". The three new_ borders at 0x7f0804a2 to
     * 0x7f0804a4 therefore sit between golden_border at 0x7f0804a1 and silver_border at
     * 0x7f0804a6, with avatar_silence between them at 0x7f0804a5.
     */
    public static final int ttlive_bg_avatar_bronze_border = 0x7f0804a0;

    public static final int ttlive_bg_avatar_golden_border = 0x7f0804a1;

    public static final int ttlive_bg_avatar_new_bronze_border = 0x7f0804a2;

    public static final int ttlive_bg_avatar_new_golden_border = 0x7f0804a3;

    public static final int ttlive_bg_avatar_new_silver_border = 0x7f0804a4;

    public static final int ttlive_bg_avatar_silence = 0x7f0804a5;

    public static final int ttlive_bg_avatar_silver_border = 0x7f0804a6;

    public static final int ttlive_bg_avatar_white_border = 0x7f0804a7;

    public static final int ttlive_bg_back_ab = 0x7f0804a8;

    public static final int ttlive_bg_back_pre_room_button = 0x7f0804a9;

    public static final int ttlive_bg_balance_change_btn = 0x7f0804aa;

    public static final int ttlive_bg_balance_change_btn_disable = 0x7f0804ab;

    public static final int ttlive_bg_balance_change_btn_enable = 0x7f0804ac;

    public static final int ttlive_bg_banner_label = 0x7f0804ad;

    public static final int ttlive_bg_barrage_normal = 0x7f0804ae;

    /**
     * The _rtl variant follows its base barrage background one id higher, at 0x7f0804af.
     */
    public static final int ttlive_bg_barrage_normal_rtl = 0x7f0804af;

    public static final int ttlive_bg_beauty_filter_new = 0x7f0804b0;

    public static final int ttlive_bg_beauty_icon_select = 0x7f0804b1;

    public static final int ttlive_bg_beauty_icon_unselect = 0x7f0804b2;

    public static final int ttlive_bg_black_6 = 0x7f0804b3;

    public static final int ttlive_bg_black_return_selector = 0x7f0804b4;

    public static final int ttlive_bg_block_word_btnadd = 0x7f0804b5;

    public static final int ttlive_bg_block_word_btnadd_selector = 0x7f0804b6;

    public static final int ttlive_bg_blockword = 0x7f0804b7;

    public static final int ttlive_bg_blockword_rv_slider_end = 0x7f0804b8;

    public static final int ttlive_bg_blockword_rv_slider_start = 0x7f0804b9;

    /**
     * Each _ds variant is exactly one above its base: 0x7f0804ba then 0x7f0804bb here. The same
     * holds for blue_round_btn, blue_round_btn_r4, buzzvideo_button and cancel_ban.
     */
    public static final int ttlive_bg_blue_btn_8 = 0x7f0804ba;

    public static final int ttlive_bg_blue_btn_8_ds = 0x7f0804bb;

    public static final int ttlive_bg_blue_round_btn = 0x7f0804bc;

    public static final int ttlive_bg_blue_round_btn_ds = 0x7f0804bd;

    public static final int ttlive_bg_blue_round_btn_r4 = 0x7f0804be;

    public static final int ttlive_bg_blue_round_btn_r4_ds = 0x7f0804bf;

    public static final int ttlive_bg_broadcaster_circle_head = 0x7f0804c0;

    public static final int ttlive_bg_btn_dislike_live = 0x7f0804c1;

    public static final int ttlive_bg_btn_gradient = 0x7f0804c2;

    public static final int ttlive_bg_buzzvideo_button = 0x7f0804c3;

    public static final int ttlive_bg_buzzvideo_button_ds = 0x7f0804c4;

    public static final int ttlive_bg_cancel_ban = 0x7f0804c5;

    public static final int ttlive_bg_cancel_ban_ds = 0x7f0804c6;

    public static final int ttlive_bg_circle_avatar = 0x7f0804c7;

    public static final int ttlive_bg_circle_head = 0x7f0804c8;

    /**
     * Highest id in the list. 0x4c9 − 0x37d = 0x14c, which is 332, exactly one less than the 333
     * fields, so the shown ids form one unbroken range.
     */
    public static final int ttlive_bg_circle_s1_50 = 0x7f0804c9;
}
