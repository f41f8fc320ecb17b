/*
 * Holds integer resource identifiers as constants, so code can find integer settings such as
 * animation durations, delays and text line limits by identifier instead of hard-coding them.
 */
package com.bytedance.buzzvideo.home.impl;

/**
 * Each field stores an identifier, not the setting itself; the actual integer must be read through
 * the platform's resource lookup, so changing a value here does not change the setting.
 */
public final class R$integer {
    /**
     * Identifiers rise in field order but skip some numbers, for example 2131361793 is followed by
     * 2131361795.
     */
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361795;
    public static final int bottom_sheet_slide_duration = 2131361796;
    public static final int cancel_button_image_alpha = 2131361797;
    public static final int config_tooltipAnimTime = 2131361801;
    public static final int design_snackbar_text_max_lines = 2131361809;
    public static final int design_tab_indicator_anim_duration_ms = 2131361810;
    public static final int google_play_services_version = 2131361811;
    public static final int hide_password_duration = 2131361812;
    public static final int mtrl_badge_max_character_count = 2131361813;
    public static final int mtrl_btn_anim_delay_ms = 2131361814;
    public static final int mtrl_btn_anim_duration_ms = 2131361815;
    public static final int mtrl_calendar_header_orientation = 2131361816;
    public static final int mtrl_calendar_selection_text_lines = 2131361817;
    public static final int mtrl_calendar_year_selector_span = 2131361818;
    public static final int mtrl_card_anim_delay_ms = 2131361819;
    public static final int mtrl_card_anim_duration_ms = 2131361820;
    public static final int mtrl_chip_anim_duration = 2131361821;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361822;
    public static final int show_password_duration = 2131361823;
    public static final int status_bar_notification_info_maxnum = 2131361824;
}
