/*
 * Color resource identifiers in the Twitter package: default and pressed blue, light gray and
 * solid white.
 */
package com.bytedance.sdk.account.platform.twitter;

public final class R$color {

    public static final int tw__blue_default         = 2131100789;
    public static final int tw__blue_pressed         = 2131100790;
    public static final int tw__light_gray           = 2131100800;
    public static final int tw__solid_white          = 2131100803;
}
