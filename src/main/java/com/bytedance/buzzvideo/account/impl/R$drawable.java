/*
 * Maps each drawable name used by the account package to a fixed int resource ID, so code can
 * refer to an image by name instead of by number. The class holds only `public static final int`
 * constants and has no methods, no mutable state and no required call order. Each constant is read
 * at compile time: javac copies the number into every class that uses it. At runtime that number
 * is passed to the platform's resource lookup, which returns the drawable. The 392 constants are
 * listed in alphabetical order of name, and their values rise strictly in that same order, so no
 * two names share an ID.
 */
package com.bytedance.buzzvideo.account.impl;

/**
 * The class is final and declares no constructor, so Java supplies a default public one, but an
 * instance would carry no state because every member is static. Each value must match the entry
 * with the same name in the app's resource table. A number that does not match can make a lookup
 * throw `Resources.NotFoundException` or return a different drawable than the name suggests.
 */
public final class R$drawable {
  /**
   * The smallest value here; 0x7f0800dd is 0x7f080000 + 0xdd, which is 2131230720 + 221 =
   * 2131230941 in the decimal form that logs and debuggers print. Every constant in this class has
   * the same upper half, 0x7f08. In Android's resource ID layout, the top byte is the package and
   * the next byte is the resource type, so only the low 16 bits differ from name to name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800dd;

  /**
   * Inside the abc_ run each ID is exactly one more than the one before, here 0x7f0800dd + 1 =
   * 0x7f0800de. This holds for the run only, not across the whole class.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0800de;

  public static final int abc_btn_borderless_material = 0x7f0800df;

  public static final int abc_btn_check_material = 0x7f0800e0;

  public static final int abc_btn_check_material_anim = 0x7f0800e1;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800e2;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800e3;

  public static final int abc_btn_colored_material = 0x7f0800e4;

  public static final int abc_btn_default_mtrl_shape = 0x7f0800e5;

  public static final int abc_btn_radio_material = 0x7f0800e6;

  public static final int abc_btn_radio_material_anim = 0x7f0800e7;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800e8;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800e9;

  /**
   * The two switch names differ only in their numeric suffix, which is compared as text. 00001
   * sorts before 00012, and the values follow that order, 0x7f0800ea then 0x7f0800eb.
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

  public static final int abc_item_background_holo_dark = 0x7f080105;

  public static final int abc_item_background_holo_light = 0x7f080106;

  public static final int abc_list_divider_material = 0x7f080107;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080108;

  public static final int abc_list_focused_holo = 0x7f080109;

  public static final int abc_list_longpressed_holo = 0x7f08010a;

  public static final int abc_list_pressed_holo_dark = 0x7f08010b;

  public static final int abc_list_pressed_holo_light = 0x7f08010c;

  /**
   * A long name has no effect on the ID: it is the next number in the run, 0x7f08010d, one above
   * abc_list_pressed_holo_light.
   */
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

  /**
   * The last abc_ constant. The run spans 0x7f0800dd through 0x7f080132, so 0x132 − 0xdd = 0x55 =
   * 85 steps and 86 constants, one per field from the top of the class to here.
   */
  public static final int abc_vector_test = 0x7f080132;

  /**
   * The account_ run starts right after the abc_ run, at 0x133 = 0x132 + 1, because "abc_" sorts
   * before "account_" ('b' < 'c'). It covers 0x133 through 0x157, which is 0x24 = 36 steps and 37
   * constants.
   */
  public static final int account_common_clear_input_ic = 0x7f080133;

  public static final int account_common_close_ic = 0x7f080134;

  public static final int account_common_dialog_bg = 0x7f080135;

  public static final int account_common_dialog_cancel_bg = 0x7f080136;

  public static final int account_common_dialog_ok_bg = 0x7f080137;

  public static final int account_common_dialog_ok_ds_bg = 0x7f080138;

  public static final int account_edit_choose_picture_lyt_bg = 0x7f080139;

  public static final int account_edit_name_bg = 0x7f08013a;

  public static final int account_email_input_bg = 0x7f08013b;

  public static final int account_email_input_error_bg = 0x7f08013c;

  public static final int account_email_login_btn_bg = 0x7f08013d;

  public static final int account_email_login_btn_ds_bg = 0x7f08013e;

  public static final int account_login_email_ic = 0x7f08013f;

  public static final int account_login_email_oval_bg = 0x7f080140;

  public static final int account_login_email_rect_bg = 0x7f080141;

  public static final int account_login_email_red_ic = 0x7f080142;

  /**
   * Names can look alike and still differ: account_login_fb_56_ic is 0x7f080143 and
   * account_login_fb_ic is 0x7f080144. Code must use the exact name it means, since the two IDs
   * are not interchangeable.
   */
  public static final int account_login_fb_56_ic = 0x7f080143;

  public static final int account_login_fb_ic = 0x7f080144;

  public static final int account_login_google_ic = 0x7f080145;

  public static final int account_login_google_oval_bg = 0x7f080146;

  public static final int account_login_google_rect_bg = 0x7f080147;

  public static final int account_login_item_divider_16 = 0x7f080148;

  public static final int account_login_item_divider_30 = 0x7f080149;

  public static final int account_login_line_green_ic = 0x7f08014a;

  public static final int account_login_line_ic = 0x7f08014b;

  public static final int account_login_line_oval_bg = 0x7f08014c;

  public static final int account_login_line_rect_bg = 0x7f08014d;

  public static final int account_login_phone_ic = 0x7f08014e;

  public static final int account_login_phone_oval_bg = 0x7f08014f;

  public static final int account_login_phone_rect_bg = 0x7f080150;

  public static final int account_login_tt_ic = 0x7f080151;

  public static final int account_login_tw_ic = 0x7f080152;

  public static final int account_login_tw_oval_bg = 0x7f080153;

  public static final int account_login_tw_rect_bg = 0x7f080154;

  public static final int account_password_hide_ic = 0x7f080155;

  public static final int account_password_show_ic = 0x7f080156;

  /**
   * The last account_ value. The next constant is 0x7f080165, so from here on the IDs are no
   * longer one apart. Code must never work out an ID by adding an offset to a neighbour; it must
   * always name the constant.
   */
  public static final int account_verification_code_default_bg = 0x7f080157;

  /**
   * A pair of adjacent IDs, 0x165 and 0x166, which sort as avd_hide before avd_show ('h' < 's').
   */
  public static final int avd_hide_password = 0x7f080165;

  public static final int avd_show_password = 0x7f080166;

  /**
   * The btn_ run holds 8 constants, 0x174 through 0x17b. "btn_" sorts before "buzz_" ('t' < 'u'),
   * so the buzz_ run starts at 0x17c, directly after this run ends.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080174;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080175;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080176;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080177;

  public static final int btn_radio_off_mtrl = 0x7f080178;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080179;

  public static final int btn_radio_on_mtrl = 0x7f08017a;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08017b;

  /**
   * The buzz_ run is the largest block without gaps: 0x7f08017c through 0x7f0801ff, which is 0x83
   * = 131 steps and 132 constants, each one more than the last.
   */
  public static final int buzz_add_dark_ic = 0x7f08017c;

  public static final int buzz_avatar_bg = 0x7f08017d;

  /**
   * The live-avatar sizes 36, 42, 56 and 80 are in name order, and here that also matches numeric
   * order, because every suffix has two digits. Their IDs are 0x17e, 0x17f, 0x180 and 0x181.
   */
  public static final int buzz_avatar_live_bg_36 = 0x7f08017e;

  public static final int buzz_avatar_live_bg_42 = 0x7f08017f;

  public static final int buzz_avatar_live_bg_56 = 0x7f080180;

  public static final int buzz_avatar_live_bg_80 = 0x7f080181;

  public static final int buzz_avatar_live_text_bg = 0x7f080182;

  public static final int buzz_avatar_placeholder_ic = 0x7f080183;

  public static final int buzz_back_dark_ic = 0x7f080184;

  public static final int buzz_back_light_ic = 0x7f080185;

  public static final int buzz_badge_bg = 0x7f080186;

  public static final int buzz_banner_mask_view = 0x7f080187;

  public static final int buzz_block_dark_ic = 0x7f080188;

  public static final int buzz_block_light_ic = 0x7f080189;

  public static final int buzz_bottom_sheet_items_bg = 0x7f08018a;

  public static final int buzz_button_bg_sel = 0x7f08018b;

  public static final int buzz_button_ds_bg_sel = 0x7f08018c;

  public static final int buzz_button_rounded_rect_bg_sel = 0x7f08018d;

  public static final int buzz_button_rounded_rect_ds_bg_sel = 0x7f08018e;

  public static final int buzz_button_white_rounded_rect_bg_sel = 0x7f08018f;

  public static final int buzz_checkbox_ic_sel = 0x7f080190;

  public static final int buzz_checkbox_selected_ic = 0x7f080191;

  public static final int buzz_checkbox_unselected_ic = 0x7f080192;

  public static final int buzz_close_dark_ic = 0x7f080193;

  public static final int buzz_close_light_ic = 0x7f080194;

  public static final int buzz_comment_ic = 0x7f080195;

  public static final int buzz_comment_img_bg_4 = 0x7f080196;

  public static final int buzz_default_avatar_ic = 0x7f080197;

  public static final int buzz_delete_dark_disable_ic = 0x7f080198;

  public static final int buzz_delete_dark_ic = 0x7f080199;

  /**
   * A name ending in _sel sorts right after its base name, so buzz_delete_dark_ic (0x199) and
   * buzz_delete_dark_ic_sel (0x19a) are one apart. They are still two separate resources, and
   * swapping one for the other changes which drawable is loaded.
   */
  public static final int buzz_delete_dark_ic_sel = 0x7f08019a;

  public static final int buzz_dialog_bg = 0x7f08019b;

  public static final int buzz_dislike_active_animated_ic = 0x7f08019c;

  public static final int buzz_dislike_active_ic = 0x7f08019d;

  public static final int buzz_dislike_dark_animated_ic = 0x7f08019e;

  public static final int buzz_dislike_dark_ic = 0x7f08019f;

  public static final int buzz_dislike_dark_ic_sel = 0x7f0801a0;

  public static final int buzz_dislike_light_alpha_animated_ic = 0x7f0801a1;

  public static final int buzz_dislike_light_alpha_ic = 0x7f0801a2;

  public static final int buzz_dislike_light_alpha_ic_sel = 0x7f0801a3;

  public static final int buzz_dislike_light_animated_ic = 0x7f0801a4;

  public static final int buzz_dislike_light_ic = 0x7f0801a5;

  public static final int buzz_dislike_light_ic_sel = 0x7f0801a6;

  public static final int buzz_divider = 0x7f0801a7;

  public static final int buzz_empty_follow_ic = 0x7f0801a8;

  public static final int buzz_favor_checked_ic = 0x7f0801a9;

  public static final int buzz_favor_ic = 0x7f0801aa;

  public static final int buzz_full_screen_left_shadow_bg = 0x7f0801ab;

  public static final int buzz_gradient_divider = 0x7f0801ac;

  public static final int buzz_ic_public = 0x7f0801ad;

  public static final int buzz_immersive_button_bg = 0x7f0801ae;

  public static final int buzz_input_cursor_ic = 0x7f0801af;

  public static final int buzz_input_text_bg = 0x7f0801b0;

  public static final int buzz_input_text_dark_bg = 0x7f0801b1;

  public static final int buzz_launcher_ic_private_fg = 0x7f0801b2;

  public static final int buzz_launcher_ic_public = 0x7f0801b3;

  public static final int buzz_launcher_ic_public_fg = 0x7f0801b4;

  /**
   * The _animated_ic and plain _ic forms of a name are separate entries:
   * buzz_like_active_animated_ic is 0x1b5 and buzz_like_active_ic is 0x1b6. Any change to one must
   * be made to the correct constant.
   */
  public static final int buzz_like_active_animated_ic = 0x7f0801b5;

  public static final int buzz_like_active_ic = 0x7f0801b6;

  public static final int buzz_like_dark_animated_ic = 0x7f0801b7;

  public static final int buzz_like_dark_ic = 0x7f0801b8;

  public static final int buzz_like_dark_ic_sel = 0x7f0801b9;

  public static final int buzz_like_grey_small_animated_ic = 0x7f0801ba;

  public static final int buzz_like_grey_small_ic = 0x7f0801bb;

  public static final int buzz_like_grey_small_ic_sel = 0x7f0801bc;

  public static final int buzz_like_light_animated_ic = 0x7f0801bd;

  public static final int buzz_like_light_ic = 0x7f0801be;

  public static final int buzz_like_light_ic_sel = 0x7f0801bf;

  public static final int buzz_like_small_active_animated_ic = 0x7f0801c0;

  public static final int buzz_like_small_active_ic = 0x7f0801c1;

  public static final int buzz_living_empty_ic = 0x7f0801c2;

  public static final int buzz_more_horizontal_dark_ic = 0x7f0801c3;

  public static final int buzz_more_horizontal_light_ic = 0x7f0801c4;

  public static final int buzz_more_horizontal_small_dark_ic = 0x7f0801c5;

  public static final int buzz_more_horizontal_small_light_ic = 0x7f0801c6;

  public static final int buzz_more_vertical_dark_ic = 0x7f0801c7;

  public static final int buzz_more_vertical_light_ic = 0x7f0801c8;

  public static final int buzz_not_interested_author_ic = 0x7f0801c9;

  public static final int buzz_not_interested_content_ic = 0x7f0801ca;

  public static final int buzz_report_dark_ic = 0x7f0801cb;

  public static final int buzz_report_ic = 0x7f0801cc;

  public static final int buzz_report_light_ic = 0x7f0801cd;

  public static final int buzz_right_arrow_ic = 0x7f0801ce;

  public static final int buzz_search_dark_ic = 0x7f0801cf;

  public static final int buzz_section_title_ic = 0x7f0801d0;

  public static final int buzz_share_dark_ic = 0x7f0801d1;

  /**
   * Each share target has up to four related names (bg_sel, big_ic, ic, small_ic). Sorted by name,
   * they take consecutive IDs, here 0x1d2 through 0x1d5.
   */
  public static final int buzz_share_facebook_bg_sel = 0x7f0801d2;

  public static final int buzz_share_facebook_big_ic = 0x7f0801d3;

  public static final int buzz_share_facebook_ic = 0x7f0801d4;

  public static final int buzz_share_facebook_small_ic = 0x7f0801d5;

  public static final int buzz_share_line_bg_sel = 0x7f0801d6;

  public static final int buzz_share_line_big_ic = 0x7f0801d7;

  public static final int buzz_share_line_ic = 0x7f0801d8;

  public static final int buzz_share_line_small_ic = 0x7f0801d9;

  public static final int buzz_share_mail_bg_sel = 0x7f0801da;

  public static final int buzz_share_mail_big_ic = 0x7f0801db;

  public static final int buzz_share_mail_ic = 0x7f0801dc;

  public static final int buzz_share_mail_small_ic = 0x7f0801dd;

  public static final int buzz_share_message_bg_sel = 0x7f0801de;

  public static final int buzz_share_message_big_ic = 0x7f0801df;

  public static final int buzz_share_message_ic = 0x7f0801e0;

  public static final int buzz_share_message_small_ic = 0x7f0801e1;

  public static final int buzz_share_more_bg_sel = 0x7f0801e2;

  public static final int buzz_share_more_ic = 0x7f0801e3;

  public static final int buzz_share_more_small_ic = 0x7f0801e4;

  public static final int buzz_share_twitter_bg_sel = 0x7f0801e5;

  public static final int buzz_share_twitter_big_ic = 0x7f0801e6;

  public static final int buzz_share_twitter_ic = 0x7f0801e7;

  public static final int buzz_share_twitter_small_ic = 0x7f0801e8;

  public static final int buzz_shining_view_bg = 0x7f0801e9;

  public static final int buzz_spinner_expand_ic = 0x7f0801ea;

  public static final int buzz_tab_red_indicator_bg = 0x7f0801eb;

  public static final int buzz_tab_yellow_indicator_bg = 0x7f0801ec;

  public static final int buzz_tip_arrow_down_sel = 0x7f0801ed;

  public static final int buzz_tip_arrow_up_sel = 0x7f0801ee;

  public static final int buzz_tip_bg_sel = 0x7f0801ef;

  public static final int buzz_tip_blue_arrow_down_ic = 0x7f0801f0;

  public static final int buzz_tip_blue_arrow_up_ic = 0x7f0801f1;

  public static final int buzz_tip_blue_bg = 0x7f0801f2;

  public static final int buzz_tip_red_arrow_down_ic = 0x7f0801f3;

  public static final int buzz_tip_red_arrow_up_ic = 0x7f0801f4;

  public static final int buzz_tip_red_bg = 0x7f0801f5;

  public static final int buzz_toast_bg = 0x7f0801f6;

  public static final int buzz_user_auth_official_certificate_ic = 0x7f0801f7;

  public static final int buzz_user_auth_pop_star_ic = 0x7f0801f8;

  public static final int buzz_user_auth_vip_gold_ic = 0x7f0801f9;

  public static final int buzz_user_auth_vip_silver_ic = 0x7f0801fa;

  public static final int buzz_white_bg_sel = 0x7f0801fb;

  public static final int buzz_white_button_bg_sel = 0x7f0801fc;

  public static final int buzz_white_circle_bg = 0x7f0801fd;

  public static final int buzz_white_circle_with_outline_bg = 0x7f0801fe;

  /**
   * The last buzz_ constant, 0x7f0801ff. The next value in the class is 0x202, not 0x200.
   */
  public static final int buzz_white_rounded_button_bg_sel = 0x7f0801ff;

  /**
   * Sorted by name, "close" comes before "com" ('l' < 'o'), so this single constant sits between
   * the buzz_ run and the com_facebook_ runs.
   */
  public static final int close_popup_textpage = 0x7f080202;

  /**
   * The com_facebook_ names form three runs of consecutive IDs: 0x203–0x20c (10 constants),
   * 0x210–0x213 (4) and 0x215–0x21c (8). "com_" sorts before "common_" because '_' (0x5F) is below
   * 'm' (0x6D).
   */
  public static final int com_facebook_auth_dialog_background = 0x7f080203;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080204;

  public static final int com_facebook_auth_dialog_header_background = 0x7f080205;

  public static final int com_facebook_button_background = 0x7f080206;

  public static final int com_facebook_button_icon = 0x7f080207;

  public static final int com_facebook_button_like_background = 0x7f080208;

  public static final int com_facebook_button_like_icon_selected = 0x7f080209;

  public static final int com_facebook_button_login_background = 0x7f08020a;

  public static final int com_facebook_button_login_logo = 0x7f08020b;

  public static final int com_facebook_button_login_silver_background = 0x7f08020c;

  /**
   * The first value of the second com_facebook_ run. It is 0x20c + 4 = 0x210, not 0x20d.
   */
  public static final int com_facebook_close = 0x7f080210;

  public static final int com_facebook_favicon_blue = 0x7f080211;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080212;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080213;

  /**
   * The third com_facebook_ run starts at 0x215, two above the 0x213 that ends the run before it.
   */
  public static final int com_facebook_tooltip_black_background = 0x7f080215;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080216;

  public static final int com_facebook_tooltip_black_topnub = 0x7f080217;

  public static final int com_facebook_tooltip_black_xout = 0x7f080218;

  public static final int com_facebook_tooltip_blue_background = 0x7f080219;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08021a;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f08021b;

  public static final int com_facebook_tooltip_blue_xout = 0x7f08021c;

  /**
   * The common_ run covers 0x252 through 0x282, 0x30 = 48 steps and 49 constants, with no gaps.
   */
  public static final int common_arrow_down_ic = 0x7f080252;

  public static final int common_bottom_sheet_dialog_items_dv = 0x7f080253;

  public static final int common_bottom_sheet_items_bg = 0x7f080254;

  public static final int common_default_avatar_ic = 0x7f080255;

  public static final int common_full_open_on_phone = 0x7f080256;

  /**
   * The eighteen common_google_signin_btn_ names take consecutive IDs 0x257 through 0x268. The
   * icon_ forms sort before the text_ forms, and within each form dark sorts before disabled,
   * which sorts before light.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080257;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080258;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080259;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08025a;

  public static final int common_google_signin_btn_icon_disabled = 0x7f08025b;

  public static final int common_google_signin_btn_icon_light = 0x7f08025c;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08025d;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08025e;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08025f;

  public static final int common_google_signin_btn_text_dark = 0x7f080260;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080261;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080262;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080263;

  public static final int common_google_signin_btn_text_disabled = 0x7f080264;

  public static final int common_google_signin_btn_text_light = 0x7f080265;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080266;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080267;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080268;

  public static final int common_loading_dialog_bg = 0x7f080269;

  public static final int common_loading_progress_bg = 0x7f08026a;

  /**
   * The dp sizes in these names sort as text, not as numbers. 10dp (0x26b) and 12dp (0x26c) come
   * before 2dp (0x26d), which comes before 4dp (0x26e). An ID's position therefore says nothing
   * about the size in the name.
   */
  public static final int common_press_ripple_10dp_rounded_rect_bg = 0x7f08026b;

  public static final int common_press_ripple_12dp_rounded_rect_bg = 0x7f08026c;

  public static final int common_press_ripple_2dp_rounded_rect_bg = 0x7f08026d;

  public static final int common_press_ripple_4dp_rounded_rect_bg = 0x7f08026e;

  public static final int common_press_ripple_6dp_rounded_rect_bg = 0x7f08026f;

  public static final int common_press_ripple_8dp_rounded_rect_bg = 0x7f080270;

  public static final int common_press_ripple_circle_bg = 0x7f080271;

  public static final int common_press_ripple_rect_bg = 0x7f080272;

  public static final int common_press_ripple_rounded_rect_bg = 0x7f080273;

  public static final int common_round_4dp_white_bg = 0x7f080274;

  public static final int common_round_8dp_white_bg = 0x7f080275;

  public static final int common_top_defaults_view_pickerview_selected_item = 0x7f080276;

  /**
   * The transparent divider sizes follow the same text order: 10dp 0x277, 12dp 0x278, 16dp 0x279,
   * 20dp 0x27a, 2dp 0x27b, 32dp 0x27c, 3dp 0x27d. The 2dp and 3dp entries are split apart by 32dp.
   */
  public static final int common_transparent_10dp_dv = 0x7f080277;

  public static final int common_transparent_12dp_dv = 0x7f080278;

  public static final int common_transparent_16dp_dv = 0x7f080279;

  public static final int common_transparent_20dp_dv = 0x7f08027a;

  public static final int common_transparent_2dp_dv = 0x7f08027b;

  public static final int common_transparent_32dp_dv = 0x7f08027c;

  public static final int common_transparent_3dp_dv = 0x7f08027d;

  public static final int common_transparent_4dp_dv = 0x7f08027e;

  public static final int common_transparent_6dp_dv = 0x7f08027f;

  public static final int common_transparent_8dp_dv = 0x7f080280;

  public static final int common_vector_link = 0x7f080281;

  public static final int common_vector_transparent_placeholder = 0x7f080282;

  /**
   * The design_ run begins at 0x283, right after common_'s last value 0x282, and holds 6 constants
   * through 0x288.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080283;

  public static final int design_fab_background = 0x7f080284;

  public static final int design_ic_visibility = 0x7f080285;

  public static final int design_ic_visibility_off = 0x7f080286;

  public static final int design_password_eye = 0x7f080287;

  public static final int design_snackbar_background = 0x7f080288;

  /**
   * A pair at 0x2ee and 0x2ef, "disabled" before "standard". The gap from 0x288 up to 0x2ee is
   * 0x66 = 102.
   */
  public static final int googleg_disabled_color_18 = 0x7f0802ee;

  public static final int googleg_standard_color_18 = 0x7f0802ef;

  /**
   * "ic_" sorts before "icon_" because '_' (0x5F) is below 'o' (0x6F). That is why
   * ic_arrow_down_24dp (0x30e) and the four ic_mtrl_ constants (0x312–0x315) come before
   * icon_web_authorize_titlebar_back (0x324).
   */
  public static final int ic_arrow_down_24dp = 0x7f08030e;

  public static final int ic_mtrl_checked_circle = 0x7f080312;

  public static final int ic_mtrl_chip_checked_black = 0x7f080313;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080314;

  public static final int ic_mtrl_chip_close_circle = 0x7f080315;

  public static final int icon_web_authorize_titlebar_back = 0x7f080324;

  /**
   * A single constant at 0x32f. The constants before and after it are 0x324 and 0x33e.
   */
  public static final int loading_ic = 0x7f08032f;

  /**
   * The material_ic_ run holds 7 constants, 0x33e through 0x344. The mtrl_ run follows at once at
   * 0x345, since "material" sorts before "mtrl" ('a' < 't').
   */
  public static final int material_ic_calendar_black_24dp = 0x7f08033e;

  public static final int material_ic_clear_black_24dp = 0x7f08033f;

  public static final int material_ic_edit_black_24dp = 0x7f080340;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080341;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080342;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080343;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080344;

  /**
   * The mtrl_ run holds 9 consecutive constants, 0x345 through 0x34d. navigation_empty_icon
   * follows at 0x34e.
   */
  public static final int mtrl_dialog_background = 0x7f080345;

  public static final int mtrl_dropdown_arrow = 0x7f080346;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080347;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080348;

  public static final int mtrl_ic_cancel = 0x7f080349;

  public static final int mtrl_ic_error = 0x7f08034a;

  public static final int mtrl_popupmenu_background = 0x7f08034b;

  public static final int mtrl_popupmenu_background_dark = 0x7f08034c;

  public static final int mtrl_tabs_default_indicator = 0x7f08034d;

  public static final int navigation_empty_icon = 0x7f08034e;

  /**
   * The notification_ run holds 11 constants, 0x34f through 0x359, and
   * notify_panel_notification_icon_bg continues it at 0x35a. "notification" sorts before "notify"
   * because 'c' < 'y' at the first letter where they differ.
   */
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

  public static final int preference_list_divider_material = 0x7f08036b;

  /**
   * A single constant at 0x3b4. selector_web_authorize_titlebar_back and
   * icon_web_authorize_titlebar_back have almost the same name but separate IDs, 0x3b4 and 0x324.
   */
  public static final int selector_web_authorize_titlebar_back = 0x7f0803b4;

  public static final int shap_btn = 0x7f0803b8;

  /**
   * The name says nothing about how the value is used; it is an ordinary ID, 0x7f0803fc, found the
   * same way as every other constant.
   */
  public static final int test_custom_background = 0x7f0803fc;

  public static final int tooltip_frame_dark = 0x7f0803fd;

  public static final int tooltip_frame_light = 0x7f0803fe;

  /**
   * The tw__ names have the highest values in the class, 0x8b5 and then 0x8c9–0x8cc. Even so,
   * 0x7f0808cc is below 0x7fffffff, so every ID here is a positive int. None of them is 0, the
   * value many Android APIs treat as "no resource".
   */
  public static final int tw__ic_logo_default = 0x7f0808b5;

  public static final int tw__login_btn = 0x7f0808c9;

  public static final int tw__login_btn_default = 0x7f0808ca;

  public static final int tw__login_btn_disabled = 0x7f0808cb;

  /**
   * The largest value and the last field: 0x7f0808cc = 2131230720 + 2252 = 2131232972. Because
   * javac copies these constants into the classes that use them, changing a number here has no
   * effect on a class compiled earlier until that class is recompiled too.
   */
  public static final int tw__login_btn_pressed = 0x7f0808cc;
}
