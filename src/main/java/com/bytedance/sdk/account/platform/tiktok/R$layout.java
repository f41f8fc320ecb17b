/*
 * Layout resource identifiers for the loading view, the network error dialog and the web
 * authorization screen.
 */
package com.bytedance.sdk.account.platform.tiktok;

public final class R$layout {
  public static final int layout_open_loading_view = 2131493094;
  public static final int layout_open_network_error_dialog = 2131493095;
  public static final int layout_open_web_authorize = 2131493096;
}
