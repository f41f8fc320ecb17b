/*
 * Holds the resource id constant for the app_name string.
 */
package com.bytedance.frameworks.baselib.log;

public final class R$string {
  public static final int app_name = 2131755078;
}
