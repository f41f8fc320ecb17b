/*
 * Int IDs naming drawable resources. Each is a constant variable inlined into readers at build
 * time, and an ID absent from the resources makes Resources.getDrawable throw
 * Resources.NotFoundException.
 */
package com.ss.android.ad.splash;

public final class R$drawable {
  public static final int splash_ad_ab_ignore_bg = 0x7f0803e7;
  public static final int splash_ad_ab_media_ignore_bg = 0x7f0803e8;
  public static final int splash_ad_ab_wifi_preload_bg = 0x7f0803e9;
  public static final int splash_ad_arrow = 0x7f0803ea;
  public static final int splash_ad_interact_text_bg = 0x7f0803ef;
  public static final int splash_ad_normal_screen_loading = 0x7f0803f2;
  public static final int splash_ad_gesture_arrow = 0x7f0803eb;
  public static final int splash_ad_loading = 0x7f0803f0;
  /**
   * splash_ad_mute and splash_ad_unmute are two separate IDs with different values.
   */
  public static final int splash_ad_mute = 0x7f0803f1;
  public static final int splash_ad_ignore_bg = 0x7f0803ed;
  public static final int splash_ad_unmute = 0x7f0803f3;
  public static final int splash_ad_video_loading_progressbar = 0x7f0803f4;
  public static final int splash_ad_gesture_hand = 0x7f0803ec;
  public static final int splash_ad_interact_arrow = 0x7f0803ee;
}
