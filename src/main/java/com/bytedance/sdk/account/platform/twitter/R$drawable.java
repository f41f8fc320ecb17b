/*
 * Drawable resource identifiers for the Twitter logo and the login button, with separate default,
 * disabled and pressed button images.
 */
package com.bytedance.sdk.account.platform.twitter;

public final class R$drawable {

    public static final int tw__ic_logo_default = 2131232949;
    public static final int tw__login_btn = 2131232969;
    public static final int tw__login_btn_default = 2131232970;
    public static final int tw__login_btn_disabled = 2131232971;
    public static final int tw__login_btn_pressed = 2131232972;
}
