/*
 * Dimension resource identifiers for the Twitter login button: its height, corner radius, text
 * size, left and right padding, and the gap between its drawable and its text.
 */
package com.bytedance.sdk.account.platform.twitter;

public final class R$dimen {

    public static final int tw__login_btn_drawable_padding                    = 2131165983;
    public static final int tw__login_btn_height                              = 2131165984;
    public static final int tw__login_btn_left_padding                        = 2131165985;
    public static final int tw__login_btn_radius                              = 2131165986;
    public static final int tw__login_btn_right_padding                       = 2131165987;
    public static final int tw__login_btn_text_size                           = 2131165988;
}
