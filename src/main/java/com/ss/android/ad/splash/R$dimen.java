/*
 * Int IDs naming dimension resources, kept as compile-time constants.
 */
package com.ss.android.ad.splash;

public final class R$dimen {
  public static final int splash_ad_ab_ignore = 0x7f0701b5;
  public static final int splash_ad_ab_ignore_height = 0x7f0701b6;
  public static final int splash_ad_ab_ignore_marginRight = 0x7f0701b7;
  public static final int splash_ad_ab_ignore_width = 0x7f0701b8;
  public static final int splash_ad_ab_wifi_preload_marginTop = 0x7f0701b9;
  public static final int splash_ad_video_container_maxheight = 0x7f0701bb;
  /**
   * splash_ad_ignore is a different ID from splash_ad_ab_ignore; R$string has fields with both
   * names too, so the class qualifier decides the resource type.
   */
  public static final int splash_ad_ignore = 0x7f0701ba;
  public static final int splash_ad_video_container_minheight = 0x7f0701bc;
}
