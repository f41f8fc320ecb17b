/*
 * Gives each drawable resource one named int constant, so other code can refer to a drawable
 * through a field rather than a bare number. There is no method, constructor body or mutable
 * state: each of the 323 fields is a static final int set from a hexadecimal literal. Names are
 * sorted alphabetically, and the values rise strictly with them, so name order and id order agree
 * across the whole list. A field yields only the numeric id, which means something only as a key
 * into the platform's resource tables. It does not yield the drawable itself.
 */
package com.bytedance.buzzvideo.profile.api;

/**
 * The class is final, so it cannot be subclassed, and it has only static fields. Each field is a
 * constant expression, so the Java compiler copies its value into every class that reads it. A
 * changed value here therefore reaches those classes only when they are compiled again. Being
 * constant expressions, the fields can also serve as switch case labels. That works only because
 * no two values are equal, which holds for every field shown.
 */
public final class R$drawable {
  /**
   * Every value shares the upper half 0x7f08. Under the platform's resource id layout the top byte
   * is the package and the next byte the resource type, so only the low 16 bits separate one
   * drawable from another. For this first field, 0x7f0800dd has entry index 0x00dd, which is 221,
   * and equals 2131230941 in decimal.
   */
  public static final int abc_ab_share_pack_mtrl_alpha          = 0x7f0800dd;
  public static final int abc_action_bar_item_background_material = 0x7f0800de;
  public static final int abc_btn_borderless_material           = 0x7f0800df;
  public static final int abc_btn_check_material                = 0x7f0800e0;
  public static final int abc_btn_check_material_anim           = 0x7f0800e1;
  /**
   * The _000 and _015 suffixes compare as text, and here text order happens to match numeric
   * order, giving the consecutive ids 0x7f0800e2 and 0x7f0800e3.
   */
  public static final int abc_btn_check_to_on_mtrl_000          = 0x7f0800e2;
  public static final int abc_btn_check_to_on_mtrl_015          = 0x7f0800e3;
  public static final int abc_btn_colored_material              = 0x7f0800e4;
  public static final int abc_btn_default_mtrl_shape            = 0x7f0800e5;
  public static final int abc_btn_radio_material                = 0x7f0800e6;
  public static final int abc_btn_radio_material_anim           = 0x7f0800e7;
  public static final int abc_btn_radio_to_on_mtrl_000          = 0x7f0800e8;
  public static final int abc_btn_radio_to_on_mtrl_015          = 0x7f0800e9;
  /**
   * The five-digit suffixes 00001 and 00012 also sort the same way as text and as numbers, which
   * is why this field takes 0x7f0800ea and the next one 0x7f0800eb.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001       = 0x7f0800ea;
  public static final int abc_btn_switch_to_on_mtrl_00012       = 0x7f0800eb;
  public static final int abc_cab_background_internal_bg        = 0x7f0800ec;
  public static final int abc_cab_background_top_material       = 0x7f0800ed;
  public static final int abc_cab_background_top_mtrl_alpha     = 0x7f0800ee;
  public static final int abc_control_background_material       = 0x7f0800ef;
  public static final int abc_dialog_material_background         = 0x7f0800f0;
  public static final int abc_edit_text_material                = 0x7f0800f1;
  public static final int abc_ic_ab_back_material               = 0x7f0800f2;
  public static final int abc_ic_arrow_drop_right_black_24dp    = 0x7f0800f3;
  public static final int abc_ic_clear_material                 = 0x7f0800f4;
  public static final int abc_ic_commit_search_api_mtrl_alpha   = 0x7f0800f5;
  public static final int abc_ic_go_search_api_material         = 0x7f0800f6;
  public static final int abc_ic_menu_copy_mtrl_am_alpha        = 0x7f0800f7;
  public static final int abc_ic_menu_cut_mtrl_alpha            = 0x7f0800f8;
  public static final int abc_ic_menu_overflow_material         = 0x7f0800f9;
  public static final int abc_ic_menu_paste_mtrl_am_alpha       = 0x7f0800fa;
  public static final int abc_ic_menu_selectall_mtrl_alpha      = 0x7f0800fb;
  public static final int abc_ic_menu_share_mtrl_alpha          = 0x7f0800fc;
  public static final int abc_ic_search_api_material            = 0x7f0800fd;
  /**
   * The three star sizes run 0x7f0800fe, 0x7f0800ff and 0x7f080100. The carry out of 0xff stays
   * inside the 16-bit entry index, so the 0x7f08 prefix is unchanged.
   */
  public static final int abc_ic_star_black_16dp                = 0x7f0800fe;
  public static final int abc_ic_star_black_36dp                = 0x7f0800ff;
  public static final int abc_ic_star_black_48dp                = 0x7f080100;
  public static final int abc_ic_star_half_black_16dp           = 0x7f080101;
  public static final int abc_ic_star_half_black_36dp           = 0x7f080102;
  public static final int abc_ic_star_half_black_48dp           = 0x7f080103;
  public static final int abc_ic_voice_search_api_material      = 0x7f080104;
  public static final int abc_item_background_holo_dark         = 0x7f080105;
  public static final int abc_item_background_holo_light        = 0x7f080106;
  public static final int abc_list_divider_material             = 0x7f080107;
  public static final int abc_list_divider_mtrl_alpha           = 0x7f080108;
  public static final int abc_list_focused_holo                 = 0x7f080109;
  public static final int abc_list_longpressed_holo             = 0x7f08010a;
  public static final int abc_list_pressed_holo_dark            = 0x7f08010b;
  public static final int abc_list_pressed_holo_light           = 0x7f08010c;
  /**
   * Longer names do not change the spacing. Each entry still takes exactly one id, so this one is
   * 0x7f08010d, directly after 0x7f08010c.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08010d;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08010e;
  public static final int abc_list_selector_disabled_holo_dark  = 0x7f08010f;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080110;
  public static final int abc_list_selector_holo_dark           = 0x7f080111;
  public static final int abc_list_selector_holo_light          = 0x7f080112;
  public static final int abc_menu_hardkey_panel_mtrl_mult      = 0x7f080113;
  public static final int abc_popup_background_mtrl_mult        = 0x7f080114;
  public static final int abc_ratingbar_indicator_material      = 0x7f080115;
  public static final int abc_ratingbar_material                = 0x7f080116;
  public static final int abc_ratingbar_small_material          = 0x7f080117;
  public static final int abc_scrubber_control_off_mtrl_alpha   = 0x7f080118;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080119;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08011a;
  public static final int abc_scrubber_primary_mtrl_alpha       = 0x7f08011b;
  public static final int abc_scrubber_track_mtrl_alpha         = 0x7f08011c;
  public static final int abc_seekbar_thumb_material            = 0x7f08011d;
  public static final int abc_seekbar_tick_mark_material        = 0x7f08011e;
  public static final int abc_seekbar_track_material            = 0x7f08011f;
  public static final int abc_spinner_mtrl_am_alpha             = 0x7f080120;
  public static final int abc_spinner_textfield_background_material = 0x7f080121;
  public static final int abc_switch_thumb_material             = 0x7f080122;
  public static final int abc_switch_track_mtrl_alpha           = 0x7f080123;
  public static final int abc_tab_indicator_material            = 0x7f080124;
  public static final int abc_tab_indicator_mtrl_alpha          = 0x7f080125;
  public static final int abc_text_cursor_material              = 0x7f080126;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080127;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080128;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080129;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08012a;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08012b;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08012c;
  public static final int abc_textfield_activated_mtrl_alpha    = 0x7f08012d;
  public static final int abc_textfield_default_mtrl_alpha      = 0x7f08012e;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08012f;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080130;
  public static final int abc_textfield_search_material         = 0x7f080131;
  /**
   * The abc_ run ends at 0x7f080132, and the next field jumps to 0x7f080165, 51 entries on. Ids
   * are not contiguous between name groups, so no code may compute one drawable id by adding an
   * offset to another.
   */
  public static final int abc_vector_test                       = 0x7f080132;
  public static final int avd_hide_password                     = 0x7f080165;
  public static final int avd_show_password                     = 0x7f080166;
  /**
   * Within the checkbox pair, "_checked_mtrl" sorts before "_checked_to_unchecked" because 'm'
   * precedes 't'. The four checkbox and four radio fields therefore fill 0x7f080174 to 0x7f08017b
   * with no gap.
   */
  public static final int btn_checkbox_checked_mtrl             = 0x7f080174;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080175;
  public static final int btn_checkbox_unchecked_mtrl           = 0x7f080176;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080177;
  public static final int btn_radio_off_mtrl                    = 0x7f080178;
  public static final int btn_radio_off_to_on_mtrl_animation    = 0x7f080179;
  public static final int btn_radio_on_mtrl                     = 0x7f08017a;
  public static final int btn_radio_on_to_off_mtrl_animation    = 0x7f08017b;
  /**
   * The buzz_ group starts at 0x7f08017c, one past the last btn_ id 0x7f08017b. Here two
   * neighbouring name groups do run on without a gap.
   */
  public static final int buzz_add_dark_ic                      = 0x7f08017c;
  public static final int buzz_avatar_bg                        = 0x7f08017d;
  /**
   * The avatar sizes 36, 42, 56 and 80 take 0x7f08017e to 0x7f080181. Text order matches numeric
   * order here only because all four suffixes have two digits.
   */
  public static final int buzz_avatar_live_bg_36                = 0x7f08017e;
  public static final int buzz_avatar_live_bg_42                = 0x7f08017f;
  public static final int buzz_avatar_live_bg_56                = 0x7f080180;
  public static final int buzz_avatar_live_bg_80                = 0x7f080181;
  public static final int buzz_avatar_live_text_bg              = 0x7f080182;
  public static final int buzz_avatar_placeholder_ic            = 0x7f080183;
  public static final int buzz_back_dark_ic                     = 0x7f080184;
  public static final int buzz_back_light_ic                    = 0x7f080185;
  public static final int buzz_badge_bg                         = 0x7f080186;
  public static final int buzz_banner_mask_view                 = 0x7f080187;
  public static final int buzz_block_dark_ic                    = 0x7f080188;
  public static final int buzz_block_light_ic                   = 0x7f080189;
  public static final int buzz_bottom_sheet_items_bg            = 0x7f08018a;
  public static final int buzz_button_bg_sel                    = 0x7f08018b;
  public static final int buzz_button_ds_bg_sel                 = 0x7f08018c;
  public static final int buzz_button_rounded_rect_bg_sel       = 0x7f08018d;
  public static final int buzz_button_rounded_rect_ds_bg_sel    = 0x7f08018e;
  public static final int buzz_button_white_rounded_rect_bg_sel = 0x7f08018f;
  public static final int buzz_checkbox_ic_sel                  = 0x7f080190;
  public static final int buzz_checkbox_selected_ic             = 0x7f080191;
  public static final int buzz_checkbox_unselected_ic           = 0x7f080192;
  public static final int buzz_close_dark_ic                    = 0x7f080193;
  public static final int buzz_close_light_ic                   = 0x7f080194;
  public static final int buzz_comment_ic                       = 0x7f080195;
  public static final int buzz_comment_img_bg_4                 = 0x7f080196;
  public static final int buzz_default_avatar_ic                = 0x7f080197;
  public static final int buzz_delete_dark_disable_ic           = 0x7f080198;
  public static final int buzz_delete_dark_ic                   = 0x7f080199;
  public static final int buzz_delete_dark_ic_sel               = 0x7f08019a;
  public static final int buzz_dialog_bg                        = 0x7f08019b;
  /**
   * Families that have animated, plain and _sel forms sort as animated_ic, then ic, then ic_sel.
   * For buzz_dislike_dark that gives 0x7f08019e, 0x7f08019f and 0x7f0801a0. The forms are adjacent
   * only while their names keep sorting together.
   */
  public static final int buzz_dislike_active_animated_ic       = 0x7f08019c;
  public static final int buzz_dislike_active_ic                = 0x7f08019d;
  public static final int buzz_dislike_dark_animated_ic         = 0x7f08019e;
  public static final int buzz_dislike_dark_ic                  = 0x7f08019f;
  public static final int buzz_dislike_dark_ic_sel              = 0x7f0801a0;
  public static final int buzz_dislike_light_alpha_animated_ic  = 0x7f0801a1;
  public static final int buzz_dislike_light_alpha_ic           = 0x7f0801a2;
  public static final int buzz_dislike_light_alpha_ic_sel       = 0x7f0801a3;
  public static final int buzz_dislike_light_animated_ic        = 0x7f0801a4;
  public static final int buzz_dislike_light_ic                 = 0x7f0801a5;
  public static final int buzz_dislike_light_ic_sel             = 0x7f0801a6;
  public static final int buzz_divider                          = 0x7f0801a7;
  public static final int buzz_empty_follow_ic                  = 0x7f0801a8;
  public static final int buzz_favor_checked_ic                 = 0x7f0801a9;
  public static final int buzz_favor_ic                         = 0x7f0801aa;
  public static final int buzz_full_screen_left_shadow_bg       = 0x7f0801ab;
  public static final int buzz_gradient_divider                 = 0x7f0801ac;
  public static final int buzz_ic_public                        = 0x7f0801ad;
  public static final int buzz_immersive_button_bg              = 0x7f0801ae;
  public static final int buzz_input_cursor_ic                  = 0x7f0801af;
  public static final int buzz_input_text_bg                    = 0x7f0801b0;
  public static final int buzz_input_text_dark_bg               = 0x7f0801b1;
  /**
   * "private_fg" sorts before "public", and "public" before "public_fg" because it is a prefix of
   * it. This yields 0x7f0801b2, 0x7f0801b3 and 0x7f0801b4.
   */
  public static final int buzz_launcher_ic_private_fg           = 0x7f0801b2;
  public static final int buzz_launcher_ic_public               = 0x7f0801b3;
  public static final int buzz_launcher_ic_public_fg            = 0x7f0801b4;
  /**
   * The like icons follow the same animated, plain, _sel pattern per variant, and the variants
   * themselves sort as active, dark, grey_small, light, small_active. That spreads them over
   * 0x7f0801b5 to 0x7f0801c1.
   */
  public static final int buzz_like_active_animated_ic          = 0x7f0801b5;
  public static final int buzz_like_active_ic                   = 0x7f0801b6;
  public static final int buzz_like_dark_animated_ic            = 0x7f0801b7;
  public static final int buzz_like_dark_ic                     = 0x7f0801b8;
  public static final int buzz_like_dark_ic_sel                 = 0x7f0801b9;
  public static final int buzz_like_grey_small_animated_ic      = 0x7f0801ba;
  public static final int buzz_like_grey_small_ic               = 0x7f0801bb;
  public static final int buzz_like_grey_small_ic_sel           = 0x7f0801bc;
  public static final int buzz_like_light_animated_ic           = 0x7f0801bd;
  public static final int buzz_like_light_ic                    = 0x7f0801be;
  public static final int buzz_like_light_ic_sel                = 0x7f0801bf;
  public static final int buzz_like_small_active_animated_ic    = 0x7f0801c0;
  public static final int buzz_like_small_active_ic             = 0x7f0801c1;
  public static final int buzz_living_empty_ic                  = 0x7f0801c2;
  /**
   * The more_ icons sort by whole name, giving horizontal dark, light, small_dark, small_light at
   * 0x7f0801c3 to 0x7f0801c6. The vertical pair follows at 0x7f0801c7 and 0x7f0801c8.
   */
  public static final int buzz_more_horizontal_dark_ic          = 0x7f0801c3;
  public static final int buzz_more_horizontal_light_ic         = 0x7f0801c4;
  public static final int buzz_more_horizontal_small_dark_ic    = 0x7f0801c5;
  public static final int buzz_more_horizontal_small_light_ic   = 0x7f0801c6;
  public static final int buzz_more_vertical_dark_ic            = 0x7f0801c7;
  public static final int buzz_more_vertical_light_ic           = 0x7f0801c8;
  public static final int buzz_not_interested_author_ic         = 0x7f0801c9;
  public static final int buzz_not_interested_content_ic        = 0x7f0801ca;
  public static final int buzz_report_dark_ic                   = 0x7f0801cb;
  public static final int buzz_report_ic                        = 0x7f0801cc;
  public static final int buzz_report_light_ic                  = 0x7f0801cd;
  public static final int buzz_right_arrow_ic                   = 0x7f0801ce;
  public static final int buzz_search_dark_ic                   = 0x7f0801cf;
  public static final int buzz_section_title_ic                 = 0x7f0801d0;
  public static final int buzz_share_dark_ic                    = 0x7f0801d1;
  /**
   * For each share target the four forms sort as bg_sel, big_ic, ic, small_ic, since "bg" precedes
   * "big" ('g' before 'i'). For this first target that is 0x7f0801d2 to 0x7f0801d5.
   */
  public static final int buzz_share_facebook_bg_sel            = 0x7f0801d2;
  public static final int buzz_share_facebook_big_ic            = 0x7f0801d3;
  public static final int buzz_share_facebook_ic                = 0x7f0801d4;
  public static final int buzz_share_facebook_small_ic          = 0x7f0801d5;
  public static final int buzz_share_line_bg_sel                = 0x7f0801d6;
  public static final int buzz_share_line_big_ic                = 0x7f0801d7;
  public static final int buzz_share_line_ic                    = 0x7f0801d8;
  public static final int buzz_share_line_small_ic              = 0x7f0801d9;
  public static final int buzz_share_mail_bg_sel                = 0x7f0801da;
  public static final int buzz_share_mail_big_ic                = 0x7f0801db;
  public static final int buzz_share_mail_ic                    = 0x7f0801dc;
  public static final int buzz_share_mail_small_ic              = 0x7f0801dd;
  public static final int buzz_share_message_bg_sel             = 0x7f0801de;
  public static final int buzz_share_message_big_ic             = 0x7f0801df;
  public static final int buzz_share_message_ic                 = 0x7f0801e0;
  public static final int buzz_share_message_small_ic           = 0x7f0801e1;
  /**
   * This target has no big_ic form, so its run is three ids, 0x7f0801e2 to 0x7f0801e4, rather than
   * four. The next target therefore starts at 0x7f0801e5 instead of at a multiple-of-four step.
   */
  public static final int buzz_share_more_bg_sel                = 0x7f0801e2;
  public static final int buzz_share_more_ic                    = 0x7f0801e3;
  public static final int buzz_share_more_small_ic              = 0x7f0801e4;
  public static final int buzz_share_twitter_bg_sel             = 0x7f0801e5;
  public static final int buzz_share_twitter_big_ic             = 0x7f0801e6;
  public static final int buzz_share_twitter_ic                 = 0x7f0801e7;
  public static final int buzz_share_twitter_small_ic           = 0x7f0801e8;
  public static final int buzz_shining_view_bg                  = 0x7f0801e9;
  public static final int buzz_spinner_expand_ic                = 0x7f0801ea;
  public static final int buzz_tab_red_indicator_bg             = 0x7f0801eb;
  public static final int buzz_tab_yellow_indicator_bg          = 0x7f0801ec;
  /**
   * Unprefixed tip fields sort before the coloured ones because "arrow" and "bg" precede "blue"
   * and "red". The whole tip block spans 0x7f0801ed to 0x7f0801f5.
   */
  public static final int buzz_tip_arrow_down_sel               = 0x7f0801ed;
  public static final int buzz_tip_arrow_up_sel                 = 0x7f0801ee;
  public static final int buzz_tip_bg_sel                       = 0x7f0801ef;
  public static final int buzz_tip_blue_arrow_down_ic           = 0x7f0801f0;
  public static final int buzz_tip_blue_arrow_up_ic             = 0x7f0801f1;
  public static final int buzz_tip_blue_bg                      = 0x7f0801f2;
  public static final int buzz_tip_red_arrow_down_ic            = 0x7f0801f3;
  public static final int buzz_tip_red_arrow_up_ic              = 0x7f0801f4;
  public static final int buzz_tip_red_bg                       = 0x7f0801f5;
  public static final int buzz_toast_bg                         = 0x7f0801f6;
  /**
   * The four user_auth icons sort by their last words: official, pop, vip_gold, vip_silver. They
   * take 0x7f0801f7 to 0x7f0801fa.
   */
  public static final int buzz_user_auth_official_certificate_ic = 0x7f0801f7;
  public static final int buzz_user_auth_pop_star_ic            = 0x7f0801f8;
  public static final int buzz_user_auth_vip_gold_ic            = 0x7f0801f9;
  public static final int buzz_user_auth_vip_silver_ic          = 0x7f0801fa;
  public static final int buzz_white_bg_sel                     = 0x7f0801fb;
  public static final int buzz_white_button_bg_sel              = 0x7f0801fc;
  public static final int buzz_white_circle_bg                  = 0x7f0801fd;
  public static final int buzz_white_circle_with_outline_bg     = 0x7f0801fe;
  /**
   * This is the last buzz_ id, 0x7f0801ff. The common_ group that follows starts at 0x7f080252, 83
   * entries later.
   */
  public static final int buzz_white_rounded_button_bg_sel      = 0x7f0801ff;
  public static final int common_arrow_down_ic                  = 0x7f080252;
  public static final int common_bottom_sheet_dialog_items_dv   = 0x7f080253;
  public static final int common_bottom_sheet_items_bg          = 0x7f080254;
  public static final int common_default_avatar_ic              = 0x7f080255;
  public static final int common_full_open_on_phone             = 0x7f080256;
  /**
   * Each sign-in variant sorts as base, _focused, _normal, _normal_background. The disabled form
   * falls between dark and light alphabetically, so the icon set runs dark 0x7f080257 to
   * 0x7f08025a, disabled 0x7f08025b, then light from 0x7f08025c.
   */
  public static final int common_google_signin_btn_icon_dark    = 0x7f080257;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080258;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080259;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08025a;
  public static final int common_google_signin_btn_icon_disabled = 0x7f08025b;
  public static final int common_google_signin_btn_icon_light   = 0x7f08025c;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f08025d;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f08025e;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08025f;
  /**
   * The text forms repeat the icon pattern eight entries higher: dark from 0x7f080260, disabled at
   * 0x7f080264, and light from 0x7f080265.
   */
  public static final int common_google_signin_btn_text_dark     = 0x7f080260;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f080261;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f080262;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080263;
  public static final int common_google_signin_btn_text_disabled = 0x7f080264;
  public static final int common_google_signin_btn_text_light    = 0x7f080265;
  public static final int common_google_signin_btn_text_light_focused = 0x7f080266;
  public static final int common_google_signin_btn_text_light_normal = 0x7f080267;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080268;
  public static final int common_loading_dialog_bg              = 0x7f080269;
  public static final int common_loading_progress_bg            = 0x7f08026a;
  /**
   * The dp suffixes sort as text, not as numbers. So 10dp is 0x7f08026b and 12dp is 0x7f08026c,
   * while 2dp comes after them at 0x7f08026d and 8dp ends at 0x7f080270. A larger id does not mean
   * a larger size.
   */
  public static final int common_press_ripple_10dp_rounded_rect_bg = 0x7f08026b;
  public static final int common_press_ripple_12dp_rounded_rect_bg = 0x7f08026c;
  public static final int common_press_ripple_2dp_rounded_rect_bg = 0x7f08026d;
  public static final int common_press_ripple_4dp_rounded_rect_bg = 0x7f08026e;
  public static final int common_press_ripple_6dp_rounded_rect_bg = 0x7f08026f;
  public static final int common_press_ripple_8dp_rounded_rect_bg = 0x7f080270;
  /**
   * The circle, rect and rounded_rect shapes come after all the dp-sized forms because 'c' and 'r'
   * sort after the digits. This gives 0x7f080271 to 0x7f080273.
   */
  public static final int common_press_ripple_circle_bg         = 0x7f080271;
  public static final int common_press_ripple_rect_bg           = 0x7f080272;
  public static final int common_press_ripple_rounded_rect_bg   = 0x7f080273;
  public static final int common_round_4dp_white_bg             = 0x7f080274;
  public static final int common_round_8dp_white_bg             = 0x7f080275;
  public static final int common_top_defaults_view_pickerview_selected_item = 0x7f080276;
  /**
   * In the divider sizes, 32dp (0x7f08027c) sorts before 3dp (0x7f08027d) because the character
   * '2' precedes 'd'. Neither the id nor the position encodes the dp value.
   */
  public static final int common_transparent_10dp_dv            = 0x7f080277;
  public static final int common_transparent_12dp_dv            = 0x7f080278;
  public static final int common_transparent_16dp_dv            = 0x7f080279;
  public static final int common_transparent_20dp_dv            = 0x7f08027a;
  public static final int common_transparent_2dp_dv             = 0x7f08027b;
  public static final int common_transparent_32dp_dv            = 0x7f08027c;
  public static final int common_transparent_3dp_dv             = 0x7f08027d;
  public static final int common_transparent_4dp_dv             = 0x7f08027e;
  public static final int common_transparent_6dp_dv             = 0x7f08027f;
  public static final int common_transparent_8dp_dv             = 0x7f080280;
  public static final int common_vector_link                    = 0x7f080281;
  public static final int common_vector_transparent_placeholder = 0x7f080282;
  /**
   * The design_ group continues directly from common_ with no gap, 0x7f080282 then 0x7f080283, and
   * ends at 0x7f080288.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080283;
  public static final int design_fab_background                 = 0x7f080284;
  public static final int design_ic_visibility                  = 0x7f080285;
  public static final int design_ic_visibility_off              = 0x7f080286;
  public static final int design_password_eye                   = 0x7f080287;
  public static final int design_snackbar_background            = 0x7f080288;
  /**
   * After 0x7f080288 the ids jump to 0x7f0802ee, 102 entries on. This shows again that distance
   * between ids says nothing about how related two drawables are.
   */
  public static final int googleg_disabled_color_18             = 0x7f0802ee;
  public static final int googleg_standard_color_18             = 0x7f0802ef;
  public static final int ic_arrow_down_24dp                    = 0x7f08030e;
  /**
   * 0x7f08030e and 0x7f080312 differ by 4, while the four ic_mtrl fields that follow are
   * consecutive up to 0x7f080315.
   */
  public static final int ic_mtrl_checked_circle                = 0x7f080312;
  public static final int ic_mtrl_chip_checked_black            = 0x7f080313;
  public static final int ic_mtrl_chip_checked_circle           = 0x7f080314;
  public static final int ic_mtrl_chip_close_circle             = 0x7f080315;
  /**
   * The material_ icons start at 0x7f08033e, 41 entries after 0x7f080315. They and the mtrl_ group
   * then form one unbroken run up to 0x7f08034d.
   */
  public static final int material_ic_calendar_black_24dp       = 0x7f08033e;
  public static final int material_ic_clear_black_24dp          = 0x7f08033f;
  public static final int material_ic_edit_black_24dp           = 0x7f080340;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080341;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080342;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080343;
  public static final int material_ic_menu_arrow_up_black_24dp  = 0x7f080344;
  public static final int mtrl_dialog_background                = 0x7f080345;
  public static final int mtrl_dropdown_arrow                   = 0x7f080346;
  public static final int mtrl_ic_arrow_drop_down               = 0x7f080347;
  public static final int mtrl_ic_arrow_drop_up                 = 0x7f080348;
  public static final int mtrl_ic_cancel                        = 0x7f080349;
  public static final int mtrl_ic_error                        = 0x7f08034a;
  public static final int mtrl_popupmenu_background             = 0x7f08034b;
  public static final int mtrl_popupmenu_background_dark        = 0x7f08034c;
  public static final int mtrl_tabs_default_indicator           = 0x7f08034d;
  public static final int navigation_empty_icon                 = 0x7f08034e;
  /**
   * "notification_bg" sorts before "notification_bg_low" because it is a prefix of it. The
   * notification fields therefore fill 0x7f08034f to 0x7f080359 in name order.
   */
  public static final int notification_action_background        = 0x7f08034f;
  public static final int notification_bg                       = 0x7f080350;
  public static final int notification_bg_low                   = 0x7f080351;
  public static final int notification_bg_low_normal            = 0x7f080352;
  public static final int notification_bg_low_pressed           = 0x7f080353;
  public static final int notification_bg_normal                = 0x7f080354;
  public static final int notification_bg_normal_pressed        = 0x7f080355;
  public static final int notification_icon_background          = 0x7f080356;
  public static final int notification_template_icon_bg         = 0x7f080357;
  public static final int notification_template_icon_low_bg     = 0x7f080358;
  public static final int notification_tile_bg                  = 0x7f080359;
  /**
   * "notify" sorts after every "notification" name because 'y' follows 'i'. That is why this field
   * is 0x7f08035a, the next id after the notification block.
   */
  public static final int notify_panel_notification_icon_bg     = 0x7f08035a;
  public static final int preference_list_divider_material      = 0x7f08036b;
  /**
   * The last three fields are consecutive, from 0x7f0803fc to 0x7f0803fe. The largest value is
   * 0x7f0803fe, which is 2131231742. The top byte 0x7f leaves the sign bit clear, so every value
   * here is a positive int and numeric comparison matches the hexadecimal order.
   */
  public static final int test_custom_background                = 0x7f0803fc;
  public static final int tooltip_frame_dark                    = 0x7f0803fd;
  public static final int tooltip_frame_light                   = 0x7f0803fe;
}
