/*
 * Exposes the integer resource id of the app_name string resource.
 */
package com.ss.optimizer.live.sdk.dnsresolver;

public final class R$string {
  public static final int app_name = 2131755078;
}
