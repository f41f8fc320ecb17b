/*
 * Two int IDs naming boolean resources, held as compile-time constants.
 */
package com.ss.android.ad.splash;

public final class R$bool {
  public static final int splash_fit_xy = 0x7f050007;
  public static final int splash_full_screen = 0x7f050008;
}
