/*
 * Int IDs naming color resources, held as constant variables that Java copies into each reading
 * class at build time.
 */
package com.ss.android.ad.splash;

public final class R$color {
  /**
   * The three splash_ad_ab_skip_media_* colors (text, stroke and plain) are separate IDs; mixing
   * them up still compiles and just fetches another color.
   */
  public static final int splash_ad_ab_skip_media_text_color = 0x7f06027a;
  public static final int splash_ad_ab_skip_media_stroke_color = 0x7f060279;
  public static final int splash_ad_ab_wifi_preload_color = 0x7f06027c;
  public static final int splash_ad_app_background = 0x7f06027d;
  public static final int splash_ad_open_third_app_layout_color = 0x7f06027f;
  public static final int splash_ad_ab_skip_media_color = 0x7f060278;
  public static final int splash_ad_black = 0x7f06027e;
  public static final int splash_ad_transparent = 0x7f060282;
  public static final int splash_ad_ssxinmian16 = 0x7f060280;
  public static final int splash_ad_white = 0x7f060283;
  public static final int splash_ad_ab_skip_normal_text_color = 0x7f06027b;
  public static final int splash_ad_ssxinzi7 = 0x7f060281;
}
