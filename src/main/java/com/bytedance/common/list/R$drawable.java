/*
 * Holds int constants that identify drawable resources, so code can pass a name from here instead
 * of a raw number to Android calls that take a drawable id, such as Resources.getDrawable or
 * View.setBackgroundResource. There are no methods and no state beyond these fields, so no call
 * order matters. Every value is distinct, and the list is sorted both by name and by value:
 * numbers rise by one inside each run of names and jump between runs. An id that names no drawable
 * available to the app makes a Resources lookup throw Resources.NotFoundException.
 */
package com.bytedance.common.list;

/**
 * Declared final with no explicit constructor, so the default public constructor still exists, but
 * an instance carries nothing. Callers read the fields statically, for example
 * R$drawable.abc_vector_test.
 */
public final class R$drawable {

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * The Java compiler copies the value into every class that reads it, so changing a number here
     * does not affect callers that are already compiled until they are rebuilt. It also lets these
     * names serve as case labels in a switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800dd;
    public static final int abc_action_bar_item_background_material = 0x7f0800de;
    public static final int abc_btn_borderless_material = 0x7f0800df;
    public static final int abc_btn_check_material = 0x7f0800e0;
    public static final int abc_btn_check_material_anim = 0x7f0800e1;
    /**
     * The run from abc_ab_share_pack_mtrl_alpha to abc_vector_test has no gaps: 0x7f0800dd plus 85
     * gives 0x7f080132, one id for each of the 86 names. Suffixes such as _000 and _015 are only
     * part of the names and are not offsets added to any id.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800e2;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800e3;
    public static final int abc_btn_colored_material = 0x7f0800e4;
    public static final int abc_btn_default_mtrl_shape = 0x7f0800e5;
    public static final int abc_btn_radio_material = 0x7f0800e6;
    public static final int abc_btn_radio_material_anim = 0x7f0800e7;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800e8;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800e9;
    /**
     * Names are ordered by plain character comparison, so abc_btn_switch_to_on_mtrl_00001 sorts
     * before _00012, and both come after the radio entries. Their ids follow the same order,
     * 0x7f0800ea then 0x7f0800eb.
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
    /**
     * The star entries differ only by a size suffix and a half variant, and each has its own id.
     * Switching between the 16dp, 36dp and 48dp forms means reading a different constant, not
     * changing a value.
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
     * abc_vector_test ends the first run at 0x7f080132. The next id, avd_hide_password at
     * 0x7f080165, is 0x33 (51) higher, so an id cannot be worked out from a neighbouring field by
     * counting lines.
     */
    public static final int abc_vector_test = 0x7f080132;
    public static final int avd_hide_password = 0x7f080165;
    public static final int avd_show_password = 0x7f080166;
    /**
     * The four checkbox ids and four radio ids fill 0x7f080174 to 0x7f08017b in a row. The plain
     * states and the _animation transitions are interleaved in name order.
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
     * The common_ run starts at 0x7f080252 and rises by one for each of its 49 names, ending at
     * 0x7f080282. The design_ names continue directly from 0x7f080283 with no gap.
     */
    public static final int common_arrow_down_ic = 0x7f080252;
    public static final int common_bottom_sheet_dialog_items_dv = 0x7f080253;
    public static final int common_bottom_sheet_items_bg = 0x7f080254;
    public static final int common_default_avatar_ic = 0x7f080255;
    public static final int common_full_open_on_phone = 0x7f080256;
    /**
     * The sign-in button names come in icon and text forms. Each form has dark and light base
     * entries, focused, normal and normal_background variants, and one disabled entry, which makes
     * 18 ids in all, from 0x7f080257 to 0x7f080268.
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
     * The ripple entries carry a corner size in their names. Because sorting is by text, 10dp and
     * 12dp come before 2dp, so a radius has to be chosen by field name and never by comparing ids.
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
     * The transparent divider entries follow the same text order: 10dp, 12dp, 16dp, 20dp, 2dp,
     * 32dp, 3dp, 4dp, 6dp, 8dp. Their ids, 0x7f080277 to 0x7f080280, rise with that order and not
     * with the size.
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
    public static final int design_bottom_navigation_item_background = 0x7f080283;
    public static final int design_fab_background = 0x7f080284;
    public static final int design_ic_visibility = 0x7f080285;
    public static final int design_ic_visibility_off = 0x7f080286;
    public static final int design_password_eye = 0x7f080287;
    public static final int design_snackbar_background = 0x7f080288;
    /**
     * The two googleg entries sit alone at 0x7f0802ee and 0x7f0802ef. They follow a jump of 0x66
     * (102) from design_snackbar_background at 0x7f080288.
     */
    public static final int googleg_disabled_color_18 = 0x7f0802ee;
    public static final int googleg_standard_color_18 = 0x7f0802ef;
    /**
     * ic_arrow_down_24dp is at 0x7f08030e, and the four ic_mtrl entries start at 0x7f080312, a
     * step of four. This is another place where neighbouring fields do not have neighbouring ids.
     */
    public static final int ic_arrow_down_24dp = 0x7f08030e;
    public static final int ic_mtrl_checked_circle = 0x7f080312;
    public static final int ic_mtrl_chip_checked_black = 0x7f080313;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080314;
    public static final int ic_mtrl_chip_close_circle = 0x7f080315;
    /**
     * Starting from material_ic_calendar_black_24dp at 0x7f08033e, the ids run without a break
     * through the material_, mtrl_, navigation_ and notification_ names. The run ends at
     * notify_panel_notification_icon_bg at 0x7f08035a, 29 values in all.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f08033e;
    public static final int material_ic_clear_black_24dp = 0x7f08033f;
    public static final int material_ic_edit_black_24dp = 0x7f080340;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080341;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080342;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080343;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080344;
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
     * The notification backgrounds have separate ids for the normal, low and pressed variants.
     * Code that picks one for a view state must read the matching field, because no id here is
     * computed from another.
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
     * preference_list_divider_material stands alone at 0x7f08036b, 0x11 (17) above the end of the
     * previous run at 0x7f08035a.
     */
    public static final int preference_list_divider_material = 0x7f08036b;
    /**
     * The last three ids, 0x7f0803fc to 0x7f0803fe, are consecutive and are the highest values in
     * the class. The largest is tooltip_frame_light.
     */
    public static final int test_custom_background = 0x7f0803fc;
    public static final int tooltip_frame_dark = 0x7f0803fd;
    public static final int tooltip_frame_light = 0x7f0803fe;
}
