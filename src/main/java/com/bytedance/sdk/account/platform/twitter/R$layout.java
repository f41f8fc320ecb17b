/*
 * Layout resource identifier for the Twitter OAuth activity screen.
 */
package com.bytedance.sdk.account.platform.twitter;

public final class R$layout {

    public static final int tw__activity_oauth = 2131493893;
}
