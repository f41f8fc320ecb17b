// Stands in for the account SDK's login bookkeeping: told the type and name of the login under way
// (nothing here asks for them) and the saved-login tasks it posts.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.account.save.callback.DeleteCallback;

public final class LoginReporter {
    public static void reportLoginType(int type, String name) {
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
