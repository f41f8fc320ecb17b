/*
 * Holds 526 named int constants and nothing else: there are no methods, no instance fields and no
 * code that reads or changes a value. Each field is public, static and final with a literal
 * initializer, which makes it a Java constant variable. The compiler copies the literal into every
 * class that names the field, so those classes never read this class at run time. Field names rise
 * in character order and values rise strictly with them, so no two fields share a value. All
 * values are positive ints, running from 0x7f0800dd up to 0x7f0808d5.
 */
package com.bytedance.buzzvideo.comment.impl;

/**
 * Marked final, so it cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every field is static. Reading one
 * of these constants from another class does not start this class's initialization, because
 * constant variables are folded in at compile time. Changing a number here therefore reaches other
 * classes only after they are compiled again; until then they keep the old literal. Renaming or
 * removing a field breaks those references at their next compile instead.
 */
public final class R$drawable {
  /**
   * This value opens a run of 86 fields that climb by exactly one each, ending at 0x7f080132.
   * Position in the run therefore equals value minus 0x7f0800dd. For example,
   * abc_btn_check_material is three fields down and holds 0x7f0800dd + 3 = 0x7f0800e0. Every value
   * shown here shares the upper 16 bits 0x7f08, so only the low half differs from field to field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f0800dd;

  public static final int abc_action_bar_item_background_material=0x7f0800de;

  public static final int abc_btn_borderless_material=0x7f0800df;

  public static final int abc_btn_check_material=0x7f0800e0;

  /**
   * A name that extends another with a suffix, as _anim does here, sorts right after the shorter
   * name. It takes the next value, 0x7f0800e1 after 0x7f0800e0. The two stay separate constants
   * with distinct numbers, so passing one where the other is expected is not caught by the
   * compiler.
   */
  public static final int abc_btn_check_material_anim=0x7f0800e1;

  /**
   * The digits at the end of this name and the next one play no part in the numbering. The _000
   * field holds 0x7f0800e2 and the _015 field holds 0x7f0800e3, one apart, not fifteen. Ordering
   * comes only from comparing names character by character.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f0800e2;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f0800e3;

  public static final int abc_btn_colored_material=0x7f0800e4;

  public static final int abc_btn_default_mtrl_shape=0x7f0800e5;

  public static final int abc_btn_radio_material=0x7f0800e6;

  public static final int abc_btn_radio_material_anim=0x7f0800e7;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f0800e8;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f0800e9;

  /**
   * The same holds for the longer five-digit suffixes. _00001 and _00012 sit next to each other at
   * 0x7f0800ea and 0x7f0800eb, because no other name falls between them in character order.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0800ea;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0800eb;

  public static final int abc_cab_background_internal_bg=0x7f0800ec;

  public static final int abc_cab_background_top_material=0x7f0800ed;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f0800ee;

  public static final int abc_control_background_material=0x7f0800ef;

  public static final int abc_dialog_material_background=0x7f0800f0;

  public static final int abc_edit_text_material=0x7f0800f1;

  public static final int abc_ic_ab_back_material=0x7f0800f2;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0800f3;

  public static final int abc_ic_clear_material=0x7f0800f4;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0800f5;

  public static final int abc_ic_go_search_api_material=0x7f0800f6;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0800f7;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0800f8;

  public static final int abc_ic_menu_overflow_material=0x7f0800f9;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0800fa;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0800fb;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f0800fc;

  public static final int abc_ic_search_api_material=0x7f0800fd;

  /**
   * The sizes written into these star names (16, 36, 48) do not appear in the values. The three
   * fields hold 0x7f0800fe, 0x7f0800ff and 0x7f080100, and the last step carries into the next hex
   * digit: 0xff + 1 = 0x100. Code that compares these ids as plain ints sees that ordering, not
   * the sizes.
   */
  public static final int abc_ic_star_black_16dp=0x7f0800fe;

  public static final int abc_ic_star_black_36dp=0x7f0800ff;

  public static final int abc_ic_star_black_48dp=0x7f080100;

  public static final int abc_ic_star_half_black_16dp=0x7f080101;

  public static final int abc_ic_star_half_black_36dp=0x7f080102;

  public static final int abc_ic_star_half_black_48dp=0x7f080103;

  public static final int abc_ic_voice_search_api_material=0x7f080104;

  /**
   * The underscore (0x5F) sorts below lowercase letters. That is why
   * abc_ic_voice_search_api_material at 0x7f080104 comes before abc_item_background_holo_dark at
   * 0x7f080105: at the fifth character '_' beats 't'.
   */
  public static final int abc_item_background_holo_dark=0x7f080105;

  public static final int abc_item_background_holo_light=0x7f080106;

  public static final int abc_list_divider_material=0x7f080107;

  public static final int abc_list_divider_mtrl_alpha=0x7f080108;

  public static final int abc_list_focused_holo=0x7f080109;

  public static final int abc_list_longpressed_holo=0x7f08010a;

  public static final int abc_list_pressed_holo_dark=0x7f08010b;

  public static final int abc_list_pressed_holo_light=0x7f08010c;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f08010d;

  public static final int abc_list_selector_background_transition_holo_light=0x7f08010e;

  public static final int abc_list_selector_disabled_holo_dark=0x7f08010f;

  public static final int abc_list_selector_disabled_holo_light=0x7f080110;

  public static final int abc_list_selector_holo_dark=0x7f080111;

  public static final int abc_list_selector_holo_light=0x7f080112;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080113;

  public static final int abc_popup_background_mtrl_mult=0x7f080114;

  public static final int abc_ratingbar_indicator_material=0x7f080115;

  public static final int abc_ratingbar_material=0x7f080116;

  public static final int abc_ratingbar_small_material=0x7f080117;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080118;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080119;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08011a;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08011b;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f08011c;

  public static final int abc_seekbar_thumb_material=0x7f08011d;

  public static final int abc_seekbar_tick_mark_material=0x7f08011e;

  public static final int abc_seekbar_track_material=0x7f08011f;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080120;

  public static final int abc_spinner_textfield_background_material=0x7f080121;

  public static final int abc_switch_thumb_material=0x7f080122;

  public static final int abc_switch_track_mtrl_alpha=0x7f080123;

  public static final int abc_tab_indicator_material=0x7f080124;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f080125;

  public static final int abc_text_cursor_material=0x7f080126;

  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080127;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f080128;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080129;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f08012a;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f08012b;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f08012c;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f08012d;

  public static final int abc_textfield_default_mtrl_alpha=0x7f08012e;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08012f;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080130;

  public static final int abc_textfield_search_material=0x7f080131;

  /**
   * The last field of the opening run. The next field, avd_hide_password, jumps from 0x7f080132 to
   * 0x7f080165, a step of 0x33, which is 51. Values are ordered but not always contiguous, so a
   * value cannot be worked out from a field's position across such a break.
   */
  public static final int abc_vector_test=0x7f080132;

  /**
   * A pair of adjacent values, 0x7f080165 and 0x7f080166. After it the next field jumps to
   * 0x7f080174, a step of 14.
   */
  public static final int avd_hide_password=0x7f080165;

  public static final int avd_show_password=0x7f080166;

  /**
   * Starts an unbroken run of 140 fields: the eight btn_ fields here plus the 132 buzz_ fields
   * that follow. It ends at 0x7f0801ff on buzz_white_rounded_button_bg_sel; 0x1ff − 0x174 = 139
   * steps, giving 140 values. Inside this run the value of any field is 0x7f080174 plus its
   * position.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080174;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080175;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080176;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080177;

  public static final int btn_radio_off_mtrl=0x7f080178;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080179;

  public static final int btn_radio_on_mtrl=0x7f08017a;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f08017b;

  /**
   * The buzz_ fields begin at 0x7f08017c, eight past the run start, matching the eight btn_ fields
   * above. Their names fall in character order, so inserting or removing a name here would shift
   * every later value in a sorted numbering.
   */
  public static final int buzz_add_dark_ic=0x7f08017c;

  public static final int buzz_avatar_bg=0x7f08017d;

  public static final int buzz_avatar_live_bg_36=0x7f08017e;

  public static final int buzz_avatar_live_bg_42=0x7f08017f;

  public static final int buzz_avatar_live_bg_56=0x7f080180;

  public static final int buzz_avatar_live_bg_80=0x7f080181;

  public static final int buzz_avatar_live_text_bg=0x7f080182;

  public static final int buzz_avatar_placeholder_ic=0x7f080183;

  public static final int buzz_back_dark_ic=0x7f080184;

  public static final int buzz_back_light_ic=0x7f080185;

  public static final int buzz_badge_bg=0x7f080186;

  public static final int buzz_banner_mask_view=0x7f080187;

  public static final int buzz_block_dark_ic=0x7f080188;

  public static final int buzz_block_light_ic=0x7f080189;

  public static final int buzz_bottom_sheet_items_bg=0x7f08018a;

  public static final int buzz_button_bg_sel=0x7f08018b;

  public static final int buzz_button_ds_bg_sel=0x7f08018c;

  public static final int buzz_button_rounded_rect_bg_sel=0x7f08018d;

  public static final int buzz_button_rounded_rect_ds_bg_sel=0x7f08018e;

  public static final int buzz_button_white_rounded_rect_bg_sel=0x7f08018f;

  /**
   * Three checkbox fields ordered by their next word: _ic_sel, then _selected_, then _unselected_
   * ('i' < 's' < 'u'). They hold 0x7f080190, 0x7f080191 and 0x7f080192.
   */
  public static final int buzz_checkbox_ic_sel=0x7f080190;

  public static final int buzz_checkbox_selected_ic=0x7f080191;

  public static final int buzz_checkbox_unselected_ic=0x7f080192;

  public static final int buzz_close_dark_ic=0x7f080193;

  public static final int buzz_close_light_ic=0x7f080194;

  public static final int buzz_comment_ic=0x7f080195;

  public static final int buzz_comment_img_bg_4=0x7f080196;

  public static final int buzz_default_avatar_ic=0x7f080197;

  /**
   * Here a name that is a prefix of another comes after a longer sibling.
   * buzz_delete_dark_disable_ic (0x7f080198) sorts before buzz_delete_dark_ic (0x7f080199) because
   * 'd' < 'i'. buzz_delete_dark_ic_sel (0x7f08019a) follows the bare _ic name, because a name
   * sorts directly after its own prefix.
   */
  public static final int buzz_delete_dark_disable_ic=0x7f080198;

  public static final int buzz_delete_dark_ic=0x7f080199;

  public static final int buzz_delete_dark_ic_sel=0x7f08019a;

  public static final int buzz_dialog_bg=0x7f08019b;

  public static final int buzz_dislike_active_animated_ic=0x7f08019c;

  public static final int buzz_dislike_active_ic=0x7f08019d;

  public static final int buzz_dislike_dark_animated_ic=0x7f08019e;

  public static final int buzz_dislike_dark_ic=0x7f08019f;

  public static final int buzz_dislike_dark_ic_sel=0x7f0801a0;

  /**
   * In the dislike light group, _light_alpha_ names (0x7f0801a1 to 0x7f0801a3) come before
   * _light_animated_ic (0x7f0801a4). "alpha" and "animated" first differ at their second letter,
   * and 'l' < 'n'.
   */
  public static final int buzz_dislike_light_alpha_animated_ic=0x7f0801a1;

  public static final int buzz_dislike_light_alpha_ic=0x7f0801a2;

  public static final int buzz_dislike_light_alpha_ic_sel=0x7f0801a3;

  public static final int buzz_dislike_light_animated_ic=0x7f0801a4;

  public static final int buzz_dislike_light_ic=0x7f0801a5;

  public static final int buzz_dislike_light_ic_sel=0x7f0801a6;

  public static final int buzz_divider=0x7f0801a7;

  public static final int buzz_empty_follow_ic=0x7f0801a8;

  public static final int buzz_favor_checked_ic=0x7f0801a9;

  public static final int buzz_favor_ic=0x7f0801aa;

  public static final int buzz_full_screen_left_shadow_bg=0x7f0801ab;

  public static final int buzz_gradient_divider=0x7f0801ac;

  public static final int buzz_ic_public=0x7f0801ad;

  public static final int buzz_immersive_button_bg=0x7f0801ae;

  public static final int buzz_input_cursor_ic=0x7f0801af;

  public static final int buzz_input_text_bg=0x7f0801b0;

  public static final int buzz_input_text_dark_bg=0x7f0801b1;

  public static final int buzz_launcher_ic_private_fg=0x7f0801b2;

  public static final int buzz_launcher_ic_public=0x7f0801b3;

  public static final int buzz_launcher_ic_public_fg=0x7f0801b4;

  public static final int buzz_like_active_animated_ic=0x7f0801b5;

  public static final int buzz_like_active_ic=0x7f0801b6;

  public static final int buzz_like_dark_animated_ic=0x7f0801b7;

  public static final int buzz_like_dark_ic=0x7f0801b8;

  public static final int buzz_like_dark_ic_sel=0x7f0801b9;

  public static final int buzz_like_grey_small_animated_ic=0x7f0801ba;

  public static final int buzz_like_grey_small_ic=0x7f0801bb;

  public static final int buzz_like_grey_small_ic_sel=0x7f0801bc;

  public static final int buzz_like_light_animated_ic=0x7f0801bd;

  public static final int buzz_like_light_ic=0x7f0801be;

  public static final int buzz_like_light_ic_sel=0x7f0801bf;

  public static final int buzz_like_small_active_animated_ic=0x7f0801c0;

  public static final int buzz_like_small_active_ic=0x7f0801c1;

  /**
   * buzz_living_empty_ic follows the whole buzz_like_ block at 0x7f0801c2. "like" and "living"
   * first differ at their third letter, and 'k' < 'v'.
   */
  public static final int buzz_living_empty_ic=0x7f0801c2;

  public static final int buzz_more_horizontal_dark_ic=0x7f0801c3;

  public static final int buzz_more_horizontal_light_ic=0x7f0801c4;

  public static final int buzz_more_horizontal_small_dark_ic=0x7f0801c5;

  public static final int buzz_more_horizontal_small_light_ic=0x7f0801c6;

  public static final int buzz_more_vertical_dark_ic=0x7f0801c7;

  public static final int buzz_more_vertical_light_ic=0x7f0801c8;

  public static final int buzz_not_interested_author_ic=0x7f0801c9;

  public static final int buzz_not_interested_content_ic=0x7f0801ca;

  /**
   * Three report fields are ordered dark, ic, light ('d' < 'i' < 'l'), with values 0x7f0801cb,
   * 0x7f0801cc and 0x7f0801cd. The word order in the name does not group light and dark variants
   * together.
   */
  public static final int buzz_report_dark_ic=0x7f0801cb;

  public static final int buzz_report_ic=0x7f0801cc;

  public static final int buzz_report_light_ic=0x7f0801cd;

  public static final int buzz_right_arrow_ic=0x7f0801ce;

  public static final int buzz_search_dark_ic=0x7f0801cf;

  public static final int buzz_section_title_ic=0x7f0801d0;

  public static final int buzz_share_dark_ic=0x7f0801d1;

  public static final int buzz_share_facebook_bg_sel=0x7f0801d2;

  public static final int buzz_share_facebook_big_ic=0x7f0801d3;

  public static final int buzz_share_facebook_ic=0x7f0801d4;

  public static final int buzz_share_facebook_small_ic=0x7f0801d5;

  public static final int buzz_share_line_bg_sel=0x7f0801d6;

  public static final int buzz_share_line_big_ic=0x7f0801d7;

  public static final int buzz_share_line_ic=0x7f0801d8;

  public static final int buzz_share_line_small_ic=0x7f0801d9;

  public static final int buzz_share_mail_bg_sel=0x7f0801da;

  public static final int buzz_share_mail_big_ic=0x7f0801db;

  public static final int buzz_share_mail_ic=0x7f0801dc;

  public static final int buzz_share_mail_small_ic=0x7f0801dd;

  public static final int buzz_share_message_bg_sel=0x7f0801de;

  public static final int buzz_share_message_big_ic=0x7f0801df;

  public static final int buzz_share_message_ic=0x7f0801e0;

  public static final int buzz_share_message_small_ic=0x7f0801e1;

  public static final int buzz_share_more_bg_sel=0x7f0801e2;

  public static final int buzz_share_more_ic=0x7f0801e3;

  public static final int buzz_share_more_small_ic=0x7f0801e4;

  public static final int buzz_share_twitter_bg_sel=0x7f0801e5;

  public static final int buzz_share_twitter_big_ic=0x7f0801e6;

  public static final int buzz_share_twitter_ic=0x7f0801e7;

  public static final int buzz_share_twitter_small_ic=0x7f0801e8;

  /**
   * buzz_shining_view_bg (0x7f0801e9) comes after every buzz_share_ field. "share" and "shining"
   * first differ at their third letter, 'a' against 'i'.
   */
  public static final int buzz_shining_view_bg=0x7f0801e9;

  public static final int buzz_spinner_expand_ic=0x7f0801ea;

  public static final int buzz_tab_red_indicator_bg=0x7f0801eb;

  public static final int buzz_tab_yellow_indicator_bg=0x7f0801ec;

  public static final int buzz_tip_arrow_down_sel=0x7f0801ed;

  public static final int buzz_tip_arrow_up_sel=0x7f0801ee;

  public static final int buzz_tip_bg_sel=0x7f0801ef;

  public static final int buzz_tip_blue_arrow_down_ic=0x7f0801f0;

  public static final int buzz_tip_blue_arrow_up_ic=0x7f0801f1;

  public static final int buzz_tip_blue_bg=0x7f0801f2;

  public static final int buzz_tip_red_arrow_down_ic=0x7f0801f3;

  public static final int buzz_tip_red_arrow_up_ic=0x7f0801f4;

  public static final int buzz_tip_red_bg=0x7f0801f5;

  public static final int buzz_toast_bg=0x7f0801f6;

  public static final int buzz_user_auth_official_certificate_ic=0x7f0801f7;

  public static final int buzz_user_auth_pop_star_ic=0x7f0801f8;

  public static final int buzz_user_auth_vip_gold_ic=0x7f0801f9;

  public static final int buzz_user_auth_vip_silver_ic=0x7f0801fa;

  public static final int buzz_white_bg_sel=0x7f0801fb;

  public static final int buzz_white_button_bg_sel=0x7f0801fc;

  public static final int buzz_white_circle_bg=0x7f0801fd;

  public static final int buzz_white_circle_with_outline_bg=0x7f0801fe;

  /**
   * Closes the 140-field run at 0x7f0801ff. The next field jumps to 0x7f080203, leaving three
   * numbers in between untaken by any field here.
   */
  public static final int buzz_white_rounded_button_bg_sel=0x7f0801ff;

  /**
   * Thirteen fields sharing one prefix, from 0x7f080203 to 0x7f080214, with two breaks. After
   * 0x7f080209 the next value is 0x7f08020d, skipping three. After 0x7f080211 comes 0x7f080214,
   * skipping two. The eighth field in this group, at position 7 counting from zero, therefore
   * holds 0x7f080203 + 10 = 0x7f08020d, not 0x7f08020a.
   */
  public static final int com_facebook_auth_dialog_background=0x7f080203;

  public static final int com_facebook_auth_dialog_cancel_background=0x7f080204;

  public static final int com_facebook_auth_dialog_header_background=0x7f080205;

  public static final int com_facebook_button_background=0x7f080206;

  public static final int com_facebook_button_icon=0x7f080207;

  public static final int com_facebook_button_like_background=0x7f080208;

  public static final int com_facebook_button_like_icon_selected=0x7f080209;

  public static final int com_facebook_button_send_background=0x7f08020d;

  public static final int com_facebook_button_send_icon_blue=0x7f08020e;

  public static final int com_facebook_button_send_icon_white=0x7f08020f;

  public static final int com_facebook_close=0x7f080210;

  public static final int com_facebook_favicon_blue=0x7f080211;

  /**
   * Last of the thirteen at 0x7f080214. The next field jumps to 0x7f08021d, which opens another
   * long run.
   */
  public static final int com_facebook_send_button_icon=0x7f080214;

  /**
   * Opens a run of 108 fields with no gaps: the 53 comment_ fields, then the 49 common_ fields,
   * then the six design_ fields, ending at 0x7f080288. As a check, 0x288 − 0x21d = 0x6b = 107
   * steps, giving 108 values. The comment_ block ends at 0x7f080251 and common_ picks up at
   * 0x7f080252.
   */
  public static final int comment_action_copy_ic=0x7f08021d;

  public static final int comment_action_delete_16_ic=0x7f08021e;

  public static final int comment_action_delete_ic=0x7f08021f;

  public static final int comment_action_dialog_bg=0x7f080220;

  public static final int comment_action_gen_link_ic=0x7f080221;

  /**
   * The reply trio runs _active_ic, _default_ic, then _sel, at 0x7f080222, 0x7f080223 and
   * 0x7f080224. The selector-style name follows the two plain ones only because 's' sorts after
   * 'a' and 'd'.
   */
  public static final int comment_action_reply_16_active_ic=0x7f080222;

  public static final int comment_action_reply_16_default_ic=0x7f080223;

  public static final int comment_action_reply_16_sel=0x7f080224;

  public static final int comment_action_share_16_ic=0x7f080225;

  public static final int comment_action_share_ic=0x7f080226;

  public static final int comment_add_emoji_ic=0x7f080227;

  public static final int comment_add_emoji_ic_sel=0x7f080228;

  public static final int comment_add_image_disable_ic=0x7f080229;

  public static final int comment_add_image_ic=0x7f08022a;

  public static final int comment_add_image_ic_sel=0x7f08022b;

  public static final int comment_article_lyt_6_bg=0x7f08022c;

  public static final int comment_article_lyt_8_bg=0x7f08022d;

  public static final int comment_author_tag_bg=0x7f08022e;

  public static final int comment_content_expend_ic=0x7f08022f;

  public static final int comment_emoji_del_ic=0x7f080230;

  public static final int comment_emoji_ic=0x7f080231;

  public static final int comment_gif_small_ic=0x7f080232;

  public static final int comment_highlight_bg=0x7f080233;

  public static final int comment_hot_ic=0x7f080234;

  public static final int comment_image_foreground=0x7f080235;

  public static final int comment_image_remove_ic=0x7f080236;

  /**
   * comment_img_placeholder_4dp (0x7f080237) follows comment_image_remove_ic (0x7f080236). "image"
   * and "img" first differ at their second letter, and 'a' < 'g'.
   */
  public static final int comment_img_placeholder_4dp=0x7f080237;

  public static final int comment_img_placeholder_8dp=0x7f080238;

  public static final int comment_item_image_type_bg=0x7f080239;

  public static final int comment_keyboard_ic=0x7f08023a;

  public static final int comment_like_gray_animated_ic=0x7f08023b;

  public static final int comment_like_gray_ic=0x7f08023c;

  public static final int comment_like_gray_ic_sel=0x7f08023d;

  public static final int comment_like_stroke_ic=0x7f08023e;

  public static final int comment_like_white_animated_ic=0x7f08023f;

  public static final int comment_like_white_ic=0x7f080240;

  public static final int comment_like_white_ic_sel=0x7f080241;

  public static final int comment_load_more_ic=0x7f080242;

  public static final int comment_lock_ic=0x7f080243;

  /**
   * The longer name comment_share_app_logo_no_bg_ic (0x7f080245) sorts after
   * comment_share_app_logo_ic (0x7f080244), since at the first differing character 'i' < 'n'.
   */
  public static final int comment_share_app_logo_ic=0x7f080244;

  public static final int comment_share_app_logo_no_bg_ic=0x7f080245;

  public static final int comment_share_comment_bg=0x7f080246;

  public static final int comment_share_gif_ic=0x7f080247;

  public static final int comment_share_top_arrow_ic=0x7f080248;

  public static final int comment_share_video_bg=0x7f080249;

  public static final int comment_share_video_ic=0x7f08024a;

  public static final int comment_sort_by_time_ic=0x7f08024b;

  public static final int comment_sort_by_trend_ic=0x7f08024c;

  public static final int comment_sort_sel=0x7f08024d;

  public static final int comment_text_lyt_bg=0x7f08024e;

  public static final int comment_transparent_circle_bg=0x7f08024f;

  public static final int comment_video_small_ic=0x7f080250;

  public static final int comment_write_ic=0x7f080251;

  /**
   * The common_ fields run 49 deep, from 0x7f080252 to 0x7f080282. They continue straight from the
   * comment_ block with no skipped number.
   */
  public static final int common_arrow_down_ic=0x7f080252;

  public static final int common_bottom_sheet_dialog_items_dv=0x7f080253;

  public static final int common_bottom_sheet_items_bg=0x7f080254;

  public static final int common_default_avatar_ic=0x7f080255;

  public static final int common_full_open_on_phone=0x7f080256;

  /**
   * Eighteen fields sharing a long prefix, valued 0x7f080257 through 0x7f080268, one step apart.
   * They are ordered by the words after that prefix, so icon_ forms come before text_ forms, and
   * dark before disabled before light.
   */
  public static final int common_google_signin_btn_icon_dark=0x7f080257;

  public static final int common_google_signin_btn_icon_dark_focused=0x7f080258;

  public static final int common_google_signin_btn_icon_dark_normal=0x7f080259;

  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f08025a;

  public static final int common_google_signin_btn_icon_disabled=0x7f08025b;

  public static final int common_google_signin_btn_icon_light=0x7f08025c;

  public static final int common_google_signin_btn_icon_light_focused=0x7f08025d;

  public static final int common_google_signin_btn_icon_light_normal=0x7f08025e;

  public static final int common_google_signin_btn_icon_light_normal_background=0x7f08025f;

  public static final int common_google_signin_btn_text_dark=0x7f080260;

  public static final int common_google_signin_btn_text_dark_focused=0x7f080261;

  public static final int common_google_signin_btn_text_dark_normal=0x7f080262;

  public static final int common_google_signin_btn_text_dark_normal_background=0x7f080263;

  public static final int common_google_signin_btn_text_disabled=0x7f080264;

  public static final int common_google_signin_btn_text_light=0x7f080265;

  public static final int common_google_signin_btn_text_light_focused=0x7f080266;

  public static final int common_google_signin_btn_text_light_normal=0x7f080267;

  public static final int common_google_signin_btn_text_light_normal_background=0x7f080268;

  public static final int common_loading_dialog_bg=0x7f080269;

  public static final int common_loading_progress_bg=0x7f08026a;

  /**
   * Sizes in these names sort as text, not as numbers. The 10dp field (0x7f08026b) and the 12dp
   * field (0x7f08026c) come before the 2dp field (0x7f08026d), because '1' < '2' at the first
   * differing character. The circle, rect and rounded_rect variants then follow at 0x7f080271 to
   * 0x7f080273, since digits sort below letters.
   */
  public static final int common_press_ripple_10dp_rounded_rect_bg=0x7f08026b;

  public static final int common_press_ripple_12dp_rounded_rect_bg=0x7f08026c;

  public static final int common_press_ripple_2dp_rounded_rect_bg=0x7f08026d;

  public static final int common_press_ripple_4dp_rounded_rect_bg=0x7f08026e;

  public static final int common_press_ripple_6dp_rounded_rect_bg=0x7f08026f;

  public static final int common_press_ripple_8dp_rounded_rect_bg=0x7f080270;

  public static final int common_press_ripple_circle_bg=0x7f080271;

  public static final int common_press_ripple_rect_bg=0x7f080272;

  public static final int common_press_ripple_rounded_rect_bg=0x7f080273;

  public static final int common_round_4dp_white_bg=0x7f080274;

  public static final int common_round_8dp_white_bg=0x7f080275;

  public static final int common_top_defaults_view_pickerview_selected_item=0x7f080276;

  /**
   * The same text ordering applies here. 20dp (0x7f08027a) precedes 2dp (0x7f08027b) because '0' <
   * 'd', and 32dp (0x7f08027c) precedes 3dp (0x7f08027d) for the same reason. The numeric size and
   * the value do not rise together.
   */
  public static final int common_transparent_10dp_dv=0x7f080277;

  public static final int common_transparent_12dp_dv=0x7f080278;

  public static final int common_transparent_16dp_dv=0x7f080279;

  public static final int common_transparent_20dp_dv=0x7f08027a;

  public static final int common_transparent_2dp_dv=0x7f08027b;

  public static final int common_transparent_32dp_dv=0x7f08027c;

  public static final int common_transparent_3dp_dv=0x7f08027d;

  public static final int common_transparent_4dp_dv=0x7f08027e;

  public static final int common_transparent_6dp_dv=0x7f08027f;

  public static final int common_transparent_8dp_dv=0x7f080280;

  public static final int common_vector_link=0x7f080281;

  public static final int common_vector_transparent_placeholder=0x7f080282;

  /**
   * The six design_ fields, 0x7f080283 to 0x7f080288, close the 108-field run.
   * design_ic_visibility_off sorts right after design_ic_visibility as its extension.
   */
  public static final int design_bottom_navigation_item_background=0x7f080283;

  public static final int design_fab_background=0x7f080284;

  public static final int design_ic_visibility=0x7f080285;

  public static final int design_ic_visibility_off=0x7f080286;

  public static final int design_password_eye=0x7f080287;

  public static final int design_snackbar_background=0x7f080288;

  /**
   * After 0x7f080288 the next value is 0x7f0802ee, a step of 0x66, which is 102. These two fields
   * then sit at 0x7f0802ee and 0x7f0802ef.
   */
  public static final int googleg_disabled_color_18=0x7f0802ee;

  public static final int googleg_standard_color_18=0x7f0802ef;

  /**
   * A single field at 0x7f08030e. The next field skips to 0x7f080312, leaving three numbers
   * between them untaken here.
   */
  public static final int ic_arrow_down_24dp=0x7f08030e;

  /**
   * Four adjacent values, 0x7f080312 to 0x7f080315. Within this group, checked_black sorts before
   * checked_circle ('b' < 'c'), and both come before close_circle.
   */
  public static final int ic_mtrl_checked_circle=0x7f080312;

  public static final int ic_mtrl_chip_checked_black=0x7f080313;

  public static final int ic_mtrl_chip_checked_circle=0x7f080314;

  public static final int ic_mtrl_chip_close_circle=0x7f080315;

  /**
   * icon_web_authorize_titlebar_back (0x7f080324) follows the ic_ fields because at the third
   * character '_' sorts below 'o'.
   */
  public static final int icon_web_authorize_titlebar_back=0x7f080324;

  /**
   * Opens a run of 29 fields with no gaps, from 0x7f08033e through
   * notify_panel_notification_icon_bg at 0x7f08035a. As a check, 0x35a − 0x33e = 0x1c = 28 steps.
   * It covers the material_, mtrl_, navigation_, notification_ and notify_ fields in that order.
   */
  public static final int material_ic_calendar_black_24dp=0x7f08033e;

  public static final int material_ic_clear_black_24dp=0x7f08033f;

  public static final int material_ic_edit_black_24dp=0x7f080340;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080341;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080342;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080343;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080344;

  public static final int mtrl_dialog_background=0x7f080345;

  public static final int mtrl_dropdown_arrow=0x7f080346;

  public static final int mtrl_ic_arrow_drop_down=0x7f080347;

  public static final int mtrl_ic_arrow_drop_up=0x7f080348;

  public static final int mtrl_ic_cancel=0x7f080349;

  public static final int mtrl_ic_error=0x7f08034a;

  public static final int mtrl_popupmenu_background=0x7f08034b;

  public static final int mtrl_popupmenu_background_dark=0x7f08034c;

  public static final int mtrl_tabs_default_indicator=0x7f08034d;

  public static final int navigation_empty_icon=0x7f08034e;

  /**
   * Eleven notification_ fields, 0x7f08034f to 0x7f080359. notification_bg comes first, and each
   * longer name built on it (bg_low, bg_low_normal and so on) follows in character order.
   * notify_panel_ sorts after all of them because "notifi" and "notify" first differ at 'i' < 'y'.
   */
  public static final int notification_action_background=0x7f08034f;

  public static final int notification_bg=0x7f080350;

  public static final int notification_bg_low=0x7f080351;

  public static final int notification_bg_low_normal=0x7f080352;

  public static final int notification_bg_low_pressed=0x7f080353;

  public static final int notification_bg_normal=0x7f080354;

  public static final int notification_bg_normal_pressed=0x7f080355;

  public static final int notification_icon_background=0x7f080356;

  public static final int notification_template_icon_bg=0x7f080357;

  public static final int notification_template_icon_low_bg=0x7f080358;

  public static final int notification_tile_bg=0x7f080359;

  public static final int notify_panel_notification_icon_bg=0x7f08035a;

  /**
   * Two isolated values: 0x7f08036b here and 0x7f0803b4 on the next field, a step of 0x49, which
   * is 73.
   */
  public static final int preference_list_divider_material=0x7f08036b;

  public static final int selector_web_authorize_titlebar_back=0x7f0803b4;

  /**
   * A run of 30 adjacent values, 0x7f0803c9 to 0x7f0803e6. The share icon fields inside it hold
   * eleven consecutive values, 0x7f0803d2 to 0x7f0803dc, ordered purely by the word after the
   * common share_icon prefix.
   */
  public static final int share_sdk_bg_ss_progress_dialog=0x7f0803c9;

  public static final int share_sdk_close_popup_textpage=0x7f0803ca;

  public static final int share_sdk_cover_play_new=0x7f0803cb;

  public static final int share_sdk_doneicon_popup_textpage=0x7f0803cc;

  public static final int share_sdk_icon_loading=0x7f0803cd;

  public static final int share_sdk_off_btn_normal=0x7f0803ce;

  public static final int share_sdk_off_btn_pressed=0x7f0803cf;

  public static final int share_sdk_share_action_dialog_cancel_btn_bg=0x7f0803d0;

  public static final int share_sdk_share_board_bg=0x7f0803d1;

  public static final int share_sdk_share_icon_copylink=0x7f0803d2;

  public static final int share_sdk_share_icon_facebook=0x7f0803d3;

  public static final int share_sdk_share_icon_instagram=0x7f0803d4;

  public static final int share_sdk_share_icon_kakao=0x7f0803d5;

  public static final int share_sdk_share_icon_line=0x7f0803d6;

  public static final int share_sdk_share_icon_sms=0x7f0803d7;

  public static final int share_sdk_share_icon_snapchat=0x7f0803d8;

  public static final int share_sdk_share_icon_system=0x7f0803d9;

  public static final int share_sdk_share_icon_tiktok=0x7f0803da;

  public static final int share_sdk_share_icon_twitter=0x7f0803db;

  public static final int share_sdk_share_icon_whatsapp=0x7f0803dc;

  public static final int share_sdk_simple_image_holder=0x7f0803dd;

  /**
   * share_sdk_tiktok_token_dialog_title_bg (0x7f0803de) sits between the simple_image field and
   * the token_ fields, because at the first differing character 'i' < 'm' in the former case and
   * 'i' < 'o' in the latter.
   */
  public static final int share_sdk_tiktok_token_dialog_title_bg=0x7f0803de;

  public static final int share_sdk_token_close_icon=0x7f0803df;

  public static final int share_sdk_token_close_icon_white=0x7f0803e0;

  public static final int share_sdk_token_dialog_bg=0x7f0803e1;

  public static final int share_sdk_token_right_arrow=0x7f0803e2;

  public static final int share_sdk_token_share_dialog_bg=0x7f0803e3;

  public static final int share_sdk_token_share_report=0x7f0803e4;

  public static final int share_sdk_token_to_copy_bt_bg=0x7f0803e5;

  public static final int share_sdk_transparent=0x7f0803e6;

  /**
   * Three adjacent values, 0x7f0803fc, 0x7f0803fd and 0x7f0803fe. The dark tooltip precedes the
   * light one by name order.
   */
  public static final int test_custom_background=0x7f0803fc;

  public static final int tooltip_frame_dark=0x7f0803fd;

  public static final int tooltip_frame_light=0x7f0803fe;

  /**
   * The widest jump in the file comes here: from 0x7f0803fe to 0x7f08086d, a step of 0x46f, which
   * is 1135. After it, 105 fields run without a gap up to 0x7f0808d5. The double underscore in
   * tw__ sorts the same way as any other character, so tw__action_ comes first and tw__vine_badge
   * comes last.
   */
  public static final int tw__action_heart_off_default=0x7f08086d;

  public static final int tw__action_heart_on_default=0x7f08086e;

  public static final int tw__bg_media_badge=0x7f08086f;

  public static final int tw__btn_composer_tweet=0x7f080870;

  public static final int tw__call_to_action=0x7f080871;

  public static final int tw__composer_close=0x7f080872;

  public static final int tw__composer_logo_blue=0x7f080873;

  public static final int tw__composer_logo_white=0x7f080874;

  public static final int tw__gif_badge=0x7f080875;

  /**
   * Sixty frame fields whose five-digit suffixes make character order match numeric order. Frame n
   * holds 0x7f080876 + n: frame 00010 is 0x7f080880 and frame 00059 is 0x7f080876 + 0x3b =
   * 0x7f0808b1. Without the zero padding, a name ending in 10 would sort before one ending in 2,
   * and this relation would stop holding.
   */
  public static final int tw__heart_animation_detail_60fps_00000=0x7f080876;

  public static final int tw__heart_animation_detail_60fps_00001=0x7f080877;

  public static final int tw__heart_animation_detail_60fps_00002=0x7f080878;

  public static final int tw__heart_animation_detail_60fps_00003=0x7f080879;

  public static final int tw__heart_animation_detail_60fps_00004=0x7f08087a;

  public static final int tw__heart_animation_detail_60fps_00005=0x7f08087b;

  public static final int tw__heart_animation_detail_60fps_00006=0x7f08087c;

  public static final int tw__heart_animation_detail_60fps_00007=0x7f08087d;

  public static final int tw__heart_animation_detail_60fps_00008=0x7f08087e;

  public static final int tw__heart_animation_detail_60fps_00009=0x7f08087f;

  public static final int tw__heart_animation_detail_60fps_00010=0x7f080880;

  public static final int tw__heart_animation_detail_60fps_00011=0x7f080881;

  public static final int tw__heart_animation_detail_60fps_00012=0x7f080882;

  public static final int tw__heart_animation_detail_60fps_00013=0x7f080883;

  public static final int tw__heart_animation_detail_60fps_00014=0x7f080884;

  public static final int tw__heart_animation_detail_60fps_00015=0x7f080885;

  public static final int tw__heart_animation_detail_60fps_00016=0x7f080886;

  public static final int tw__heart_animation_detail_60fps_00017=0x7f080887;

  public static final int tw__heart_animation_detail_60fps_00018=0x7f080888;

  public static final int tw__heart_animation_detail_60fps_00019=0x7f080889;

  public static final int tw__heart_animation_detail_60fps_00020=0x7f08088a;

  public static final int tw__heart_animation_detail_60fps_00021=0x7f08088b;

  public static final int tw__heart_animation_detail_60fps_00022=0x7f08088c;

  public static final int tw__heart_animation_detail_60fps_00023=0x7f08088d;

  public static final int tw__heart_animation_detail_60fps_00024=0x7f08088e;

  public static final int tw__heart_animation_detail_60fps_00025=0x7f08088f;

  public static final int tw__heart_animation_detail_60fps_00026=0x7f080890;

  public static final int tw__heart_animation_detail_60fps_00027=0x7f080891;

  public static final int tw__heart_animation_detail_60fps_00028=0x7f080892;

  public static final int tw__heart_animation_detail_60fps_00029=0x7f080893;

  public static final int tw__heart_animation_detail_60fps_00030=0x7f080894;

  public static final int tw__heart_animation_detail_60fps_00031=0x7f080895;

  public static final int tw__heart_animation_detail_60fps_00032=0x7f080896;

  public static final int tw__heart_animation_detail_60fps_00033=0x7f080897;

  public static final int tw__heart_animation_detail_60fps_00034=0x7f080898;

  public static final int tw__heart_animation_detail_60fps_00035=0x7f080899;

  public static final int tw__heart_animation_detail_60fps_00036=0x7f08089a;

  public static final int tw__heart_animation_detail_60fps_00037=0x7f08089b;

  public static final int tw__heart_animation_detail_60fps_00038=0x7f08089c;

  public static final int tw__heart_animation_detail_60fps_00039=0x7f08089d;

  public static final int tw__heart_animation_detail_60fps_00040=0x7f08089e;

  public static final int tw__heart_animation_detail_60fps_00041=0x7f08089f;

  public static final int tw__heart_animation_detail_60fps_00042=0x7f0808a0;

  public static final int tw__heart_animation_detail_60fps_00043=0x7f0808a1;

  public static final int tw__heart_animation_detail_60fps_00044=0x7f0808a2;

  public static final int tw__heart_animation_detail_60fps_00045=0x7f0808a3;

  public static final int tw__heart_animation_detail_60fps_00046=0x7f0808a4;

  public static final int tw__heart_animation_detail_60fps_00047=0x7f0808a5;

  public static final int tw__heart_animation_detail_60fps_00048=0x7f0808a6;

  public static final int tw__heart_animation_detail_60fps_00049=0x7f0808a7;

  public static final int tw__heart_animation_detail_60fps_00050=0x7f0808a8;

  public static final int tw__heart_animation_detail_60fps_00051=0x7f0808a9;

  public static final int tw__heart_animation_detail_60fps_00052=0x7f0808aa;

  public static final int tw__heart_animation_detail_60fps_00053=0x7f0808ab;

  public static final int tw__heart_animation_detail_60fps_00054=0x7f0808ac;

  public static final int tw__heart_animation_detail_60fps_00055=0x7f0808ad;

  public static final int tw__heart_animation_detail_60fps_00056=0x7f0808ae;

  public static final int tw__heart_animation_detail_60fps_00057=0x7f0808af;

  public static final int tw__heart_animation_detail_60fps_00058=0x7f0808b0;

  /**
   * Last frame at 0x7f0808b1. The run continues without a break into tw__ic_gif_badge at
   * 0x7f0808b2, because "heart" sorts before "ic".
   */
  public static final int tw__heart_animation_detail_60fps_00059=0x7f0808b1;

  public static final int tw__ic_gif_badge=0x7f0808b2;

  public static final int tw__ic_inline_share=0x7f0808b3;

  public static final int tw__ic_logo_blue=0x7f0808b4;

  public static final int tw__ic_logo_default=0x7f0808b5;

  public static final int tw__ic_logo_white=0x7f0808b6;

  public static final int tw__ic_play_default=0x7f0808b7;

  public static final int tw__ic_play_pressed=0x7f0808b8;

  /**
   * Retweet, seekbar and tweet fields follow one another in character order at 0x7f0808b9 through
   * 0x7f0808c0. The seekbar trio goes bg, progress_bg, secondary_bg, since 'b' < 'p' < 's'.
   */
  public static final int tw__ic_retweet_dark=0x7f0808b9;

  public static final int tw__ic_retweet_light=0x7f0808ba;

  public static final int tw__ic_seekbar_bg=0x7f0808bb;

  public static final int tw__ic_seekbar_progress_bg=0x7f0808bc;

  public static final int tw__ic_seekbar_secondary_bg=0x7f0808bd;

  public static final int tw__ic_tweet_photo_error_dark=0x7f0808be;

  public static final int tw__ic_tweet_photo_error_light=0x7f0808bf;

  public static final int tw__ic_tweet_verified=0x7f0808c0;

  /**
   * Each video state has a plain field and a _pressed field one value higher: pause at 0x7f0808c1
   * and 0x7f0808c2, play at 0x7f0808c3 and 0x7f0808c4, replay at 0x7f0808c5 and 0x7f0808c6.
   */
  public static final int tw__ic_video_pause=0x7f0808c1;

  public static final int tw__ic_video_pause_pressed=0x7f0808c2;

  public static final int tw__ic_video_play=0x7f0808c3;

  public static final int tw__ic_video_play_pressed=0x7f0808c4;

  public static final int tw__ic_video_replay=0x7f0808c5;

  public static final int tw__ic_video_replay_pressed=0x7f0808c6;

  public static final int tw__ic_vine_badge=0x7f0808c7;

  public static final int tw__like_action=0x7f0808c8;

  /**
   * tw__login_btn (0x7f0808c9) is followed by its three extensions _default, _disabled and
   * _pressed. They are in that order because "def" < "dis" and 'd' < 'p'.
   */
  public static final int tw__login_btn=0x7f0808c9;

  public static final int tw__login_btn_default=0x7f0808ca;

  public static final int tw__login_btn_disabled=0x7f0808cb;

  public static final int tw__login_btn_pressed=0x7f0808cc;

  public static final int tw__player_overlay=0x7f0808cd;

  public static final int tw__quote_tweet_border=0x7f0808ce;

  public static final int tw__seekbar_thumb=0x7f0808cf;

  public static final int tw__share_action=0x7f0808d0;

  public static final int tw__video_pause_btn=0x7f0808d1;

  public static final int tw__video_play_btn=0x7f0808d2;

  public static final int tw__video_replay_btn=0x7f0808d3;

  public static final int tw__video_seekbar=0x7f0808d4;

  /**
   * Holds the largest value, 0x7f0808d5. From the smallest value 0x7f0800dd that is a span of
   * 0x7f8, which is 2040 steps, yet only 526 fields exist. Values in this range are therefore not
   * dense, as the jumps noted above show.
   */
  public static final int tw__vine_badge=0x7f0808d5;
}
