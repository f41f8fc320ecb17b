/*
 * Holds a flat table of named integer IDs, one public static final int per drawable-style name,
 * with no methods, no changing state and no call order to respect. Code elsewhere reads a field by
 * name and passes the number on, so the only contract is that each name keeps a fixed, distinct
 * value. Values rise strictly from the first field to the last, in the same order as the sorted
 * names, running from 2131230941 to 2131233179. They jump between groups of names, so an ID must
 * be read through its own field and not worked out from a neighbour's value.
 */
package com.bytedance.buzzvideo.video.impl;

/**
 * The class is final, so it cannot be extended, and it declares no constructor, so Java supplies a
 * public no-argument one; an instance would carry nothing because every field is static. Each
 * field is a constant variable under the Java language rules, a static final int with a literal
 * initializer, so code that names it holds the number itself and can use it in switch case labels
 * or annotation arguments. As a result, a value changed here reaches other classes only once they
 * are built again.
 */
public final class R$drawable {
    /**
     * The abc_ names open an unbroken run of 86 fields, from 2131230941 here to abc_vector_test at
     * 2131231026, each exactly one above the line before it, since 2131231026 minus 2131230941 is
     * 85. Code that stepped through this run by adding one would match today's values but would
     * break as soon as a name was added or removed, so each value should be read through its
     * field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230941;
    public static final int abc_action_bar_item_background_material = 2131230942;
    public static final int abc_btn_borderless_material = 2131230943;
    public static final int abc_btn_check_material = 2131230944;
    public static final int abc_btn_check_material_anim = 2131230945;
    /**
     * The numeric suffixes on these names do not carry into the values: _000 is 2131230946 and
     * _015 is 2131230947, a step of one, not fifteen. Treat a suffix as plain text in the name,
     * never as an offset to add to a base ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230946;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230947;
    public static final int abc_btn_colored_material = 2131230948;
    public static final int abc_btn_default_mtrl_shape = 2131230949;
    public static final int abc_btn_radio_material = 2131230950;
    public static final int abc_btn_radio_material_anim = 2131230951;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230952;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230953;
    /**
     * Suffixes _00001 and _00012 likewise give adjacent values, 2131230954 and 2131230955, despite
     * the gap of eleven in the names. Value order follows sorted name order, in which 00001 comes
     * before 00012.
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
    public static final int abc_ic_star_black_16dp = 2131230974;
    public static final int abc_ic_star_black_36dp = 2131230975;
    public static final int abc_ic_star_black_48dp = 2131230976;
    public static final int abc_ic_star_half_black_16dp = 2131230977;
    public static final int abc_ic_star_half_black_36dp = 2131230978;
    public static final int abc_ic_star_half_black_48dp = 2131230979;
    public static final int abc_ic_voice_search_api_material = 2131230980;
    /**
     * Pairs that differ only by a trailing _dark or _light, like these two at 2131230981 and
     * 2131230982, are separate constants with separate values. Because both are plain ints,
     * swapping one for the other still compiles, so the type system gives no help in catching a
     * mix-up.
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
     * Nothing ties a value to the kind of thing its name suggests, because every field is a bare
     * int. Passing this ID where some other int is expected is still legal Java, so any check for
     * a wrong ID can only happen in the code that receives it.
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
     * The left, middle and right handles each come in dark and light, six values from 2131231015
     * to 2131231020. They run left, middle, right only because those words happen to sort that
     * way, so code that picks a handle by side should name the field rather than count from the
     * left one.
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
     * This field ends the first run at 2131231026, and the next field jumps to 2131231068, 42
     * higher. The value after a run's last field therefore cannot be predicted from that last
     * field.
     */
    public static final int abc_vector_test = 2131231026;
    /**
     * These two take 2131231068 and 2131231069, and avd_hide_password then starts again at
     * 2131231077. That makes three short runs within a few lines, each with its own starting
     * point.
     */
    public static final int ad_image_placeholder_rect = 2131231068;
    public static final int ad_image_placeholder_rect_corner_6dp = 2131231069;
    public static final int avd_hide_password = 2131231077;
    public static final int avd_show_password = 2131231078;
    /**
     * These eight btn_ fields form one run, 2131231092 through 2131231099, after a jump of 14 from
     * avd_show_password at 2131231078. The checkbox and radio names share the run only because
     * they sort next to each other.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231092;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231093;
    public static final int btn_checkbox_unchecked_mtrl = 2131231094;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231095;
    public static final int btn_radio_off_mtrl = 2131231096;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231097;
    public static final int btn_radio_on_mtrl = 2131231098;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231099;
    /**
     * The buzz_ block is the longest unbroken stretch in the table: 132 fields from 2131231100
     * here to buzz_white_rounded_button_bg_sel at 2131231231. 2131231231 minus 2131231100 is 131,
     * one less than the count, because a run of n consecutive values spans n minus 1.
     */
    public static final int buzz_add_dark_ic = 2131231100;
    public static final int buzz_avatar_bg = 2131231101;
    /**
     * The trailing numbers 36, 42, 56 and 80 in these four names are not reflected in their
     * values. The fields hold 2131231102 through 2131231105, one apart, in the order the names
     * sort.
     */
    public static final int buzz_avatar_live_bg_36 = 2131231102;
    public static final int buzz_avatar_live_bg_42 = 2131231103;
    public static final int buzz_avatar_live_bg_56 = 2131231104;
    public static final int buzz_avatar_live_bg_80 = 2131231105;
    public static final int buzz_avatar_live_text_bg = 2131231106;
    public static final int buzz_avatar_placeholder_ic = 2131231107;
    public static final int buzz_back_dark_ic = 2131231108;
    public static final int buzz_back_light_ic = 2131231109;
    public static final int buzz_badge_bg = 2131231110;
    public static final int buzz_banner_mask_view = 2131231111;
    public static final int buzz_block_dark_ic = 2131231112;
    public static final int buzz_block_light_ic = 2131231113;
    public static final int buzz_bottom_sheet_items_bg = 2131231114;
    public static final int buzz_button_bg_sel = 2131231115;
    public static final int buzz_button_ds_bg_sel = 2131231116;
    public static final int buzz_button_rounded_rect_bg_sel = 2131231117;
    public static final int buzz_button_rounded_rect_ds_bg_sel = 2131231118;
    public static final int buzz_button_white_rounded_rect_bg_sel = 2131231119;
    public static final int buzz_checkbox_ic_sel = 2131231120;
    public static final int buzz_checkbox_selected_ic = 2131231121;
    public static final int buzz_checkbox_unselected_ic = 2131231122;
    public static final int buzz_close_dark_ic = 2131231123;
    public static final int buzz_close_light_ic = 2131231124;
    public static final int buzz_comment_ic = 2131231125;
    public static final int buzz_comment_img_bg_4 = 2131231126;
    public static final int buzz_default_avatar_ic = 2131231127;
    public static final int buzz_delete_dark_disable_ic = 2131231128;
    public static final int buzz_delete_dark_ic = 2131231129;
    /**
     * A name ending in _sel sits next to the plain name it extends only because _ic sorts before
     * _ic_sel; here it is 2131231130, right after buzz_delete_dark_ic at 2131231129. Nothing in
     * this class links the two values, so code that needs both must name both fields.
     */
    public static final int buzz_delete_dark_ic_sel = 2131231130;
    public static final int buzz_dialog_bg = 2131231131;
    /**
     * Eleven buzz_dislike_ fields, 2131231132 to 2131231142, cover active, dark, light and
     * light_alpha forms, with and without _animated and _sel. Each is its own value, and choosing
     * among them is left entirely to the caller.
     */
    public static final int buzz_dislike_active_animated_ic = 2131231132;
    public static final int buzz_dislike_active_ic = 2131231133;
    public static final int buzz_dislike_dark_animated_ic = 2131231134;
    public static final int buzz_dislike_dark_ic = 2131231135;
    public static final int buzz_dislike_dark_ic_sel = 2131231136;
    public static final int buzz_dislike_light_alpha_animated_ic = 2131231137;
    public static final int buzz_dislike_light_alpha_ic = 2131231138;
    public static final int buzz_dislike_light_alpha_ic_sel = 2131231139;
    public static final int buzz_dislike_light_animated_ic = 2131231140;
    public static final int buzz_dislike_light_ic = 2131231141;
    public static final int buzz_dislike_light_ic_sel = 2131231142;
    public static final int buzz_divider = 2131231143;
    public static final int buzz_empty_follow_ic = 2131231144;
    public static final int buzz_favor_checked_ic = 2131231145;
    public static final int buzz_favor_ic = 2131231146;
    public static final int buzz_full_screen_left_shadow_bg = 2131231147;
    public static final int buzz_gradient_divider = 2131231148;
    public static final int buzz_ic_public = 2131231149;
    public static final int buzz_immersive_button_bg = 2131231150;
    public static final int buzz_input_cursor_ic = 2131231151;
    public static final int buzz_input_text_bg = 2131231152;
    public static final int buzz_input_text_dark_bg = 2131231153;
    /**
     * buzz_launcher_ic_private_fg at 2131231154 comes before buzz_launcher_ic_public at 2131231155
     * because r sorts before u. Value order tracks the spelling of names, not any grouping by
     * meaning.
     */
    public static final int buzz_launcher_ic_private_fg = 2131231154;
    public static final int buzz_launcher_ic_public = 2131231155;
    public static final int buzz_launcher_ic_public_fg = 2131231156;
    /**
     * The buzz_like_ fields mirror the dislike set but add grey_small and small_active forms,
     * thirteen fields from 2131231157 to 2131231169. A variant added to one set does not appear in
     * the other, since nothing here pairs them.
     */
    public static final int buzz_like_active_animated_ic = 2131231157;
    public static final int buzz_like_active_ic = 2131231158;
    public static final int buzz_like_dark_animated_ic = 2131231159;
    public static final int buzz_like_dark_ic = 2131231160;
    public static final int buzz_like_dark_ic_sel = 2131231161;
    public static final int buzz_like_grey_small_animated_ic = 2131231162;
    public static final int buzz_like_grey_small_ic = 2131231163;
    public static final int buzz_like_grey_small_ic_sel = 2131231164;
    public static final int buzz_like_light_animated_ic = 2131231165;
    public static final int buzz_like_light_ic = 2131231166;
    public static final int buzz_like_light_ic_sel = 2131231167;
    public static final int buzz_like_small_active_animated_ic = 2131231168;
    public static final int buzz_like_small_active_ic = 2131231169;
    public static final int buzz_living_empty_ic = 2131231170;
    public static final int buzz_more_horizontal_dark_ic = 2131231171;
    public static final int buzz_more_horizontal_light_ic = 2131231172;
    public static final int buzz_more_horizontal_small_dark_ic = 2131231173;
    public static final int buzz_more_horizontal_small_light_ic = 2131231174;
    public static final int buzz_more_vertical_dark_ic = 2131231175;
    public static final int buzz_more_vertical_light_ic = 2131231176;
    public static final int buzz_not_interested_author_ic = 2131231177;
    public static final int buzz_not_interested_content_ic = 2131231178;
    /**
     * The three report fields are buzz_report_dark_ic at 2131231179, buzz_report_ic at 2131231180
     * and buzz_report_light_ic at 2131231181. The unadorned name sorts between dark and light, so
     * the plain form is not the first value of its family.
     */
    public static final int buzz_report_dark_ic = 2131231179;
    public static final int buzz_report_ic = 2131231180;
    public static final int buzz_report_light_ic = 2131231181;
    public static final int buzz_right_arrow_ic = 2131231182;
    public static final int buzz_search_dark_ic = 2131231183;
    public static final int buzz_section_title_ic = 2131231184;
    public static final int buzz_share_dark_ic = 2131231185;
    /**
     * The buzz_share_ entries come in sets of four per target: _bg_sel, _big_ic, _ic and
     * _small_ic. The exception is the more set at 2131231202 to 2131231204, which has only three
     * and no _big_ic form, so a table of share icons built per target has to allow for that slot
     * being absent.
     */
    public static final int buzz_share_facebook_bg_sel = 2131231186;
    public static final int buzz_share_facebook_big_ic = 2131231187;
    public static final int buzz_share_facebook_ic = 2131231188;
    public static final int buzz_share_facebook_small_ic = 2131231189;
    public static final int buzz_share_line_bg_sel = 2131231190;
    public static final int buzz_share_line_big_ic = 2131231191;
    public static final int buzz_share_line_ic = 2131231192;
    public static final int buzz_share_line_small_ic = 2131231193;
    public static final int buzz_share_mail_bg_sel = 2131231194;
    public static final int buzz_share_mail_big_ic = 2131231195;
    public static final int buzz_share_mail_ic = 2131231196;
    public static final int buzz_share_mail_small_ic = 2131231197;
    public static final int buzz_share_message_bg_sel = 2131231198;
    public static final int buzz_share_message_big_ic = 2131231199;
    public static final int buzz_share_message_ic = 2131231200;
    public static final int buzz_share_message_small_ic = 2131231201;
    public static final int buzz_share_more_bg_sel = 2131231202;
    public static final int buzz_share_more_ic = 2131231203;
    public static final int buzz_share_more_small_ic = 2131231204;
    public static final int buzz_share_twitter_bg_sel = 2131231205;
    public static final int buzz_share_twitter_big_ic = 2131231206;
    public static final int buzz_share_twitter_ic = 2131231207;
    public static final int buzz_share_twitter_small_ic = 2131231208;
    public static final int buzz_shining_view_bg = 2131231209;
    public static final int buzz_spinner_expand_ic = 2131231210;
    public static final int buzz_tab_red_indicator_bg = 2131231211;
    public static final int buzz_tab_yellow_indicator_bg = 2131231212;
    /**
     * The tip fields give arrow and background _sel forms plus blue and red forms, nine values
     * from 2131231213 to 2131231221. Blue down and blue up are adjacent at 2131231216 and
     * 2131231217, but the red pair starts at 2131231219, after the blue background, so no fixed
     * offset maps one colour onto the other.
     */
    public static final int buzz_tip_arrow_down_sel = 2131231213;
    public static final int buzz_tip_arrow_up_sel = 2131231214;
    public static final int buzz_tip_bg_sel = 2131231215;
    public static final int buzz_tip_blue_arrow_down_ic = 2131231216;
    public static final int buzz_tip_blue_arrow_up_ic = 2131231217;
    public static final int buzz_tip_blue_bg = 2131231218;
    public static final int buzz_tip_red_arrow_down_ic = 2131231219;
    public static final int buzz_tip_red_arrow_up_ic = 2131231220;
    public static final int buzz_tip_red_bg = 2131231221;
    public static final int buzz_toast_bg = 2131231222;
    /**
     * The four buzz_user_auth_ fields hold 2131231223 to 2131231226. Picking one for a given case
     * is up to the reader, because this class holds no such mapping.
     */
    public static final int buzz_user_auth_official_certificate_ic = 2131231223;
    public static final int buzz_user_auth_pop_star_ic = 2131231224;
    public static final int buzz_user_auth_vip_gold_ic = 2131231225;
    public static final int buzz_user_auth_vip_silver_ic = 2131231226;
    public static final int buzz_white_bg_sel = 2131231227;
    public static final int buzz_white_button_bg_sel = 2131231228;
    public static final int buzz_white_circle_bg = 2131231229;
    public static final int buzz_white_circle_with_outline_bg = 2131231230;
    public static final int buzz_white_rounded_button_bg_sel = 2131231231;
    /**
     * The buzz_ run ends at 2131231231, and values resume here at 2131231235, four higher.
     * Comparing two IDs with less-than tells only their name order, not whether the two fields
     * belong together.
     */
    public static final int com_facebook_auth_dialog_background = 2131231235;
    public static final int com_facebook_auth_dialog_cancel_background = 2131231236;
    public static final int com_facebook_auth_dialog_header_background = 2131231237;
    public static final int com_facebook_button_background = 2131231238;
    public static final int com_facebook_button_icon = 2131231239;
    public static final int com_facebook_button_like_background = 2131231240;
    public static final int com_facebook_button_like_icon_selected = 2131231241;
    /**
     * After 2131231241 the values skip to 2131231245, a gap of four. A gap of three follows before
     * the field at 2131231252.
     */
    public static final int com_facebook_button_send_background = 2131231245;
    public static final int com_facebook_button_send_icon_blue = 2131231246;
    public static final int com_facebook_button_send_icon_white = 2131231247;
    public static final int com_facebook_close = 2131231248;
    public static final int com_facebook_favicon_blue = 2131231249;
    public static final int com_facebook_send_button_icon = 2131231252;
    /**
     * common_arrow_down_ic starts a fresh run at 2131231314, 62 above 2131231252. The run goes on
     * unbroken through design_snackbar_background at 2131231368, 55 fields in all.
     */
    public static final int common_arrow_down_ic = 2131231314;
    public static final int common_bottom_sheet_dialog_items_dv = 2131231315;
    public static final int common_bottom_sheet_items_bg = 2131231316;
    public static final int common_default_avatar_ic = 2131231317;
    public static final int common_full_open_on_phone = 2131231318;
    /**
     * The eighteen fields from 2131231319 to 2131231336 split into an icon half and a text half of
     * nine each. Each half has dark, light and disabled forms, and focused, normal and
     * normal_background forms for both dark and light. The icon half ends at 2131231327 and the
     * text half starts at 2131231328.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231319;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231320;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231321;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231322;
    public static final int common_google_signin_btn_icon_disabled = 2131231323;
    public static final int common_google_signin_btn_icon_light = 2131231324;
    public static final int common_google_signin_btn_icon_light_focused = 2131231325;
    public static final int common_google_signin_btn_icon_light_normal = 2131231326;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231327;
    public static final int common_google_signin_btn_text_dark = 2131231328;
    public static final int common_google_signin_btn_text_dark_focused = 2131231329;
    public static final int common_google_signin_btn_text_dark_normal = 2131231330;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231331;
    public static final int common_google_signin_btn_text_disabled = 2131231332;
    public static final int common_google_signin_btn_text_light = 2131231333;
    public static final int common_google_signin_btn_text_light_focused = 2131231334;
    public static final int common_google_signin_btn_text_light_normal = 2131231335;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231336;
    public static final int common_loading_dialog_bg = 2131231337;
    public static final int common_loading_progress_bg = 2131231338;
    /**
     * Ripple entries sort by the text of their size: 10dp at 2131231339 and 12dp at 2131231340
     * come before 2dp at 2131231341, followed by 4dp, 6dp and 8dp. Choosing the next size by
     * adding one to an ID would go from 12dp to 2dp, not to a larger size.
     */
    public static final int common_press_ripple_10dp_rounded_rect_bg = 2131231339;
    public static final int common_press_ripple_12dp_rounded_rect_bg = 2131231340;
    public static final int common_press_ripple_2dp_rounded_rect_bg = 2131231341;
    public static final int common_press_ripple_4dp_rounded_rect_bg = 2131231342;
    public static final int common_press_ripple_6dp_rounded_rect_bg = 2131231343;
    public static final int common_press_ripple_8dp_rounded_rect_bg = 2131231344;
    public static final int common_press_ripple_circle_bg = 2131231345;
    public static final int common_press_ripple_rect_bg = 2131231346;
    public static final int common_press_ripple_rounded_rect_bg = 2131231347;
    public static final int common_round_4dp_white_bg = 2131231348;
    public static final int common_round_8dp_white_bg = 2131231349;
    public static final int common_top_defaults_view_pickerview_selected_item = 2131231350;
    /**
     * The same text ordering applies here: the transparent _dv fields run 10dp, 12dp, 16dp, 20dp,
     * 2dp, 32dp, 3dp, 4dp, 6dp and 8dp, at 2131231351 through 2131231360. As a result, 2dp's value
     * 2131231355 is larger than 20dp's value 2131231354.
     */
    public static final int common_transparent_10dp_dv = 2131231351;
    public static final int common_transparent_12dp_dv = 2131231352;
    public static final int common_transparent_16dp_dv = 2131231353;
    public static final int common_transparent_20dp_dv = 2131231354;
    public static final int common_transparent_2dp_dv = 2131231355;
    public static final int common_transparent_32dp_dv = 2131231356;
    public static final int common_transparent_3dp_dv = 2131231357;
    public static final int common_transparent_4dp_dv = 2131231358;
    public static final int common_transparent_6dp_dv = 2131231359;
    public static final int common_transparent_8dp_dv = 2131231360;
    public static final int common_vector_link = 2131231361;
    public static final int common_vector_transparent_placeholder = 2131231362;
    /**
     * The design_ fields close the long common_ run. design_snackbar_background at 2131231368 is
     * the last value before a jump of 102 to 2131231470.
     */
    public static final int design_bottom_navigation_item_background = 2131231363;
    public static final int design_fab_background = 2131231364;
    public static final int design_ic_visibility = 2131231365;
    public static final int design_ic_visibility_off = 2131231366;
    public static final int design_password_eye = 2131231367;
    public static final int design_snackbar_background = 2131231368;
    /**
     * This pair holds 2131231470 and 2131231471. ic_arrow_down_24dp then stands alone at
     * 2131231502, 31 higher, and the ic_mtrl_ fields start again four higher, so a single field
     * can sit between jumps on both sides.
     */
    public static final int googleg_disabled_color_18 = 2131231470;
    public static final int googleg_standard_color_18 = 2131231471;
    public static final int ic_arrow_down_24dp = 2131231502;
    public static final int ic_mtrl_checked_circle = 2131231506;
    public static final int ic_mtrl_chip_checked_black = 2131231507;
    public static final int ic_mtrl_chip_checked_circle = 2131231508;
    public static final int ic_mtrl_chip_close_circle = 2131231509;
    /**
     * icon_web_authorize_titlebar_back at 2131231524 also stands by itself, 15 above the last
     * ic_mtrl_ value 2131231509 and 26 below 2131231550. The ic_ and icon_ prefixes sort apart
     * because an underscore comes before the letter o.
     */
    public static final int icon_web_authorize_titlebar_back = 2131231524;
    /**
     * From 2131231550, the material_, mtrl_, navigation_, notification_ and notify_ names form one
     * run of 29 fields ending at 2131231578. A single run can span several unrelated prefixes.
     */
    public static final int material_ic_calendar_black_24dp = 2131231550;
    public static final int material_ic_clear_black_24dp = 2131231551;
    public static final int material_ic_edit_black_24dp = 2131231552;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231553;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231554;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231555;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231556;
    public static final int mtrl_dialog_background = 2131231557;
    public static final int mtrl_dropdown_arrow = 2131231558;
    public static final int mtrl_ic_arrow_drop_down = 2131231559;
    public static final int mtrl_ic_arrow_drop_up = 2131231560;
    public static final int mtrl_ic_cancel = 2131231561;
    public static final int mtrl_ic_error = 2131231562;
    public static final int mtrl_popupmenu_background = 2131231563;
    public static final int mtrl_popupmenu_background_dark = 2131231564;
    public static final int mtrl_tabs_default_indicator = 2131231565;
    public static final int navigation_empty_icon = 2131231566;
    /**
     * The eleven notification_ fields, 2131231567 to 2131231577, include bg, bg_low and bg_normal,
     * along with _normal and _pressed forms. bg_low_normal at 2131231570 sits between bg_low and
     * bg_low_pressed because names are compared letter by letter.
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
     * preference_list_divider_material at 2131231595 and selector_web_authorize_titlebar_back at
     * 2131231668 are each a run of one. The first has jumps of 17 before it and 73 after it, and
     * the second has a jump of 21 after it.
     */
    public static final int preference_list_divider_material = 2131231595;
    public static final int selector_web_authorize_titlebar_back = 2131231668;
    /**
     * The thirty share_sdk_ fields form one run from 2131231689 to 2131231718.
     */
    public static final int share_sdk_bg_ss_progress_dialog = 2131231689;
    public static final int share_sdk_close_popup_textpage = 2131231690;
    public static final int share_sdk_cover_play_new = 2131231691;
    public static final int share_sdk_doneicon_popup_textpage = 2131231692;
    public static final int share_sdk_icon_loading = 2131231693;
    public static final int share_sdk_off_btn_normal = 2131231694;
    public static final int share_sdk_off_btn_pressed = 2131231695;
    public static final int share_sdk_share_action_dialog_cancel_btn_bg = 2131231696;
    public static final int share_sdk_share_board_bg = 2131231697;
    /**
     * The eleven share_sdk_share_icon_ fields, 2131231698 to 2131231708, sort by target name. An
     * array built from them in field order is therefore in alphabetical order of those names, not
     * in any display order.
     */
    public static final int share_sdk_share_icon_copylink = 2131231698;
    public static final int share_sdk_share_icon_facebook = 2131231699;
    public static final int share_sdk_share_icon_instagram = 2131231700;
    public static final int share_sdk_share_icon_kakao = 2131231701;
    public static final int share_sdk_share_icon_line = 2131231702;
    public static final int share_sdk_share_icon_sms = 2131231703;
    public static final int share_sdk_share_icon_snapchat = 2131231704;
    public static final int share_sdk_share_icon_system = 2131231705;
    public static final int share_sdk_share_icon_tiktok = 2131231706;
    public static final int share_sdk_share_icon_twitter = 2131231707;
    public static final int share_sdk_share_icon_whatsapp = 2131231708;
    public static final int share_sdk_simple_image_holder = 2131231709;
    public static final int share_sdk_tiktok_token_dialog_title_bg = 2131231710;
    public static final int share_sdk_token_close_icon = 2131231711;
    public static final int share_sdk_token_close_icon_white = 2131231712;
    public static final int share_sdk_token_dialog_bg = 2131231713;
    public static final int share_sdk_token_right_arrow = 2131231714;
    public static final int share_sdk_token_share_dialog_bg = 2131231715;
    public static final int share_sdk_token_share_report = 2131231716;
    public static final int share_sdk_token_to_copy_bt_bg = 2131231717;
    public static final int share_sdk_transparent = 2131231718;
    /**
     * test_custom_background opens at 2131231740, 22 above share_sdk_transparent. It begins a
     * 125-field run that continues through the tooltip_ fields and every tt_ field up to
     * 2131231864.
     */
    public static final int test_custom_background = 2131231740;
    public static final int tooltip_frame_dark = 2131231741;
    public static final int tooltip_frame_light = 2131231742;
    /**
     * The tt_ names hold 122 fields, 2131231743 to 2131231864. Several come as a normal form, a
     * press form and a combined form whose name ends in _seletor, _selector or _drawable, and each
     * of these is a distinct value the caller must choose.
     */
    public static final int tt_ad_backup_bg_top_right = 2131231743;
    public static final int tt_ad_backup_bk = 2131231744;
    public static final int tt_ad_backup_bk2 = 2131231745;
    public static final int tt_ad_closed_background_300_250 = 2131231746;
    public static final int tt_ad_closed_background_320_50 = 2131231747;
    public static final int tt_ad_closed_logo_red = 2131231748;
    public static final int tt_ad_cover_btn_begin_bg = 2131231749;
    public static final int tt_ad_cover_btn_draw_begin_bg = 2131231750;
    public static final int tt_ad_download_progress_bar_horizontal = 2131231751;
    public static final int tt_ad_logo = 2131231752;
    public static final int tt_ad_logo_background = 2131231753;
    public static final int tt_ad_logo_new = 2131231754;
    public static final int tt_ad_logo_reward_full = 2131231755;
    public static final int tt_ad_skip_btn_bg = 2131231756;
    public static final int tt_back_video = 2131231757;
    public static final int tt_backup_btn_1 = 2131231758;
    public static final int tt_backup_btn_2 = 2131231759;
    public static final int tt_browser_download_selector = 2131231760;
    public static final int tt_browser_progress_style = 2131231761;
    public static final int tt_circle_solid_mian = 2131231762;
    /**
     * tt_close_move_detail at 2131231763 sorts ahead of tt_close_move_details_normal and _pressed,
     * because a name that is a prefix of another comes first. Renaming a field does not change its
     * value, only where it would sort.
     */
    public static final int tt_close_move_detail = 2131231763;
    public static final int tt_close_move_details_normal = 2131231764;
    public static final int tt_close_move_details_pressed = 2131231765;
    public static final int tt_comment_tv = 2131231766;
    public static final int tt_custom_dialog_bg = 2131231767;
    public static final int tt_detail_video_btn_bg = 2131231768;
    public static final int tt_dislike_bottom_seletor = 2131231769;
    public static final int tt_dislike_cancle_bg_selector = 2131231770;
    public static final int tt_dislike_dialog_bg = 2131231771;
    public static final int tt_dislike_icon = 2131231772;
    public static final int tt_dislike_icon2 = 2131231773;
    public static final int tt_dislike_middle_seletor = 2131231774;
    public static final int tt_dislike_top_bg = 2131231775;
    public static final int tt_dislike_top_seletor = 2131231776;
    public static final int tt_download_corner_bg = 2131231777;
    public static final int tt_draw_back_bg = 2131231778;
    public static final int tt_enlarge_video = 2131231779;
    public static final int tt_forward_video = 2131231780;
    public static final int tt_install_bk = 2131231781;
    public static final int tt_install_btn_bk = 2131231782;
    public static final int tt_leftbackbutton_titlebar_photo_preview = 2131231783;
    public static final int tt_leftbackicon_selector = 2131231784;
    /**
     * Many tt_ entries have a _for_dark twin one or two values away, such as
     * tt_leftbackicon_selector at 2131231784 with its _for_dark form at 2131231785, or
     * tt_titlebar_close at 2131231847 with tt_titlebar_close_for_dark at 2131231849. The distance
     * differs from pair to pair, so no fixed offset turns one into the other.
     */
    public static final int tt_leftbackicon_selector_for_dark = 2131231785;
    public static final int tt_lefterbackicon_titlebar = 2131231786;
    public static final int tt_lefterbackicon_titlebar_for_dark = 2131231787;
    public static final int tt_lefterbackicon_titlebar_press = 2131231788;
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231789;
    public static final int tt_mute = 2131231790;
    public static final int tt_mute_btn_bg = 2131231791;
    public static final int tt_new_pause_video = 2131231792;
    public static final int tt_new_pause_video_press = 2131231793;
    public static final int tt_new_play_video = 2131231794;
    public static final int tt_normalscreen_loading = 2131231795;
    /**
     * The twelve fields from 2131231796 to 2131231807 keep the same one-step spacing. The
     * star_empty and star_full pair at 2131231806 and 2131231807 is adjacent only because empty
     * and full sort next to each other.
     */
    public static final int tt_pangle_ad_banner_logo_bg = 2131231796;
    public static final int tt_pangle_ad_close_btn_bg = 2131231797;
    public static final int tt_pangle_ad_close_drawable = 2131231798;
    public static final int tt_pangle_ad_logo_bg = 2131231799;
    public static final int tt_pangle_ad_mute_btn_bg = 2131231800;
    public static final int tt_pangle_ad_ratingbar_style = 2131231801;
    public static final int tt_pangle_banner_btn_bg = 2131231802;
    public static final int tt_pangle_btn_bg = 2131231803;
    public static final int tt_pangle_close_icon = 2131231804;
    public static final int tt_pangle_logo_white = 2131231805;
    public static final int tt_pangle_star_empty_bg = 2131231806;
    public static final int tt_pangle_star_full_bg = 2131231807;
    public static final int tt_play_movebar_textpage = 2131231808;
    public static final int tt_playable_btn_bk = 2131231809;
    public static final int tt_playable_progress_style = 2131231810;
    public static final int tt_privacy_back_icon = 2131231811;
    public static final int tt_privacy_bg = 2131231812;
    public static final int tt_privacy_btn_bg = 2131231813;
    public static final int tt_privacy_webview_bg = 2131231814;
    public static final int tt_refreshing_video_textpage = 2131231815;
    public static final int tt_refreshing_video_textpage_normal = 2131231816;
    public static final int tt_refreshing_video_textpage_pressed = 2131231817;
    public static final int tt_reward_countdown_bg = 2131231818;
    public static final int tt_reward_dislike_icon = 2131231819;
    public static final int tt_reward_full_new_bar_bg = 2131231820;
    public static final int tt_reward_full_new_bar_btn_bg = 2131231821;
    public static final int tt_reward_full_video_backup_btn_bg = 2131231822;
    public static final int tt_reward_video_download_btn_bg = 2131231823;
    /**
     * The seven tt_seek_ fields split thumbs into fullscreen and normal forms, each with a press
     * form, plus a fullscreen selector. tt_seek_thumb at 2131231825 is a different value from
     * tt_seek_thumb_normal at 2131231829, so similar names do not mean equal IDs.
     */
    public static final int tt_seek_progress = 2131231824;
    public static final int tt_seek_thumb = 2131231825;
    public static final int tt_seek_thumb_fullscreen = 2131231826;
    public static final int tt_seek_thumb_fullscreen_press = 2131231827;
    public static final int tt_seek_thumb_fullscreen_selector = 2131231828;
    public static final int tt_seek_thumb_normal = 2131231829;
    public static final int tt_seek_thumb_press = 2131231830;
    public static final int tt_shadow_btn_back = 2131231831;
    public static final int tt_shadow_btn_back_withoutnight = 2131231832;
    public static final int tt_shadow_fullscreen_top = 2131231833;
    public static final int tt_shadow_lefterback_titlebar = 2131231834;
    public static final int tt_shadow_lefterback_titlebar_press = 2131231835;
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231836;
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131231837;
    public static final int tt_shrink_fullscreen = 2131231838;
    public static final int tt_shrink_video = 2131231839;
    public static final int tt_skip_text_bg = 2131231840;
    /**
     * tt_splash_mute at 2131231841 and tt_splash_unmute at 2131231842 are adjacent, while tt_mute
     * at 2131231790 and tt_unmute at 2131231854 are 64 apart. Code that toggles between two states
     * has to hold both fields rather than add or subtract one.
     */
    public static final int tt_splash_mute = 2131231841;
    public static final int tt_splash_unmute = 2131231842;
    public static final int tt_star = 2131231843;
    public static final int tt_star_thick = 2131231844;
    public static final int tt_stop_movebar_textpage = 2131231845;
    public static final int tt_suggestion_logo = 2131231846;
    public static final int tt_titlebar_close = 2131231847;
    public static final int tt_titlebar_close_drawable = 2131231848;
    public static final int tt_titlebar_close_for_dark = 2131231849;
    public static final int tt_titlebar_close_press = 2131231850;
    public static final int tt_titlebar_close_press_for_dark = 2131231851;
    public static final int tt_titlebar_close_seletor = 2131231852;
    public static final int tt_titlebar_close_seletor_for_dark = 2131231853;
    public static final int tt_unmute = 2131231854;
    public static final int tt_user = 2131231855;
    public static final int tt_video_black_desc_gradient = 2131231856;
    public static final int tt_video_close = 2131231857;
    public static final int tt_video_close_drawable = 2131231858;
    public static final int tt_video_loading_progress_bar = 2131231859;
    public static final int tt_video_progress = 2131231860;
    public static final int tt_video_progress_drawable = 2131231861;
    public static final int tt_video_traffic_continue_play_bg = 2131231862;
    public static final int tt_white_lefterbackicon_titlebar = 2131231863;
    public static final int tt_white_lefterbackicon_titlebar_press = 2131231864;
    /**
     * After 2131231864 the values jump by 1013 to 2131232877 here, the widest gap in the table.
     * The tw__ run that starts here holds 105 fields through 2131232981.
     */
    public static final int tw__action_heart_off_default = 2131232877;
    public static final int tw__action_heart_on_default = 2131232878;
    public static final int tw__bg_media_badge = 2131232879;
    public static final int tw__btn_composer_tweet = 2131232880;
    public static final int tw__call_to_action = 2131232881;
    public static final int tw__composer_close = 2131232882;
    public static final int tw__composer_logo_blue = 2131232883;
    public static final int tw__composer_logo_white = 2131232884;
    public static final int tw__gif_badge = 2131232885;
    /**
     * The sixty frames 00000 to 00059 sit at 2131232886 through 2131232945, so here a frame's
     * value is 2131232886 plus its number; frame 00030, for example, is 2131232916. A loop that
     * adds the frame index to the first ID gives the right sequence only while the block stays
     * whole, whereas listing all sixty fields in an array stays correct if the values move.
     */
    public static final int tw__heart_animation_detail_60fps_00000 = 2131232886;
    public static final int tw__heart_animation_detail_60fps_00001 = 2131232887;
    public static final int tw__heart_animation_detail_60fps_00002 = 2131232888;
    public static final int tw__heart_animation_detail_60fps_00003 = 2131232889;
    public static final int tw__heart_animation_detail_60fps_00004 = 2131232890;
    public static final int tw__heart_animation_detail_60fps_00005 = 2131232891;
    public static final int tw__heart_animation_detail_60fps_00006 = 2131232892;
    public static final int tw__heart_animation_detail_60fps_00007 = 2131232893;
    public static final int tw__heart_animation_detail_60fps_00008 = 2131232894;
    public static final int tw__heart_animation_detail_60fps_00009 = 2131232895;
    public static final int tw__heart_animation_detail_60fps_00010 = 2131232896;
    public static final int tw__heart_animation_detail_60fps_00011 = 2131232897;
    public static final int tw__heart_animation_detail_60fps_00012 = 2131232898;
    public static final int tw__heart_animation_detail_60fps_00013 = 2131232899;
    public static final int tw__heart_animation_detail_60fps_00014 = 2131232900;
    public static final int tw__heart_animation_detail_60fps_00015 = 2131232901;
    public static final int tw__heart_animation_detail_60fps_00016 = 2131232902;
    public static final int tw__heart_animation_detail_60fps_00017 = 2131232903;
    public static final int tw__heart_animation_detail_60fps_00018 = 2131232904;
    public static final int tw__heart_animation_detail_60fps_00019 = 2131232905;
    public static final int tw__heart_animation_detail_60fps_00020 = 2131232906;
    public static final int tw__heart_animation_detail_60fps_00021 = 2131232907;
    public static final int tw__heart_animation_detail_60fps_00022 = 2131232908;
    public static final int tw__heart_animation_detail_60fps_00023 = 2131232909;
    public static final int tw__heart_animation_detail_60fps_00024 = 2131232910;
    public static final int tw__heart_animation_detail_60fps_00025 = 2131232911;
    public static final int tw__heart_animation_detail_60fps_00026 = 2131232912;
    public static final int tw__heart_animation_detail_60fps_00027 = 2131232913;
    public static final int tw__heart_animation_detail_60fps_00028 = 2131232914;
    public static final int tw__heart_animation_detail_60fps_00029 = 2131232915;
    public static final int tw__heart_animation_detail_60fps_00030 = 2131232916;
    public static final int tw__heart_animation_detail_60fps_00031 = 2131232917;
    public static final int tw__heart_animation_detail_60fps_00032 = 2131232918;
    public static final int tw__heart_animation_detail_60fps_00033 = 2131232919;
    public static final int tw__heart_animation_detail_60fps_00034 = 2131232920;
    public static final int tw__heart_animation_detail_60fps_00035 = 2131232921;
    public static final int tw__heart_animation_detail_60fps_00036 = 2131232922;
    public static final int tw__heart_animation_detail_60fps_00037 = 2131232923;
    public static final int tw__heart_animation_detail_60fps_00038 = 2131232924;
    public static final int tw__heart_animation_detail_60fps_00039 = 2131232925;
    public static final int tw__heart_animation_detail_60fps_00040 = 2131232926;
    public static final int tw__heart_animation_detail_60fps_00041 = 2131232927;
    public static final int tw__heart_animation_detail_60fps_00042 = 2131232928;
    public static final int tw__heart_animation_detail_60fps_00043 = 2131232929;
    public static final int tw__heart_animation_detail_60fps_00044 = 2131232930;
    public static final int tw__heart_animation_detail_60fps_00045 = 2131232931;
    public static final int tw__heart_animation_detail_60fps_00046 = 2131232932;
    public static final int tw__heart_animation_detail_60fps_00047 = 2131232933;
    public static final int tw__heart_animation_detail_60fps_00048 = 2131232934;
    public static final int tw__heart_animation_detail_60fps_00049 = 2131232935;
    public static final int tw__heart_animation_detail_60fps_00050 = 2131232936;
    public static final int tw__heart_animation_detail_60fps_00051 = 2131232937;
    public static final int tw__heart_animation_detail_60fps_00052 = 2131232938;
    public static final int tw__heart_animation_detail_60fps_00053 = 2131232939;
    public static final int tw__heart_animation_detail_60fps_00054 = 2131232940;
    public static final int tw__heart_animation_detail_60fps_00055 = 2131232941;
    public static final int tw__heart_animation_detail_60fps_00056 = 2131232942;
    public static final int tw__heart_animation_detail_60fps_00057 = 2131232943;
    public static final int tw__heart_animation_detail_60fps_00058 = 2131232944;
    public static final int tw__heart_animation_detail_60fps_00059 = 2131232945;
    /**
     * tw__ic_gif_badge at 2131232946 directly follows frame 00059. Reading one value past the last
     * frame therefore yields this unrelated ID rather than an error.
     */
    public static final int tw__ic_gif_badge = 2131232946;
    public static final int tw__ic_inline_share = 2131232947;
    public static final int tw__ic_logo_blue = 2131232948;
    public static final int tw__ic_logo_default = 2131232949;
    public static final int tw__ic_logo_white = 2131232950;
    public static final int tw__ic_play_default = 2131232951;
    public static final int tw__ic_play_pressed = 2131232952;
    public static final int tw__ic_retweet_dark = 2131232953;
    public static final int tw__ic_retweet_light = 2131232954;
    public static final int tw__ic_seekbar_bg = 2131232955;
    public static final int tw__ic_seekbar_progress_bg = 2131232956;
    public static final int tw__ic_seekbar_secondary_bg = 2131232957;
    public static final int tw__ic_tweet_photo_error_dark = 2131232958;
    public static final int tw__ic_tweet_photo_error_light = 2131232959;
    public static final int tw__ic_tweet_verified = 2131232960;
    /**
     * The pause, play and replay icons each have a _pressed twin at the next value, for example
     * 2131232961 and 2131232962 for pause. The tw__video_play_btn field, however, sits well away
     * at 2131232978, so related states have to be tied together by field name.
     */
    public static final int tw__ic_video_pause = 2131232961;
    public static final int tw__ic_video_pause_pressed = 2131232962;
    public static final int tw__ic_video_play = 2131232963;
    public static final int tw__ic_video_play_pressed = 2131232964;
    public static final int tw__ic_video_replay = 2131232965;
    public static final int tw__ic_video_replay_pressed = 2131232966;
    public static final int tw__ic_vine_badge = 2131232967;
    public static final int tw__like_action = 2131232968;
    public static final int tw__login_btn = 2131232969;
    public static final int tw__login_btn_default = 2131232970;
    public static final int tw__login_btn_disabled = 2131232971;
    public static final int tw__login_btn_pressed = 2131232972;
    public static final int tw__player_overlay = 2131232973;
    public static final int tw__quote_tweet_border = 2131232974;
    public static final int tw__seekbar_thumb = 2131232975;
    public static final int tw__share_action = 2131232976;
    public static final int tw__video_pause_btn = 2131232977;
    public static final int tw__video_play_btn = 2131232978;
    public static final int tw__video_replay_btn = 2131232979;
    public static final int tw__video_seekbar = 2131232980;
    public static final int tw__vine_badge = 2131232981;
    /**
     * tw__vine_badge ends the tw__ run at 2131232981, and video_action_button_circle_bg resumes
     * here at 2131233092, 111 higher. This starts the last run, 88 fields that close the class at
     * 2131233179.
     */
    public static final int video_action_button_circle_bg = 2131233092;
    public static final int video_ad_bottom_bar_bg = 2131233093;
    public static final int video_ad_bottom_progress = 2131233094;
    public static final int video_ad_complete_btn_bg = 2131233095;
    public static final int video_ad_complete_icon_bg = 2131233096;
    public static final int video_ad_cover_bg = 2131233097;
    public static final int video_ad_download_ic = 2131233098;
    public static final int video_ad_duration_bg = 2131233099;
    public static final int video_ad_play_ic = 2131233100;
    public static final int video_ad_progress_drawable = 2131233101;
    public static final int video_ad_replay_ic = 2131233102;
    public static final int video_ad_seek_thumb = 2131233103;
    public static final int video_ad_title_black_gradient_bg = 2131233104;
    public static final int video_ad_view_ic = 2131233105;
    public static final int video_ad_volume_off_ic = 2131233106;
    public static final int video_ad_volume_on_ic = 2131233107;
    public static final int video_auto_play_next_track_bg = 2131233108;
    public static final int video_autoplay_next_checked_ic = 2131233109;
    public static final int video_autoplay_next_un_checked_ic = 2131233110;
    /**
     * Several video_ icons exist both with and without a _v1 suffix, for example video_backward_ic
     * at 2131233111 and video_backward_ic_v1 at 2131233112. Both are ordinary constants, and which
     * one is shown is decided wherever they are read.
     */
    public static final int video_backward_ic = 2131233111;
    public static final int video_backward_ic_v1 = 2131233112;
    public static final int video_block_title_back_ic = 2131233113;
    public static final int video_bright_area_user_guide_ic = 2131233114;
    public static final int video_bright_user_guide_ic = 2131233115;
    public static final int video_brightness_lowest_ic = 2131233116;
    public static final int video_brightness_strong_ic = 2131233117;
    public static final int video_brightness_weak_ic = 2131233118;
    public static final int video_common_dialog_item_done_ic = 2131233119;
    public static final int video_controller_gradient_bg = 2131233120;
    public static final int video_duration_text_bg = 2131233121;
    public static final int video_end_recommend_video_ic = 2131233122;
    public static final int video_fast_backward_ic = 2131233123;
    public static final int video_fast_backward_ic_v1 = 2131233124;
    public static final int video_favor_checked_ic = 2131233125;
    public static final int video_favor_ic = 2131233126;
    public static final int video_favor_ic_sel = 2131233127;
    public static final int video_forward_ic = 2131233128;
    public static final int video_forward_ic_v1 = 2131233129;
    public static final int video_full_screen_ic = 2131233130;
    public static final int video_full_screen_toast_bg = 2131233131;
    public static final int video_fullscreen_exit_ic = 2131233132;
    public static final int video_gif_play_ic = 2131233133;
    public static final int video_immersive_fullscreen_next_video_notice_bg = 2131233134;
    public static final int video_immersive_replay_ic = 2131233135;
    public static final int video_layer_bottom_gradient_bg = 2131233136;
    public static final int video_layer_controller_bottom_right_ic_sel = 2131233137;
    public static final int video_layer_feed_bottom_gradient_bg = 2131233138;
    public static final int video_layer_top_gradient_bg = 2131233139;
    public static final int video_left_area_bright_bg = 2131233140;
    public static final int video_mute_ic_sel = 2131233141;
    public static final int video_no_interested_ic = 2131233142;
    public static final int video_not_interested_author_ic = 2131233143;
    public static final int video_not_interested_content_ic = 2131233144;
    /**
     * Suffix sorting scatters related forms: video_play_ic is 2131233147, video_play_ic_sel
     * 2131233148 and video_play_ic_sel_v1 2131233149, and only then video_play_ic_v1 at
     * 2131233150. The _v1 form of play is therefore three above its base, while video_pause_ic_v1
     * is just one above video_pause_ic.
     */
    public static final int video_pause_ic = 2131233145;
    public static final int video_pause_ic_v1 = 2131233146;
    public static final int video_play_ic = 2131233147;
    public static final int video_play_ic_sel = 2131233148;
    public static final int video_play_ic_sel_v1 = 2131233149;
    public static final int video_play_ic_v1 = 2131233150;
    public static final int video_progress_adjust_10s_ic = 2131233151;
    public static final int video_replay_btn_bg_circle = 2131233152;
    public static final int video_replay_btn_bg_sel = 2131233153;
    public static final int video_replay_ic = 2131233154;
    public static final int video_replay_recommend_cover_bg = 2131233155;
    public static final int video_report_ic = 2131233156;
    public static final int video_right_area_volume_bg = 2131233157;
    public static final int video_right_arrow_ic = 2131233158;
    public static final int video_seek_bar_progress_bg = 2131233159;
    public static final int video_seek_bar_thumb_ic = 2131233160;
    public static final int video_seek_guide_ic = 2131233161;
    public static final int video_share_copy_link = 2131233162;
    public static final int video_share_system_share = 2131233163;
    /**
     * The three video_speed_resolution_ fields, 2131233164 to 2131233166, give a base form, a _sel
     * form and a _checked form. Showing the checked state requires the caller to pick the checked
     * field explicitly.
     */
    public static final int video_speed_resolution_ic_bg = 2131233164;
    public static final int video_speed_resolution_ic_bg_sel = 2131233165;
    public static final int video_speed_resolution_ic_checked_bg = 2131233166;
    public static final int video_toast_black_gradient_bg = 2131233167;
    /**
     * video_voice_off_ic at 2131233168 and video_voice_on_ic at 2131233169 are adjacent. By
     * contrast, video_volume_mute_ic at 2131233171, video_volume_strong_ic at 2131233172 and
     * video_volume_weak_ic at 2131233174 have the toast background at 2131233173 sorted in among
     * them.
     */
    public static final int video_voice_off_ic = 2131233168;
    public static final int video_voice_on_ic = 2131233169;
    public static final int video_volume_area_user_guide_ic = 2131233170;
    public static final int video_volume_mute_ic = 2131233171;
    public static final int video_volume_strong_ic = 2131233172;
    public static final int video_volume_toast_bg = 2131233173;
    public static final int video_volume_weak_ic = 2131233174;
    public static final int video_white_back_ic = 2131233175;
    public static final int video_white_comment_ban_ic = 2131233176;
    public static final int video_white_comment_ic = 2131233177;
    public static final int video_white_more_ic = 2131233178;
    /**
     * video_white_share_ic at 2131233179 is the highest value here. The spread from the first
     * field, 2131233179 minus 2131230941, is 2238, far inside the int range, so taking differences
     * or comparisons between any two of these IDs cannot overflow.
     */
    public static final int video_white_share_ic = 2131233179;
}
