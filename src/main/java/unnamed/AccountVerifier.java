package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdk.R;

/**
 * Stops what a private (secret) account may not do, such as sharing its live: tells the user that
 * the account must be public first.
 */
public final class AccountVerifier {
    private AccountVerifier() {
    }

    public static void show(Context context, User user) {
        Toast.makeText(context, R.string.ttlive_secret_account_share_tip, Toast.LENGTH_SHORT).show();
    }
}
