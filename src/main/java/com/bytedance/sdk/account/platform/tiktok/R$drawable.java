/*
 * Drawable resource identifiers for the web authorization title bar back icon and its selector.
 */
package com.bytedance.sdk.account.platform.tiktok;

public final class R$drawable {
    public static final int icon_web_authorize_titlebar_back = 2131231524;
    public static final int selector_web_authorize_titlebar_back = 2131231668;
}
