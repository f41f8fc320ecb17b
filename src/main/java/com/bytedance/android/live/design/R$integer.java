/*
 * Holds int identifiers for integer entries, one public static final field per name, with no state
 * or behaviour beyond these values. Three ttlive_ fields are blank finals filled in by the static
 * initializer at the bottom; all the others are compile-time constants that the compiler inlines
 * into callers.
 */
package com.bytedance.android.live.design;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361795;
    public static final int bottom_sheet_slide_duration = 2131361796;
    public static final int cancel_button_image_alpha = 2131361797;
    public static final int config_mediumRippleAnimTime = 2131361799;
    public static final int config_slideAnimTime = 2131361800;
    public static final int config_tooltipAnimTime = 2131361801;
    public static final int cpv_default_anim_duration = 2131361802;
    public static final int cpv_default_anim_steps = 2131361803;
    public static final int cpv_default_anim_swoop_duration = 2131361804;
    public static final int cpv_default_anim_sync_duration = 2131361805;
    public static final int cpv_default_max_progress = 2131361806;
    public static final int cpv_default_progress = 2131361807;
    public static final int cpv_default_start_angle = 2131361808;
    public static final int design_snackbar_text_max_lines = 2131361809;
    public static final int design_tab_indicator_anim_duration_ms = 2131361810;
    public static final int hide_password_duration = 2131361812;
    public static final int mtrl_btn_anim_delay_ms = 2131361814;
    public static final int mtrl_btn_anim_duration_ms = 2131361815;
    public static final int mtrl_chip_anim_duration = 2131361821;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361822;
    public static final int show_password_duration = 2131361823;
    public static final int status_bar_notification_info_maxnum = 2131361824;
    /**
     * With no initializer, this field and the two below it are not constants: none can serve as a
     * switch case label, and the first read of one runs the static block.
     */
    public static final int ttlive_tooltip_alpha_anim_duration;
    public static final int ttlive_tooltip_scale_anim_duration;
    public static final int ttlive_information_tooltip_display_duration;

    static {
        // The assignment order differs from the declaration order with no effect, since none of
        // these reads another; the values 2131361826 to 2131361828 rise in the names' character
        // order.
        ttlive_information_tooltip_display_duration = 2131361826;
        ttlive_tooltip_alpha_anim_duration = 2131361827;
        ttlive_tooltip_scale_anim_duration = 2131361828;
    }
}
