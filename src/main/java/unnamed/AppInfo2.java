package unnamed;

/**
 * The urls of the account API calls.
 */
public final class AppInfo2 {
    public static final String HOST = "https://api.example";

    private static final AppInfo2 DEFAULT = new AppInfo2();

    /**
     * The app's passport host, as an app info.
     */
    public static AppInfo2 getDefault() {
        return DEFAULT;
    }

    public String getHost() {
        return HOST;
    }

    public static String getAuthorizeUrl() {
        return HOST + "/passport/auth/authorize/";
    }

    public static String getCaptchaUrl() {
        return HOST + "/passport/mobile/refresh_captcha/";
    }

    public static String getEmailRegisterUrl() {
        return HOST + "/passport/email/register/ticket_register/";
    }

    public static String getGenerateTicketUrl() {
        return HOST + "/passport/mobile/generate_user_info_ticket/";
    }

    public static String getLoginDeviceListUrl() {
        return HOST + "/passport/login_device/list/";
    }

    public static String getLoginDeviceDeleteUrl() {
        return HOST + "/passport/login_device/del/";
    }

    public static String getSwitchTicketUrl() {
        return HOST + "/passport/auth/switch_ticket/";
    }

    public static String scanQrCodeUrl() {
        return HOST + "/passport/mobile/scan_qrcode/";
    }

    public static String getBindVisitorPath() {
        return HOST + "/passport/user/bind_visitor_account/";
    }

    public static String getSmsAuthorizeUrl() {
        return HOST + "/passport/mobile/sms_authorize/";
    }

    public static String mobileUnbindUrl() {
        return HOST + "/passport/mobile/unbind/";
    }

    public static String chainLoginUrl() {
        return HOST + "/passport/mobile/chain_login/";
    }

    public static String switchAccountPath() {
        return HOST + "/passport/account/switch/";
    }

    public static String canAwemeQuickLoginUrl() {
        return HOST + "/passport/auth/can_aweme_quick_login/";
    }

    public static String getBindEmailDeviceLoginUrl() {
        return HOST + "/passport/email/bind_for_device_login/";
    }
}
