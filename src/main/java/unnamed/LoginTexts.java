package unnamed;

import com.bytedance.android.livesdk.R;

/**
 * The texts of the login prompt that a live action (a follow) raises for a user not logged in.
 */
public final class LoginTexts {
    private LoginTexts() {
    }

    public static String getTitle() {
        return ScreenUtils.getStringById(R.string.ttlive_core_login_dialog_message);
    }

    public static String getSummary() {
        return "";
    }
}
