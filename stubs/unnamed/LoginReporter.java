// Stands in for the account SDK's login bookkeeping: the type and name of the login under way (kept
// from its start, whatever its outcome) and the saved-login tasks it posts.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.account.save.callback.DeleteCallback;

public final class LoginReporter {
    public static volatile int loginType;
    public static volatile String loginName;

    public static void reportLoginType(int type, String name) {
        loginType = type;
        loginName = name;
    }

    /**
     * Deletes the latest saved login on the main thread, then tells callback.
     */
    public static void postTask(DeleteCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SavedAccountStore.getInstance().deleteLatest();
            callback.onSuccess();
        });
    }
}
