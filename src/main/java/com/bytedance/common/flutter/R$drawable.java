/*
 * Maps drawable resource names to the integer IDs used to look the drawables up at runtime. Each
 * field is a public static final int, so callers read it directly as R$drawable.name, and nothing
 * here holds state or needs calls made in any order. The IDs rise along with the alphabetical
 * order of the names. They all share the high part 0x7f08, and only the low part differs from
 * entry to entry.
 */
package com.bytedance.common.flutter;

/**
 * Holds constants only, with no methods or instance fields. Because every initializer is a
 * literal, each field is a compile-time constant. The Java compiler copies the number into any
 * class that reads it, so a changed value takes effect only in callers that are recompiled. The
 * same rule lets these fields be used as case labels in a switch over a resource ID.
 */
public final class R$drawable {
    /**
     * Starts the first unbroken run of IDs: 0x7f0800dd here, 0x7f0800de on the next line, and so
     * on by one up to 0x7f080132. In Android's resource ID layout the top byte marks the package
     * and the next byte the resource type. That is why every entry in this class begins with
     * 0x7f08.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800dd;
    public static final int abc_action_bar_item_background_material = 0x7f0800de;
    public static final int abc_btn_borderless_material = 0x7f0800df;
    public static final int abc_btn_check_material = 0x7f0800e0;
    public static final int abc_btn_check_material_anim = 0x7f0800e1;
    /**
     * The _000 and _015 suffixes are part of the name text only, and each suffix gets its own ID.
     * This entry is 0x7f0800e2 and the _015 entry is 0x7f0800e3.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800e2;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800e3;
    public static final int abc_btn_colored_material = 0x7f0800e4;
    public static final int abc_btn_default_mtrl_shape = 0x7f0800e5;
    public static final int abc_btn_radio_material = 0x7f0800e6;
    public static final int abc_btn_radio_material_anim = 0x7f0800e7;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800e8;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800e9;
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
    /**
     * The star entries run through six consecutive IDs, 0x7f0800fe to 0x7f080103. Names that
     * differ only in size or the word half still resolve to separate drawables.
     */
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
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08010d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08010e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08010f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080110;
    public static final int abc_list_selector_holo_dark = 0x7f080111;
    public static final int abc_list_selector_holo_light = 0x7f080112;
    /**
     * Values here keep increasing by exactly one, so 0x7f080113 follows 0x7f080112 from the line
     * before.
     */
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
     * Closes the first contiguous run, at 0x7f080132.
     */
    public static final int abc_vector_test = 0x7f080132;
    /**
     * The run breaks here: the value jumps from 0x7f080132 to 0x7f080165, a step of 0x33. Code
     * must therefore never derive one ID from another by adding an offset or by counting positions
     * in this class. It should always name the constant.
     */
    public static final int avd_hide_password = 0x7f080165;
    public static final int avd_show_password = 0x7f080166;
    /**
     * Eight consecutive IDs, 0x7f080174 to 0x7f08017b. Each state and each animation name has its
     * own entry.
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
     * Another jump, from 0x7f08017b to 0x7f080252, opens the common_ block. That block then runs
     * without gaps through the design_ entries up to 0x7f080288.
     */
    public static final int common_arrow_down_ic = 0x7f080252;
    public static final int common_bottom_sheet_dialog_items_dv = 0x7f080253;
    public static final int common_bottom_sheet_items_bg = 0x7f080254;
    public static final int common_default_avatar_ic = 0x7f080255;
    public static final int common_full_open_on_phone = 0x7f080256;
    /**
     * These eighteen entries take the IDs 0x7f080257 through 0x7f080268. Check the count as 0x268
     * − 0x257 + 1 = 18.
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
     * The order follows the characters of each name, not the size it mentions. The 10dp entry
     * (0x7f08026b) therefore comes before the 2dp entry (0x7f08026d). A reader who sorts these by
     * number of dp will not get ID order.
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
     * Here too the names sort as text. The IDs run 10dp = 0x7f080277, 12dp, 16dp, 20dp, 2dp =
     * 0x7f08027b, 32dp = 0x7f08027c, 3dp = 0x7f08027d, then 4dp, 6dp and 8dp up to 0x7f080280.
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
     * Continues straight on from the common_ block, so 0x7f080283 directly follows 0x7f080282.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080283;
    public static final int design_fab_background = 0x7f080284;
    public static final int design_ic_visibility = 0x7f080285;
    public static final int design_ic_visibility_off = 0x7f080286;
    public static final int design_password_eye = 0x7f080287;
    public static final int design_snackbar_background = 0x7f080288;
    /**
     * Jumps from 0x7f080288 to 0x7f0802e4. This entry stands alone in its run.
     */
    public static final int floating_action_mode_shape = 0x7f0802e4;
    /**
     * Two adjacent IDs, 0x7f0802ee and 0x7f0802ef, that differ only in the disabled or standard
     * part of the name.
     */
    public static final int googleg_disabled_color_18 = 0x7f0802ee;
    public static final int googleg_standard_color_18 = 0x7f0802ef;
    /**
     * Starts at 0x7f08030e. The next entry skips to 0x7f080312, and the four ic_mtrl_ entries then
     * run to 0x7f080315.
     */
    public static final int ic_arrow_down_24dp = 0x7f08030e;
    public static final int ic_mtrl_checked_circle = 0x7f080312;
    public static final int ic_mtrl_chip_checked_black = 0x7f080313;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080314;
    public static final int ic_mtrl_chip_close_circle = 0x7f080315;
    /**
     * The material_ entries take 0x7f08033e to 0x7f080344. The mtrl_ entries carry on without a
     * gap from 0x7f080345, because material_ sorts directly before mtrl_.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f08033e;
    public static final int material_ic_clear_black_24dp = 0x7f08033f;
    public static final int material_ic_edit_black_24dp = 0x7f080340;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080341;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080342;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080343;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080344;
    /**
     * The run begun above continues here, and after mtrl_ it goes on through navigation_ and
     * notification_ as well.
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
     * The notification_ and notify_ entries hold twelve consecutive IDs, 0x7f08034f to 0x7f08035a.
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
    /**
     * Stands alone at 0x7f08036b, after a jump from 0x7f08035a.
     */
    public static final int preference_list_divider_material = 0x7f08036b;
    /**
     * Stands alone at 0x7f0803af. Like every other entry it is non-zero. That matters because
     * Android platform lookups treat 0 as meaning no resource.
     */
    public static final int replace_holder = 0x7f0803af;
    /**
     * The last three entries, 0x7f0803fc to 0x7f0803fe, are consecutive. The highest value in the
     * class is therefore 0x7f0803fe, which is still a positive int because its top bit is clear.
     */
    public static final int test_custom_background = 0x7f0803fc;
    public static final int tooltip_frame_dark = 0x7f0803fd;
    public static final int tooltip_frame_light = 0x7f0803fe;
}
