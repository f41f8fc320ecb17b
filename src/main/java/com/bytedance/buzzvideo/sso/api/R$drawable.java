/*
 * Holds named int constants, one per drawable name, which other code reads by field name as
 * stand-alone keys; there is no method logic, no instance state and no call order. The values rise
 * strictly from top to bottom in the same order as the names sort by character code, so every
 * value is distinct. They run in consecutive blocks separated by gaps, so a value cannot be worked
 * out from a field's position or from its neighbours. Each field is a static final int set from a
 * literal, which makes it a compile-time constant that javac copies into any class that reads it.
 */
package com.bytedance.buzzvideo.sso.api;

/**
 * Final, so it cannot be subclassed, and all 323 fields are static, so callers never need an
 * instance. Because each value is inlined where it is used, editing a number here leaves already
 * compiled callers holding the old number until they are rebuilt. Renaming or removing a field
 * breaks callers at compile time rather than at run time. Adding a field whose value equals an
 * existing one would make two names indistinguishable to any code that switches or maps on the
 * value.
 */
public final class R$drawable {
    /**
     * Starts the first consecutive block, which runs from 2131230941 here to 2131231026 at
     * abc_vector_test, one step per name, 86 names in all. Inserting a name inside this block
     * without renumbering everything after it would break both the strict rise and the uniqueness.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230941;
    public static final int abc_action_bar_item_background_material = 2131230942;
    public static final int abc_btn_borderless_material = 2131230943;
    public static final int abc_btn_check_material = 2131230944;
    public static final int abc_btn_check_material_anim = 2131230945;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230946;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230947;
    public static final int abc_btn_colored_material = 2131230948;
    public static final int abc_btn_default_mtrl_shape = 2131230949;
    public static final int abc_btn_radio_material = 2131230950;
    public static final int abc_btn_radio_material_anim = 2131230951;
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
     * The star names come as full and half pairs at 16dp, 36dp and 48dp. Full ones hold 2131230974
     * to 2131230976 and half ones 2131230977 to 2131230979, because "black_" sorts before "half_".
     */
    public static final int abc_ic_star_black_16dp = 2131230974;
    public static final int abc_ic_star_black_36dp = 2131230975;
    public static final int abc_ic_star_black_48dp = 2131230976;
    public static final int abc_ic_star_half_black_16dp = 2131230977;
    public static final int abc_ic_star_half_black_36dp = 2131230978;
    public static final int abc_ic_star_half_black_48dp = 2131230979;
    public static final int abc_ic_voice_search_api_material = 2131230980;
    public static final int abc_item_background_holo_dark = 2131230981;
    public static final int abc_item_background_holo_light = 2131230982;
    public static final int abc_list_divider_material = 2131230983;
    public static final int abc_list_divider_mtrl_alpha = 2131230984;
    /**
     * Among the list names, only focused and longpressed lack a dark and light pair. Pressed,
     * selector background transition, disabled and selector each have one, with dark one below
     * light, for example 2131230987 and 2131230988.
     */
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
    /**
     * Left, middle and right selection handle names each come in a dark and light pair, six
     * consecutive values from 2131231015 to 2131231020.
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
    public static final int abc_vector_test = 2131231026;
    /**
     * The value jumps by 51 from 2131231026 on the line above. This is the first gap showing that
     * the numbering is not contiguous across the whole list.
     */
    public static final int avd_hide_password = 2131231077;
    public static final int avd_show_password = 2131231078;
    /**
     * A jump of 14 from 2131231078 starts the longest consecutive block. It runs without a break
     * through the btn and buzz names to 2131231231, 140 names. The btn names pair a still form
     * with an animation form for checkbox checked and unchecked and for radio off and on.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231092;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231093;
    public static final int btn_checkbox_unchecked_mtrl = 2131231094;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231095;
    public static final int btn_radio_off_mtrl = 2131231096;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231097;
    public static final int btn_radio_on_mtrl = 2131231098;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231099;
    public static final int buzz_add_dark_ic = 2131231100;
    public static final int buzz_avatar_bg = 2131231101;
    /**
     * The live avatar background sizes 36, 42, 56 and 80 all have two digits, so their string
     * order matches their numeric order here, from 2131231102 to 2131231105.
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
    /**
     * Three checkbox names sit side by side: an ic_sel form, a selected icon and an unselected
     * icon, 2131231120 to 2131231122.
     */
    public static final int buzz_checkbox_ic_sel = 2131231120;
    public static final int buzz_checkbox_selected_ic = 2131231121;
    public static final int buzz_checkbox_unselected_ic = 2131231122;
    public static final int buzz_close_dark_ic = 2131231123;
    public static final int buzz_close_light_ic = 2131231124;
    public static final int buzz_comment_ic = 2131231125;
    public static final int buzz_comment_img_bg_4 = 2131231126;
    public static final int buzz_default_avatar_ic = 2131231127;
    /**
     * Delete has a disable icon, a plain icon and an ic_sel form. That is the same three-name
     * pattern used by several like and dislike families below.
     */
    public static final int buzz_delete_dark_disable_ic = 2131231128;
    public static final int buzz_delete_dark_ic = 2131231129;
    public static final int buzz_delete_dark_ic_sel = 2131231130;
    public static final int buzz_dialog_bg = 2131231131;
    /**
     * Dislike names fall into four families: active, dark, light_alpha and light. Active has only
     * an animated and a plain icon (2131231132, 2131231133). Each of the other three also adds an
     * ic_sel form, so this run holds 11 names.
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
    public static final int buzz_launcher_ic_private_fg = 2131231154;
    public static final int buzz_launcher_ic_public = 2131231155;
    public static final int buzz_launcher_ic_public_fg = 2131231156;
    /**
     * Like repeats the active, dark and light families of dislike, but has no light_alpha family.
     * It adds grey_small with three forms and small_active with two, 13 names from 2131231157 to
     * 2131231169. A lookup that builds a dislike name from a like pattern would find no grey_small
     * or small_active match.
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
    /**
     * The more names cover horizontal, small horizontal and vertical, each in dark and light.
     * There is no small vertical pair.
     */
    public static final int buzz_more_horizontal_dark_ic = 2131231171;
    public static final int buzz_more_horizontal_light_ic = 2131231172;
    public static final int buzz_more_horizontal_small_dark_ic = 2131231173;
    public static final int buzz_more_horizontal_small_light_ic = 2131231174;
    public static final int buzz_more_vertical_dark_ic = 2131231175;
    public static final int buzz_more_vertical_light_ic = 2131231176;
    public static final int buzz_not_interested_author_ic = 2131231177;
    public static final int buzz_not_interested_content_ic = 2131231178;
    /**
     * Report has dark, plain and light icons. As sorted, the plain one, 2131231180, sits between
     * dark and light.
     */
    public static final int buzz_report_dark_ic = 2131231179;
    public static final int buzz_report_ic = 2131231180;
    public static final int buzz_report_light_ic = 2131231181;
    public static final int buzz_right_arrow_ic = 2131231182;
    public static final int buzz_search_dark_ic = 2131231183;
    public static final int buzz_section_title_ic = 2131231184;
    public static final int buzz_share_dark_ic = 2131231185;
    /**
     * Share targets facebook, line, mail, message and twitter each have four names: bg_sel,
     * big_ic, ic and small_ic. More has only three, with no big_ic, so it spans 2131231202 to
     * 2131231204, and code choosing a big variant for every target would find none for more.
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
     * The tip names give arrow_down_sel, arrow_up_sel and bg_sel forms, then a blue and a red set
     * of down arrow, up arrow and background. That makes nine consecutive values from 2131231213.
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
     * Four user_auth names take consecutive values 2131231223 to 2131231226.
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
     * A jump of 83 from 2131231231 starts a consecutive block of 55 names. It runs through the
     * common and design names to 2131231368.
     */
    public static final int common_arrow_down_ic = 2131231314;
    public static final int common_bottom_sheet_dialog_items_dv = 2131231315;
    public static final int common_bottom_sheet_items_bg = 2131231316;
    public static final int common_default_avatar_ic = 2131231317;
    public static final int common_full_open_on_phone = 2131231318;
    /**
     * The google_signin names form a grid: icon and text, each in dark and light, each with plain,
     * focused, normal and normal_background forms. Icon and text also each have one disabled name,
     * 18 names from 2131231319 to 2131231336. Disabled sorts between the dark and light sets, so
     * icon_disabled is 2131231323.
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
     * Values follow character order, not numeric size. So 10dp (2131231339) and 12dp (2131231340)
     * come before 2dp (2131231341), and the unsized circle, rect and rounded_rect names follow at
     * 2131231345 to 2131231347.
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
     * The same character ordering places 32dp (2131231356) between 2dp (2131231355) and 3dp
     * (2131231357), and 20dp (2131231354) before 2dp. So code that walks these values to step
     * through sizes would not get them smallest first.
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
     * Ends the block that began with common_arrow_down_ic. The last value in it,
     * design_snackbar_background at 2131231368, is followed by a jump of 102.
     */
    public static final int design_bottom_navigation_item_background = 2131231363;
    public static final int design_fab_background = 2131231364;
    public static final int design_ic_visibility = 2131231365;
    public static final int design_ic_visibility_off = 2131231366;
    public static final int design_password_eye = 2131231367;
    public static final int design_snackbar_background = 2131231368;
    /**
     * Two googleg names at 2131231470 and 2131231471 form a short block of their own, after the
     * jump of 102.
     */
    public static final int googleg_disabled_color_18 = 2131231470;
    public static final int googleg_standard_color_18 = 2131231471;
    /**
     * This name stands alone: 31 above the previous value and 4 below the next one, 2131231506.
     */
    public static final int ic_arrow_down_24dp = 2131231502;
    public static final int ic_mtrl_checked_circle = 2131231506;
    public static final int ic_mtrl_chip_checked_black = 2131231507;
    public static final int ic_mtrl_chip_checked_circle = 2131231508;
    public static final int ic_mtrl_chip_close_circle = 2131231509;
    /**
     * A jump of 41 from 2131231509 starts a consecutive block of 29 names. It covers the material,
     * mtrl, navigation and notification names through 2131231578.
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
     * The notification names include low and normal backgrounds, each with a pressed variant; the
     * low pair is listed first as low_normal and low_pressed (2131231570, 2131231571). This group
     * closes with notify_panel_notification_icon_bg, since "notificat" sorts before "notify".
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
     * This name also stands alone, 17 above 2131231578 and 145 below the next value.
     */
    public static final int preference_list_divider_material = 2131231595;
    /**
     * The last three names follow a jump of 145. The highest value, 2131231742, is 16251905 below
     * Integer.MAX_VALUE, so adding offsets to these ints can overflow much sooner than their size
     * suggests.
     */
    public static final int test_custom_background = 2131231740;
    public static final int tooltip_frame_dark = 2131231741;
    public static final int tooltip_frame_light = 2131231742;

    /**
     * Public no-argument constructor with an empty body. An instance carries no state, because
     * every field is static and is reached through the class.
     */
    public R$drawable() {
    }
}
