/*
 * String resource identifiers for the TikTok authorization screens. They cover the app name, a
 * loading message and the network error dialog texts. They also cover certificate warning texts,
 * with a separate entry for each SSL problem (expired, mismatched, not yet valid, untrusted,
 * generic error) plus ok, continue and cancel choices.
 */
package com.bytedance.sdk.account.platform.tiktok;

public final class R$string {
    public static final int app_name = 2131755078;
    public static final int aweme_loading = 2131755087;
    public static final int aweme_open_error_tips_cancel = 2131755088;
    public static final int aweme_open_network_error_confirm = 2131755089;
    public static final int aweme_open_network_error_tips = 2131755090;
    public static final int aweme_open_network_error_title = 2131755091;
    public static final int aweme_open_ssl_cancel = 2131755092;
    public static final int aweme_open_ssl_continue = 2131755093;
    public static final int aweme_open_ssl_error = 2131755094;
    public static final int aweme_open_ssl_expired = 2131755095;
    public static final int aweme_open_ssl_mismatched = 2131755096;
    public static final int aweme_open_ssl_notyetvalid = 2131755097;
    public static final int aweme_open_ssl_ok = 2131755098;
    public static final int aweme_open_ssl_untrusted = 2131755099;
    public static final int aweme_open_ssl_warning = 2131755100;
}
