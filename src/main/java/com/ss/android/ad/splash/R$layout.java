/*
 * Int IDs of six layout resources as constant variables; the first two names start with layout_,
 * the other four do not.
 */
package com.ss.android.ad.splash;

public final class R$layout {
  public static final int layout_splash_ad_ab_skip = 0x7f0c00eb;
  public static final int layout_splash_ad_ab_wifiprload = 0x7f0c00ec;
  public static final int splash_ad_layout_video = 0x7f0c019d;
  public static final int splash_ad_abnormity_bar = 0x7f0c019c;
  public static final int splash_ad_view = 0x7f0c019e;
  public static final int bda_splash_view = 0x7f0c003d;
}
