/*
 * Integer resource identifiers for the background and text colors of a loading view, and for the
 * button, content, background and title colors of a network error dialog.
 */
package com.bytedance.sdk.account.platform.tiktok;

public final class R$color {
    public static final int aweme_loading_view_background = 2131099868;
    public static final int aweme_loading_view_text_color = 2131099869;
    public static final int aweme_network_error_button_color = 2131099870;
    public static final int aweme_network_error_content_color = 2131099871;
    public static final int aweme_network_error_dialog_bg = 2131099872;
    public static final int aweme_network_error_title_color = 2131099873;
}
