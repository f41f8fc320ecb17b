/*
 * String resource identifiers for the app name and the login button text.
 */
package com.bytedance.sdk.account.platform.twitter;

public final class R$string {

    public static final int app_name                = 2131755078;
    public static final int tw__login_btn_txt       = 2131757327;
}
