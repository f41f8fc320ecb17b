/*
 * Int IDs naming views, one per field. As constant variables they are copied into reading classes
 * at build time, so a changed value reaches them only after a rebuild; an ID matching no view
 * makes findViewById return null.
 */
package com.ss.android.ad.splash;

public final class R$id {
  public static final int ad_ignore = 0x7f0900b9;
  public static final int ad_ab_mark_view = 0x7f0900b7;
  public static final int ad_skip_text = 0x7f0900bc;
  /**
   * ad_skip_loading and ad_splash_skip_loading are distinct IDs; a view tagged with one is not
   * found under the other.
   */
  public static final int ad_skip_loading = 0x7f0900bb;
  public static final int ad_ab_bottom_skip_root_view = 0x7f0900b5;
  public static final int ad_ab_plash_has_wifi_loaded_text_view = 0x7f0900b8;
  public static final int ad_splash_has_wifi_loaded_text = 0x7f0900bd;
  public static final int ad_splash_skip_loading = 0x7f0900c1;
  public static final int splash_display_view = 0x7f0909d0;
  public static final int ad_splash_logo = 0x7f0900c0;
  public static final int ad_splash_jump_btn = 0x7f0900bf;
  public static final int ad_ab_banner_space = 0x7f0900b4;
  public static final int ad_splash_ignore = 0x7f0900be;
  public static final int ad_ab_bottom_skip_view = 0x7f0900b6;
  public static final int splash_video_frame = 0x7f0909d6;
  public static final int splash_video_view = 0x7f0909d8;
  public static final int splash_video_layout = 0x7f0909d7;
  public static final int splash_abnormity_bar = 0x7f0909cd;
  public static final int splash_open_app_text = 0x7f0909d3;
  public static final int video_surface = 0x7f090db3;
  public static final int splash_skip_btn_layout = 0x7f0909d4;
  public static final int video_loading_progress = 0x7f090dab;
  public static final int splash_abnormity_bar_stub = 0x7f0909ce;
  public static final int splash_open_app_area = 0x7f0909d1;
  public static final int splash_view = 0x7f0909d9;
  public static final int splash_bottom_banner_space = 0x7f0909cf;
  public static final int splash_open_app_area_tv = 0x7f0909d2;
  public static final int splash_slide_hint = 0x7f0909d5;
  /**
   * banner_space, ad_ab_banner_space and splash_bottom_banner_space are three different IDs
   * sharing the same tail.
   */
  public static final int banner_space = 0x7f090135;
}
